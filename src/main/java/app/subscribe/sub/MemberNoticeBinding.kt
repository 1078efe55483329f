package app.subscribe.sub

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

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
}
