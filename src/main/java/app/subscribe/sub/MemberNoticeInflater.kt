/*
 * Builds the member-notice dialog's view binding by hand. It inflates the layout, looks up each
 * required child view by id, and wraps them in a MemberNoticeBinding. The lookups run in a fixed
 * order and stop at the first missing view, which is then reported by resource name.
 */
package app.subscribe.sub

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.MemberNoticeDialog

internal class MemberNoticeInflater(private val dialog: MemberNoticeDialog) :
    () -> MemberNoticeBinding {

    override fun invoke(): MemberNoticeBinding {
        val inflate = dialog.layoutInflater.inflate(R.layout.dialog_member_notice, null, false)
        // i always holds the id being looked up, so the exception below can name the exact view
        // that was absent.
        var i = R.id.container
        val layout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, i)
        if (layout != null) {
            i = R.id.iv_close
            val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(inflate, i)
            if (appCompatImageView != null) {
                i = R.id.title
                val appCompatTextView =
                    ViewBindings.findChildViewById<AppCompatTextView>(inflate, i)
                if (appCompatTextView != null) {
                    i = R.id.tvGoPay
                    val appCompatTextView2 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, i)
                    if (appCompatTextView2 != null) {
                        i = R.id.tvMemberNoticeInfo
                        val appCompatTextView3 = ViewBindings.findChildViewById<AppCompatTextView>(inflate, i)
                        if (appCompatTextView3 != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one. Arguments go in as close icon, title, pay text, info
                            // text, root, then container.
                            return  MemberNoticeBinding(
                                appCompatImageView,
                                appCompatTextView,
                                appCompatTextView2,
                                appCompatTextView3,
                                inflate as ConstraintLayout,
                                layout
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tvGoPay is missing, i is
        // R.id.tvGoPay and the message carries that name.
        throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(i)}")
    }
}
