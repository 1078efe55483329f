/*
 * Animates a ProgressController's bar from a starting value up to 100 by mapping each frame's
 * animated fraction onto the remaining range.
 */
package ai.dordevik.anurasdk.output.resources;

import android.animation.ValueAnimator;

import app.login.ProgressController;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressController host;
    public final int startProgress;

    public ProgressAnimationListener(ProgressController host, int startProgress) {
        this.host = host;
        this.startProgress = startProgress;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ProgressController controller = this.host;
        float fraction = animation.getAnimatedFraction();
        int startValue = this.startProgress;
        // With startProgress 40 the range is 60, so fraction 0.5 gives 40 + 30 = 70; the float sum
        // is truncated toward zero by the int cast.
        float newRange = (float) (100 - startValue);
        controller.progressBar.setProgress((int) ((fraction * newRange) + ((float) startValue)));
    }

}
