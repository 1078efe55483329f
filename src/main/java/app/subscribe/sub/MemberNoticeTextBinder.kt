/*
 * Fills the member-notice text. It formats a sentence from the price, the product's renewal period
 * and two bracketed protocol titles, then places a clickable span over each title that opens the
 * matching protocol page.
 */
package app.subscribe.sub

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.base.subscribe.R
import com.base.subscribe.module.product.dialog.MemberNoticeDialog

internal class MemberNoticeTextBinder(private val dialog: MemberNoticeDialog) :
    (String) -> Unit {

    override fun invoke(price: String) {
        // Titles are wrapped in 《》 so the exact bracketed strings can be found again in the
        // formatted text.
        val sb = "《${dialog.getString(R.string.string_protocol_vip_service)}》"
        val sb2 = "《${dialog.getString(R.string.string_protocol_renewal)}》"
        val content = dialog.context.getString(
            R.string.str_member_notice_bottom,
            price,
            dialog.getProduct().renewalPeriod,
            sb,
            sb2
        )
        val spannableString = SpannableString(content)
        // Both indices come from the formatted string. The format must contain each bracketed
        // title, because indexOf otherwise gives -1 and setSpan rejects that range.
        var indexOf = content.indexOf(sb2, 0)
        val indexOf2 = content.indexOf(sb, 0)
        spannableString.setSpan(
            RenewalProtocolSpan(dialog, dialog.linkColor),
            indexOf,
            sb2.length + indexOf,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            VipServiceSpan(dialog, dialog.linkColor),
            indexOf2,
            sb.length + indexOf2,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialog.viewBinding.noticeInfoText.highlightColor =
            ContextCompat.getColor(dialog.context, R.color.transparent)
        dialog.viewBinding.noticeInfoText.text = spannableString
        dialog.viewBinding.noticeInfoText.movementMethod = LinkMovementMethod.getInstance()
    }
}
