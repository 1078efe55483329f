/*
 * Shows a retention offer for a discounted subscription: price breakdown, a live countdown, a
 * choice between payment channels, and tappable agreement links. The product comes from the
 * `product` field or the base class's `mProduct`, and `bindProduct` fills the whole view from it
 * whenever the view is created or product info is bound. The countdown runs locally between
 * onResume and onPause and is handed to and from SubDiscountCountDownManager, so the remaining
 * time carries over when the dialog is paused. The payment hooks read `selectedChannel`, store the
 * sku when payment starts, and clear it on success before dismissing and invoking
 * `paySuccessCallback`. `binding` is non-null only from onCreateView to onDestroyView, and every
 * `binding!!` call depends on that window.
 */
package com.cyvatro.pay.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.dialog.SubBaseDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.databinding.AiMeasureDialogSubWelfareRetainBinding
import com.cyvatro.pay.dialog.SubProtocolDialog
import com.cyvatro.pay.dvpay.DvPayChannelHelper
import com.cyvatro.pay.dvpay.DvPaySupport
import com.cyvatro.pay.login.LoginManager
import com.cyvatro.pay.login.SimpleLoginCallback
import com.cyvatro.pay.manager.SubDiscountCountDownManager
import com.cyvatro.pay.report.PayReporter
import com.cyvatro.pay.utils.PaySdkUtil
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

class SubWelfareRetainDialog : SubBaseDialog() {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Set in onCreateView and cleared last in onDestroyView; any `binding!!` access outside that
     * span throws.
     */
    private var binding: AiMeasureDialogSubWelfareRetainBinding? = null
    /**
     * Takes priority over `mProduct` when binding, and is nulled in onDestroyView to drop the
     * reference.
     */
    var product: ProductEntity? = null
    var paySuccessCallback: ((ProductEntity) -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Last value reported by the running timer; onPause passes it back to
     * SubDiscountCountDownManager.
     */
    private var remainingMillis: Long = 0L

    // 0 = WeChat Pay, 1 = Alipay
    private var selectedChannel: Int = 1

    override fun bindProductPage() = "page1"

    override fun onProductInfoBound() {
        super.onProductInfoBound()

        // Uses `product` first and falls back to `mProduct`; if both are null, nothing is bound.
        val bindProduct = product ?: mProduct ?: return
        bindProduct(bindProduct)
    }

    override fun onStartLaunchPayPage(product: ProductEntity, mode: Int) {
        super.onStartLaunchPayPage(product, mode)
        // The sku is stored per `mode` so that onPaySuccess can clear it later through
        // `sku.payChannel`.
        DvPaySupport.saveDvPaySku(mode, product.sku)
    }

    override fun onPaySuccess(product: ProductEntity) {
        // Order matters: clear the saved sku, dismiss, then notify; the callback runs after
        // dismissal has been requested.
        DvPaySupport.clearDvPaySku(product.sku.payChannel)
        dismissAllowingStateLoss()
        paySuccessCallback?.invoke(product)
    }

    override fun getPayChannel(): Int {
        // Channel 0 is returned directly; any other selection is resolved by DvPayChannelHelper
        // for the current product.
        return if (selectedChannel == 0) {
            0
        } else {
            DvPayChannelHelper.pickPayChannel(product ?: mProduct)
        }
    }

    override fun onLogin() {
        // When PayHelper is disabled, login is skipped and payment continues immediately.
        if (!PayHelper.enabled) {
            continuePayAfterLogin()
            return
        }

        LoginManager.login(requireActivity(), object : SimpleLoginCallback() {
            override fun onLoginSuccess(loginType: String) {
                continuePayAfterLogin()
            }

            // A failed login only reports "code_reason" (code "1001" with reason "cancel" gives
            // "1001_cancel"); payment does not continue.
            override fun onLoginFailed(loginType: String, code: String, reason: String, msg: String) {
                PayReporter.reportFailure("${code}_${reason}")
                if (loginType == "one_key_login") {
                    // No extra handling for one-key login failures
                }
            }
        })
    }

    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        return SubProtocolDialog(product ?: mProduct)
    }

