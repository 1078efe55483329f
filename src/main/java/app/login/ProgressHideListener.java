/*
 * Animator listener that, when an animation ends, runs the base handler and clears any view
 * animation on the host's progress bar. Unlike ProgressResetListener, it leaves progress,
 * visibility and the animating flag untouched.
 */
package app.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ProgressHideListener extends AnimatorListenerAdapter {
    public final ProgressController host;

    public ProgressHideListener(ProgressController progressController) {
        super();
        this.host = progressController;
        return;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.host.progressBar.clearAnimation();
    }
}
