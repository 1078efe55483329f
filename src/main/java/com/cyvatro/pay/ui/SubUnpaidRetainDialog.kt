/*
 * A retention dialog for an unpaid subscription that shows the discount on the bound product, lets
 * the user pick between a WeChat row and a second channel row, and continues the purchase after an
 * optional login. It overrides hooks of SubBaseDialog, which supplies mProduct and drives the
 * flow: onProductInfoBound fills the view, getPayChannel turns the selection into a channel,
 * onStartLaunchPayPage saves the SKU through DvPaySupport, and onPaySuccess clears it again. The
 * view binding exists only between onCreateView and onDestroyView, and every hook that touches it
 * dereferences it with !!.
 */
package com.cyvatro.pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.dialog.SubBaseDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.databinding.AiMeasureDialogSubUnpaidRetainBinding
import com.cyvatro.pay.dialog.SubProtocolDialog
import com.cyvatro.pay.dvpay.DvPayChannelHelper
import com.cyvatro.pay.dvpay.DvPaySupport
import com.cyvatro.pay.login.LoginManager
import com.cyvatro.pay.login.SimpleLoginCallback
import com.cyvatro.pay.report.PayReporter
import com.cyvatro.pay.utils.PaySdkUtil
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONObject

class SubUnpaidRetainDialog : SubBaseDialog() {
    companion object {
        /**
         * Public channel id that is also matched directly against the ids in
         * product.supportPayChannel().
         */
        const val CHANNEL_WECHAT = 0
        private const val CHANNEL_ALIPAY = 1
    }

    private var binding: AiMeasureDialogSubUnpaidRetainBinding? = null

