/*
 * Full-screen, transparent loading dialog with a spinner that rotates while the dialog is attached
 * to a window. By default it closes itself 30 seconds after show. show posts the timeout task on
 * the main looper and dismiss removes it. The window attach and detach callbacks start and clear
 * the spinner animation.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.RotateAnimation
import androidx.fragment.app.FragmentActivity
import com.cyvatro.scanner.databinding.AiMeasureFragmentLoadingBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIDialog

class LoadingDialog(context: FragmentActivity) : AIDialog(context) {

    private val binding by lazy { AiMeasureFragmentLoadingBinding.inflate(layoutInflater) }

    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val animation: RotateAnimation by lazy {
        // With DEFAULT_VALUE at 0, the view turns from 360 to 0 degrees around its own centre,
        // making one counter-clockwise turn per second until the animation is cleared.
        RotateAnimation(
            (360 + DEFAULT_VALUE).toFloat(), (0 + DEFAULT_VALUE).toFloat(),
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000L
            repeatCount = RotateAnimation.INFINITE
        }
    }

    private val timeoutTask = Runnable {
        dismiss()
    }

    /**
     * 是否超时自动消失
     */
    var timeoutEnabled = true

    /** Same switch as timeoutEnabled, under the name some callers use. */
    var canTimeoutHide: Boolean
        get() = timeoutEnabled
        set(value) {
            timeoutEnabled = value
        }

    init {
        setContentView(binding.root)

        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // The transparent background and zero dim keep the screen behind the dialog fully visible
        // around the spinner.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.attributes?.dimAmount = 0f
    }

    override fun show() {
        super.show()
        if (timeoutEnabled) {
            // The flag is read only here, so changing it after show does not cancel a timeout that
            // is already posted. 30 * 1000L is 30000 ms.
            handler.postDelayed(timeoutTask, 30 * 1000L)
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        binding.loadingPre.startAnimation(animation)
    }

    @Suppress("DEPRECATION")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        binding.loadingPre.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        // Cancels the pending timeout so it cannot fire after a manual dismiss.
        handler.removeCallbacks(timeoutTask)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
