/*
 * Runs one of nine UI updates for the multi-image scan screen, chosen by [index] and passed around
 * as a Runnable. Indexes 0 to 8 cast [target] to ScanMultiImagesActivityView. These branches end a
 * scan, show a toast, open the result screen, unlock the bottom buttons or stop item animations.
 * Any other index treats [target] as a String and shows it as a message. The cast happens inside
 * each branch, so a target of the wrong type fails only when run() executes, with a
 * ClassCastException.
 */
package ai.dordevik.anurasdk.output.scanactions

import android.content.Intent
import android.view.View
import com.cyvatro.kitcommon.utils.showMessage
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.pay.utils.NetworkUtil
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivityView

/**
 * Runnable that updates the multi image scan screen, chosen by [index].
 */
class MultiImagesUiTask(
    val target: Any,
    val index: Int
) : Runnable {
    override fun run() {
        // Branches that end a scan with no toast set scanState to 2, and branches that show a
        // toast first (2 and 6) set it to 3, so code that reads scanState can tell the two endings
        // apart.
        when (index) {
            0 -> {
                val view = target as ScanMultiImagesActivityView
                view.stopScanAnimation()
                view.scanState = 2
                view.hideLoading()
            }
            1 -> {
                val view = target as ScanMultiImagesActivityView
                view.stopScanAnimation()
                view.scanState = 2
                view.hideLoading()
            }
            2 -> {
                val view = target as ScanMultiImagesActivityView
                showResourceToast(2131952836)
                view.hideLoading()
                view.scanState = 3
            }
            3 -> {
                val view = target as ScanMultiImagesActivityView
                // Hides the cover over the bottom bar before re-enabling the buttons under it.
                view.binding.bottomBtnCover.visibility = View.GONE
                view.setButtonsEnabled(true)
            }
            4 -> {
                val view = target as ScanMultiImagesActivityView
                // Records one use through FreeUseManager before the scan state is reset and the
                // screen changes.
                FreeUseManager.recordFreeUse()
                view.stopScanAnimation()
                view.scanState = 2
                view.hideLoading()
                val context = view.requireActivity()
                val i = Intent(context, ScanMultiResultActivity::class.java)
                i.putExtra("is_form_document_list", false)
                context.startActivity(i)
                // Finishes the scanning activity only after the result activity has been started,
                // so Back from the result screen does not return to this scan screen.
                view.requireActivity().finish()
            }
            5 -> {
                val view = target as ScanMultiImagesActivityView
                // Every item's play flag changes, so notifyDataSetChanged is used to redraw all
                // rows at once.
                view.adapter.items.forEach { it.isAnimationPlay = false }
                view.adapter.notifyDataSetChanged()
            }
            6 -> {
                val view = target as ScanMultiImagesActivityView
                // The network check happens when the task runs, not when it was posted, and picks
                // which of the two toasts appears.
                if (!NetworkUtil.isNetworkAvailable(view.requireActivity())) {
                    showResourceToast(2131954717)
                } else {
                    showResourceToast(2131954651)
                }
                view.stopScanAnimation()
                view.scanState = 3
                view.hideLoading()
            }
            7 -> {
                val view = target as ScanMultiImagesActivityView
                FreeUseManager.recordFreeUse()
                view.stopScanAnimation()
                view.scanState = 2
                view.hideLoading()
            }
            8 -> {
                val view = target as ScanMultiImagesActivityView
                view.binding.bottomBtnCover.visibility = View.GONE
                view.binding.ivBlurBg.visibility = View.GONE
                // Does what index 3 does, and also hides the blur background, turns the blur off
                // and hides the upgrade layout.
                view.binding.blurView.apply { setBlurEnabled(false) }
                view.binding.upgradeVipBinding.root.visibility = View.GONE
                view.setButtonsEnabled(true)
            }
            else -> {
                // Fallback for any index outside 0 to 8; [target] must then be a String or the
                // cast throws.
                showMessage(target as String)
            }
        }
    }
}
