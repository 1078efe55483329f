/*
 * Runs one of two deferred calls with arguments captured at construction. Mode 0 passes a
 * completer, a plain value, the flag and a ListenableFuture to Futures.ll. Any other mode passes
 * two fragment operations, the flag and an ArrayMap to DefaultSpecialEffectsController.II.
 */
package ai.dordevik.anurasdk.output.futures;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import com.google.common.util.concurrent.ListenableFuture;

public final class OperationRunnable implements Runnable {
    public final boolean flag;
    /**
     * left, right and extra are untyped, and their expected types depend on mode. A mismatch
     * surfaces as ClassCastException only when run is called, not at construction.
     */
    public final Object left;
    public final int mode;
    public final Object right;
    public final Object extra;

    public OperationRunnable(Object left, Object right, boolean flag, Object extra, int mode) {
        this.mode = mode;
        this.left = left;
        this.right = right;
        this.flag = flag;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Futures.ll((CallbackToFutureAdapter.Completer) this.left, this.right, this.flag, (ListenableFuture) this.extra);
                return;
            default:
                DefaultSpecialEffectsController.II((SpecialEffectsController.Operation) this.left, (SpecialEffectsController.Operation) this.right, this.flag, (ArrayMap) this.extra);
                return;
        }
    }
}
