/*
 * Defers work on an Activity. When run, it calls handleActivityTask for kind 0 or
 * handleAlternateActivityTask for any other kind.
 */
package ai.dordevik.anurasdk.output.dialog3;

import android.app.Activity;

import com.tools.pay.PaySdk;

public final class PaySdkRunnable implements Runnable {
    public final int kind;
    /**
     * The Activity is referenced for as long as this runnable is, so a posted instance keeps it
     * reachable until it runs.
     */
    public final Activity activity;

    public PaySdkRunnable(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Activity activity = this.activity;
        switch (i) {
            case 0:
                PaySdk.handleActivityTask(activity);
                return;
            default:
                PaySdk.handleAlternateActivityTask(activity);
                return;
        }
    }
}
