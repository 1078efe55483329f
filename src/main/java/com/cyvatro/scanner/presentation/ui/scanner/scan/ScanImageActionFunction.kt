/*
 * Runs one of several screen actions on a ScanImageActivityView, chosen by the integer actionId
 * fixed when the function is built, each time the callback is invoked with an untyped input. Most
 * actions cast that input to the clicked View, while actions 8 and 10 read it as a Boolean. The
 * actions read and write state held on the shared activityView, such as its view binding, rotation
 * status, scan mode, stage and lazily created helpers. Some pass follow-up work back to it through
 * ScanImageLambda, ScanImageUiTask or coroutines on the activity's lifecycle scope. Each call that
 * completes returns Unit.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.pellenor.manager.charging.permission.PermissionRequest
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper
import com.cyvatro.scanner.utils.permission.PermissionHelper
import ai.dordevik.anurasdk.output.scanactions.ScanImageLambda
import ai.dordevik.anurasdk.output.scanactions.ScanImageUiTask
import ai.dordevik.anurasdk.output.scanresult.SingletonProvider
import ai.dordevik.anurasdk.output.dispatch3.ActionDispatcher
import kotlinx.coroutines.launch

/** Handles the clicks and observed values of [ScanImageActivityView], chosen by [actionId]. */
class ScanImageActionFunction(
    val activityView: ScanImageActivityView,
    val actionId: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Read only by the actions that need them
        val activity by lazy { activityView.activity }
        // Being lazy, the binding is fetched only when the chosen branch first touches it.
        val binding by lazy { activityView.viewBinding }
        when (actionId) {
            0 -> {
                val viewA = input as View
                activityView.loadingLazy.value.setInputText(activityView.topic)
                activityView.loadingLazy.value.show()
            }
            1 -> {
                val viewA = input as View
                activity.finish()
            }
            2 -> {
                val viewA = input as View
                val status = activityView.status
                // The rotation steps through 0, 90, 180 and 270 and wraps, so 270 becomes (270 +
                // 90) % 360 = 0.
                val nextStatus = (status + 90) % 360
                activityView.status = nextStatus
                activityView.resultBitmap = SmartCropViewHelper.rotateBitmap(activityView.originalBitmap, nextStatus)
                val points = binding.cropImageView.cropPoints
                // The matrix is picked by the old status, not the new one, so the current crop
                // points are mapped out of the previous orientation; for example, status 180
                // selects index 2.
                val matrix = activityView.pageLazy.value?.get(status / 90)
                val floats = SmartCropViewHelper.pointsToFloatArray(points)
                // The status and resultBitmap were already updated above, so when no matrix is
                // found the crop view keeps its previous image and points.
                if (matrix != null) {
                    matrix.mapPoints(floats)
                    val newPoints = SmartCropViewHelper.floatArrayToPoints(floats)
                    binding.cropImageView.setImageToCrop(activityView.resultBitmap)
                    binding.cropImageView.cropPoints = newPoints
                    Glide.with(activity).load(activityView.resultBitmap).into(binding.ivCrop)
                }
            }
            3 -> {
                val viewA = input as View
                activityView.viewModel?.run {
                    // The non-null assertion means canScan must already hold a value before this
                    // toggle runs.
                    canScan.value = !canScan.value!!
                }
            }
            4 -> {
                val viewA = input as View
                val scanMode = activityView.scanMode
                // Only scan modes 2 and 3 go further; any other mode goes straight to the upgrade
                // dialog.
                if (scanMode == 2 || activityView.scanMode == 3) {
                    // Above Android P, meaning API 29 and later, no permission request is made;
                    // mode 2 toggles the export panel and mode 3 shows the upgrade dialog.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        if (activityView.scanMode == 2) {
                            // 0 and 8 are View.VISIBLE and View.GONE, so each click flips the
                            // panel between shown and removed from layout.
                            binding.llExportPage.visibility = if (binding.llExportPage.visibility == 0) {
                                8
                            } else {
                                0
                            }
                        } else {
                            activityView.showUpgradeDialog()
                        }
                    } else {
                        // On P and below, one PermissionRequest is built per permission
                        // PermissionHelper returns, each with a ScanImageLambda for action 8, and
                        // the whole batch gets a ScanImageLambda for action 9.
                        val requests = buildList<PermissionRequest> {
                            PermissionHelper.getPermissions().forEach {
                                add(
                                    PermissionRequest(
                                        it,
                                        SingletonProvider(6),
                                        ScanImageLambda(activityView, 8),
                                    ),
                                )
                            }
                        }
                        PermissionHelper.requestAll(
                            activity,
                            requests,
                            ScanImageLambda(activityView, 9),
                            ActionDispatcher(18),
                        )
                    }
                } else {
                    activityView.showUpgradeDialog()
                }
            }
            5 -> {
                val viewA = input as View
                binding.llExportPage.visibility = 8
            }
            6 -> {
                val viewA = input as View
                activityView.isWordMode = false
                activityView.showUpgradeDialog()
                binding.llExportPage.visibility = 8
            }
            7 -> {
                val viewA = input as View
                activityView.isWordMode = true
                activityView.showUpgradeDialog()
                binding.llExportPage.visibility = 8
            }
            8 -> {
                // A null input falls through to the else branch, the same as false.
                val checked = input as Boolean?
                if (checked == true) {
                    binding.modeText.text = ResourceUtil.getString(R.string.ai_measure_id_photo_mode_auto_select)
                    binding.cropImageView.setShowMagnifier(true)
                    // Visibility 4 is View.INVISIBLE, so the hidden view still keeps its place in
                    // the layout while the other is shown.
                    binding.ivCrop.visibility = 4
                    binding.cropImageView.visibility = 0
                } else {
                    binding.modeText.text = ResourceUtil.getString(R.string.ai_measure_id_photo_mode_custom)
                    binding.cropImageView.setShowMagnifier(false)
                    binding.cropImageView.setFullImgCrop()
                    binding.ivCrop.visibility = 0
                    binding.cropImageView.visibility = 4
                }
            }
            9 -> {
                val viewA = input as View
                activityView.handleBack()
            }
            10 -> {
                val checked = input as Boolean
                val stage = activityView.stage
                val modePlain = activityView.modePlain
                // Once stage equals modePlain, further calls do nothing, so the scan below starts
                // at most once per stage change.
                if (stage != modePlain) {
                    activityView.stage = modePlain
                    // Disabling the capture row and top bar keeps them from being used while the
                    // scan runs.
                    binding.captureRow.isEnabled = false
                    binding.topBar.isEnabled = false
                    // isDocumentList selects scan, while any other case shows a toast and runs
                    // scanAlt.
                    if (!activityView.isDocumentList) {
                        showResourceToast(R.string.ai_measure_scan_runAfterScan)
                        activity.lifecycleScope.launch {
                            scanAlt(activityView)
                        }
                    } else {
                        activity.lifecycleScope.launch {
                            scan(activityView)
                        }
                    }
                }
            }
            else -> {
                // This branch covers every actionId other than 0 to 10.
                val viewA = input as View
                activityView.finishOnBack = false
                PayHelper.runIfVipOrPay(activity, null)
                // The ScanImageUiTask for action 9 is posted to the main handler 500 ms after the
                // pay check is started.
                UiRunner.mainHandler.postDelayed(ScanImageUiTask(activityView, 9), 500L)
            }
        }
        return Unit
    }
}
