/*
 * Requests the camera permission only after the explanation dialog is shown.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog

class CheckCameraPermissionListener(
    private val view: CameraPreviewFragmentView,
) : KitPermissionDecCommonDialog.AfterShowListener {
    /**
     * The dialog goes to CameraPermissionCallback together with the view so the grant or denial
     * can update both.
     */
    override fun onShown(dialog: KitPermissionDecCommonDialog) {
        // If the root view has no context, the request is skipped.
        view.rootView().context?.let { ctx ->
            XXPermissions.with(ctx)
                .permission(Permission.CAMERA)
                .request(CameraPermissionCallback(view, dialog))
        }
    }
}
