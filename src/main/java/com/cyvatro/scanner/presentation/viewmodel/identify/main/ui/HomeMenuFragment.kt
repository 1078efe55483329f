/*
 * Builds the home menu screen: it inflates a layout, checks that every expected child view exists
 * and assembles the binding by hand, then wires a swiping banner, a highlighted subtitle and click
 * handlers onto the bound views. A HomeViewModel shared with the host activity supplies document
 * data and is refreshed by initAll, both when the view is created and when certain event-bus
 * messages arrive. The fragment registers with EventBus in onViewCreated and unregisters only in
 * onDestroy, while a MessageUnReadManager follows the fragment lifecycle from onCreate to
 * onDestroy. onResume reads the binding, so onCreateView must have succeeded before it runs.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui

import ai.dordevik.anurasdk.output.clicks3.ClickRouter
import ai.dordevik.anurasdk.output.dispatch3.ActionDispatcher
import ai.dordevik.anurasdk.output.home2.HomeMenuCallback
import ai.dordevik.anurasdk.output.home2.HomeMenuClickListener
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.BannerDriver
import com.lib.banner.indictor.BannerIndicator
import com.cyvatro.kitcommon.utils.setClickAction
import com.cyvatro.kitcommon.widget.StatusBar
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.push.MessageUnReadManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureFragmentHomeMenuBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.HomeViewModel
import com.cyvatro.scanner.utils.eventbus.Event
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomeMenuFragment : Hilt_HomeMenuFragment() {
    /**
     * Assigned only in onCreateView once every required view is found; reading it before then
     * throws because it is lateinit.
     */
    lateinit var viewBinding: AiMeasureFragmentHomeMenuBinding
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Created once on first access, which happens in onCreate; onDestroy removes this same
     * instance from the lifecycle.
     */
    private val messageUnReadManager: Lazy<MessageUnReadManager> = lazy { MessageUnReadManager(requireActivity()) }

    // 事件总线观察事件调用
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBusMsg(event: Event) {
        // Other Event subclasses are ignored; only EventEmptyMsg carries the code tested here.
        if (event is EventEmptyMsg) {
            val eventCode: Int = event.code
            // Codes 8, 3 and 4 reload all home data and any other code does nothing; the
            // subscription runs on the main thread, so the view model is called directly.
            if (8 == eventCode
                || 3 == eventCode
                || 4 == eventCode
            ) {
                viewModel.initAll()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the observer forces the lazy manager to be created and lets it receive this
        // fragment's lifecycle events until onDestroy removes it.
        lifecycle.addObserver(messageUnReadManager.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root itself.
        val view = inflater.inflate(R.layout.ai_measure_fragment_home_menu, null, false)
        // 依次查找必需的子视图，缺失时抛出异常并给出缺失的 ID
        var missingId = 2131296376
        // Each step stores its ID in missingId before searching, so an early return@run leaves
        // missingId naming the first view not found; if the third lookup fails, missingId holds
        // 2131296378 and the throw below reports that name.
        run {
            val firstItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296377
            val secondItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296378
            val thirdItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296379
            val fourthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296380
            val fifthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296381
            val sixthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296382
            val seventhItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296383
            val eighthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296384
            val ninthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296385
            val tenthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296386
            val eleventhItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131296813
            val linearItem = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = 2131296829
            val indicator = ViewBindings.findChildViewById<BannerIndicator>(view, missingId) ?: return@run
            missingId = 2131296997
            val twelfthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131297070
            val thirteenthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131297072
            // Some views are only checked for presence and not kept; the binding constructor takes
            // just the views held in named values.
            ViewBindings.findChildViewById<StatusBar>(view, missingId) ?: return@run
            missingId = 2131297073
            val vipIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = 2131297075
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131297076
            val pager = ViewBindings.findChildViewById<ViewPager2>(view, missingId) ?: return@run
            missingId = 2131297420
            val image = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131297432
            val text = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131297559
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131297560
            ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131297996
            ViewBindings.findChildViewById<Space>(view, missingId) ?: return@run
            missingId = 2131298429
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298430
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298431
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298432
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298433
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298434
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298435
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298576
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298726
            val fourteenthItem = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = 2131298727
            val otherText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298728
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = 2131298729
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = 2131298730
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            val root = view as ConstraintLayout
            // Arguments are positional, so their order must match the binding constructor's
            // parameters exactly.
            viewBinding = AiMeasureFragmentHomeMenuBinding(
                root,
                firstItem, secondItem, thirdItem, fourthItem,
                fifthItem, sixthItem, seventhItem, eighthItem,
                ninthItem, tenthItem, eleventhItem, linearItem,
                indicator, twelfthItem, thirteenthItem, pager,
                image, text, fourteenthItem, otherText,
                vipIcon
            )
            // Returning from inside run leaves onCreateView, so the throw below is reached only
            // when some lookup failed.
            return root
        }
        // getResourceName turns the recorded ID into its package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same lazily created instance that onCreate added.
        lifecycle.removeObserver(messageUnReadManager.value)
        // 反注册事件总线
        if (EventBus.getDefault().isRegistered(this)) {
            // Registration happens only in onViewCreated, so the check covers a fragment destroyed
            // without its view ever being created.
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Evaluated on every resume, so a change in PayHelper.isVipActive made while away takes
        // effect on return; both VIP views follow one rule, hidden when active and visible
        // otherwise.
        viewBinding.homeIvVip.setVisibility(if (PayHelper.isVipActive()) View.GONE else View.VISIBLE)
        viewBinding.vipBanner.setVisibility(if (PayHelper.isVipActive()) View.GONE else View.VISIBLE)
    }

    /**
     * @desc 跳转模块-统一分发事件
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Observed with the view lifecycle owner, so the observer stops when the view is destroyed
        // and does not pile up when the view is recreated.
        viewModel.documents.observe(getViewLifecycleOwner(), Observer(HomeMenuCallback(this, 0)))
        // Banner setup is skipped entirely when the fragment has no context.
        if (context != null) {
            // The adapter receives a fixed list of three resource IDs.
            viewBinding.bannerPager.adapter = HomeBannerAdapter(arrayListOf(2131231082, 2131231083, 2131231078))
            // The driver is bound to the pager, then given the indicator and the view lifecycle,
            // and attach() is called last once both are set.
            BannerDriver(viewBinding.bannerPager).also { driver: BannerDriver ->
                    driver.attachIndicator(viewBinding.bannerIndicator)
                    driver.attachLifecycle(getViewLifecycleOwner())
                    driver.attach()
            }
        }
        // 副标题中的高亮文字设置颜色、加粗与放大字号
        val subtitle = getString(2131952207)
        val highlight = getString(2131952208)
        val spannable = SpannableString(subtitle)
        // indexOf finds only the first occurrence; -1, meaning the highlight is absent, leaves the
        // subtitle plain.
        val startIdx = subtitle.indexOf(highlight)
        if (startIdx >= 0) {
            // The end index is exclusive: a highlight of length 4 found at index 10 styles
            // characters 10 to 13.
            val endIdx = startIdx + highlight.length
            val color = ContextCompat.getColor(requireContext(), 2131099930)
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps each style from spreading to text inserted at either
            // edge of the range.
            spannable.setSpan(ForegroundColorSpan(color), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(StyleSpan(Typeface.BOLD), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 1.33f draws the highlight about a third larger than the surrounding subtitle text.
            spannable.setSpan(RelativeSizeSpan(1.33f), startIdx, endIdx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        viewBinding.subtitleText.setText(spannable)

        viewBinding.mainTabIvSetting.setVisibility(View.VISIBLE)
        // Handlers are built outside this class; those built with this receive the fragment and an
        // integer, the others only an integer.
        viewBinding.mainTabIvSetting.setOnClickListener(HomeMenuClickListener(this, 0))

        viewBinding.titleText.setOnClickListener(HomeMenuClickListener(this, 3))

        viewBinding.historyLayout.setOnClickListener(ClickRouter(11))

        viewBinding.profileLayout.setOnClickListener(ClickRouter(12))

        viewBinding.gridLayout.setOnClickListener(ClickRouter(13))

        // The VIP icon and banner take their handlers through setClickAction from kitcommon rather
        // than setOnClickListener.
        viewBinding.homeIvVip.setClickAction(ActionDispatcher(26))

        // The health entry is made visible before its handler is attached.
        viewBinding.healthEnter.setVisibility(View.VISIBLE)
        viewBinding.healthEnter.setOnClickListener(HomeMenuClickListener(this, 4))

        viewBinding.profileLayout.setOnClickListener(HomeMenuClickListener(this, 5))

        viewBinding.historyLayout.setOnClickListener(HomeMenuClickListener(this, 6))

        viewBinding.gridLayout.setOnClickListener(ClickRouter(14))

        viewBinding.tabsLayout.setOnClickListener(ClickRouter(5))

        viewBinding.recordLayout.setOnClickListener(ClickRouter(6))

        viewBinding.shortcutLayout.setOnClickListener(HomeMenuClickListener(this, 1))

        viewBinding.scanLayout.setOnClickListener(ClickRouter(7))

        viewBinding.settingsLayout.setOnClickListener(HomeMenuClickListener(this, 2))

        viewBinding.topLayout.setOnClickListener(ClickRouter(8))
        viewBinding.reportLayout.setOnClickListener(ClickRouter(9))
        viewBinding.bannerLayout.setOnClickListener(ClickRouter(10))
        // VIP
        viewBinding.vipBanner.setClickAction(ActionDispatcher(25))

        // Called after the documents observer is attached, so data it posts reaches that observer;
        // it runs again each time the view is created.
        viewModel.initAll()
    }
    companion object {
        /* 默认值 */
        const val DEFAULT_VALUE = 0
    }
}
