/*
 * Tracks a take-photo animation on the fragment view. isLoaded is true while the animation runs
 * and false when it ends. At the end, unless the view is paused, the thumbnail is hidden, its
 * offsets and size are zeroed, and updateThumbnail(true) is called. Repeat and cancel do nothing
 * here.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import android.animation.Animator
import android.view.ViewGroup
import com.cyvatro.scanner.databinding.AiMeasureFragmentCameraPreviewLayoutBinding

class TakePhotoAnimListener(private val view: CameraPreviewFragmentView,val binding: AiMeasureFragmentCameraPreviewLayoutBinding):
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.isLoaded=true
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        view.isLoaded=false
        // When the view is paused, the thumbnail is left as the animation left it and is not
        // refreshed.
        if (!view.isPaused) {
            binding.thumbnailImage.alpha = 0f//还原
            view.binding?.apply {
                thumbnailImage.translationX = 0f
                thumbnailImage.translationY = 0f
                (thumbnailImage.layoutParams as ViewGroup.LayoutParams).apply {
                    width = 0
                    height = 0
                    thumbnailImage.layoutParams = this
                }
            }
            view.updateThumbnail(true)
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

}
