/*
 * Handles clicks on the inline measurement feedback widget, with the action code fixed at
 * construction choosing what each click does. Actions 0 and 1 store a sentiment on the shared
 * controller. Action 2 reads that sentiment and the controller's reason binder, reports the
 * formatted result, then changes controller flags and views. Any other code opens the customer
 * dialog.
 */
package ai.dordevik.anurasdk.output.feedback

import android.view.View

import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerSource
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackResultFormatter
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureFeedbackSentiment
import com.cyvatro.scanner.presentation.ui.pulse.measure.feedback.MeasureInlineFeedbackController
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter

class InlineFeedbackClickListener(
    private val controller: MeasureInlineFeedbackController,
    private val action: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (action) {
      ACTION_SATISFIED -> controller.bindSentiment(MeasureFeedbackSentiment.SATISFIED)
      ACTION_DISSATISFIED -> controller.bindSentiment(MeasureFeedbackSentiment.DISSATISFIED)
      ACTION_SUBMIT -> {
        // If no sentiment has been chosen or no reason binder exists, submit returns without
        // reporting or changing any view.
        val sentiment = controller.sentiment ?: return
        val binder = controller.reasonBinder ?: return
        // Free text is sent only when the "other" reason is selected; otherwise an empty string
        // goes to the formatter even if the input holds text.
        val otherInput = if (binder.isOtherSelected()) {
          controller.binding.inputView.text?.toString().orEmpty()
        } else {
          ""
        }
        val args = MeasureFeedbackResultFormatter.format(
            liked = sentiment == MeasureFeedbackSentiment.SATISFIED,
            selectedReasonLabels = binder.getSelectedLabels(),
            otherText = otherInput
        )
        BaseReporter.reportEvent("event_measurement_feedback_result_report", args)
        // The flags and the unit/value visibility swap are set before updateSubmitText, so the
        // submit text is refreshed after the new state is in place.
        controller.reasonSelected = true
        controller.otherInputShown = true
        controller.binding.unitView.visibility = View.GONE
        controller.binding.valueView.visibility = View.VISIBLE
        controller.updateSubmitText()
      }

      else -> {
        // No dialog is shown when the controller's host has no activity.
        val activity = controller.host.activity ?: return
        OnlineCustomerDialog(activity, source = OnlineCustomerSource.SOURCE_INLINE).show()
      }
    }
  }

  companion object {
    private const val ACTION_SATISFIED = 0
    private const val ACTION_DISSATISFIED = 1
    private const val ACTION_SUBMIT = 2
  }

}
