/*
 * Runs a camera-screen action picked by kind: kinds 0 and 1 start the camera and set up
 * tap-to-focus on the capture preview, 2 closes the host activity, 3 schedules a delayed capture
 * task, and any other kind builds a MeasuringDistance from the stored user height. Kinds 0 to 3
 * require a PictureTakeFragment, all others a RangingResultFragment, or the cast throws.
 */
package ai.dordevik.anurasdk.output.callbacks3

import com.cyvatro.pay.base.ui.BaseFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.RangingResultFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.MeasuringDistance

class FragmentActionFunction(
    val fragment: BaseFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> (fragment as PictureTakeFragment).run {
            cameraManager?.startCameraProvider()
            val prev = binding.aiPreview
            setTouchFocus(prev)

            Unit
        }

        1 -> (fragment as PictureTakeFragment).run {
            cameraManager?.startCameraProvider()
            val prev = binding.aiPreview
            setTouchFocus(prev)

            Unit
        }

        2 -> (fragment as PictureTakeFragment).run {
            activity?.finish()

            Unit
        }

        3 -> (fragment as PictureTakeFragment).run {
            // Returns postDelayed's Boolean, true when the task was queued; PictureTakeTask kind 1
            // runs on the preview view after 100 ms.
            binding.aiPreview.postDelayed(PictureTakeTask(fragment, 1), 100)
        }

        else -> (fragment as RangingResultFragment).run {
            // Falls back to 165 when no height is stored, and is widened to Long for
            // MeasuringDistance.
            val height =
                1L * identifyConfig.preferences().getInt("ai_wnsmw_key_rangint_user_height", 165)
            MeasuringDistance(height)
        }
    }
}
