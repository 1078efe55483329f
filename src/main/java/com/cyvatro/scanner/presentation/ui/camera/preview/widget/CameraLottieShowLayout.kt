/*
 * Holds a Lottie page whose exit image and exit text hide the whole layout through pendingHide,
 * the single hide action that can also be posted on this view.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.cyvatro.scanner.databinding.LayoutCameraLottiePageBinding

class CameraLottieShowLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding:LayoutCameraLottiePageBinding = LayoutCameraLottiePageBinding.inflate(LayoutInflater.from(context), this)

    val pendingHide = Runnable {
        visibility = GONE
    }

    init {
        // the exit image and the exit text share one listener
        val exitListener = View.OnClickListener {
            // Drops any queued pendingHide so that the hide cannot run again later. It then stops
            // and rewinds the animation and hides at once.
            removeCallbacks(pendingHide)
            binding.lottieView.cancelAnimation()
            binding.lottieView.progress = 0f
            pendingHide.run()
        }
        binding.exitImage.setOnClickListener(exitListener)
        binding.exitText.setOnClickListener(exitListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Keeps a queued hide from running after the view leaves its window.
        removeCallbacks(pendingHide)
    }
}
