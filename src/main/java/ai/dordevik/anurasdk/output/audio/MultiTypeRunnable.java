package ai.dordevik.anurasdk.output.audio;

import androidx.core.content.res.ResourcesCompat;

import com.drasarex.report.sdk.AppLogLoader;
import com.drasarex.report.sdk.PromotionPlanLoader;
import com.drasarex.report.sdk.RetryRunnable;
import com.drasarex.report.sdk.RetryRunnable2;
import com.drasarex.report.sdk.RetryScheduler;
import com.drasarex.report.sdk.RetryTask;

/**
 * Target's type must match the mode: 1 a FontCallback, 3 a PromotionPlanLoader, 4 an AppLogLoader, anything else a RetryScheduler.
 */
public final class MultiTypeRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int value;

    public MultiTypeRunnable(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = this.mode;
        int value = this.value;
        Object target = this.target;
        switch (i) {
            // 0 and 2 were lambdas private to CameraX's BufferedAudioStream and Material's
            // SideSheetBehavior, which no caller selects; 1 is FontCallback's callbackFailAsync.
            case 1:
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(value);
                return;
            case 3:
                // With the flag set the value is sent at once, otherwise it is kept as a pending task.
                PromotionPlanLoader promotionPlanLoader = (PromotionPlanLoader) target;
                // The static flag is read when run() executes, not when the runnable is built.
                if (RetryScheduler.retrying) {
                    promotionPlanLoader.sendRetry(value);
                    return;
                } else {
                    // A null target throws NullPointerException here, before any pending task is
                    // stored.
                    promotionPlanLoader.getClass();
                    // This assignment replaces any earlier pending task, so only the latest value
                    // waits.
                    promotionPlanLoader.pendingRetry = new RetryRunnable(promotionPlanLoader, value);
                    return;
                }
            case 4:
                AppLogLoader appLogLoader = (AppLogLoader) target;
                if (RetryScheduler.retrying) {
                    appLogLoader.sendRetry(value);
                    return;
                } else {
                    appLogLoader.getClass();
                    appLogLoader.pendingRetry = new RetryTask(appLogLoader, value);
                    return;
                }
            default:
                RetryScheduler retryScheduler = (RetryScheduler) target;
                // The test is negated, but the outcome matches cases 3 and 4: send when retrying,
                // otherwise store.
                if (!RetryScheduler.retrying) {
                    retryScheduler.getClass();
                    retryScheduler.pendingRetry = new RetryRunnable2(retryScheduler, value);
                    return;
                } else {
                    retryScheduler.sendRetry(value);
                    return;
                }
        }
    }
}
