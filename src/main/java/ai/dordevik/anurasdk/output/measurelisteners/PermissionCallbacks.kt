/*
 * Implements the three PermissionX callbacks for the camera permission request of the measure
 * fragment. onExplainReason and onForwardToSettings show dialogs that let the user request again
 * or open system settings. onResult closes the fragment's explanation dialog first. It then binds
 * the camera when everything was granted, or shows a toast and finishes the activity when
 * something was denied.
 */
package ai.dordevik.anurasdk.output.measurelisteners

import android.widget.Toast

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.fragment.RppgFrontCameraMeasureFragment

/**
 * Camera permission request callbacks of the measure fragment.
 */
class PermissionCallbacks(val fragment: RppgFrontCameraMeasureFragment) : ExplainReasonCallback,
    ForwardToSettingsCallback, RequestCallback {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // Dismissed on every result, so the explanation does not stay above the camera preview or
        // a closing screen.
        fragment.permissionExpDialog.dismiss()
        if (allGranted) {
            fragment.bindCameraProvider()
        } else if (deniedList.isNotEmpty()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.reminder_camera_permission_denied), Toast.LENGTH_SHORT).show()
            fragment.requireActivity().finish()
        }
    }

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        val message = fragment.getString(R.string.rppg_request_permission_tips)
        // The positive button requests the permissions in deniedList again, and the negative one
        // ends the request as denied.
        scope.showRequestReasonDialog(deniedList, message, fragment.getString(android.R.string.ok), fragment.getString(android.R.string.cancel))
    }

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        val message = fragment.getString(R.string.rppg_camera_permission_tips)
        // Used for permissions that can no longer be requested in-app, so the positive button
        // sends the user to the app's system settings.
        scope.showForwardToSettingsDialog(deniedList, message, fragment.getString(R.string.rppg_go_to_settings), fragment.getString(R.string.rppg_cancel))
    }
}
