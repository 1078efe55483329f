/*
 * Puts either a hold prompt or a countdown value on the measurement view, chosen by type.
 */
package ai.dordevik.anurasdk.output.measureui

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment

/**
 * Shows a hold prompt with the given message (type 0) or otherwise the given countdown value.
 */
class PromptCountdownRunnable(
  private val fragment: RealFrontCameraMeasureFragment,
  private val msg: Int,
  private val type: Int
) : Runnable{
  override fun run() {
    when (type) {
      TYPE_PROMPT -> {
        // Only the prompt path checks that the fragment is attached and that the view exists
        // before it reads string resources.
        if (fragment.isAdded && fragment.activity != null && fragment.measurementView != null) {
          val msgText = fragment.getString(R.string.please_hold)
          // Here msg is a string resource ID, and the prompt shows the hold text and that message
          // on two lines.
          val promptMsg = msgText + "\n" + fragment.getString(msg)
          fragment.measurementView.setPromptMsg(promptMsg)
          fragment.refreshMeasurementView()
        }
      }
      else -> {
        // Here msg is a plain number shown as text, so 3 is shown as "3".
        fragment.measurementView.setCountdown(msg.toString())
      }
    }
  }

  companion object {
    private const val TYPE_PROMPT = 0
  }

}
