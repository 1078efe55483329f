/*
 * Bundles several single-method callbacks into one class, so one instance can be passed wherever
 * any of them is expected. Only getInterpolation and onApplyWindowInsets branch on mode; the
 * corner, length, error and splash callbacks act the same for every mode.
 */
package ai.dordevik.anurasdk.output.interpolation

import android.animation.ValueAnimator
import android.text.Editable
import android.view.View
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.mediapipe.solutioncore.ErrorListener
import com.drasarex.report.sdk.ReportTask
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import com.cyvatro.kitcommon.window.SafeArea
import com.cyvatro.scanner.presentation.ui.splash.StartupDoOnEndListener
import ai.dordevik.anurasdk.output.animupdate.AnimUpdateListener

// mode selects which of the bundled callback variants is served.
class CallbackDispatcher(@JvmField val mode: Int) : Interpolator, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, OnApplyWindowInsetsListener, ErrorListener, SplashScreen.OnExitAnimationListener, ReportTask {
    /**
     * Modes 0 to 3 and 5 pass their own number to Transition.getInterpolator, mode 4 passes 6, and
     * any other mode passes 4, always with a null string argument.
     */
    override fun getInterpolation(value: Float): Float = when (mode) {
        0 -> Transition.getInterpolator(0, null).getInterpolation(value)
        1 -> Transition.getInterpolator(1, null).getInterpolation(value)
        2 -> Transition.getInterpolator(2, null).getInterpolation(value)
        3 -> Transition.getInterpolator(3, null).getInterpolation(value)
        4 -> Transition.getInterpolator(6, null).getInterpolation(value)
        5 -> Transition.getInterpolator(5, null).getInterpolation(value)
        else -> Transition.getInterpolator(4, null).getInterpolation(value)
    }

    /**
     * Absolute sizes are wrapped so they get clamped; other corner sizes pass through unchanged.
     */
    override fun apply(size: CornerSize): CornerSize =
        if (size is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(size) else size

    override fun countLength(editable: Editable?): Int = editable?.length ?: 0

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat = when (mode) {
        // Mode 9 returns the result of PlNoSmsFrag.applyImeInsets; modes 10, 11 and all others
        // post the system-bar insets to SafeArea and return the insets unconsumed.
        9 -> PlNoSmsFrag.applyImeInsets(view, insets)
        10 -> {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            SafeArea.postInsets(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        11 -> {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            SafeArea.postInsets(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        else -> {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            SafeArea.postInsets(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * The message is ignored and nothing is rethrown; a null exception does nothing.
     */
    override fun onError(message: String?, e: RuntimeException?) {
        e?.printStackTrace()
    }

    override fun onSplashScreenExit(provider: SplashScreenViewProvider) {
        // Fades a value from 1 to 0 over 500 ms, feeding each frame to AnimUpdateListener with the
        // provider and kind 3, while StartupDoOnEndListener gets the end of the animation.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500L
            addUpdateListener(AnimUpdateListener(provider, 3))
            addListener(StartupDoOnEndListener(provider))
            start()
        }
    }
}
