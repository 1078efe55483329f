/*
 * Runs one scan-line sweep for the fragment. It parks the line near the lower edge of the layout,
 * animates its y to the upper edge and back, and records the new AnimatorSet in
 * fragment.scanAnimator so the next run can cancel it. The layout and the line must already be
 * laid out, since their heights set the path.
 */
package ai.dordevik.anurasdk.output.bloodmeasure;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment;
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.ScanAnimationEndListener;

/**
 * Moves the scan line across the layout and back once, replacing any scan
 * animation still running on the fragment; the fragment's listener takes over
 * when the animation ends.
 */
public final class ScanAnimationRunnable implements Runnable {
    public final FrameLayout layout;
    public final float offset;
    public final View view;
    public final BloodPressureSugarScanFragment fragment;
    public final String label;

    public ScanAnimationRunnable(FrameLayout layout, float offset, View view, BloodPressureSugarScanFragment fragment, String label) {
        this.layout = layout;
        this.offset = offset;
        this.view = view;
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public void run() {
        float startY = (float) this.layout.getHeight() - this.offset - (float) this.view.getHeight();
        float endY = this.offset;
        // Clears any translation left by an earlier sweep before placing the line by its absolute
        // y.
        this.view.setTranslationY(0.0F);
        this.view.setY(startY);
        this.view.setVisibility(View.VISIBLE);
        ObjectAnimator downAnimator = ObjectAnimator.ofFloat(this.view, "y", startY, endY);
        downAnimator.setDuration(800L);
        downAnimator.setInterpolator(new LinearInterpolator());
        ObjectAnimator upAnimator = ObjectAnimator.ofFloat(this.view, "y", endY, startY);
        upAnimator.setDuration(800L);
        upAnimator.setInterpolator(new LinearInterpolator());
        // Cancelling first stops two sets from driving the same y property. Android also reports
        // cancel and end to the old set's listeners.
        if (this.fragment.scanAnimator != null) {
            this.fragment.scanAnimator.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        // Two linear legs of 800 ms each, so one sweep takes 1600 ms.
        animatorSet.playSequentially(downAnimator, upAnimator);
        animatorSet.addListener(new ScanAnimationEndListener(this.view, this.fragment, this.label));
        animatorSet.start();
        // Stored after start, so the fragment holds the set that is running now.
        this.fragment.scanAnimator = animatorSet;
    }
}
