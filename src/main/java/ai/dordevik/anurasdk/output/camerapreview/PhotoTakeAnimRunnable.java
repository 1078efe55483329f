/*
 * Runs one of two camera preview jobs, picked by mode. Mode 0 records the capture time and plays a
 * 500 ms animation that shrinks the thumbnail image by 60 dp in each dimension while sliding it
 * onto the preview image. Any other mode binds the camera provider to a PreviewView, but only
 * while the fragment view is not paused. The target object is cast according to mode, to a layout
 * binding for mode 0 and to a PreviewView otherwise, so a mismatched target throws
 * ClassCastException.
 */
package ai.dordevik.anurasdk.output.camerapreview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.cyvatro.kitcommon.utils.DimensionUtil;
import com.cyvatro.scanner.databinding.AiMeasureFragmentCameraPreviewLayoutBinding;
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView;
import com.cyvatro.scanner.presentation.ui.camera.preview.TakePhotoAnimListener;

public final class PhotoTakeAnimRunnable implements Runnable {
    public final int mode;
    public final CameraPreviewFragmentView fragmentView;
    public final Object target;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AiMeasureFragmentCameraPreviewLayoutBinding binding = (AiMeasureFragmentCameraPreviewLayoutBinding) this.target;
                // The capture timestamp is stored on the fragment view before the animation
                // starts.
                this.fragmentView.lastCaptureTime = System.currentTimeMillis();
                // The thumbnail is made fully opaque first so the whole animation is visible.
                binding.thumbnailImage.setAlpha(1.0f);
                View thumbnail = binding.thumbnailImage;
                int width = thumbnail.getWidth();
                int height = thumbnail.getHeight();
                int shrink = DimensionUtil.dpToPx(60);
                int[] thumbnailLocation = new int[2];
                thumbnail.getLocationInWindow(thumbnailLocation);
                int[] previewLocation = new int[2];
                binding.previewImage.getLocationInWindow(previewLocation);
                // The final size is the current size minus the shrink, in pixels; for example, a
                // height of 300 px with a 180 px shrink gives a target height of 120 px.
                int targetHeight = height - shrink;
                // The deltas are offsets between the two views' top-left corners in window
                // coordinates; for example, a thumbnail at (900, 1800) and a preview at (40, 200)
                // give deltaX -860 and deltaY -1600.
                int deltaX = previewLocation[0] - thumbnailLocation[0];
                int deltaY = previewLocation[1] - thumbnailLocation[1];
                // Shrinks the thumbnail while it moves onto the preview
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimator.addUpdateListener(new TakePhotoUpdateListener(binding, width, width - shrink, height, targetHeight));
                thumbnail.getTranslationX();
                ObjectAnimator translationX = ObjectAnimator.ofFloat(thumbnail, "translationX", 0.0f, deltaX);
                // The vertical move stops half the target height short of the preview's top; with
                // deltaY -1600 and a target height of 120, translationY ends at -1660.
                ObjectAnimator translationY = ObjectAnimator.ofFloat(thumbnail, "translationY", 0.0f, deltaY - targetHeight / 2.0f);
                // The fragment view's shared AnimatorSet runs all three animators together, so the
                // listener and the 500 ms duration apply to every one of them.
                AnimatorSet animatorSet = this.fragmentView.animatorSet;
                animatorSet.play(valueAnimator).with(translationX).with(translationY);
                animatorSet.addListener(new TakePhotoAnimListener(this.fragmentView, binding));
                animatorSet.setDuration(500L);
                animatorSet.start();
                return;
            }
            default: {
                PreviewView previewView = (PreviewView) this.target;
                // When the fragment view is paused, the camera provider is not bound and the
                // PreviewView is left unchanged.
                if (!this.fragmentView.isPaused) {
                    this.fragmentView.bindCameraProvider(previewView);
                }
                return;
            }
        }
    }

    public PhotoTakeAnimRunnable(CameraPreviewFragmentView cameraPreviewFragmentView, Object object, int n) {
        this.mode = n;
        this.fragmentView = cameraPreviewFragmentView;
        this.target = object;
    }
}
