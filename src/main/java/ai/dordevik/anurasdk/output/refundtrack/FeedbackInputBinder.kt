/*
 * Serves as a one-argument callback for OpinionFeedbackActivity, with the mode deciding how the
 * argument is cast. Modes 0 and 1 take an Int height, which sets the divider height or pushes the
 * title's bottom margin. Mode 2 and above take the edited text and refresh the submit state. It
 * always returns Unit.
 */
package ai.dordevik.anurasdk.output.refundtrack

import android.text.Editable
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.scanner.presentation.ui.settings.OpinionFeedbackActivity
import kotlin.jvm.functions.Function1

class FeedbackInputBinder(
    private val activity: OpinionFeedbackActivity,
    private val mode: Int,
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val height = p1 as Int
                activity.binding!!.divider.let { divider ->
                    divider.layoutParams.height = height
                    // Assigning the params back to the view triggers a new layout, so the height
                    // change takes effect.
                    divider.layoutParams = divider.layoutParams
                }
            }

            1 -> {
                val height = p1 as Int
                val layoutParams =
                    (activity.binding!!.titleText.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            // For a height of 100 px, the margin becomes 20dp converted to pixels,
                            // plus 100.
                            bottomMargin = 20.dpToPx() + height
                        }
                activity.binding!!.titleText.layoutParams = layoutParams
            }

            2 -> {
                val editable = p1 as Editable
                activity.updateCounter(editable.length)
                activity.updateSubmitState()
            }

            else -> {
                // Only the submit state is refreshed here, and the character counter follows mode
                // 2's field alone.
                val editable = p1 as Editable
                activity.updateSubmitState()
            }
        }
        return Unit
    }
}
