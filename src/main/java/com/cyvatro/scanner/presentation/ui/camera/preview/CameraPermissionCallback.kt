/*
 * Handles the camera permission result. A grant dismisses the explanation dialog and starts the
 * camera on the view. A denial opens a settings dialog through SettingDialogManager, with two
 * actions built from the dialog and the view.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import ai.dordevik.anurasdk.output.callback2.DeferredAction
import ai.dordevik.anurasdk.output.l1l1l.l1
import com.hjq.permissions.OnPermissionCallback
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog
import com.cyvatro.scanner.utils.permission.SettingDialogManager

class CameraPermissionCallback(val view: CameraPreviewFragmentView, private val mDialog: KitPermissionDecCommonDialog) :
    OnPermissionCallback {

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // This is skipped when the fragment has no context, so a detached fragment shows nothing.
        view.fragment.context?.let {
            SettingDialogManager.showSettingDialogWithAction(it,l1(mDialog,view,1),
                DeferredAction(mDialog,it,view,1)
            )
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        mDialog.dismiss()
        view.startCamera()
    }

}
