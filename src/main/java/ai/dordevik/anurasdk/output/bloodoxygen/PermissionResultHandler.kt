/*
 * Callbacks for a PermissionX request on the blood oxygen screen. The explain-reason and
 * forward-to-settings callbacks show PermissionX's built-in dialogs using the fragment's strings.
 * The result callback closes the fragment's permission explanation dialog, then either starts the
 * camera into the preview surface or, when something was denied, shows a toast and finishes the
 * activity. One instance can fill all three callback roles.
 */
package ai.dordevik.anurasdk.output.bloodoxygen

import android.widget.Toast
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment.BloodOxygenMeasureFragment

// 权限请求结果处理类
class PermissionResultHandler(val fragment: BloodOxygenMeasureFragment) :
    ExplainReasonCallback,
    ForwardToSettingsCallback, RequestCallback {
    // 权限请求结果
    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // The explanation dialog is dismissed on every result, whether granted or not.
        fragment.permissionExpDialog.dismiss()
        if (allGranted) {
            // The camera starts only when every requested permission was granted, and its output
            // goes to the preview view's surface provider.
            fragment.viewModel.startCamera(
                fragment.requireActivity(),
                fragment.binding.cameraPreview.surfaceProvider
            )
        } else if (deniedList.isNotEmpty()) {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.permission_required),
                Toast.LENGTH_SHORT
            ).show()
            // The whole activity is closed rather than left open without the permissions.
            fragment.requireActivity().finish()
        }
    }

    // 解释权限原因对话框
    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        // The denied permissions are passed in so the dialog covers exactly those. The buttons use
        // the platform's own OK and cancel strings.
        scope.showRequestReasonDialog(
            deniedList,
            fragment.getString(R.string.permission_explanation_camera),
            fragment.getString(android.R.string.ok),
            fragment.getString(android.R.string.cancel)
        )
    }

    // 转发到设置页面对话框
    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        // This path is for permissions that can no longer be requested in-app. The dialog offers
        // to open the app's settings page instead.
        scope.showForwardToSettingsDialog(
            deniedList,
            fragment.getString(R.string.permanently_denied_message),
            fragment.getString(R.string.go_to_settings),
            fragment.getString(R.string.go_to_settings_cancel)
        )
    }
}
