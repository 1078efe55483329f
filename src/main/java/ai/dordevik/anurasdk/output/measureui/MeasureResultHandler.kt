/*
 * Maps fragment callbacks onto one Function1, with the step fixed at construction choosing what to
 * do with the argument. Steps either resize a spacer, pass a measurement state to the UI thread,
 * or quit the scan. Any other step opens the result report and finishes the activity. Every branch
 * returns Unit except the quit step, which returns false.
 */
package ai.dordevik.anurasdk.output.measureui

import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.output.tasks.TaskRunnable

import android.app.Dialog

import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.pulse.track.MeasureReporter

/**
 * step decides how p0 is cast: MeasurementState, an Int height, a Dialog, or a Throwable (null on success) for any
 * other step.
 */
class MeasureResultHandler(
  private val fragment: RealFrontCameraMeasureFragment,
  private val step: Int
) : Function1<Any?, Any?> {

  override fun invoke(p0: Any?): Any? {
    return when (step) {
      STEP_LOTTIE -> {
        val state = p0 as MeasurementState
        // The state is not handled here; it is wrapped in a TaskRunnable with code 6 and run on
        // the UI thread.
        fragment.requireActivity().runOnUiThread(
          TaskRunnable(fragment, state, 6)
        )
        Unit
      }

      STEP_BOTTOM_HEIGHT -> {
        // The layout params are read, changed and assigned back so the view lays out again; this
        // step resizes topSpace.
        val lp = fragment.binding.topSpace.layoutParams
        lp.height = p0 as Int
        fragment.binding.topSpace.layoutParams = lp
        Unit
      }

      STEP_TOP_HEIGHT -> {
        // This step resizes bottomSpace in the same way.
        val lp = fragment.binding.bottomSpace.layoutParams
        lp.height = p0 as Int
        fragment.binding.bottomSpace.layoutParams = lp
        Unit
      }

      STEP_SCAN_QUIT -> {
        val dialog = p0 as Dialog
        // Quitting reports a face-scan back event with 1 and then finishes the activity.
        MeasureReporter.reportFaceScanBack(1)
        fragment.requireActivity().finish()
        false
      }

      else -> {
        val e = p0 as Throwable?
        PulseResultReportActivityNew.start(fragment.requireActivity(), fragment.startedFromActivityFlag, null, true)
        fragment.requireActivity().finish()
        Unit
      }
    }
  }

  /**
   * Steps 1 to 3 are public, while the constant for step 0 is private to this class.
   */
  companion object {
    private const val STEP_LOTTIE = 0
    const val STEP_BOTTOM_HEIGHT = 1
    const val STEP_TOP_HEIGHT = 2
    const val STEP_SCAN_QUIT = 3
  }
}
