/*
 * Fades a cover image out and then hides it, in two stages. Index 0 animates alpha to 0 over 200
 * ms and registers a new index-1 instance as the animation's end action. Index 1 then sets the
 * view to GONE and restores full alpha.
 */
package ai.dordevik.anurasdk.output.listener;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.cyvatro.pay.ui.SubMultiProductsFragment;

public final class ImageFadeRunnable implements Runnable {

    public final int index;
    public final ImageView mItemInfoList;

    public ImageFadeRunnable(ImageView coverImageView, int i) {
        this.index = i;
        this.mItemInfoList = coverImageView;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                int i = SubMultiProductsFragment.INITIAL_VALUE;
                // A null image makes the fade do nothing. A null anywhere in the animator chain
                // also just returns early.
                if (this.mItemInfoList != null) {
                    final ImageView view = this.mItemInfoList;
                    ViewPropertyAnimator animate = view.animate();
                    if (animate != null) {
                        ViewPropertyAnimator alpha = animate.alpha(0.0f);
                        if (alpha != null) {
                            ViewPropertyAnimator duration = alpha.setDuration(200);
                            if (duration != null) {
                                ViewPropertyAnimator withEndAction = duration.withEndAction(
                                        new ImageFadeRunnable(view, 1));
                                if (withEndAction != null) {
                                    withEndAction.start();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = SubMultiProductsFragment.INITIAL_VALUE;
                // The value 8 is View.GONE, so the image stops taking layout space. Alpha is reset
                // to 1 afterwards, so making the image visible again shows it opaque.
                this.mItemInfoList.setVisibility(8);
                this.mItemInfoList.setAlpha(1.0f);
                return;
        }
    }

}
