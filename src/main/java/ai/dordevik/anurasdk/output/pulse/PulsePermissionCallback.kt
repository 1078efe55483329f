/*
 * One object handles all three stages of the camera permission request for the pulse measurement
 * fragment. The library first calls the explain and settings hooks to show dialogs, then reports
 * the outcome to onResult. A full grant binds the camera to the fragment's preview surface. Any
 * denial shows a toast and closes the activity.
 */
package ai.dordevik.anurasdk.output.pulse

import android.widget.Toast

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.MeasurePulseFragment

class PulsePermissionCallback(
    val fragment: MeasurePulseFragment
) : ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        val message = fragment.getString(2131953942)
        val positiveText = fragment.getString(android.R.string.ok)
        val negativeText = fragment.getString(android.R.string.cancel)
        // The denied list is handed to the dialog so it covers exactly the permissions still
        // missing, with the system OK and Cancel labels.
        scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
    }

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        val message = fragment.getString(2131953944)
        val positiveText = fragment.getString(2131953948)
        val negativeText = fragment.getString(2131953946)
        // This path uses the fragment's own strings for the message and both buttons, unlike the
        // reason dialog.
        scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
    }

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // The explanation dialog is dismissed before every outcome, including the one where
        // nothing else happens.
        fragment.permissionExpDialog.dismiss()
        if (allGranted) {
            fragment.viewModel.bindCamera(fragment.requireActivity(), fragment.binding.previewView.surfaceProvider)
        } else if (deniedList.isNotEmpty()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(2131953854), Toast.LENGTH_SHORT).show()
            // Finishing ends the whole activity, not just this fragment.
            fragment.requireActivity().finish()
        }
    }
}
