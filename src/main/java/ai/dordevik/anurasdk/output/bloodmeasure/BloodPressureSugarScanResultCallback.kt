/*
 * Bundles the callbacks for the scan screen's permission request and its image picker result.
 * PermissionX calls onExplainReason and onForwardToSettings to show its reason and settings
 * dialogs with this screen's strings, and it then calls onResult with the outcome. The picked Uri
 * arrives in onActivityResult. A granted request continues in onPermissionsGranted, and a picked
 * image is decoded and encoded before it is shown and submitted.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment

class BloodPressureSugarScanResultCallback(val fragment: BloodPressureSugarScanFragment) : ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback, ActivityResultCallback<Uri?> {
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // The explanation dialog is dismissed on every outcome, before any branch runs.
        fragment.permissionExpDialog.dismiss()
        if (allGranted) {
            fragment.onPermissionsGranted()
        } else if (deniedList.isNotEmpty()) {
            Toast.makeText(fragment.requireContext(), fragment.getString(2131953854), Toast.LENGTH_SHORT).show()
            fragment.requireActivity().finish()
        }
    }

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        scope.showRequestReasonDialog(
            deniedList,
            fragment.getString(R.string.permission_explain),
            fragment.getString(android.R.string.ok),
            fragment.getString(android.R.string.cancel)
        )
    }

    override fun onForwardToSettings(scope: ForwardScope, deniedList: List<String>) {
        scope.showForwardToSettingsDialog(
            deniedList,
            fragment.getString(R.string.permission_forward_to_settings_camera),
            fragment.getString(R.string.forward_to_settings_camera),
            fragment.getString(R.string.cancel)
        )
    }

    override fun onActivityResult(uri: Uri?) {
        // A null Uri does nothing at all.
        if (uri != null) {
            // Any failure while opening or decoding the picked image leaves it null
            val bitmap: Bitmap? = try {
                fragment.requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            // openInputStream can return null, and decodeStream returns null for data it cannot
            // decode, so both cases end here with the same toast that an encoding failure shows.
            if (bitmap == null) {
                Toast.makeText(fragment.requireContext(), fragment.getString(2131953706), Toast.LENGTH_SHORT).show()
            } else {
                val encoded = BloodPressureSugarScanFragment.encodeBitmap(bitmap)
                if (encoded == null) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(2131953706), Toast.LENGTH_SHORT).show()
                } else {
                    // The image is shown only after both decoding and encoding succeed, and it is
                    // shown before it is submitted.
                    fragment.showSelectedImage(bitmap)
                    fragment.submitImage(encoded)
                }
            }
        }
    }
}
