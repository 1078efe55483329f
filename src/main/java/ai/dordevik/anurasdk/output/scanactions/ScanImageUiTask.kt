/*
 * Applies one of ten UI updates to the scan image screen, chosen by [index]. ScanImageLambda index
 * 10 posts index 6 through UiRunner.runOnUiThread. Indexes 0 to 5 hide loading, may show a toast,
 * and set the stage to modeWord. Indexes 6 and 7 start and stop the loading animation, and indexes
 * 8 and 9 unlock the bottom buttons. Index 9 also undoes the blur and upgrade layout that
 * ScanImageLambda index 11 puts up. Any other index repeats the toast and steps of index 1.
 */
package ai.dordevik.anurasdk.output.scanactions

import android.view.View
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageActivityView
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageVM

/**
 * Runnable that updates the scan image screen, chosen by [index].
 */
class ScanImageUiTask(
    val activity: ScanImageActivityView,
    val index: Int
) : Runnable {
    override fun run() {
        val view = activity

        when (index) {
            0 -> {
                view.hideLoading()
                showResourceToast(2131952788)
                view.showLoading()
                view.stage = view.modeWord
            }
            1 -> {
                view.hideLoading()
                showResourceToast(2131952752)
                view.showLoading()
                view.stage = view.modeWord
            }
            2 -> {
                // Same steps as indexes 0 and 3, but with no toast.
                view.hideLoading()
                view.showLoading()
                view.stage = view.modeWord
            }
            3 -> {
                view.hideLoading()
                showResourceToast(2131952788)
                view.showLoading()
                view.stage = view.modeWord
            }
            4 -> {
                // Indexes 4 and 5 leave loading hidden, while indexes 0 to 3 call showLoading
                // again after hiding it.
                showResourceToast(2131952836)
                view.hideLoading()
                view.stage = view.modeWord
            }
            5 -> {
                showResourceToast(2131952836)
                view.hideLoading()
                view.stage = view.modeWord
            }
            6 -> {
                // Start loading animation and record start time
                view.startTime = System.currentTimeMillis()
                view.mViewBinding.loadingAnimation.visibility = View.VISIBLE
                view.mViewBinding.loadingAnimation.playAnimation()
            }
            7 -> {
                // Hide and pause the loading animation
                view.mViewBinding.loadingAnimation.visibility = View.INVISIBLE
                view.mViewBinding.loadingAnimation.pauseAnimation()
            }
            8 -> {
                // Hide the button cover and enable the buttons
                view.mViewBinding.bottomBtnCover.visibility = View.GONE
                view.setButtonsEnabled(true)
            }
            9 -> {
                // Reset UI state
                view.mViewBinding.bottomBtnCover.visibility = View.GONE
                // Turns the blur off without calling setupWith again.
                view.mViewBinding.blurView.setBlurEnabled(false)
                view.mViewBinding.vipLayout.root.visibility = View.GONE
                view.setButtonsEnabled(true)

                // While the flag is set, show the crop view instead of the crop preview
                val vm = view.getViewModel() as ScanImageVM?
                if (vm?.canScan?.value == true) {
                    // Reverses the swap made by ScanImageLambda index 11 under the same canScan
                    // check. cropImageView comes back from INVISIBLE, and ivCrop goes to GONE
                    // rather than INVISIBLE.
                    view.mViewBinding.cropImageView.visibility = View.VISIBLE
                    view.mViewBinding.ivCrop.visibility = View.GONE
                }
            }
            else -> {
                view.hideLoading()
                showResourceToast(2131952752)
                view.showLoading()
                view.stage = view.modeWord
            }
        }
    }
}
