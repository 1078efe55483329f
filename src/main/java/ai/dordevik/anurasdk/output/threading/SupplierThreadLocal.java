/*
 * Gives each thread its own value, created by the supplier the first time that thread calls get
 * without a prior set.
 */
package ai.dordevik.anurasdk.output.threading;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier supplier;

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        // This runs on the calling thread, and runs again if that thread calls remove and then
        // get.
        return this.supplier.get();
    }

    public SupplierThreadLocal(Utf8Supplier utf8Supplier) {
        this.supplier = utf8Supplier;
    }
}
