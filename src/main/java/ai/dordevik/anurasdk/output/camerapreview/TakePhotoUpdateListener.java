/*
 * Interpolates the thumbnail's size linearly on each animation tick and applies it through the
 * view's layout params.
 */
package ai.dordevik.anurasdk.output.camerapreview;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.cyvatro.scanner.databinding.AiMeasureFragmentCameraPreviewLayoutBinding;

/**
 * Resizes the photo thumbnail as its animation runs, from startWidth x startHeight at fraction 0
 * to endWidth x endHeight at fraction 1. The animator must emit Float fractions.
 */
public final class TakePhotoUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AiMeasureFragmentCameraPreviewLayoutBinding binding;
    public final int startWidth;
    public final int endWidth;
    public final int startHeight;
    public final int endHeight;

    public TakePhotoUpdateListener(AiMeasureFragmentCameraPreviewLayoutBinding binding, int startWidth, int endWidth,
                                   int startHeight, int endHeight) {
        this.binding = binding;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        View thumbnail = binding.thumbnailImage;
        ViewGroup.LayoutParams params = thumbnail.getLayoutParams();
        // The interpolation is cut toward zero: from 100 to 300 at fraction 0.25 gives 100 + 200 *
        // 0.25 = 150. A shrinking range works the same way, so 300 to 100 at 0.25 gives 250.
        params.width = (int) (startWidth + (endWidth - startWidth) * fraction);
        params.height = (int) (startHeight + (endHeight - startHeight) * fraction);
        // Setting the params back is what makes the view re-measure at the new size.
        thumbnail.setLayoutParams(params);
    }
}
