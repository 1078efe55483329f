/*
 * Deferred work for a ContentLoadingProgressBar. When run, it passes the bar to one of four static
 * members of that class, picked by kind.
 */
package ai.dordevik.anurasdk.output.progress;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarTask implements Runnable {
    /**
     * 0, 1 and 2 pick three distinct members, and any other value, negatives included, falls to
     * the last. For example, kind 7 takes the default branch.
     */
    public final int kind;
    public final ContentLoadingProgressBar progressBar;

    public ProgressBarTask(ContentLoadingProgressBar contentLoadingProgressBar, int i) {
        this.kind = i;
        this.progressBar = contentLoadingProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ContentLoadingProgressBar contentLoadingProgressBar = this.progressBar;
        switch (i) {
            case 0:
                ContentLoadingProgressBar.II(contentLoadingProgressBar);
                return;
            case 1:
                ContentLoadingProgressBar.I1(contentLoadingProgressBar);
                return;
            case 2:
                ContentLoadingProgressBar.I(contentLoadingProgressBar);
                return;
            default:
                ContentLoadingProgressBar.l(contentLoadingProgressBar);
                return;
        }
    }
}
