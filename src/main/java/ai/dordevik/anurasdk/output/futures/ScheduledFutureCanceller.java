package ai.dordevik.anurasdk.output.futures;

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
        // Both modes are the timeout future's cleanups: each cancels the scheduled timeout,
        // interrupting it if it is running; nothing else runs.
        switch (this.mode) {
            case 0:
                this.scheduledFuture.cancel(true);
                return;
            default:
                this.scheduledFuture.cancel(true);
                return;
        }
    }
}
