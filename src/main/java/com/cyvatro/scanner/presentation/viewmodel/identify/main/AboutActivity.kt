/*
 * Builds an About screen whose back, third-party and personal-info entries and two link texts each
 * open a WebViewActivity page, and whose version label also works as a hidden tap counter. Tapping
 * the version more than five times either opens a confirm dialog (when PayHelper reports an active
 * VIP) or calls PaySdk.addVipDay and then refreshes the user through PayHelper.queryUser. The tap
 * count is kept in clickCount, which resets each time the threshold is crossed.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.utils.setClickListener
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.base.subscribe.R
import com.cyvatro.scanner.databinding.AiMeasureActivityAboutBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WebViewActivity
import com.tools.pay.PaySdk
import kotlinx.coroutines.launch

class AboutActivity : BaseTranslateStatusBarActivity() {
    companion object {
        private const val defaultValue = 0
    }

    private lateinit var binding: AiMeasureActivityAboutBinding

    /**
     * Counts version-label taps since the last reset; being a plain field, it starts again from
     * zero whenever the activity is recreated.
     */
    private var clickCount = defaultValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiMeasureActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setClickListener { finish() }
        binding.tvThirdParty.setClickListener { WebViewActivity.openThirdPartyPage(this@AboutActivity) }
        binding.tvPersonInfo.setClickListener { WebViewActivity.openPersonalInfoPage(this@AboutActivity) }
        binding.tvVersion.apply {
            this.setText("V1.1.3")
            this.setOnClickListener {
                handleVersionClick(this@AboutActivity)
            }
        }
        val phrase1 = getString(R.string.ai_agreement_link_privacy)
        val phrase2 = getString(R.string.ai_agreement_link_service)
        // The agreement sentence is formatted from the two phrases so the spans below can be
        // placed over them inside the final text.
        val mergedText = getString(R.string.ai_agreement_about, phrase1, phrase2)
        val spannableString = SpannableString(mergedText)
        val clickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                WebViewActivity.openSecondTitledPage(this@AboutActivity)
            }

            // Overrides without calling super, so the link gets the custom color and not the
            // default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ai_measure_link_bg)  // 设置文本颜色
                ds.clearShadowLayer()
            }
        }
        // This span covers the first phrase1.length characters, so it marks the privacy phrase
        // only when the format string puts that phrase at the very start.
        spannableString.setSpan(clickableSpan, 0, phrase1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Finds the service phrase by search and relies on it occurring in mergedText, since
        // indexOf would otherwise give -1 as the span start; for "Read A and B" with phrase2 "B",
        // startIndex is 11 and endIndex 12.
        val startIndex = mergedText.indexOf(phrase2, 0)
        val endIndex = startIndex + phrase2.length

        val clickableSpan2 = object : ClickableSpan() {

            override fun onClick(widget: View) {
                WebViewActivity.openFirstTitledPage(this@AboutActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ai_measure_link_bg)  // 设置文本颜色
                ds.clearShadowLayer()
            }
        }
        spannableString.setSpan(
            clickableSpan2,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.fontTextView.text = spannableString
        // LinkMovementMethod routes taps to the ClickableSpan objects; without it the spans would
        // be styled but not clickable.
        binding.fontTextView.movementMethod = LinkMovementMethod.getInstance()

        val record = getString(R.string.ai_about_record)
        val recordSpannableString = SpannableString(record)
        val recordClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                val title = widget.context.getString(R.string.app_web_record_title)
                WebViewActivity.startWebView(this@AboutActivity,  "https://beian.miit.gov.cn", title)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.ai_measure_link_bg)  // 设置文本颜色
                ds.clearShadowLayer()
            }
        }
        // The whole record string becomes one link, opened in WebViewActivity with the
        // app_web_record_title title.
        recordSpannableString.setSpan(
            recordClickableSpan,
            0,
            record.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textView.text = recordSpannableString
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Builds a ConfirmDialog that outside touches cannot dismiss, labelled clear and cancel; only
     * the cancel action carries logic here.
     */
    fun showClearTestVipDialog(context: AboutActivity) {
        val dialog = ConfirmDialog(context)
        dialog.setCanceledOnTouchOutside(false)
        val message = context.getString(R.string.txt_vip_clear_tip)
        dialog.binding.tvMessage.text = message
        dialog.binding.tvConfirm.setText(R.string.app_clear)
        dialog.binding.tvCancel.setText(R.string.app_cancel)
        // On cancel, re-queries the user in the activity's lifecycle scope and shows the toast
        // only for a non-null, non-VIP result; a null user shows nothing, because null == false is
        // false.
        dialog.onCancel = {
            context.lifecycleScope.launch {
                val helper = PayHelper
                val user = helper.queryUser()
                if (user?.isVip == false){
                    showResourceToast(R.string.txt_vip_cannot_delete)
                }
            }
        }
        dialog.show()
    }

    fun handleVersionClick(context: AboutActivity) {
        // Example: taps one to five raise clickCount to 5 with no effect; the sixth makes it 6,
        // passes the check and resets it to 0, so each later trigger takes six more taps.
        clickCount++
        if (clickCount > 5) {
            clickCount = defaultValue
            val helper = PayHelper
            if (helper.isVipActive()) {
                showClearTestVipDialog(context)
            } else {
                // Grants VIP days through PaySdk with two fixed arguments, then queryUser
                // refreshes the user before the toast; the coroutine is tied to the activity's
                // lifecycle.
                context.lifecycleScope.launch {
                    PaySdk.addVipDay("13579", "02468")
                    helper.queryUser()
                    Toast.makeText(context, "已开启测试用户模式", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
