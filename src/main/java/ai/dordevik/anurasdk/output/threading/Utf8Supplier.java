/*
 * Supplies the result of the static call Utf8Old.I(), for use as a per-thread initial value.
 */
package ai.dordevik.anurasdk.output.threading;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8Supplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return Utf8Old.I();
    }
}
