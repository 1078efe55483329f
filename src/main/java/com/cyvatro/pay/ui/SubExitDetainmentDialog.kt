/*
 * Shows a dialog that compares the exit product's original price with its discounted price and
 * lets the user pick one of two payment rows before paying through the SubBaseRetainDialog flow.
 * onCreateView checks that the layout is complete and builds the binding. onProductInfoBound then
 * fills in the prices, the button text and the channel rows, and wires the click listeners; it
 * must run while the binding is set, between onCreateView and onDestroyView. selectChannel records
 * the chosen row in selectedChannel, which getPayChannel later turns into the channel the base
 * class pays with. DvPaySupport holds the SKU from the launch of the pay page until payment
 * succeeds.
 */
package com.cyvatro.pay.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.cyvatro.pay.R
import com.cyvatro.pay.databinding.AiMeasureDialogSubExitDetainmentBinding
import com.cyvatro.pay.dialog.SubProtocolDialog
import com.cyvatro.pay.dvpay.DvPayChannelHelper
import com.cyvatro.pay.dvpay.DvPaySupport
import com.cyvatro.pay.utils.PaySdkUtil
import com.tools.pay.entity.Sku

import java.math.BigDecimal
import java.math.RoundingMode

import org.json.JSONObject

class SubExitDetainmentDialog : SubBaseRetainDialog() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! use below throws if it
     * runs outside that window.
     */
    private var binding: AiMeasureDialogSubExitDetainmentBinding? = null
    /**
     * Holds a row choice, not the final channel code: 0 is the WeChat row, and any other value is
     * resolved through DvPayChannelHelper.pickPayChannel in getPayChannel.
     */
    private var selectedChannel = DEFAULT_CHANNEL

    /**
     * Passes getExitProduct(), which may be null, straight to the protocol dialog.
     */
    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        return SubProtocolDialog(getExitProduct())
    }

    /**
     * Hands control back to the base class's continuePayAfterLogin once login completes.
     */
    override fun onLogin() {
        continuePayAfterLogin()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.ai_measure_dialog_sub_exit_detainment, container, false)
        // Every required view must be present; the id of the first missing one is reported.
        var id = R.id.alipay_check_img
        // do-while(false) runs once and acts as a labelled block, so any missing view breaks out
        // to the throw below while id still holds the resource that failed.
        bind@ do {
            val alipayCheckImg = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.alipay_container
            val alipayContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.alipay_content
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.alipay_icon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.content_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.exit_dialog_discounted_price_value
            val exitDialogDiscountedPriceValue = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.guide_horizonal_price_down_bottom
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_horizonal_price_down_top
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_horizonal_price_new_top
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_horizonal_vip_benefits_center
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_left_price_vertical
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_price_horizonal
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_right_price_vertical
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_sub_tb_pay_bottom
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_vertical_price_discounted_left
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.guide_vertical_price_discounted_right
            ViewBindings.findChildViewById<Guideline>(view, id) ?: break@bind
            id = R.id.pay_channel_group
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.price_discounted_indicator
            ViewBindings.findChildViewById<View>(view, id) ?: break@bind
            id = R.id.price_discounted_tag
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.price_down_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.sub_bt_pay
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.sub_bt_pay_text
            val subBtPayText = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.sub_pay_container
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.tv_discount_price_center
            val tvDiscountPriceCenter = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: break@bind
            id = R.id.tv_original_price_left
            val tvOriginalPriceLeft = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.tv_original_price_right
            val tvOriginalPriceRight = ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.vip_benefit_blood_breath
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.vip_benefit_blood_pressure
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.vip_benefit_blood_sugar
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.vip_benefit_bp_img
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.vip_benefit_bp_text
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.vip_benefit_br_img
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.vip_benefit_br_text
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.vip_benefit_bs_img
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.vip_benefit_bs_text
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.vip_benefit_container
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
            id = R.id.vip_benefit_pulse
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.vip_benefit_pulse_img
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.vip_benefit_pulse_text
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.vip_benefits_title
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.vipExitIvClose
            val vipExitIvClose = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.wechat_check_img
            val wechatCheckImg = ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind
            id = R.id.wechat_container
            val wechatContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
            id = R.id.wechat_content
            ViewBindings.findChildViewById<TextView>(view, id) ?: break@bind
            id = R.id.wechat_icon
            ViewBindings.findChildViewById<ImageView>(view, id) ?: break@bind

            // Only eleven of the checked views are kept in the binding; the rest are looked up
            // only to prove the layout is complete. The root must be a ConstraintLayout, or this
            // cast throws ClassCastException.
            val root = view as ConstraintLayout
            val binding = AiMeasureDialogSubExitDetainmentBinding(
                root,
                alipayCheckImg,
                alipayContainer,
                exitDialogDiscountedPriceValue,
                subBtPayText,
                tvDiscountPriceCenter,
                tvOriginalPriceLeft,
                tvOriginalPriceRight,
                vipExitIvClose,
                wechatCheckImg,
                wechatContainer
            )
            binding.also {
                this.binding = it
            }
            return binding.root
        } while (false)
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view hierarchy
        // alive.
        binding = null
    }

    override fun payChanelConfig(): PayChanelConfig {
        // The channel list offered to the base payment flow comes entirely from
        // DvPayChannelHelper.
        return PayChanelConfig(DvPayChannelHelper.getChannelList())
    }

    override fun onProductInfoBound() {
        super.onProductInfoBound()
        // Without an exit product, nothing is filled in and no click listeners are set, so the
        // rows and the close button do nothing.
        val product = getExitProduct() ?: return
        val sku: Sku? = product.sku
        // SKU amounts are divided by 100 and scaled to two decimals, e.g. price 2990 and showPrice
        // 1990 give 29.90 original, 19.90 shown and 10.00 saving.
        val oldPrice = BigDecimal(product.sku.price).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        val showPrice = BigDecimal(product.sku.showPrice).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        // The saving is subtracted in whole units before scaling; if showPrice exceeds price, the
        // result is negative.
        val discountPrice =
            BigDecimal(product.sku.price - product.sku.showPrice).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        // Both original-price views get the same formatted text; if no Context is attached, the
        // text becomes empty.
        binding!!.tvOriginalPriceLeft.text =
            getContext()?.getString(R.string.ai_measure_sub_exit_detainment_price_format, PaySdkUtil.trimZeroSuffix(oldPrice.toPlainString())) ?: ""
        binding!!.tvOriginalPriceRight.text =
            getContext()?.getString(R.string.ai_measure_sub_exit_detainment_price_format, PaySdkUtil.trimZeroSuffix(oldPrice.toPlainString())) ?: ""
        binding!!.tvDiscountPriceCenter.text = PaySdkUtil.trimZeroSuffix(discountPrice.toPlainString())
        binding!!.exitDialogDiscountedPriceValue.text =
            getContext()?.getString(R.string.ai_measure_sub_exit_detainment_price_format, PaySdkUtil.trimZeroSuffix(showPrice.toPlainString())) ?: ""

        // 中间按钮自定义文案
        var msg = sku?.external?.run {
            // external is parsed as a JSON object string. Malformed JSON yields null, a missing
            // key yields an empty string from optString, and a null external skips the block; all
            // three fall back to the default button label below.
            try {
                val json = JSONObject(this)
                json.optString("btnTextExitDialog")
            } catch (e: Exception) {
                null
            }
        }
        if (!msg.isNullOrEmpty()) {
            binding!!.subBtPayText.text = msg
        } else {
            binding!!.subBtPayText.setText(R.string.ai_measure_sub_exit_detainment_pay_btn)
        }

        // A null or empty channel list leaves both rows at their layout visibility and leaves
        // selectedChannel at DEFAULT_CHANNEL.
        getExitProduct()?.let { currentProduct ->
            currentProduct.supportPayChannel()?.also { payChannels ->
                if (payChannels.isNotEmpty()) {
                    binding!!.run {
                        // The WeChat row shows only when channel 0 is listed; the other row shows
                        // when DvPayChannelHelper accepts any listed channel.
                        alipayContainer.isVisible =
                            DvPayChannelHelper.hasSupportedChannel(payChannels)
                        wechatContainer.isVisible = payChannels.contains(0)
                        // A single channel selects its own row, e.g. [0] selects row 0, and a lone
                        // channel the helper rejects selects nothing. With several channels,
                        // isDefaultSelectedWxPay decides between row 0 and row 1.
                        if (payChannels.size == 1) {
                            if (payChannels.contains(0)) {
                                selectChannel(0)
                            } else if (DvPayChannelHelper.hasSupportedChannel(payChannels)) {
                                selectChannel(1)
                            }
                        } else {
                            if (currentProduct.isDefaultSelectedWxPay) {
                                selectChannel(0)
                            } else {
                                selectChannel(1)
                            }
                        }
                    }
                }
            }
        }
        // setOnClickListener replaces any earlier listener, so binding the product again does not
        // stack handlers.
        binding!!.alipayContainer.setOnClickListener {
            selectChannel(1)
        }
        binding!!.wechatContainer.setOnClickListener {
            selectChannel(0)
        }
        binding!!.vipExitIvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * A value other than 0 or 1 is stored but leaves both check images unchanged.
     */
    fun selectChannel(channel: Int) {
        this.selectedChannel = channel
        when (channel) {
            0 -> {
                binding!!.wechatCheckImg.isSelected = true
                binding!!.alipayCheckImg.isSelected = false
            }

            1 -> {
                binding!!.wechatCheckImg.isSelected = false
                binding!!.alipayCheckImg.isSelected = true
            }
        }
    }

    /**
     * Row 0 maps directly to channel 0; every other value asks DvPayChannelHelper to choose a
     * channel for the exit product.
     */
    override fun getPayChannel(): Int {
        return if (selectedChannel == 0) {
            0
        } else {
            DvPayChannelHelper.pickPayChannel(getExitProduct())
        }
    }

    /**
     * Stores the SKU with DvPaySupport under the launch channel; onPaySuccess later clears it
     * using the SKU's own payChannel.
     */
    override fun onStartLaunchPayPage(product: ProductEntity, channel: Int) {
        super.onStartLaunchPayPage(product, channel)
        DvPaySupport.saveDvPaySku(channel, product.sku)
    }

    override fun onPaySuccess(product: ProductEntity) {
        // The saved SKU is cleared before the base class handles success, and the dialog is
        // dismissed last; dismissAllowingStateLoss still works after the state has been saved.
        DvPaySupport.clearDvPaySku(product.sku.payChannel)
        super.onPaySuccess(product)
        dismissAllowingStateLoss()
    }

    /**
     * Page key this dialog returns to the base class for its product page.
     */
    override fun onBindProductPage(): String {
        return "page3"
    }

    companion object {
        /** The Alipay row, selected until a channel is chosen. */
        const val DEFAULT_CHANNEL = 1
    }
}
