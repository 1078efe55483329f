/*
 * Handles ranging-screen and toolbar events, each carrying one value whose type the code fixes.
 * Code 0 finishes the activity on a View click, and code 1 shows an Int with the cm string and
 * reports an event. Code 2 takes a picture. Any other code pops the navigation back stack from an
 * AIToolBar target.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.view.View
import androidx.navigation.findNavController
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReportData
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.reportAll
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIToolBar
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureFragmentCallback
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment

/**
 * 测距
 */
class RangingAction : (Any?) -> Unit {

    /**
     * target is a PictureRangingFragment for codes 0 to 2 and an AIToolBar otherwise, and a
     * mismatch throws ClassCastException on invoke.
     */
    val target:Any
    val action:Int

    constructor(target: Any, action: Int) {
        this.target = target
        this.action = action
    }

    override fun invoke(value: Any?) {
        when(action){
            0->{
                (target as PictureRangingFragment).apply {
                    value as View
                    try {
                        requireActivity().finish()
                    } catch (e: Exception) {
                    }
                }
            }
            1->{
                (target as PictureRangingFragment).apply {
                    // The cast throws if value is not an Int, and it smart-casts value for
                    // toString below.
                    value as Int
                    binding.sideText.text =
                        getString(R.string.cm, value.toString())
                    // The report fires on every call, even when the value shown does not change.
                    reportAll(ReportData("event", "save_user_height"), "other")
                }
            }
            2->{
                (target as PictureRangingFragment).apply {
                    // The Boolean is only checked for its type, and its value does not affect the
                    // capture.
                    value as Boolean
                    // Nothing happens when cameraManager is null. The first callback,
                    // PictureRangingCallback code 4, posts PreviewFlashRunnable.
                    cameraManager?.takePicture(
                        PictureRangingCallback(this, 4), PictureFragmentCallback(this, 3)
                    )
                }
            }
            else->{
                (target as AIToolBar).apply {
                    value as View
                    // findNavController resolves the controller from the toolbar's view hierarchy
                    // and throws if none is found.
                    findNavController().popBackStack()
                }
            }
        }
    }
}
