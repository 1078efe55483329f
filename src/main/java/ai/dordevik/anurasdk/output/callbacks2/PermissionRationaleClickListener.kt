package ai.dordevik.anurasdk.output.callbacks2

import android.view.View
import com.permissionx.guolindev.dialog.DefaultDialog
import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.PermissionBuilder

/** Positive-button listener of a permission rationale dialog: requests again or forwards to the app settings. */
class PermissionRationaleClickListener(
    dialog: DefaultDialog,
    val requestAgain: Boolean,
    val chainTask: ChainTask,
    val permissions: List<String>,
    val builder: PermissionBuilder
) : View.OnClickListener {
    val dialog: RationaleDialog = dialog

    override fun onClick(v: View?) {
        dialog.dismiss()
        if (requestAgain) {
            chainTask.requestAgain(permissions)
        } else {
            // Clear before adding so forwardPermissions holds exactly these permissions, with none
            // left from an earlier forward.
            builder.forwardPermissions.clear()
            builder.forwardPermissions.addAll(permissions)
            // The request's invisible fragment opens this app's details page in system settings.
            val invisibleFragment = builder.activity.supportFragmentManager
                .findFragmentByTag("InvisibleFragment") as? InvisibleFragment
            invisibleFragment?.forwardToSettings()
        }
    }
}