    /**
     * Starts on the Alipay row, so it stays there if no channel rule below selects one.
     */
    private var selectedChannel = CHANNEL_ALIPAY

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflater.inflate(R.layout.ai_measure_dialog_sub_unpaid_retain, container, false).apply {
            binding = AiMeasureDialogSubUnpaidRetainBinding.bind(this)

            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog?.setCanceledOnTouchOutside(false)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * WeChat is returned as the constant itself; any other selection is resolved by
     * DvPayChannelHelper.pickPayChannel, so CHANNEL_ALIPAY is never returned here.
     */
    override fun getPayChannel(): Int {
        return if (selectedChannel == CHANNEL_WECHAT) {
            CHANNEL_WECHAT
        } else {
            DvPayChannelHelper.pickPayChannel(mProduct)
        }
    }

    override fun onLogin() {
        // With PayHelper disabled the login step is skipped and payment continues at once.
        if (!PayHelper.enabled) {
            continuePayAfterLogin()
            return
        }
        LoginManager.login(requireActivity(), object : SimpleLoginCallback() {
            override fun onLoginSuccess(type: String) {
                continuePayAfterLogin()
            }
            override fun onLoginFailed(type: String, code: String, reason: String, msg: String) {
                // The same "code_reason" key that is reported is used below to pick the toast
                // text.
                PayReporter.reportFailure("${code}_${reason}")
                val isOneKey = type == "one_key_login"
                val failKey = "${code}_${reason}"
                // A one-key login failure takes precedence over the specific code_reason matches,
                // and unmatched keys fall back to the generic message.
                val msgResId = when {
                    isOneKey -> R.string.ai_measure_o_k_l_f_s_t_s_l
                    failKey == "300_H3017" -> R.string.ai_measure_b_f
                    failKey == "-1_net_err" -> R.string.ai_measure_l_p_f
                    failKey == "401_H4002" -> R.string.ai_measure_v_c_e
                    else -> R.string.ai_measure_l_f
                }
                Toast.makeText(activity, msgResId, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onPaySuccess(product: ProductEntity) {
        // Undoes the saveDvPaySku done in onStartLaunchPayPage for the same pay channel.
        DvPaySupport.clearDvPaySku(product.sku.payChannel)
        if (PayHelper.enabled) {
            super.onPaySuccess(product)
        } else {
            this.dismissAllowingStateLoss()
        }
    }

    override fun onProductInfoBound() {
        super.onProductInfoBound()

        mProduct?.let { product ->
            val originalPrice =
                (product.sku.price.toBigDecimal().divide(BigDecimal(100), 2, RoundingMode.DOWN))

            val discPrice =
                (product.sku.price.toBigDecimal() - product.sku.showPrice.toBigDecimal()).divide(BigDecimal(100), 2, RoundingMode.DOWN)
            val discPriceText = PaySdkUtil.trimZeroSuffix(discPrice.toPlainString())

            binding!!.discountValue.text = discPriceText

            val memberTypeName = PaySdkUtil.getMemberTypeName(product.sku.customBusinessType, requireContext())
            binding!!.discountType.text = context?.getString(
                R.string.ai_measure_sub_home_retain_discount_desc,
                memberTypeName
            )

            binding!!.subDesc.text = context?.getString(
                R.string.ai_measure_sub_home_retain_desc,
                PaySdkUtil.trimZeroSuffix(originalPrice.toPlainString()),
                discPriceText
            )

            // If the channel list is null or empty, row visibility is left as inflated and the
            // selection stays on the Alipay default.
            product.supportPayChannel()?.takeIf { it.isNotEmpty() }?.let { channels ->
                binding!!.alipayContainer.isVisible = DvPayChannelHelper.hasSupportedChannel(channels)
                binding!!.wechatContainer.isVisible = channels.contains(CHANNEL_WECHAT)

                // With one channel, the matching row is selected; if neither rule matches, the
                // selection is not changed.
                if (channels.size == 1) {
                    when {
                        channels.contains(CHANNEL_WECHAT) -> selectChannel(CHANNEL_WECHAT)
                        DvPayChannelHelper.hasSupportedChannel(channels) -> selectChannel(CHANNEL_ALIPAY)
                    }
                } else {
                    if (product.isDefaultSelectedWxPay) {
                        selectChannel(CHANNEL_WECHAT)
                    } else {
                        selectChannel(CHANNEL_ALIPAY)
                    }
                }
            }

            binding!!.alipayContainer.setOnClickListener {
                selectChannel(CHANNEL_ALIPAY)
            }

            binding!!.wechatContainer.setOnClickListener {
                selectChannel(CHANNEL_WECHAT)
            }

            // A missing key gives an empty string and malformed JSON gives null, and both fall
            // back to the default button text.
            val externalBtnText = try {
                mProduct?.sku?.external?.let { JSONObject(it).optString("btnTextUnpaidDialog") }
            } catch (_: Exception) {
                null
            }
            if (!externalBtnText.isNullOrEmpty()) {
                binding!!.subBtPay.text = externalBtnText
            } else {
                binding!!.subBtPay.setText(R.string.ai_measure_sub_home_retain_pay_btn)
            }
        }
    }

    override fun onStartLaunchPayPage(product: ProductEntity, payChannel: Int) {
        super.onStartLaunchPayPage(product, payChannel)
        DvPaySupport.saveDvPaySku(payChannel, product.sku)
    }

    override fun payChanelConfig(): PayChanelConfig {
        return PayChanelConfig(DvPayChannelHelper.getChannelList())
    }

    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        return SubProtocolDialog(mProduct)
    }

    override fun bindProductPage(): String {
        return "page4"
    }

    /**
     * Channel values other than the two constants only update selectedChannel and leave both check
     * images unchanged.
     */
    fun selectChannel(channel: Int) {
        selectedChannel = channel

        when (channel) {
            CHANNEL_ALIPAY -> {
                binding!!.wechatCheckImg.isSelected = false
                binding!!.alipayCheckImg.isSelected = true
            }

            CHANNEL_WECHAT -> {
                binding!!.wechatCheckImg.isSelected = true
                binding!!.alipayCheckImg.isSelected = false
            }
        }
    }
}
