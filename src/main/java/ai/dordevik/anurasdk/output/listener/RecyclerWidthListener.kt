/*
 * The IntRef is the only state here. The caller owns it and may seed it, and it is updated before
 * the action runs, so a nested layout pass sees the new width.
 */
package ai.dordevik.anurasdk.output.listener

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

/**
 * Runs the action whenever the usable width of the RecyclerView changes.
 */
class RecyclerWidthListener(
    val widthRef: Ref.IntRef,
    val action: ProductActionRunner
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // This cheap first check ignores layout passes where only position or height changed.
        if (right - left != oldRight - oldLeft) {
            val recyclerView = view as? RecyclerView
            if (recyclerView != null) {
                // Padding is removed, so a width of 1080 with 16 on each side gives 1048. A zero
                // or negative width, such as one seen before a real layout, is skipped, and seeing
                // 1048 again does nothing.
                val availableWidth = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
                if (availableWidth > 0) {
                    val ref = widthRef
                    if (availableWidth != ref.element) {
                        ref.element = availableWidth
                        action.invoke()
                    }
                }
            }
        }
    }
}
