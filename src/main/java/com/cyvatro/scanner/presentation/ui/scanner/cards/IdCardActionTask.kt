/*
 * A Runnable that runs one UI step on an IdCardActivityView, chosen by an integer code. Codes 0
 * and 2 dismiss the loading dialog and show a failure toast. Code 1 dismisses it, shows a success
 * toast and records a free use. Code 3 sets the card corner radii from measured widths and builds
 * the watermark drawable. Any other code starts auto box selection for VIP users when a crop comes
 * from a content URI. Code 3 reads measured sizes, so it only gets nonzero values after layout.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.graphics.Rect
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.widget.ScannerWaterMarkDrawable
import kotlinx.coroutines.launch

class IdCardActionTask(val view: IdCardActivityView, val action: Int): Runnable {
    override fun run() {
        when {
            action == 0 -> {
                view.loadingDialog.dismiss()
                showResourceToast(R.string.toast_recognize_failed)
            }

            action == 1 -> {
                view.loadingDialog.dismiss()
                FreeUseManager.recordFreeUse()
                showResourceToast(R.string.toast_recognize_successful)
            }

            action == 2 -> {
                view.loadingDialog.dismiss()
                showResourceToast(R.string.toast_recognize_failed)
            }

            action == 3 -> {
                view.mViewBinding.apply {
                    with(view) {
                        // The radius is one twentieth of the preview width by integer division. A
                        // width of 1000 gives 50f, and 639 gives 31f because 31.95 is truncated.
                        // An unmeasured width of 0 gives 0f.
                        val cardWidth = ivFrontPreview.width
                        ivFrontPreview.height
                        val cardRadius = (cardWidth / 20).toFloat()

                        LogHelper.d("IdCardActivityView", "radius $cardRadius")
                        backCard.setCornerRadius(cardRadius)
                        frontCard.setCornerRadius(cardRadius)

                        with(mViewBinding) {
                            // The sign and photo cards share one radius taken from the thumbnail
                            // width, with the same integer division.
                            val signCardRadius = (ivFrontThumb.width / 20).toFloat()
                            signCard.setCornerRadius(signCardRadius)
                            photoCard.setCornerRadius(signCardRadius)

                            // The card images are refreshed after the radii are set and before the
                            // watermark is built.
                            updateCardImages()

                            val watermarkWidth = ivWaterMark.width
                            val watermarkHeight = ivWaterMark.height
                            // The watermark drawable covers the watermark image's full measured
                            // bounds.
                            val watermarkRect = Rect(0, 0, watermarkWidth, watermarkHeight)

                            // The new drawable is kept on the view and also set on ivWaterMark,
                            // replacing the earlier one each time code 3 runs.
                            waterMarkDrawable = ScannerWaterMarkDrawable(
                                watermarkRect
                            )
                            ivWaterMark.setImageDrawable(waterMarkDrawable)
                        }
                    }
                }
                return
            }

            else -> {
                // Non-VIP users get nothing from this branch.
                if (PayHelper.isVipActive()) {
                    // Auto box selection only runs when some crop comes from a content URI
                    var notEmpty = false
                    ScanDataManager.idCardCrops.forEach {
                        if (it.originPath.startsWith("content://")) {
                            notEmpty = true
                        }
                    }
                    if (notEmpty) {
                        // autoBoxChoose launches its own coroutine in the activity's scope.
                        view.autoBoxChoose()
                    }
                }

            }
        }
    }
}
