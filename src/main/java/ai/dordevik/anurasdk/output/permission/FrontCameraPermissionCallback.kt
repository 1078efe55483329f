/*
 * Acts as the explain, forward-to-settings and result callbacks of a PermissionX camera request
 * for the front-camera measure fragment. The explain and settings dialogs use the fragment's
 * camera description strings. The result closes the fragment's explanation dialog and then either
 * shows the measure screen or, after a denial, shows a toast and leaves.
 */
package ai.dordevik.anurasdk.output.permission

import android.widget.Toast

import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.FrontCameraMeasureFragment

class FrontCameraPermissionCallback(private val fragment: FrontCameraMeasureFragment) :
  ExplainReasonCallback,
  ForwardToSettingsCallback,
  RequestCallback {

  override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
    scope.showRequestReasonDialog(
      deniedList, fragment.getString(R.string.perm_camera_desc),
      fragment.getString(android.R.string.ok),
      fragment.getString(android.R.string.cancel)
    )
  }

  override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
    scope.showForwardToSettingsDialog(
      deniedList, fragment.getString(R.string.perm_camera_desc_deny),
      fragment.getString(R.string.ok_go_to_set),
      fragment.getString(R.string.no_thx)
    )
  }

  override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
    // The explanation dialog is dismissed on every result, whether or not the permission was
    // granted.
    fragment.permissionExpDialog.dismiss()
    if (true == allGranted) {
      fragment.showMeasureFragment()
    } else if (deniedList.isNotEmpty()) {
      Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_camera_permission), Toast.LENGTH_SHORT).show()
      // After a denial, a mirrored fragment goes to the VIP-or-pay check with null, while any
      // other fragment finishes its activity.
      if (fragment.mirrored) PayHelper.runIfVipOrPay(fragment.requireActivity(), null) else fragment.requireActivity().finish()
    }
  }
}
