/*
 * Dispatches clicks from the feedback bottom sheet. Each instance is bound to one fragment and one
 * kind fixed at construction, so the kind decides the action, not the clicked view. An action
 * either changes the sheet's sentiment, closes the sheet, opens a dialog on the sheet's activity,
 * or submits. Submitting reads the sheet's current sentiment, reason chips and free text, passes
 * them through MeasureFeedbackResultFormatter and reports the result with BaseReporter, then swaps
 * the form for the success view. A submit click does something only after setSentiment has been
 * called.
 */
package ai.dordevik.anurasdk.output.feedback2

import android.view.View
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerSource
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackResultFormatter
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackSentiment
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.bottomsheet.MeasureFeedbackBottomSheet
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter

/**
 * Click handlers of [MeasureFeedbackBottomSheet], chosen by [kind].
 * kind 0: setSentiment(SATISFIED)
 * kind 1: setSentiment(DISSATISFIED)
 * kind 2, 3 and other: dismissWithCallback()
 * kind 4, 5: OnlineCustomerDialog
 * kind 6: report the feedback and show the success state
 */
class FeedbackClickListener(
    private val fragment: MeasureFeedbackBottomSheet,
    private val kind: Int
) : View.OnClickListener {
    /**
     * The view argument is ignored, so the same listener behaves the same on any view it is
     * attached to.
     */
    override fun onClick(p1: View?) {
        when (kind) {
            0 -> fragment.setSentiment(
                MeasureFeedbackSentiment.SATISFIED
            )
            1 -> fragment.setSentiment(
                MeasureFeedbackSentiment.DISSATISFIED
            )
            2 -> fragment.dismissWithCallback()
            3 -> fragment.dismissWithCallback()
            4 -> {
                // activity is null while the fragment is detached; the click then does nothing and
                // no dialog is created.
                fragment.activity?.let {
                    OnlineCustomerDialog(it, source = OnlineCustomerSource.SOURCE_POPUP).show()
                }
            }
            5 -> {
                fragment.activity?.let {
                    OnlineCustomerDialog(it, source = OnlineCustomerSource.SOURCE_POPUP).show()
                }
            }
            6 -> {
                val sentiment = fragment.sentiment
                // With no sentiment chosen yet, the submit click is a no-op: nothing is reported
                // and the form stays visible.
                if (sentiment != null) {
                    val isPositive = sentiment == MeasureFeedbackSentiment.SATISFIED
                    // Texts of the visible, checked reason chips
                    val selectedTexts = fragment.reasonBinder.chips
                        .filter { it.visibility == View.VISIBLE && it.isChecked }
                        .map { it.text.toString() }

                    // The chip texts are passed as a fresh ArrayList, and a null feedback text
                    // becomes an empty string, so all three arguments are non-null.
                    val params = MeasureFeedbackResultFormatter.format(
                        isPositive,
                        ArrayList(selectedTexts),
                        fragment.binding.feedbackEdit.text?.toString().orEmpty()
                    )
                    BaseReporter.reportEvent(
                        "event_measurement_feedback_result_report",
                        params
                    )

                    // The form is swapped for the success container only after reportEvent
                    // returns; if reporting throws, the form stays on screen.
                    fragment.binding.formContainer.visibility = View.GONE
                    fragment.binding.successContainer.visibility = View.VISIBLE
                }
            }
            else -> fragment.dismissWithCallback()
        }
    }
}
