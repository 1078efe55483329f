/*
 * Inflates the login-warning dialog layout and builds its binding from three required text views,
 * throwing when any of them is absent.
 */
package app.login

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.callaren.phonelogin.R

class LoginWarnBindingInflater(
    private val dialog: AgreementDialog
) : () -> DialogTextBinding {

    override fun invoke(): DialogTextBinding {
        val view = dialog.layoutInflater.inflate(R.layout.dialog_login_warn_layout, null, false)
        // id always holds the id currently being looked up, so the exception message names the
        // first missing view.
        var id = R.id.agree
        val agree = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if (agree != null) {
            id = R.id.cancel
            val cancel = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (cancel != null) {
                id = R.id.tvLoginDialogInfo
                val info = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (info != null) {
                    // The root must be a FrameLayout, and the constructor takes agree, info,
                    // cancel in that order, not the lookup order.
                    return DialogTextBinding(view as FrameLayout, agree, info, cancel)
                }
            }
        }
        // 缺少必需的子视图
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
