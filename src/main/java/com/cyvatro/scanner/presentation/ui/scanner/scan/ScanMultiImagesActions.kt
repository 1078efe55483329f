/*
 * Maps an integer kind to one of three results: a value read from the launching intent, a newly
 * built popup or dialog, or a side effect on the multi-image scan screen. Nothing is cached here,
 * so each invoke of kinds 2 to 6 builds a fresh object, and the caller must keep it if one
 * instance is wanted. Popups and dialogs wire their buttons to click listeners or to further
 * instances of this class, which chains kinds: the exit dialog's confirm runs kind 7, kind 9 hands
 * kind 17 to runIfVipOrPay, and kind 19 pairs kinds 22 and 23. The result is typed Any, so callers
 * cast it to the type their kind yields.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.scanactions.ScanMultiImagesClickListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.setClickListener
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.PageMultiScanChangeBinding
import com.cyvatro.scanner.databinding.PopwindowExportPageBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils
import com.cyvatro.scanner.utils.permission.SettingDialogManager
import kotlinx.coroutines.launch

/**
 * Produces the lazily created popups and dialogs of the multi-image scan screen,
 * or runs one of its actions, depending on [kind].
 */
class ScanMultiImagesActions(
    private val activityView: ScanMultiImagesActivityView,
    private val kind: Int
) : () -> Any? {
    /**
     * No kind is rejected: any value not matched below, such as 23 or 99, falls to the else branch
     * and shows the upgrade overlay.
     */
    override fun invoke(): Any {
        return when (kind) {
            // Falls back to 0 when the launching intent has no "type" extra.
            0 -> activityView.activity.intent.getIntExtra("type", 0)

            1 -> activityView.activity.intent.getBooleanExtra("from_single", false)

            2 -> {
                // Inflated without a parent, so the content's size comes only from the
                // WRAP_CONTENT popup dimensions below.
                val view = PageMultiScanChangeBinding.inflate(
                    LayoutInflater.from(
                        activityView.activity
                    )
                )
                // Outside-touchable plus focusable lets a tap outside or a back press close the
                // popup before the activity sees it, and the transparent background leaves the
                // content's own drawing visible.
                PopupWindow(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    contentView = view.root
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    isOutsideTouchable = true
                    isFocusable = true
                    isClippingEnabled = true
                    // Add, delete and replace use ScanMultiImagesClickListener codes 7, 8 and 9.
                    // Those are the listener's codes, not kinds of this class.
                    view.tvAdd.setClickListener(
                        ScanMultiImagesClickListener(
                            activityView,
                            7
                        )
                    )
                    view.tvDelete.setClickListener(
                        ScanMultiImagesClickListener(
                            activityView,
                            8
                        )
                    )
                    view.tvReplace.setClickListener(
                        ScanMultiImagesClickListener(
                            activityView,
                            9
                        )
                    )
                }
            }

            3 -> {
                val view = PopwindowExportPageBinding.inflate(
                    LayoutInflater.from(activityView.activity)
                )
                PopupWindow(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    contentView = view.root
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    isOutsideTouchable = true
                    isFocusable = true
                    isClippingEnabled = true
                    // The five export entries use listener codes 10 to 14 in order: PDF, Excel,
                    // Word, images, long image.
                    view.tvExportPDF.setClickListener(
                        ScanMultiImagesClickListener(
                            activityView,
                            10
                        )
                    )
                    view.tvExportExcel.setClickListener(
                        ScanMultiImagesClickListener(
                            activityView,
                            11
                        )
                    )
                    view.tvExportWord.setClickListener(
                        ScanMultiImagesClickListener(
                            activityView,
                            12
                        )
                    )
                    view.tvSavePic.setClickListener(
                        ScanMultiImagesClickListener(
                            activityView,
                            13
                        )
                    )
                    view.tvSaveLongPic.setClickListener(
                        ScanMultiImagesClickListener(
                            activityView,
                            14
                        )
                    )
                }
            }

            4 -> {
                // Neither back nor outside taps close this dialog, so the code that shows it has
                // to dismiss it itself.
                LoadingDialog(
                    activityView.activity
                ).apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }
            }

            5 -> {
                ConfirmCancelDialog(activityView.activity).apply {
                    setTitle(ResourceUtil.getString(R.string.tips_warmTips))
                    message = ResourceUtil.getString(R.string.exit_scan)
                    setLeftText(ResourceUtil.getString(R.string.cancels))
                    setRightText(ResourceUtil.getString(R.string.confirm))
                    leftAction = ai.dordevik.anurasdk.output.document.UnitFunction(9)
                    // Kind 7 finishes the activity, so confirming leaves the scan screen.
                    rightAction = ScanMultiImagesActions(activityView, 7)
                }
            }

            6 -> {
                RenameDialog(activityView.activity).apply {
                    setInitialText(ResourceUtil.getString(R.string.saveFiles))
                    setLeftText(ResourceUtil.getString(R.string.cancels))
                    setRightText(ResourceUtil.getString(R.string.confirm))
                    // Wrapped in a lambda, so a new UnitFunction(8) is built on every confirm tap.
                    confirmAction = { ai.dordevik.anurasdk.output.document.UnitFunction(8).invoke() }
                    dismissAction = RenameConfirmAction(this, activityView, 1)
                }
            }

            // Same effect as kind 20.
            7 -> {
                activityView.activity.finish()
            }

            8 -> {
                activityView.showPopupMenu()
            }

            9 -> {
                // Kind 17 is not run here. It is passed to runIfVipOrPay, and when it does run it
                // only calls scanByType.
                activityView.runIfVipOrPay(ScanMultiImagesActions(activityView, 17))
            }

            10, 11, 12 -> {
                // Kinds 10–12 and 15–17 all call scanByType, so the kind does not choose which
                // scan runs.
                activityView.scanByType()
            }

            13 -> {
                // Launched on the activity's lifecycleScope, so the save is cancelled if the
                // activity is destroyed. The branch returns Unit instead of the Job, so the caller
                // gets no handle to the running save.
                activityView.activity.lifecycleScope.launch {
                    activityView.savePics()
                }
                Unit
            }

            14 -> {
                activityView.activity.lifecycleScope.launch {
                    activityView.saveLargePic()
                }
                Unit
            }

            15, 16, 17 -> {
                activityView.scanByType()
            }

            18 -> {
                // Passes kind 20 (finish the activity) and kind 21 (open the store) as the
                // dialog's two callbacks.
                SettingDialogManager.show(
                    activityView.activity,
                    R.string.mine_privacy3,
                    R.string.reopen,
                    ScanMultiImagesActions(activityView, 20),
                    ScanMultiImagesActions(activityView, 21)
                )
            }

            19 -> {
                // The second lambda uses kind 23, which has no branch of its own and reaches the
                // else branch that shows the upgrade overlay.
                PayHelper.runStartAndDelayEnd(
                    { ScanMultiImagesActions(activityView, 22)() },
                    { ScanMultiImagesActions(activityView, 23)() }
                )
            }

            20 -> {
                activityView.activity.finish()
            }

            21 -> {
                ScannerApplicationUtils.openStore(activityView.activity)
            }

            22 -> {
                activityView.startScanAnimation()
            }

            else -> {
                // Locks the screen for an upgrade prompt: it stops the scan animation, shows the
                // overlay with its unlock button on listener code 16, and disables the page's
                // buttons.
                activityView.stopScanAnimation()
                val upgradeVipBinding = activityView.mViewBinding.upgradeVipBinding
                upgradeVipBinding.root.setVisibility(View.VISIBLE)
                upgradeVipBinding.btnUnlock.setClickListener(
                    ScanMultiImagesClickListener(
                        activityView,
                        16
                    )
                )
                activityView.setButtonsEnabled(false)
                // Auto-update keeps the blur following changes in frameLayout behind the overlay,
                // and radius 2f gives only a light blur.
                activityView.mViewBinding.blurView.setupWith(
                    activityView.mViewBinding.frameLayout
                ).apply {
                    setBlurAutoUpdate(true)
                    setBlurRadius(2f)
                }
                // Set before the blurred background is shown, so the flag is already in place
                // while the overlay is visible.
                activityView.finishOnBack = true
                activityView.mViewBinding.ivBlurBg.setVisibility(View.VISIBLE)
            }
        }
    }
}
