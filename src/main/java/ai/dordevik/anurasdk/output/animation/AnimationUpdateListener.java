/*
 * Passes each frame of a ValueAnimator to one of two static library methods, chosen by a mode
 * fixed at construction. Mode 0 calls AppBarLayout.I with an AppBarLayout target and a
 * MaterialShapeDrawable extra. Any other mode calls ExpandCollapseAnimationHelper.I with a helper
 * target and a Rect extra.
 */
package ai.dordevik.anurasdk.output.animation;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;
    public final Object extra;

    /**
     * Nothing checks that target and extra match the mode. A mismatch throws ClassCastException on
     * the first animation frame, not here.
     */
    public AnimationUpdateListener(Object target, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        Object extra = this.extra;
        Object target = this.target;
        switch (i) {
            case 0:
                AppBarLayout.I((AppBarLayout) target, (MaterialShapeDrawable) extra, valueAnimator);
                break;
            default:
                ExpandCollapseAnimationHelper.I((ExpandCollapseAnimationHelper) target, (Rect) extra, valueAnimator);
                break;
        }
    }
}
