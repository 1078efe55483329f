/*
 * Runnable that reports a network outcome to the front-camera Rppg measurement fragment. Type 0
 * calls onNetworkAvailable, while 1 and every other value call showNetworkError.
 */
package ai.dordevik.anurasdk.output.measurelisteners;

import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment;

public final class RppgNetworkRunnable implements Runnable {
    public final int type;
    public final RppgFrontCameraMeasureFragment fragment;

    public RppgNetworkRunnable(RppgFrontCameraMeasureFragment rppgFrontCameraMeasureFragment, int type) {
        this.type = type;
        this.fragment = rppgFrontCameraMeasureFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type is fixed at construction, so an instance built with type 1, for example, shows the
        // error on each run and never the available state.
        switch (type) {
            case 0:
                this.fragment.onNetworkAvailable();
                return;
            case 1:
                this.fragment.showNetworkError();
                return;
            default:
                this.fragment.showNetworkError();
                return;
        }
    }
}
