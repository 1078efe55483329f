/*
 * Drives a multi-product subscription page on top of SubBaseMultiFragment. It fills the page's
 * views, then responds to base-class callbacks for data loading, product selection, payment
 * results, login and exit. The user's channel choice lives in selectedPayChannel. It is written by
 * selectPayChannel, either from the two channel rows or from refreshPayChannelVisibility, and read
 * by getPayChannel when a payment starts. A discount countdown is rebuilt in onResume from
 * SubDiscountCountDownManager and handed back in onPause; a looping banner video from the cache
 * directory pauses and resumes alongside it. Animator, timer and player are all stopped in
 * onDestroyView before binding is cleared.
 */
package com.cyvatro.pay.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.SurfaceTexture
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.subscribe.base.SubBaseMultiFragment
import com.base.subscribe.base.SubBasePaySuccessDialog
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.utils.SubSpannableUtil
import com.bumptech.glide.Glide
import com.callaren.phonelogin.PhoneLoginHelper
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.adapter.SubCommentAdapter
import com.cyvatro.pay.adapter.SubPageProductAdapter
import com.cyvatro.pay.adapter.SubPageVipFeatureAdapter
import com.cyvatro.pay.databinding.AiMeasureFragmentSubMultiProductsLayoutBinding
import com.cyvatro.pay.dialog.SubProtocolDialog
import com.cyvatro.pay.dialog.SubSuccessDialog
import com.cyvatro.pay.dvpay.DvPayCallbackHub
import com.cyvatro.pay.dvpay.DvPayChannelHelper
import com.cyvatro.pay.dvpay.DvPaySupport
import com.cyvatro.pay.login.LoginManager
import com.cyvatro.pay.manager.SubDiscountCountDownManager
import com.cyvatro.pay.manager.SubPageLocalDataManager
import com.cyvatro.pay.utils.UiUtils
import com.cyvatro.pay.view.divider.LinearLayoutDivider
import com.tools.pay.PaySdk
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class SubMultiProductsFragment : SubBaseMultiFragment() {

    /**
     * Only one player exists at a time: playBannerVideo releases any previous one first, and both
     * onSurfaceTextureDestroyed and onDestroyView release it.
     */
    private var videoPlayer: MediaPlayer? = null
    private var buttonPulseAnimator: AnimatorSet? = null
    /**
     * Recreated on every onResume and cancelled in onPause and onDestroyView, so at most one timer
     * runs while the fragment is resumed.
     */
    private var discountCountDownTimer: DiscountCountDownTimer? = null
    /**
     * Read from SubDiscountCountDownManager in onResume and stored back in onPause only when above
     * zero.
     */
    private var discountRemainingMillis: Long = 0
    /**
     * Set in onCreateView and cleared last in onDestroyView, so every access outside that window
     * goes through a null check.
     */
    @JvmField
    internal var binding: AiMeasureFragmentSubMultiProductsLayoutBinding? = null

    /**
     * Set when the retry dialog is shown after a qualifying failure. While it is true,
     * handleExitTask finishes the activity instead of offering the retain dialog. Reset when the
     * view is destroyed.
     */
    private var payFailed: Boolean = false

    /**
     * 0 is the wechatContainer row and 1 the alipayContainer row. Starting at 1 means
     * getPayChannel defers to DvPayChannelHelper until 0 is chosen.
     */
    private var selectedPayChannel = 1

    /**
     * Looked up in the app cache directory; the banner plays only if that file already exists
     * there.
     */
    internal val bannerVideoName = "vip_banner.mp4"

    companion object {
        const val INITIAL_VALUE = 0

    }

    /**
     * Returns quietly when detached or hosted by another activity; posting to the UI thread lets
     * this be called from any thread.
     */
    internal fun hideLoadingOnActivity() {
        val host = activity as? SubMultiProductsActivity ?: return
        host.runOnUiThread { host.hideLoading() }
    }

    internal fun showLoadingOnActivity() {
        val host = activity as? SubMultiProductsActivity ?: return
        host.runOnUiThread { host.showLoading() }
    }

    /**
     * Plays the file looped onto the given surface. The cover stays visible until the first frame
     * renders; then the TextureView is shown and the cover hidden, so the cover masks the empty
     * surface.
     */
    fun playBannerVideo(videoFile: File, surface: Surface) {
        releaseVideoPlayer()
        val videoView = binding?.videoView
        val videoCover = binding?.videoCover
        try {
            videoPlayer = MediaPlayer().apply {
                setSurface(surface)
                setDataSource(videoFile.absolutePath)
                isLooping = true
                // prepareAsync returns at once; playback begins here when preparation completes.
                setOnPreparedListener { it.start() }
                setOnInfoListener { _, what, _ ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        videoView?.visibility = View.VISIBLE
                        videoCover?.visibility = View.GONE
                    }
                    // Returning false leaves the info event unconsumed.
                    false
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // a completion listener.
                setOnErrorListener { _, _, _ -> true }
                prepareAsync()
            }
        } catch (e: Exception) {
            e.message
            // Any setup failure, such as an unreadable file, drops the half-built player.
            releaseVideoPlayer()
        }
    }



    /**
     * 0 passes straight through. Any other selection asks DvPayChannelHelper for a channel based
     * on curSelectedProduct, so the result changes with the selected product.
     */
    override fun getPayChannel(): Int {
        return if (selectedPayChannel == 0) {
            0
        } else {
            DvPayChannelHelper.pickPayChannel(curSelectedProduct)
        }
    }

    /**
     * Only trial SKUs get custom text, built from the trial length and "price/period". Trial
     * version 1 counts days, version 2 counts a length in seconds, and any other version uses the
     * base text.
     */
    override fun getRenewalNotice(renewalPrice: String, period: String): String {
        val curSelectedProduct = curSelectedProduct
        if (curSelectedProduct != null && curSelectedProduct.sku.isOnTrial()) {
            val sku = curSelectedProduct.sku
            val trialVersion = sku.getTrialVersion()

            when (trialVersion) {
                1 -> {
                    val trialDays = sku.getTrialDays()
                    val dayText = "$trialDays${getString(R.string.ai_measure_day)}"
                    val rightText = "$renewalPrice/$period"
                    return getString(R.string.ai_measure_sub_renewal_notice_new, dayText, rightText)
                }
                2 -> {
                    val timeLength = sku.getTrialTimeLength()
                    // Over one hour shows rounded hours. For example, 5400 s is 1.5, which rounds
                    // to 2 hours. Exactly 3600 s is not over the limit and falls to the minute
                    // branch as 60 minutes.
                    if (timeLength > 60 * 60) {
                        val value = (timeLength/(60*60f)).roundToInt()
                        val timeText = "$value${getString(R.string.ai_measure_hour)}"
                        val rightText = "$renewalPrice/$period"
                        return getString(R.string.ai_measure_sub_renewal_notice_new, timeText, rightText)
                    } else {
                        // 90 s is 1.5, which rounds to 2 minutes; anything under 30 s rounds to 0.
                        val value = (timeLength/60f).roundToInt()
                        val timeText = "$value${getString(R.string.ai_measure_minute)}"
                        val rightText = "$renewalPrice/$period"
                        return getString(R.string.ai_measure_sub_renewal_notice_new, timeText, rightText)
                    }
                }
                else -> return super.getRenewalNotice(renewalPrice, period)
            }
        }
        return super.getRenewalNotice(renewalPrice, period)
    }



    /**
     * Does nothing when no player exists. stop() can throw IllegalStateException in some player
     * states, so that is swallowed and release() still runs.
     */
    internal fun releaseVideoPlayer() {
        videoPlayer?.run {
            try {
                if (isPlaying) stop()
            } catch (_: IllegalStateException) {
            }
            release()
        }
        videoPlayer = null
    }

    override fun setDeleteLineText(sourceString: String): CharSequence {
        return SubSpannableUtil.addDeleteLine(sourceString, "&")
    }

    override fun onBindPage(): String {
        // Page key; it matches the "page1" passed to SkuDataHolder and SubPageProductAdapter
        // elsewhere in this class.
        return "page1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes 3000 ms to the base class before any view exists.
        setCloseDownTime(3000L)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ai_measure_fragment_sub_multi_products_layout, container, false)
        binding = AiMeasureFragmentSubMultiProductsLayoutBinding.bind(view)
         return binding?.root
    }

    override fun onDestroyView() {
        // The pulse animator drives the pay button, so it is cancelled before the views go away.
        buttonPulseAnimator?.cancel()
        buttonPulseAnimator = null
        discountCountDownTimer?.cancel()
        discountCountDownTimer = null
        releaseVideoPlayer()
        payFailed = false
        super.onDestroyView()
        // Cleared after everything above has finished using the views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Any old timer is cancelled first, so repeated resumes never leave two timers running.
        // The display is drawn immediately so it is correct before the first tick.
        discountCountDownTimer?.cancel()
        discountCountDownTimer = null
        discountRemainingMillis = SubDiscountCountDownManager.getRemainingMillis()
        updateCountDownDisplay(discountRemainingMillis)
        discountCountDownTimer = DiscountCountDownTimer(discountRemainingMillis, this)
        discountCountDownTimer?.start()
        // Resumes the banner paused in onPause; an IllegalStateException from a player that is not
        // yet prepared is ignored.
        videoPlayer?.run {
            try {
                if (!isPlaying) start()
            } catch (_: IllegalStateException) {
            }
        }
    }

    override fun onPause() {
        // Hands the remaining time to SubDiscountCountDownManager so the next onResume can read it
        // back; nothing is stored at zero.
        if (discountRemainingMillis > 0) {
            SubDiscountCountDownManager.startCountDown(discountRemainingMillis)
        }

        discountCountDownTimer?.cancel()
        discountCountDownTimer = null
        videoPlayer?.run {
            try {
                if (isPlaying) pause()
            } catch (_: IllegalStateException) {
            }
        }
        super.onPause()
    }

    override fun onStartLaunchPayPage(product: ProductEntity, payType: Int) {
        // Saves the SKU under the pay type after the base launch; onPaySuccess later clears it by
        // the SKU's own pay channel.
        super.onStartLaunchPayPage(product, payType)
        val sku = product.sku
        DvPaySupport.saveDvPaySku(payType,sku)
    }

    override fun onPaySuccess(product: ProductEntity) {
        DvPaySupport.clearDvPaySku(product.sku.getPayChannel())
        // requireActivity throws if the fragment is already detached. The host flag lets the
        // activity know payment succeeded.
        val activity = requireActivity()
        if(activity is SubMultiProductsActivity) {
            activity.paySuccess = true
        }
        // The user is refreshed, then the base handler runs, in lifecycleScope, so it is tied to
        // this fragment's lifecycle.
        lifecycleScope.launch {
            paySuccessAfterQueryUser(this@SubMultiProductsFragment, product)
        }
    }

    internal fun callSuperOnPaySuccess(product: ProductEntity?) {
        product ?: return
        super.onPaySuccess(product)
    }

    override fun onPayFailed(payType: Int, msg: String) {
        super.onPayFailed(payType, msg)
    }

    override fun onPayFailedEvent(product: ProductEntity, payType: Int, code: Int, msg: String) {
        super.onPayFailedEvent(product, payType, code, msg)
        // The retry dialog appears only for code -2 or when getPayChannel returns 26; other
        // failures get only the base handling. The tag lookup keeps repeated failures from
        // stacking dialogs.
        if (code == -2 || getPayChannel() == 26) {
            payFailed = true
            val childFragmentManager = childFragmentManager
            // Retry takes the same path as a skipped login, continuePayAfterLogin.
            val onRetryPay: () -> Unit = { continuePayAfterLogin() }
            if (childFragmentManager.findFragmentByTag("SubPayFailDialog") == null) {
                val dialog = SubPayFailDialog()
                dialog.onRetryPay = onRetryPay
                dialog.onClose = null
                dialog.show(childFragmentManager, "SubPayFailDialog")
            }
        }
    }

    override fun onLogin() {
        // With PayHelper disabled, login is skipped and payment continues immediately.
        if (!PayHelper.enabled) {
            continuePayAfterLogin()
            return
        }
        activity?.let { hostActivity ->
                val isHUAWEI = Build.MANUFACTURER.lowercase(Locale.ROOT).contains("huawei")
                PhoneLoginHelper.setBottomBtnShow(Pair(isHUAWEI, isHUAWEI), honor = Pair(false, false))
                // Nothing happens if the fragment has no activity at this point.
                LoginManager.login(hostActivity, SubMultiProductsLoginCallback(this, hostActivity))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host is asked to parse and save page data only when SkuDataHolder has no local data
        // for "page1".
        if (!SkuDataHolder.isLocalMultiHadData("page1")) {
            requestHostActivityData()
        }
        // The flag on DvPayCallbackHub is shared, so the callback is registered once even if the
        // fragment is recreated.
        if (!DvPayCallbackHub.registered) {
            PaySdk.registerDVPayCallback(DvPayCallbackHub.callback)
            DvPayCallbackHub.registered = true
        }
        binding?.content?.setPadding(0,UiUtils.dpToPx(requireContext(), 0F),0,0)
        binding?.subPageIvTopBgNew?.setVisibility(View.VISIBLE)
        // The surface listener is attached only when the cached video exists; otherwise the cover
        // simply stays visible.
        lifecycleScope.launch {
            val textureView = binding?.videoView ?: return@launch
            val videoFile = File(textureView.context.cacheDir, bannerVideoName)
            if (!videoFile.exists()) return@launch
            textureView.surfaceTextureListener = BannerVideoSurfaceListener(this@SubMultiProductsFragment, videoFile)
        }

        // Horizontal comment strip. The scroll to position 1 is posted so it starts after the list
        // is laid out, and TopBannerScrollListener shares the same scroller.
        binding?.topComment?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            val adapter = SubCommentAdapter()
            setAdapter(adapter)
            val scroller = TopBannerScroller(requireContext())
            addOnScrollListener(TopBannerScrollListener(this@SubMultiProductsFragment, scroller))
            this.post {
                scroller.targetPosition = 1
                binding?.topComment?.layoutManager?.startSmoothScroll(scroller)
            }
        }

        binding?.topBannerOld?.visibility = View.GONE

        binding?.subPageRvVipFeature?.apply {
            val spacing = context.resources.getDimensionPixelSize(R.dimen.ai_measure_pay_dp_61)
            // Feature grid with four columns; the spacing comes from a dimension resource.
            val subPageVipFeatureAdapter = SubPageVipFeatureAdapter(SubPageLocalDataManager.vipFeatures, spacing)
            val gridLayoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
            this.layoutManager = gridLayoutManager
            this.adapter = subPageVipFeatureAdapter
            // 宽度变化时刷新列表
            val update: (Int) -> Unit = { post { subPageVipFeatureAdapter.notifyDataSetChanged() } }
            // -1 makes the first layout always refresh. Later layouts refresh only when the width
            // actually changes, so the relayout caused by notifyDataSetChanged cannot loop. The
            // refresh is posted rather than run inside the layout pass.
            var lastWidth = -1
            this.addOnLayoutChangeListener { _, left, _, right, _, _, _, _, _ ->
                val width = right - left
                if (width != lastWidth) {
                    lastWidth = width
                    update(width)
                }
            }
        }
        binding?.subPageIvVipCompare?.apply {
            val iconRes = R.drawable.ai_measure_img_sub_vip_compare_with_health
            Glide.with(context).load(iconRes).into(this)
        }
        // Clicking a row only records the choice; payment reads it later through getPayChannel.
        binding?.alipayContainer?.setOnClickListener { selectPayChannel(1) }
        binding?.wechatContainer?.setOnClickListener { selectPayChannel(0) }
        binding?.subBtPay?.let {
            buttonPulseAnimator = AnimatorSet().apply {
                // Scale runs 0.9 → 1.05 → 0.9, repeating forever in REVERSE mode, with a 1600 ms
                // duration set on the set. It is kept in buttonPulseAnimator so onDestroyView can
                // cancel it.
                val scaleUpXAnimator = ObjectAnimator.ofFloat(it, "scaleX", 0.9f, 1.05f, 0.9f)
                val scaleUpYAnimator = ObjectAnimator.ofFloat(it, "scaleY", 0.9f, 1.05f, 0.9f)
                scaleUpXAnimator.repeatCount = ValueAnimator.INFINITE
                scaleUpYAnimator.repeatCount = ValueAnimator.INFINITE
                scaleUpXAnimator.repeatMode = ValueAnimator.REVERSE
                scaleUpYAnimator.repeatMode = ValueAnimator.REVERSE
                playTogether(scaleUpXAnimator, scaleUpYAnimator)
                duration = 1600L
                start()
            }

        }
    }

    override fun createRenewalProtocolDialog(): SubBaseProtocolDialog {
        return SubProtocolDialog(curSelectedProduct)
    }

    override fun createSubSuccessDialog(): SubBasePaySuccessDialog {
        return SubSuccessDialog()
    }

    override fun createExitRetainDialog(): SubBaseRetainDialog {
        return SubExitDetainmentDialog()
    }

    override fun createSubAdapter(): SubBaseProductAdapter {
        return SubPageProductAdapter("page1")
    }

    override fun isUseLocalData(): Boolean {
        return true
    }

    override fun onFetchDataFailed() {
        hideLoadingOnActivity()
    }

    override fun onFetchDataSuccess() {
        hideLoadingOnActivity()
        // Renewal info is shown only for a subscription product whose SKU pay channel is 5;
        // onProductSelectChanged applies the same rule.
        binding?.subPageRenewalInfoArea?.visibility = if ((curSelectedProduct?.sku?.getPayChannel() == 5 && curSelectedProduct?.isSubProduct() == true)) View.VISIBLE else View.GONE
        updateProtocolText()
        refreshPayChannelVisibility()
        binding?.scanGoodCommentsContainer?.visibility = View.GONE
    }

    /**
     * Keeps the renewal area, protocol text and channel rows in step with the newly selected
     * product.
     */
    override fun onProductSelectChanged(product: ProductEntity, position: Int) {
        binding?.subPageRenewalInfoArea?.visibility = if (product.sku.getPayChannel() == 5 && product.isSubProduct()) View.VISIBLE else View.GONE
        updateProtocolText()
        refreshPayChannelVisibility()
    }

    override fun setRecyclerViewLayoutManager() {
        val recyclerView = mRecyclerView ?: return
        val context = context ?: return
        // Existing decorations are removed first, so repeated calls do not stack dividers.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val builder = LinearLayoutDivider.Builder(context)
        // 0 equals LinearLayoutManager.HORIZONTAL. The divider is a transparent 6 dp gap with none
        // after the last item.
        builder.orientation = 0
        builder.dividerSize = UiUtils.dpToPx(context, 6F)
        builder.divider = ColorDrawable(context.getColor(R.color.ai_measure_colorTranslate))
        recyclerView.addItemDecoration(LinearLayoutDivider(builder))
    }

    override fun payChanelConfig(): PayChanelConfig {
        return PayChanelConfig(DvPayChannelHelper.getChannelList())

    }

    /**
     * Returns early without a binding or selected product. Subscription products get three
     * clickable spans, each located with indexOf in the formatted string; one-off products get
     * only the service span.
     */
    private fun updateProtocolText() {
        val protocolView = binding?.tvProtocol ?: return
        val product = curSelectedProduct ?: return
        //非连续包月，隐藏勾选框
        binding?.subRenewalCheckBox?.visibility = if (product.isSubProduct()) View.VISIBLE else View.INVISIBLE
        val fullTag = getString(R.string.ai_measure_pay_str_app_protocol_vip_service)
        val subTitle = getString(R.string.ai_measure_pay_str_app_protocol_renewal)
        val manageContent = getString(R.string.ai_measure_subscribe_dialog_renewal_content_renewal_manage)
        if (product.isSubProduct()) {
            val fullText = getString(R.string.ai_measure_pay_srt_bottom_protocol_renewal, subTitle, fullTag, manageContent)
            val builder = SpannableString(fullText)
            val fullTagIndex = fullText.indexOf(fullTag)
            val subTitleIndex = fullText.indexOf(subTitle)
            val manageIndex = fullText.indexOf(manageContent)
            val green = ProServiceSpan("#2782FF")
            val limit = ProRenewalSpan("#2782FF")
            val managerSpan = RenewalManageSpan(this)
            builder.setSpan(green, fullTagIndex, fullTagIndex + fullTag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(limit, subTitleIndex, subTitleIndex + subTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(managerSpan, manageIndex, manageIndex + manageContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            protocolView.highlightColor = ContextCompat.getColor(protocolView.context, R.color.ai_measure_colorTranslate)
            protocolView.text = builder
            // LinkMovementMethod lets the clickable spans receive taps, and the transparent
            // highlight color hides the press highlight.
            protocolView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            val fullText = getString(R.string.ai_measure_pay_str_bottom_protocol_once, fullTag)
            val builder = SpannableString(fullText)
            val fullTagIndex = fullText.indexOf(fullTag)
            val green = ProServiceSpan("#2782FF")

            builder.setSpan(green, fullTagIndex, fullTagIndex + fullTag.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            protocolView.text = builder
            protocolView.highlightColor = ContextCompat.getColor(protocolView.context, R.color.ai_measure_colorTranslate)
            protocolView.movementMethod = LinkMovementMethod.getInstance()
        }
    }



    private fun requestHostActivityData() {
        val host = activity as? SubMultiProductsActivity ?: return
        host.runOnUiThread { host.requestParseAndSavePageDataWithActivity() }
    }

    override fun handleExitTask() {
        // After a failure, or while the retry dialog is showing, exit finishes the activity
        // without the retain dialog.
        if (payFailed || childFragmentManager.findFragmentByTag("SubPayFailDialog") != null) {
            activity?.finish()
            return
        }
        val exitRetainDialog = mExitRetainDialog
        if (exitRetainDialog != null) {
            // The retain dialog finishes the activity through its callback.
            exitRetainDialog.showDialog(childFragmentManager) { activity?.finish() }
        } else {
            activity?.finish()
        }
    }
    /**
     * Leaves everything as it is for a product with no listed channels. The wechatContainer row
     * shows when channel 0 is listed, and the alipayContainer row when DvPayChannelHelper finds a
     * supported channel. A single channel is selected directly; with several, the product's
     * default flag decides. For example, [0] selects 0, while two channels with the flag off
     * select 1.
     */
    private fun refreshPayChannelVisibility() {
        val product = curSelectedProduct ?: return
        val channels = product.supportPayChannel()
        if (channels.isNullOrEmpty()) return
        binding?.alipayContainer?.visibility = if (DvPayChannelHelper.hasSupportedChannel(channels)) View.VISIBLE else View.GONE
        binding?.wechatContainer?.visibility = if (channels.contains(0)) View.VISIBLE else View.GONE
        if (channels.size == 1) {
            if (channels.contains(0)) {
                selectPayChannel(0)
            } else if (DvPayChannelHelper.hasSupportedChannel(channels)) {
                selectPayChannel(1)
            }
        } else if (product.isDefaultSelectedWxPay) {
            selectPayChannel(0)
        } else {
            selectPayChannel(1)
        }
    }

    /**
     * Values other than 0 or 1 are stored but leave both check images unchanged.
     */
    fun selectPayChannel(payType: Int) {
        selectedPayChannel = payType
        when (payType) {
            0 -> {
                binding?.wechatCheckImg?.isSelected = true
                binding?.alipayCheckImg?.isSelected = false
            }

            1 -> {
                binding?.wechatCheckImg?.isSelected = false
                binding?.alipayCheckImg?.isSelected = true
            }
        }
    }

    private fun updateCountDownDisplay(remainingMillis: Long) {
        val binding = binding ?: return
        // Negative values display as zero. The last field holds hundredths, not milliseconds. For
        // example, 3,723,450 ms shows 01, 02, 03 and 45. Hours are not capped, so 100 or more
        // shows three digits.
        val totalMillis = remainingMillis.coerceAtLeast(0)
        val hours = totalMillis / (60 * 60 * 1000)
        val minutes = (totalMillis % (60 * 60 * 1000)) / (60 * 1000)
        val seconds = (totalMillis % (60 * 1000)) / 1000
        val milliseconds = (totalMillis % 1000) / 10

        binding.discountCountDownH.text = String.format("%02d", hours)
        binding.discountCountDownM.text = String.format("%02d", minutes)
        binding.discountCountDownS.text = String.format("%02d", seconds)
        binding.discountCountDownMs.text = String.format("%02d", milliseconds)
    }

    /**
     * Ticks every 10 ms (the hundredths field); the remaining time is kept for onPause and
     * shown. At the end the shared countdown is stopped.
     */
    private class DiscountCountDownTimer(
        millis: Long,
        private val fragment: SubMultiProductsFragment
    ) : CountDownTimer(millis, 10) {
        override fun onTick(millisUntilFinished: Long) {
            fragment.discountRemainingMillis = millisUntilFinished
            fragment.updateCountDownDisplay(millisUntilFinished)
        }

        override fun onFinish() {
            fragment.discountRemainingMillis = 0L
            fragment.updateCountDownDisplay(0L)
            SubDiscountCountDownManager.stopCountDown()
        }
    }
}
