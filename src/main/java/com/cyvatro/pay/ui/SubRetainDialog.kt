/*
 * Shows a retention subscription dialog. It highlights phrases in its title and summary, runs a
 * banner of stored report users, and lets the user choose between a WeChat entry and a second
 * entry whose pay channel comes from DvPayChannelHelper. Once the base class binds a product,
 * onProductInfoBound sets which entries show and which is preselected. getPayChannel then turns
 * that choice into the channel used for payment. The SKU is saved through DvPaySupport when the
 * pay page launches and cleared on success, and login runs first only when PayHelper.enabled is
 * true.
 */
package com.cyvatro.pay.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.dialog.SubBaseDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.lib.banner.BannerDriver
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.databinding.AiMeasureDialogSubRetainBinding
import com.cyvatro.pay.dialog.SubProtocolDialog
import com.cyvatro.pay.dvpay.DvPayChannelHelper
import com.cyvatro.pay.dvpay.DvPaySupport
import com.cyvatro.pay.login.LoginManager
import com.cyvatro.pay.login.SimpleLoginCallback
import com.cyvatro.pay.manager.ExitPulseReportLocalDataManager
import com.cyvatro.pay.report.PayReporter
import com.cyvatro.pay.ui.adapter.ExitPulseReportBannerAdapter

