/*
 * Returns Unit whenever it is invoked, whatever mode it was built with.
 */
package ai.dordevik.anurasdk.output.document;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction implements Function0 {
    public final int mode;

    public UnitFunction(int n) {
        this.mode = n;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
