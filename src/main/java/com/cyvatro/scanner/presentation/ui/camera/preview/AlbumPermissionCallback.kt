/*
 * Handles the album permission result. A grant closes the explanation dialog and goes on to the
 * view's album picker with its pay check. A denial opens a settings dialog whose actions are built
 * from the same dialog and context.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import ai.dordevik.anurasdk.output.callback2.ViewActionDispatcher
import com.hjq.permissions.OnPermissionCallback
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog
import com.cyvatro.scanner.utils.permission.SettingDialogManager

class AlbumPermissionCallback(val view: CameraPreviewFragmentView, private val mDialog: KitPermissionDecCommonDialog) :
    OnPermissionCallback {
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // Nothing is shown when the fragment is detached, because its context is then null.
        view.fragment.context?.let {
            SettingDialogManager.showSettingDialog(it,R.string.title_text_4,R.string.desp_text_11, ViewActionDispatcher(mDialog, 16),ai.dordevik.anurasdk.output.l1l1l.l1(mDialog,it,0))
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // The dialog is closed first, so it is gone before the picker opens.
        mDialog.dismiss()
        view.pickAlbumWithPayCheck()
    }

}
