/*
 * Wraps a Function0 that may be null and forwards invoke to it. The wrapped callback's return
 * value is dropped and Unit.INSTANCE is returned instead, and with a null callback nothing runs.
 */
package ai.dordevik.anurasdk.output.cardcrop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallback implements Function0 {
    public final int actionId;
    public final Function0 callback;

    public OptionalCallback(int i, Function0 function0) {
        this.actionId = i;
        this.callback = function0;
    }

    // Runs the wrapped callback if one was given
    @Override
    public final Object invoke() {
        Function0 callback = this.callback;
        // Action id 0 and every other value take the same path.
        switch (this.actionId) {
            case 0:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
