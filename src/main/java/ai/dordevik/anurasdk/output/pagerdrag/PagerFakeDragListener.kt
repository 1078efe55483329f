/*
 * Turns an animator's integer values into ViewPager2 fake-drag steps, dragging by the change since
 * the previous frame, which offsetRef keeps.
 */
package ai.dordevik.anurasdk.output.pagerdrag

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

// Turns animated pixel values into fake drag steps on the pager.
class PagerFakeDragListener(
    @JvmField val offsetRef: Ref.IntRef,
    @JvmField val pager: ViewPager2
) : ValueAnimator.AnimatorUpdateListener {
    @JvmField val startPosition = -1
    @JvmField val reversed = false

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val updatedValue = valueAnimator.animatedValue as Int
        // Example: previous 0, new value 30 gives (30-0)*-1 = -30 px, and reversed=false keeps it
        // -30.
        val offset = (updatedValue - offsetRef.element) * startPosition.toFloat()
        val offsetPx = if (reversed) offset * -1 else offset
        pager.fakeDragBy(offsetPx)

        offsetRef.element = updatedValue
    }
}
