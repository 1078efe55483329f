/*
 * Forwards each animation frame to one of four targets, picked by kind: a rounded-corner layout's
 * radius, a drawer's scrim listener, a ring view's sweep angle, or a splash view's alpha. Kinds 0,
 * 2 and any other value read animatedValue as a Float, so their animator must yield floats or the
 * cast throws.
 */
package ai.dordevik.anurasdk.output.animupdate

import android.animation.ValueAnimator
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils
import com.cyvatro.scanner.presentation.ui.pulse.home.ui.view.RingMarqueeView

class AnimUpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (target as ClippableRoundedCornerLayout).updateCornerRadius(animation.animatedValue as Float)
            // A new scrim listener is fetched for this drawer on every frame, and the frame is
            // passed straight on to it.
            1 -> DrawerLayoutUtils.getScrimCloseAnimatorUpdateListener(target as DrawerLayout).onAnimationUpdate(animation)
            2 -> {
                val ring = target as RingMarqueeView
                ring.sweepAngle = animation.animatedValue as Float
                // Invalidating schedules a redraw so the new sweep angle shows on this frame.
                ring.invalidate()
            }
            else -> {
                val provider = target as SplashScreenViewProvider
                provider.view.alpha = animation.animatedValue as Float
            }
        }
    }
}
