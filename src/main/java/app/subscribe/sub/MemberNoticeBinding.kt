/*
 * A hand-written view binding for dialog_member_notice. inflate creates the layout and passes it
 * to bind, which looks up each required child and fails fast with the name of the first missing
 * id. The root view must itself be a ConstraintLayout.
 */
package app.subscribe.sub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.base.subscribe.R

/**
 * Views of dialog_member_notice, in the order MemberNoticeInflater passes them.
 */
class MemberNoticeBinding(
    val closeImage: AppCompatImageView,
    val titleText: AppCompatTextView,
    val confirmButton: AppCompatTextView,
    val noticeInfoText: AppCompatTextView,
    val rootLayout: ConstraintLayout,
    val container: ConstraintLayout
) : ViewBinding {
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MemberNoticeBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MemberNoticeBinding {
            // The layout is always inflated with attachToRoot false, so parent only supplies
            // layout params. Attaching is done afterwards so that bind receives the layout's root
            // and not the parent.
            val root = inflater.inflate(R.layout.dialog_member_notice, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): MemberNoticeBinding {
            // id holds the view being searched for. It is updated before each lookup so the
            // exception can name the one that was missing.
            var id = R.id.container
            // A failed lookup leaves this labelled block and falls through to the throw. When
            // every view is found, bind returns from inside the block.
            run missing@{
                val container = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id) ?: return@missing
                id = R.id.iv_close
                val closeImage = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id) ?: return@missing
                id = R.id.title
                val titleText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@missing
                id = R.id.tvGoPay
                val confirmButton = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@missing
                id = R.id.tvMemberNoticeInfo
                val noticeInfoText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@missing
                // If the root is not a ConstraintLayout, this cast throws ClassCastException, not
                // the missing-view exception.
                return MemberNoticeBinding(closeImage, titleText, confirmButton, noticeInfoText, rootView as ConstraintLayout, container)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