    override fun payChanelConfig(): PayChanelConfig {
        return PayChanelConfig(DvPayChannelHelper.getChannelList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.subCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Copies the preset product into `mProduct` before binding, so later hooks that read
        // `mProduct` see the same product.
        product?.let {
            mProduct = it
            bindProduct(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AiMeasureDialogSubWelfareRetainBinding.inflate(inflater, container, false)

        // A transparent window background lets the layout's own shape show, and outside taps do
        // not dismiss the dialog.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setCanceledOnTouchOutside(false)

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Any earlier timer is cancelled first, so only one timer writes to the countdown views.
        countDownTimer?.cancel()
        countDownTimer = null
        // Starts from the manager's remaining time, so a countdown resumes where onPause left it
        // instead of restarting.
        remainingMillis = SubDiscountCountDownManager.getRemainingMillis()
        showCountDown(remainingMillis)
        // A 10 ms interval matches the two-digit hundredths field in showCountDown.
        countDownTimer = object : CountDownTimer(remainingMillis, 10) {
            override fun onTick(millis: Long) {
                remainingMillis = millis
                showCountDown(millis)
            }

            override fun onFinish() {
                remainingMillis = 0L
                showCountDown(0L)
                // When the time runs out, the shared countdown is stopped as well as the local
                // one.
                SubDiscountCountDownManager.stopCountDown()
            }
        }.start()
    }

    override fun onPause() {
        // Only positive time is handed back; if the timer finished, onFinish has already stopped
        // the manager.
        if (remainingMillis > 0) {
            SubDiscountCountDownManager.startCountDown(remainingMillis)
        }
        countDownTimer?.cancel()
        countDownTimer = null
        super.onPause()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        product = null
        paySuccessCallback = null
        super.onDestroyView()
        // Nulled after super so that base-class teardown can still use the view.
        binding = null
    }

    private fun bindProduct(product: ProductEntity) {
        mProduct = product

        // Sku prices are divided by 100 and truncated to two decimals; price 3000 with showPrice
        // 1990 gives 30.00 original, 10.10 discount and 19.90 total, each passed through
        // trimZeroSuffix before formatting.
        val originPrice =
            BigDecimal(product.sku.price).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        val discountPrice =
            BigDecimal(product.sku.price - product.sku.showPrice).divide(
                BigDecimal(100),
                2,
                RoundingMode.DOWN
            )
        val totalPrice =
            BigDecimal(product.sku.showPrice).divide(BigDecimal(100), 2, RoundingMode.DOWN)
        val originPriceText = PaySdkUtil.trimZeroSuffix(originPrice.toPlainString())
        val discountPriceText = PaySdkUtil.trimZeroSuffix(discountPrice.toPlainString())
        val totalPriceText = PaySdkUtil.trimZeroSuffix(totalPrice.toPlainString())
        binding!!.productName.text =
            PaySdkUtil.getMemberTypeName(product.sku.customBusinessType, requireContext())
        binding!!.subOriginPrice.text =
            getString(R.string.ai_measure_sub_exit_detainment_price_format, originPriceText)
        binding!!.couponDiscountText.text =
            getString(R.string.ai_measure_sub_welfare_retain_coupon_discount, discountPriceText)

        val discountPriceTextWithUnit = getString(
            R.string.ai_measure_sub_exit_detainment_price_format,
            discountPriceText
        )
        val totalPriceTextWithPrefix = getString(
            R.string.ai_measure_sub_welfare_retain_total_discount,
            discountPriceTextWithUnit
        )
        // Colours the formatted discount amount in red inside the total-discount sentence; if the
        // sentence does not contain it verbatim, the plain text is used.
        val highlightStart = totalPriceTextWithPrefix.indexOf(discountPriceTextWithUnit)
        if (highlightStart >= ZERO_VALUE) {
            val spannableString = SpannableString(totalPriceTextWithPrefix)
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.ai_measure_primary_red)),
                highlightStart,
                highlightStart + discountPriceTextWithUnit.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.subDiscountPrice.text = spannableString
        } else {
            binding!!.subDiscountPrice.text = totalPriceTextWithPrefix
        }

        binding!!.subtotalPrice.text =
            getString(R.string.ai_measure_sub_welfare_retain_subtotal, totalPriceText)
        // The renewal checkbox is forced on and hidden, so the user cannot untick it here.
        binding!!.subRenewalCheckBox.isChecked = true
        binding!!.subRenewalCheckBox.visibility = View.GONE

        val isOnceProduct = product.isOnceProduct
        val vipServiceAgreement = getString(R.string.ai_measure_pay_str_app_protocol_vip_service)
        val renewalAgreement = getString(R.string.ai_measure_pay_str_app_protocol_renewal)
        // One-time products use a different agreement sentence, and only non-one-time products get
        // the renewal link below.
        val protocolContent = if (isOnceProduct) {
            getString(R.string.ai_measure_sub_welfare_retain_protocol_once)
        } else {
            getString(R.string.ai_measure_sub_welfare_retain_protocol)
        }
        val protocolSpannable = SpannableString(protocolContent)

        // indexOf gives -1 when a term is absent; the end values are then meaningless, but they
        // are used only after the start check.
        val firstStart = protocolContent.indexOf(vipServiceAgreement)
        val firstEnd = firstStart + vipServiceAgreement.length
        val secondStart = protocolContent.indexOf(renewalAgreement)
        val secondEnd = secondStart + renewalAgreement.length
        val linkColor = ContextCompat.getColor(requireContext(), R.color.ai_measure_black)
        if (firstStart >= 0) {
            protocolSpannable.setSpan(
                ForegroundColorSpan(linkColor),
                firstStart,
                firstEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            protocolSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the service agreement in its own dialog; if the host is not a
                    // FragmentActivity, a toast is shown instead.
                    val serviceAgreementDialog = ServiceAgreementDialog(ServiceAgreementFragment.TYPE_SERVICE_AGREEMENT, null)
                    val activity = requireActivity()
                    if (activity is FragmentActivity) {
                        serviceAgreementDialog.show(activity.supportFragmentManager, "ServiceAgreementDialog")
                    } else {
                        PayToast.showShort(R.string.ai_measure_invalid_activity_msg)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Overrides the default link styling so that the link stays black and is not
                    // underlined.
                    ds.color = ContextCompat.getColor(requireContext(), R.color.ai_measure_black)
                    ds.isUnderlineText = false
                }
            }, firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (!isOnceProduct && secondStart >= 0) {
            protocolSpannable.setSpan(
                ForegroundColorSpan(linkColor),
                secondStart,
                secondEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            protocolSpannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The renewal agreement dialog receives the same product that was bound here.
                    val subProtocolDialog = SubProtocolDialog(product)
                    val activity = requireActivity()
                    if (activity is FragmentActivity) {
                        subProtocolDialog.show(activity.supportFragmentManager, "SubBaseProtocolDialog")
                    } else {
                        PayToast.showShort(R.string.ai_measure_invalid_activity_msg)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.ai_measure_black)
                    ds.isUnderlineText = false
                }
            }, secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding!!.tvProtocol.text = protocolSpannable
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding!!.tvProtocol.movementMethod = LinkMovementMethod.getInstance()

        val currentProduct = mProduct
        if (currentProduct != null) {
            // If the channel list is null or empty, both containers keep their layout visibility
            // and `selectedChannel` keeps its current value.
            val supportPayChannel = currentProduct.supportPayChannel()
            if (!supportPayChannel.isNullOrEmpty()) {
                binding!!.alipayContainer.visibility =
                    if (DvPayChannelHelper.hasSupportedChannel(supportPayChannel)) View.VISIBLE else View.GONE
                binding!!.wechatContainer.visibility =
                    if (supportPayChannel.contains(0)) View.VISIBLE else View.GONE

                // The selection rule runs in this order: only channel 0 selects 0; a single
                // channel that DvPayChannelHelper supports selects 1; otherwise the product's
                // WeChat default flag decides, and 1 is the fallback. For example, [0] gives 0,
                // while two channels with the flag false give 1.
                if (supportPayChannel.size == 1 && supportPayChannel.contains(0)) {
                    selectChannel(0)
                } else if (
                    supportPayChannel.size == 1 &&
                    DvPayChannelHelper.hasSupportedChannel(supportPayChannel)
                ) {
                    selectChannel(1)
                } else if (currentProduct.isDefaultSelectedWxPay) {
                    selectChannel(0)
                } else {
                    selectChannel(1)
                }
            }
        }

        // Listeners are set again on each bind, replacing the previous ones.
        binding!!.alipayContainer.setOnClickListener {
            selectChannel(1)
        }
        binding!!.wechatContainer.setOnClickListener {
            selectChannel(0)
        }

        // The button label comes from the "btnTextWelfareDialog" key in the sku's external JSON; a
        // missing, blank or unparsable value falls back to the string resource.
        val payButtonText = try {
            val external = product.sku.external
            if (external.isNullOrEmpty()) null
            else JSONObject(external).optString("btnTextWelfareDialog").takeIf { it.isNotBlank() }
        } catch (e: Exception) {
            null
        }
        binding!!.subBtPay.text =
            if (payButtonText.isNullOrEmpty()) {
                getString(R.string.ai_measure_sub_welfare_retain_pay_btn)
            } else {
                payButtonText
            }
    }

    /**
     * Images change only for 0 and 1; any other value updates `selectedChannel` without changing
     * the images, and getPayChannel treats it like 1.
     */
    fun selectChannel(channel: Int) {
        selectedChannel = channel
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
     * Splits the time into hours, minutes, seconds and hundredths; 3,723,456 ms shows 01:02:03:45.
     * Negative input is clamped to zero, and hours are not capped, so 100 or more hours prints
     * three digits.
     */
    private fun showCountDown(remainingMillis: Long) {
        val millis = remainingMillis.coerceAtLeast(ZERO_VALUE.toLong())
        val hour = millis / 3_600_000L
        val minute = (millis % 3_600_000L) / 60_000L
        val second = (millis % 60_000L) / 1_000L
        val milli = (millis % 1_000L) / 10L
        binding!!.discountCountDownH.text = String.format("%02d", hour)
        binding!!.discountCountDownM.text = String.format("%02d", minute)
        binding!!.discountCountDownS.text = String.format("%02d", second)
        binding!!.discountCountDownMs.text = String.format("%02d", milli)
    }
}
