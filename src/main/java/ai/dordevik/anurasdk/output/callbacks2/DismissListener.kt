/*
 * Dismiss listener that reacts to a closed dialog in one of three ways, chosen by kind: it clears
 * the permission builder's current dialog, finishes the notification permission screen, or passes
 * the dialog to the pay dismiss handler.
 */
package ai.dordevik.anurasdk.output.callbacks2

import android.content.DialogInterface
import com.permissionx.guolindev.request.PermissionBuilder
import com.cyvatro.pay.push.NotificationPermissionActivity
import com.tools.pay.PayDialog
import com.tools.pay.PayDialogDismissHandler

/** Dialog dismiss listener that acts on [target] according to [kind]. */
class DismissListener(val target: Any, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(d: DialogInterface?) {
        // The kind must match the type of target, or the cast throws when the dialog is dismissed;
        // any kind other than 0 or 1 is handled as a PayDialog.
        when (kind) {
            0 -> (target as PermissionBuilder).currentDialog = null
            1 -> (target as NotificationPermissionActivity).finish()
            else -> PayDialogDismissHandler.onDismiss(target as PayDialog, d)
        }
    }
}
