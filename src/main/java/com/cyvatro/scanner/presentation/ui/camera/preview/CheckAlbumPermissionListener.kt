/*
 * Requests album permissions only after the permission explanation dialog is shown.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import com.hjq.permissions.XXPermissions
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog
import com.cyvatro.scanner.utils.permission.PermissionHelper

class CheckAlbumPermissionListener(
    private val view: CameraPreviewFragmentView,
) : KitPermissionDecCommonDialog.AfterShowListener {
    /**
     * The request begins once the dialog is visible, and the dialog is passed to
     * AlbumPermissionCallback so the result handler can act on it.
     */
    override fun onShown(dialog: KitPermissionDecCommonDialog) {
        // If the root view has no context, no request is made.
        view.rootView().context?.let { ctx ->
            XXPermissions.with(ctx)
                .permission(PermissionHelper.albumPermissions())
                .unchecked()
                .request(AlbumPermissionCallback(view, dialog))
        }
    }
}
