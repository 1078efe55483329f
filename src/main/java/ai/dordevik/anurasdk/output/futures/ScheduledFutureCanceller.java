package ai.dordevik.anurasdk.output.futures;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureCanceller implements Runnable {
    public final int mode;
    public final ScheduledFuture scheduledFuture;

    public ScheduledFutureCanceller(ScheduledFuture scheduledFuture, int mode) {
        this.mode = mode;
        this.scheduledFuture = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 and every other mode pass the same scheduled future to different static helpers;
        // nothing else runs.
        switch (this.mode) {
            case 0:
                Futures.I11(this.scheduledFuture);
                return;
            default:
                Futures.l(this.scheduledFuture);
                return;
        }
    }
}
