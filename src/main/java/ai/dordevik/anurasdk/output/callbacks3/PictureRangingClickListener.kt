/*
 * Routes clicks on the ranging screen's buttons by an action code fixed at construction. The
 * camera button launches the permission request itself on the first ask and otherwise defers to
 * the fragment. The other buttons act only once camera permission is granted. The mode buttons set
 * landing, reset tapCount and refresh the UI before logging a page view.
 */
package ai.dordevik.anurasdk.output.callbacks3

import android.Manifest
import android.view.View

import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReportData
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.reportAll
import com.cyvatro.scanner.presentation.viewmodel.identify.camera.hasCameraPermission
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.HeightSetDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment

/**
 * PictureRangingFragment 按钮点击的监听：
 * - [ACTION_REQUEST_CAMERA]：相机权限按钮；首次直接申请权限，否则交给 fragment 处理。
 * - [ACTION_LANDING_MODE]：选择 landing 模式。
 * - [ACTION_NO_LANDING_MODE]：选择非 landing 模式。
 * - [ACTION_OPEN_HEIGHT_DIALOG]：打开身高设置弹窗（其他 action 同此处理）。
 */
class PictureRangingClickListener(
    private val fragment: PictureRangingFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_REQUEST_CAMERA -> {
                // The flag defaults to true when the key is missing, so that case goes to the
                // launcher branch.
                if (!fragment.identifyConfig.getBoolean("ai_wnsmw_key_is_first_request_camera_permission", true)) {
                    fragment.requestCameraPermission()
                } else {
                    fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            ACTION_LANDING_MODE -> if (hasCameraPermission(v.context)) {
                fragment.landing = true
                // Resetting on every mode change keeps taps from the previous mode from being
                // counted.
                fragment.tapCount = 0
                fragment.updateModeUi()
                reportAll(ReportData("page", "range_landing_page"), "show")
            }
            ACTION_NO_LANDING_MODE -> if (hasCameraPermission(v.context)) {
                fragment.landing = false
                fragment.tapCount = 0
                fragment.updateModeUi()
                reportAll(ReportData("page", "range_no_landing_page"), "show")
            }
            else -> if (hasCameraPermission(v.context)) { // ACTION_OPEN_HEIGHT_DIALOG
                val dialog = HeightSetDialog(fragment.requireContext())
                // The dialog's confirm button later calls this with the saved height.
                dialog.onConfirm = RangingAction(fragment, 1)
                dialog.show()
                reportAll(ReportData("btn", "user_height_btn_ck"), "click")
            }
        }
    }

    companion object {
        const val ACTION_REQUEST_CAMERA = 0
        const val ACTION_LANDING_MODE = 1
        const val ACTION_NO_LANDING_MODE = 2
        const val ACTION_OPEN_HEIGHT_DIALOG = 3
    }
}
