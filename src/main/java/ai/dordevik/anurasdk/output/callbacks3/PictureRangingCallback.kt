/*
 * Runs one ranging-screen step chosen by code. Codes 0 and 1 start the camera provider when a
 * camera manager exists, code 2 finishes the host activity, code 3 opens the pay page, and any
 * other code posts PreviewFlashRunnable code 0 to the preview view.
 */
package ai.dordevik.anurasdk.output.callbacks3

import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment

class PictureRangingCallback: () -> Any {

    val fragment: PictureRangingFragment
    val action:Int

    constructor(fragment: PictureRangingFragment, action: Int) {
        this.fragment = fragment
        this.action = action
    }

    override fun invoke(): Any {
        when(action){
            0->{
                fragment.apply {
                    cameraManager?.startCameraProvider()
                }
            }
            1->{
                fragment.apply {
                    cameraManager?.startCameraProvider()
                }
            }
            2->{
                fragment.apply {
                    // activity is null once the fragment is detached, and then nothing is
                    // finished.
                    activity?.finish()
                }
            }
            3->{
                fragment.apply {
                    PayHelper.showPayPage(binding.leftIcon.context, null)
                }
            }
            else->{
                // This returns postDelayed's Boolean, which says whether the runnable was queued
                // for 100 ms later, instead of Unit. RangingAction code 2 passes code 4 here as a
                // takePicture callback.
                return fragment.run {
                    binding.previewView.postDelayed(PreviewFlashRunnable(this, 0), 100)
                }
            }
        }
        return Unit
    }
}