class SubRetainDialog : SubBaseDialog() {
    /**
     * A new protocol dialog instance is built on every call, so no instance is shared between
     * calls.
     */
    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog? {
        return SubProtocolDialog(null)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below throws if it
     * runs outside that window.
     */
    var binding: AiMeasureDialogSubRetainBinding? = null
    /**
     * Starts at ALI_CHANNEL, so if onProductInfoBound selects nothing, getPayChannel still defers
     * to DvPayChannelHelper.
     */
    private var selectedChannel = 1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AiMeasureDialogSubRetainBinding.inflate(inflater, container, false)

        // The window background is made transparent so only the inflated layout draws, and outside
        // touches do not cancel the dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    /**
     * Only 0 and 1 update the check images. Any other value is still stored, and getPayChannel
     * treats it like the non-WeChat choice.
     */
    fun selectChannel(channel: Int) {
        selectedChannel = channel

        when (channel) {
            WECHAT_CHANNEL -> {
                binding!!.wechatCheckImg.isSelected = true
                binding!!.alipayCheckImg.isSelected = false
            }

            ALI_CHANNEL -> {
                binding!!.wechatCheckImg.isSelected = false
                binding!!.alipayCheckImg.isSelected = true
            }
        }
    }

    override fun bindProductPage(): String {
        return "page2"
    }

    /**
     * When PayHelper.enabled is false, login is skipped and payment continues at once. Otherwise
     * payment continues only from onLoginSuccess.
     */
    override fun onLogin() {
        if (!PayHelper.enabled) {
            continuePayAfterLogin()
            return
        }
        LoginManager.login(
            requireActivity(),
            object : SimpleLoginCallback() {
                override fun onLoginSuccess(type: String) {
                    continuePayAfterLogin()
                }

                override fun onLoginFailed(
                    type: String,
                    code: String,
                    reason: String,
                    msg: String
                ) {
                    // The failure is reported as code joined to reason, e.g. code "-1" and reason
                    // "net_err" give "-1_net_err". The same key picks the toast text below, and
                    // unmatched keys fall back to a generic string.
                    PayReporter.reportFailure("${code}_$reason")
                    // One-key login failures always get their own message, whatever the code and
                    // reason.
                    if (type == "one_key_login") {
                        Toast.makeText(activity, R.string.ai_measure_o_k_l_f_s_t_s_l, Toast.LENGTH_SHORT).show()
                        return
                    }
                    val errorResId = when ("${code}_$reason") {
                        "-1_net_err" -> R.string.ai_measure_l_p_f
                        "401_H4002" -> R.string.ai_measure_v_c_e
                        "300_H3017" -> R.string.ai_measure_b_f
                        else -> R.string.ai_measure_l_f
                    }
                    Toast.makeText(activity, errorResId, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    override fun onPayFailed(errorCode: Int, msg: String) {
        super.onPayFailed(errorCode, msg)
    }

    override fun getPayChannel(): Int {
        // Only the WeChat choice is returned as-is. Any other selection asks the helper to pick a
        // channel for the current product.
        return if (selectedChannel == WECHAT_CHANNEL) WECHAT_CHANNEL
        else DvPayChannelHelper.pickPayChannel(mProduct)
    }

    override fun onStartLaunchPayPage(product: ProductEntity, payChannel: Int) {
        super.onStartLaunchPayPage(product, payChannel)
        // Saved after the base launch step, keyed by the pay channel; onPaySuccess clears it again
        // using the SKU's own payChannel.
        DvPaySupport.saveDvPaySku(payChannel, product.sku)
    }

    override fun onPaySuccess(product: ProductEntity) {
        // The saved SKU is cleared before either branch, so it is dropped even when the base
        // success handling is skipped.
        DvPaySupport.clearDvPaySku(product.sku.payChannel)
        if (!PayHelper.enabled) {
            dismissAllowingStateLoss()
        } else {
            super.onPaySuccess(product)
        }
    }

    override fun onProductInfoBound() {
        super.onProductInfoBound()
        mProduct?.let { product ->

            val supportedChannels = product.supportPayChannel()
            when {
                // With no supported channels, both containers keep their layout visibility and
                // selectedChannel stays as it was.
                supportedChannels.isNullOrEmpty() -> {

                }

                else -> {
                    // Each entry is shown only if the product supports it. For example, channels
                    // [0] show WeChat, and show the second entry only if the helper also finds a
                    // channel it supports in [0].
                    binding!!.alipayContainer.visibility =
                        if (DvPayChannelHelper.hasSupportedChannel(supportedChannels)) View.VISIBLE else View.GONE
                    binding!!.wechatContainer.visibility =
                        if (supportedChannels.contains(WECHAT_CHANNEL)) View.VISIBLE else View.GONE

                    when {
                        // A single channel preselects whichever entry supports it. With two or
                        // more, isDefaultSelectedWxPay decides, and the non-WeChat entry is the
                        // default otherwise.
                        supportedChannels.size == 1 ->
                            when {
                                supportedChannels.contains(WECHAT_CHANNEL) ->
                                    selectChannel(WECHAT_CHANNEL)

                                DvPayChannelHelper.hasSupportedChannel(supportedChannels) ->
                                    selectChannel(ALI_CHANNEL)

                                else -> {}
                            }

                        product.isDefaultSelectedWxPay ->
                            selectChannel(WECHAT_CHANNEL)

                        else ->
                            selectChannel(ALI_CHANNEL)
                    }
                }
            }
        }
        // Listeners are attached even when the channel list was empty, so tapping either container
        // can still change the selection.
        binding!!.alipayContainer.setOnClickListener {
            selectChannel(ALI_CHANNEL)
        }
        binding!!.wechatContainer.setOnClickListener {
            selectChannel(WECHAT_CHANNEL)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val originalText =
            getString(R.string.ai_measure_pulse_new_exit_report_dialog_title)
        val highlightText =
            getString(R.string.ai_measure_pulse_new_exit_report_dialog_title_highlight)
        // The color is applied only if the highlight string occurs in the title. Otherwise the
        // plain title is shown, so translations lacking the phrase still display.
        val startIndex = originalText.indexOf(highlightText)

        if (startIndex != -1) {
            val spannableString = SpannableString(originalText)
            val highlightColor = ContextCompat.getColor(requireContext(), R.color.ai_measure_c_FF174F)
            val colorSpan = ForegroundColorSpan(highlightColor)
            // The end is exclusive, e.g. start 4 and length 3 color characters 4 to 6.
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge uncolored.
            val endIndex = startIndex + highlightText.length
            spannableString.setSpan(
                colorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.title.text = spannableString
        } else {
            binding!!.title.text = originalText
        }

        val originalTextSummary =
            getString(R.string.ai_measure_pulse_new_exit_report_dialog_summary_text)
        // This phrase is hard-coded rather than a resource, so it matches only when the summary
        // string contains it exactly; otherwise the plain summary is used.
        val highlightTextSummary = "心血管风险、心脏风险、中风风险等10项指标"
        val highlightTextSummaryIndex = originalTextSummary.indexOf(highlightTextSummary)

        if (highlightTextSummaryIndex != -1) {
            val spannableString = SpannableString(originalTextSummary)
            val highlightColor = ContextCompat.getColor(requireContext(), R.color.ai_measure_c_FF174F)
            val colorSpan = ForegroundColorSpan(highlightColor)
            spannableString.setSpan(colorSpan, highlightTextSummaryIndex, highlightTextSummaryIndex+highlightTextSummary.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding!!.healthSummaryText.text = spannableString
        } else {
            binding!!.healthSummaryText.text = originalTextSummary
        }

        val viewPager = binding!!.subPageBannerView
        val data = ExitPulseReportLocalDataManager.getExitReportUsers()
        val adapter = ExitPulseReportBannerAdapter(data)
        viewPager.adapter = adapter

        val autoScrollHelper = BannerDriver(viewPager)
        // The banner driver is bound to this dialog's lifecycle before attach is called on it.
        autoScrollHelper.attachLifecycle(this)
        autoScrollHelper.attach()
    }

    override fun payChanelConfig(): PayChanelConfig {

        // The channel config is rebuilt from the helper's current list on each call.
        return PayChanelConfig(DvPayChannelHelper.getChannelList())
    }

    companion object {
        /**
         * A UI selection marker only: getPayChannel never returns it directly but asks
         * DvPayChannelHelper instead.
         */
        private const val ALI_CHANNEL = 1
        // Also the WeChat pay-channel id in the product's supported channels
        const val WECHAT_CHANNEL = 0
    }
}
