/*
 * Applies a float to one of two fragments by action code: 0 puts a CornerArcsOutlineProvider built
 * from the value on BloodPressureSugarScanFragment's capture button, and any other code passes the
 * value to setStars on RealFrontCameraMeasureFragment's measurement view.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import androidx.fragment.app.Fragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.CornerArcsOutlineProvider
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.fragment.RealFrontCameraMeasureFragment

class ViewUpdateRunnable(val fragment: Fragment, val value: Float, val action: Int) : Runnable {
    override fun run() {
        // The fragment is cast to suit the action, so a fragment of the wrong type for its code
        // throws ClassCastException.
        when (action) {
            0 -> {
                (fragment as BloodPressureSugarScanFragment).binding!!.captureButton.outlineProvider =
                    CornerArcsOutlineProvider(value)
            }

            else -> {
                (fragment as RealFrontCameraMeasureFragment).measurementView.setStars(value)
            }
        }
    }
}
