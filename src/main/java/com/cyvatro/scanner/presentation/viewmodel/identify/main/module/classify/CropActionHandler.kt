/*
 * Callback that runs one of several crop-screen actions on a CropFragment. The action is picked by
 * the caseId fixed at construction, and some cases also read an optional input. Cases cover going
 * back and finishing, toggling and rotating the crop, starting a scan behind a free-use or payment
 * check, switching the crop UI, and passing scan states and results to the fragment. Case 4 gives
 * PayHelper a new handler with case 6, and case 6 refuses to start a second scan while one is
 * analyzing.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import ai.dordevik.anurasdk.output.callbacks3.CropFragmentAction
import ai.dordevik.anurasdk.output.callbacks3.CropNavigateAction
import ai.dordevik.anurasdk.output.callbacks3.CropRunnable
import android.view.View
import com.bumptech.glide.Glide
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper

class CropActionHandler(private val fragment: CropFragment, private val caseId: Int) :
    Function1<Any?, Unit> {

    override fun invoke(input: Any?) {
        when (caseId) {
            0 -> {
                fragment.onBackRequested()
            }

            1 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and any exception here is swallowed so the callback returns quietly.
                try {
                    fragment.requireActivity().finish()
                } catch (_: Exception) {}
            }

            2 -> {
                // cropMode must already hold a value or the !! throws. When crop mode is turned
                // off (true to false), the edited points are saved from the crop view before the
                // flag flips.
                if (fragment.cropViewModel.cropMode.value!!) {
                    fragment.cropPoints = fragment.binding.cropImageView.cropPoints
                }
                fragment.cropViewModel.cropMode.value =
                    !fragment.cropViewModel.cropMode.value!!
            }

            3 -> {
                val oldRotation = fragment.rotation
                // The rotation steps through 0, 90, 180 and 270, so 270 + 90 = 360 wraps to 0. The
                // bitmap is rebuilt from originalBitmap by the total angle instead of turning the
                // current bitmap again.
                val newRotation = (oldRotation + 90) % 360
                fragment.rotation = newRotation
                fragment.currentBitmap = SmartCropViewHelper.rotateBitmap(fragment.originalBitmap, newRotation)
                // When the crop view is showing, its live points are used; otherwise the points
                // saved by case 2 or an earlier rotation are used.
                val pts = if (fragment.binding.cropImageView.visibility == View.VISIBLE) {
                    fragment.binding.cropImageView.cropPoints
                } else {
                    fragment.cropPoints
                }
                // The matrix is picked by the rotation before this turn
                val matrix = fragment.array?.get(oldRotation / 90)
                // If there is no array or no matrix at that index, the screen is not updated,
                // although rotation and currentBitmap have already changed.
                if (matrix != null) {
                    // Without points, only the preview image is reloaded.
                    if (pts != null) {
                        val mappedPoints = SmartCropViewHelper.pointsToFloatArray(pts)
                        matrix.mapPoints(mappedPoints)
                        val transformedPoints =
                            SmartCropViewHelper.floatArrayToPoints(mappedPoints)
                        // The image is set first and then the mapped points, which are also saved
                        // on the fragment so case 2 and later rotations see them.
                        fragment.binding.cropImageView.setImageToCrop(fragment.currentBitmap)
                        fragment.binding.cropImageView.cropPoints =
                            transformedPoints
                        fragment.cropPoints = transformedPoints
                    }
                    Glide.with(fragment)
                        .load(fragment.currentBitmap)
                        .into(fragment.binding.ivCrop)
                }
            }

            4 -> {
                fragment.binding.bottomBtnCover.visibility = View.VISIBLE
                // On success this runs case 6, which starts the scan.
                // Without a free use left, CropFragmentAction 2 shows the unlock layer to non-VIPs.
                val onCanceled = CropFragmentAction(fragment, 2)
                PayHelper.checkFreeUseWithFallback(
                    fragment.binding.root.context,
                    "",
                    nextCallback = CropActionHandler(fragment, 6),
                    payAction = { onCanceled() },
                )
            }

            5 -> {
                // A null or false input is treated as leaving crop mode. True shows the confirm
                // title, the magnifier and the crop view over the preview. Otherwise the crop is
                // reset to the full image and the plain preview is shown.
                val state = input as Boolean?
                if (state == true) {
                    fragment.binding.titleText.text = fragment.getString(R.string.ai_btn_confirm)
                    fragment.binding.cropImageView.setShowMagnifier(true)
                    fragment.binding.ivCrop.visibility = View.INVISIBLE
                    fragment.binding.cropImageView.visibility = View.VISIBLE
                } else {
                    fragment.binding.titleText.text =
                        ResourceUtil.getString(R.string.ai_prompt_shotcurrent)
                    fragment.binding.cropImageView.setShowMagnifier(false)
                    fragment.binding.cropImageView.setFullImgCrop()
                    fragment.binding.ivCrop.visibility = View.VISIBLE
                    fragment.binding.cropImageView.visibility = View.INVISIBLE
                }
            }

            6 -> {
                // A trigger that arrives while analyzing does nothing. The state is set and the
                // three buttons are disabled before scan() runs, so a repeated tap returns here
                // instead of starting another scan.
                if (fragment.state == fragment.STATE_ANALYZING) {
                    return
                }
                fragment.state = fragment.STATE_ANALYZING
                fragment.binding.btnPrimary.isEnabled = false
                fragment.binding.btnSecondary.isEnabled = false
                fragment.binding.btnTertiary.isEnabled = false
                showResourceToast(R.string.ai_toast_normal_tip)
                fragment.scan()
            }

            7 -> {
                fragment.onBackRequested()
            }

            8 -> {
                fragment.onBackRequested()
            }

            9 -> {
                // The input must be a Pair whose first element is a State, or the casts throw.
                // Cases 9 and 10 differ only in the CropNavigateAction index they pass (2 or 1).
                // CropRunnable 0 is posted to the UI thread afterwards even when the input is
                // null.
                val it = input as Pair<*, *>?
                if (it != null) {
                    fragment.handleScanState(
                        it.first as State,
                        { CropNavigateAction(it, fragment, 2).invoke() }
                    )
                }
                UiRunner.runOnUiThread(CropRunnable(fragment, 0))
            }

            10 -> {
                val it = input as Pair<*, *>?
                if (it != null) {
                    fragment.handleScanState(
                        it.first as State,
                        { CropNavigateAction(it, fragment, 1).invoke() }
                    )
                }
                UiRunner.runOnUiThread(CropRunnable(fragment, 0))
            }

            11 -> {
                // Cases 11 to 14 all pass the pair, which may be null, straight to handleResult.
                val it = input as Pair<*, *>?
                fragment.handleResult(it)
            }

            12 -> {
                val it = input as Pair<*, *>?
                fragment.handleResult(it)
            }

            13 -> {
                val it = input as Pair<*, *>?
                fragment.handleResult(it)
            }

            14 -> {
                val it = input as Pair<*, *>?
                fragment.handleResult(it)
            }

            else -> {
                // Any other caseId clears finishOnBack, runs the VIP-or-pay flow with no callback,
                // and then runs CropRunnable 1 on the main handler 500 ms later.
                fragment.finishOnBack = false
                PayHelper.runIfVipOrPay(fragment.binding.root.context, null)
                UiRunner.mainHandler.postDelayed(
                    CropRunnable(fragment, 1),
                    500L,
                )
            }
        }
    }
}
