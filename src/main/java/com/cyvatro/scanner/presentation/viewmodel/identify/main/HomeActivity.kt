/*
 * Runs the two-page main screen: a ViewPager2 that users cannot swipe, switched by two tab views,
 * plus a queue of prompt dialogs. onCreate records the first install time, builds the pager,
 * selects the health page and handles any detail-page extra. It then waits for the first layout
 * before queuing the rating and review-reward dialogs. Each dialog is a
 * DialogQueueManager.DialogTask whose show function returns false when its conditions fail.
 * selectTab and onProductsFinishedNoPay add subscription retain dialogs based on the previously
 * selected tab, launchDetail and onNewIntent send health-detail requests back into this instance,
 * and onDestroy releases the queue before the activity is torn down.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main

import ai.dordevik.anurasdk.output.listeners2.HomeClickListener
import ai.dordevik.anurasdk.output.tasks2.BackgroundTask
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.DeviceInfo
import com.cyvatro.kitcommon.utils.ExecutorsUtils
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.ui.SubRetainDialog
import com.cyvatro.pay.ui.SubUnpaidRetainDialog
import com.cyvatro.pay.utils.DateUtils
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureActivityHomeBinding
import com.cyvatro.scanner.presentation.ui.common.dialog.AppRatingDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.DialogQueueManager
import com.cyvatro.scanner.presentation.ui.document.DocumentActivity
import com.cyvatro.scanner.presentation.ui.goodrating.ui.bottomsheet.ReviewRewardBottomSheet
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarDetailActivity
import com.cyvatro.scanner.presentation.ui.home.BingronHomeAdapter
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference
import com.cyvatro.scanner.presentation.viewmodel.identify.HomeViewModel
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AppConfigSp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.utils.eventbus.Event
import com.cyvatro.scanner.utils.eventbus.EventEmptyMsg
import com.tools.pay.utils.PayTool
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    companion object {

        const val TAB_HOME = 0
        private const val TAB_HEALTH = 1
        /**
         * Not a pager position: it is passed only to HomeClickListener for the logo button, and
         * selectTab marks no view for it.
         */
        private const val TAB_MY = 2

        /**
         * handleOpenDetailIntent removes this extra after reading it, so a later read of the same
         * intent finds nothing and does not reopen the detail page.
         */
        private const val EXTRA_OPEN_DETAIL = "extra_open_detail"
        private const val DETAIL_BLOOD_PRESSURE = "blood_pressure"
        private const val DETAIL_BLOOD_SUGAR = "blood_glucose"

        private val TAG = HomeActivity::class.java.simpleName

        /**
         * 启动健康详情页（血压/血糖）
         * @param context 当前 HealthManageActivity
         * @param isBloodPressure true=血压详情，false=血糖详情
         */
        fun launchDetail(context: HealthManageActivity, isBloodPressure: Boolean) {
            val intent = Intent(context, HomeActivity::class.java).apply {
                // 复用实例避免重复创建，已存在则复用并通过 onNewIntent 处理
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(
                    EXTRA_OPEN_DETAIL,
                    if (isBloodPressure) DETAIL_BLOOD_PRESSURE else DETAIL_BLOOD_SUGAR,
                )
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: HomeViewModel by viewModels()
    /**
     * Starting at 0 puts the first back press far outside the 2-second window, because the current
     * time minus 0 is well above 2000.
     */
    private var lastBackPressTime: Long = 0

    lateinit var binding: AiMeasureActivityHomeBinding
    private lateinit var dialogQueueManager: DialogQueueManager
    /**
     * Null until onCreate's first selectTab call; selectTab reads it as the previous tab, and
     * onProductsFinishedNoPay reads it to decide whether to queue.
     */
    private var selectedTab: Int? = null

    /**
     * 监听未付费产品数据是否加载完成
     */
    override fun onProductsFinishedNoPay() {
        if ("common" == "huawei") return
        val tab = selectedTab
        // A null tab means the callback came before any tab was selected; with null, home or
        // health the unpaid retain dialog is queued, and any other recorded value skips it.
        if (tab == null || tab == TAB_HOME || tab == TAB_HEALTH) {
            dialogQueueManager.enqueue(
                DialogQueueManager.DialogTask(
                    2,
                    "SubUnpaidRetainDialog",
                    ::doShowNotPayRetainDialog
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored value of 0 or less means no install time yet, so only the first launch writes
        // it; doShowReviewRewardBottomSheet later checks this date.
        if (SettingPreference.sp.getLong("sp_key_first_install_date", 0L) <= 0L) {
            val now = System.currentTimeMillis()
            SettingPreference.sp.edit { putLong("sp_key_first_install_date", now) }
        }
        // The default is true and the key is set to false a few lines down, so this is true only
        // on the first onCreate; here it is used only in the log line.
        val isFirstCheck: Boolean =
            AppConfigSp.instance.getBoolean("key_first_check_app_open_vip_page", true)
        // A null from isIpBlack is treated as not blacklisted.
        val isIpBlack: Boolean = PayTool.isIpBlack() ?: false
        LogHelper.i(
            TAG, "是否 VIP = " + PayHelper.isVipActive()
                    + ", 是否第一次检测： " + isFirstCheck
                    + ", 是否 IP 黑名单： " + isIpBlack
        )
        AppConfigSp.instance.putBoolean("key_first_check_app_open_vip_page", false)
        PayHelper.runIfVipOrPay(this, null)
        binding =
            AiMeasureActivityHomeBinding.inflate(
                layoutInflater,
                null,
                false
            )
        setContentView(binding.root)

        // 初始化对话框队列管理器
        dialogQueueManager = DialogQueueManager(supportFragmentManager)

        // 注册 EventBus 订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 初始化ViewPager2
        binding.bannerPager.apply {
            offscreenPageLimit = 1
            // With swiping off, pages change only through the tab click handlers, which call
            // setCurrentItem without animation.
            isUserInputEnabled = false

            adapter = BingronHomeAdapter(this@HomeActivity)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }

        // 设置初始选中状态
        selectTab(TAB_HEALTH)
        // selectTab runs here while selectedTab is still null, so no retain dialog is queued at
        // startup.
        binding.bannerPager.setCurrentItem(TAB_HEALTH, false)

        // 设置点击事件 Tab 选中页面
        binding.tabBar.setOnClickListener {
            // Moving from the health tab to this one is the transition that makes selectTab queue
            // SubRetainDialog.
            selectTab(TAB_HOME)
            binding.bannerPager.setCurrentItem(TAB_HOME, false)
        }
        binding.iconImage.setBackgroundResource(R.drawable.svg_home_icon)
        binding.titleText.setText(R.string.home_welcome)

        binding.contentLayout.setOnClickListener {
            selectTab(TAB_HEALTH)
            binding.bannerPager.setCurrentItem(TAB_HEALTH, false)
        }
        // The pager has only the two tab pages; this button opens the scan menu sheet.
        binding.logoImage.setOnClickListener(HomeClickListener(this, TAB_MY))

        // 处理跳转至详情页的 Intent
        handleOpenDetailIntent(intent)

        // 在后台线程执行任务
        ExecutorsUtils.executor.execute(BackgroundTask(this, 3))
        // 等待布局完成后再加入首页弹窗
        val root = binding.root
        // If the root is already laid out with no layout pending, the dialogs are queued at once;
        // otherwise they wait for the next layout pass.
        if (root.isLaidOut && !root.isLayoutRequested) {
            enqueueHomeDialogs()
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing the listener before queuing ensures later layout changes do not
                    // queue the home dialogs again.
                    root.removeOnLayoutChangeListener(this)
                    enqueueHomeDialogs()
                }
            })
        }

        lifecycleScope.launch {
            // Because this runs in lifecycleScope, the task is cancelled when the activity is
            // destroyed.
            viewModel.onCreateTask()
        }
    }

    /**
     * 将评分引导弹窗与好评奖励弹窗加入队列，并尝试展示
     */
    private fun enqueueHomeDialogs() {
        // Unlike the other callers, this adds tasks straight to manager.queue and then calls
        // showNext once for both, skipping by hand any tag that is already showing or already
        // queued.
        val manager = dialogQueueManager
        val tasks = listOf(
            DialogQueueManager.DialogTask(4, "AppRatingDialog", ::doShowAppRatingDialog),
            DialogQueueManager.DialogTask(5, "ReviewRewardBottomSheet", ::doShowReviewRewardBottomSheet),
        )
        for (task in tasks) {
            // 正在展示或已在队列中的同名弹窗不再重复加入
            if (manager.currentTag == task.tag) continue
            if (manager.queue.any { it.tag == task.tag }) continue
            manager.queue.add(task)
        }
        manager.showNext()
    }

    /**
     * 展示评分引导弹窗，展示成功返回 true
     */
    private fun doShowAppRatingDialog(): Boolean {
        LogHelper.d(TAG, "尝试展示评分引导弹窗")
        // The flag is written before the fragment check below, so once availability passes the
        // prompt is offered at most once while the stored flag remains, even if that check then
        // returns false.
        if (SettingPreference.sp.getBoolean("show_app_rating_dialog", false)) return false
        val available = ("common" == "huawei" && DeviceInfo.isHuaweiRatingAvailable)
                || ("common" == "common" && DeviceInfo.isRatingAvailable)
        if (!available) return false
        SettingPreference.sp.edit { putBoolean("show_app_rating_dialog", true) }
        if (supportFragmentManager.findFragmentByTag("AppRatingDialog") != null) return false
        AppRatingDialog().show(supportFragmentManager, "AppRatingDialog")
        return true
    }

    /**
     * 展示好评奖励弹窗（非 VIP、非安装当天、当天未展示过），展示成功返回 true
     */
    private fun doShowReviewRewardBottomSheet(): Boolean {
        // Requires at least one completed measurement, no active VIP, and that the user has not
        // already gone to rate.
        if (!MeasureLimitManager.hasMeasured || PayHelper.isVipActive()
            || SettingPreference.sp.getBoolean("review_reward_gone_to_rate", false)
        ) {
            return false
        }
        val installDate = SettingPreference.sp.getLong("sp_key_first_install_date", 0L)
        // Example: a sheet installed yesterday and never shown passes both day checks, but one
        // installed today, or already shown earlier today, returns false.
        if (installDate <= 0L || DateUtils.isSameDay(installDate)) return false
        val lastShow = SettingPreference.sp.getLong("review_reward_sheet_last_show", 0L)
        if (lastShow > 0L && DateUtils.isSameDay(lastShow)) return false
        if (supportFragmentManager.findFragmentByTag("ReviewRewardBottomSheet") != null) return false
        // The show time is saved before the sheet is displayed, which together with the same-day
        // check above limits the sheet to one display per day.
        SettingPreference.sp.edit { putLong("review_reward_sheet_last_show", System.currentTimeMillis()) }
        ReviewRewardBottomSheet().show(supportFragmentManager, "ReviewRewardBottomSheet")
        return true
    }

    /**
     * 展示订阅挽留弹窗，展示成功返回 true
     */
    private fun doShowRetainDialog(): Boolean {
        // Returns false when a fragment with this tag already exists, so the queue does not stack
        // a second copy of the dialog.
        if (supportFragmentManager.findFragmentByTag("SubRetainDialog") != null) return false
        SubRetainDialog().show(supportFragmentManager, "SubRetainDialog")
        return true
    }

    /**
     * 展示未付费挽留弹窗，展示成功返回 true
     */
    private fun doShowNotPayRetainDialog(): Boolean {
        if (supportFragmentManager.findFragmentByTag("SubUnpaidRetainDialog") != null) return false
        SubUnpaidRetainDialog().show(supportFragmentManager, "SubUnpaidRetainDialog")
        return true
    }

    /**
     * 处理从 HealthManageActivity 传入的 "打开健康详情" Intent。
     * @param intent 传入的 Intent，可能包含 [EXTRA_OPEN_DETAIL] 字段
     */
    private fun handleOpenDetailIntent(intent: Intent?) {
        // Returns at once when the intent or the extra is missing.
        val type = intent?.getStringExtra(EXTRA_OPEN_DETAIL) ?: return
        intent.removeExtra(EXTRA_OPEN_DETAIL)

        // 先切换 Tab
        selectTab(TAB_HEALTH)
        binding.bannerPager.setCurrentItem(TAB_HEALTH, false)

        // 启动对应的详情页
        when (type) {
            DETAIL_BLOOD_PRESSURE -> startActivity(Intent(this, BloodPressureDetailActivity::class.java))
            DETAIL_BLOOD_SUGAR -> startActivity(Intent(this, BloodSugarDetailActivity::class.java))
        }
    }

    fun selectTab(position: Int) {
        // 不显示当前选中
        binding.tabBar.isSelected = false
        binding.contentLayout.isSelected = false
        // 显示当前选中
        when (position) {
            TAB_HOME -> binding.tabBar.isSelected = true
            TAB_HEALTH -> binding.contentLayout.isSelected = true
        }
        selectedTab?.also {
            // The retain dialog is queued only when moving from TAB_HEALTH to TAB_HOME.
            // selectedTab still holds the previous tab at this point.
            if (it == TAB_HEALTH && position == TAB_HOME) {
                // 从 TAB_HEALTH 切换到 TAB_HOME 时加入挽留弹窗
                dialogQueueManager.enqueue(
                    DialogQueueManager.DialogTask(
                        1,
                        "SubRetainDialog",
                        ::doShowRetainDialog
                    )
                )
            }
        }

        selectedTab = position
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEventBusMsg(event: Event) {
        // Only an EventEmptyMsg with code 1 is handled; the flags assignment replaces any earlier
        // flags with CLEAR_TOP alone.
        if (event is EventEmptyMsg) {
            when (event.code) {
                1 -> {
                    val intent =
                        Intent(
                            this@HomeActivity,
                            com.cyvatro.scanner.presentation.ui.document.DocumentActivity::class.java
                        )
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 在2秒内连续点击两次返回按钮才会退出应用
     */
    override fun onBackPressed() {
        // 检查两次点击的时间间隔（默认2秒内）
        if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
            // 第二次点击时调用系统返回
            super.onBackPressed()
        } else {
            // 第一次点击显示提示
            showResourceToast(R.string.press_again_to_exit)
            // Example: a first press at t=10000 stores 10000, and a second at 11500 gives 1500 ≤
            // 2000 and exits; a second press at 12500 instead gives 2500, so the toast shows again
            // and the window restarts.
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later reads of this.intent return it, and
        // handleOpenDetailIntent then removes the extra from that same object.
        this.intent = intent
        handleOpenDetailIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        ReporterHelper.reportParam("show", "main_page", "main_page")
        // 同步一次次数
        MeasureLimitManager.syncMeasureTimes()
    }

    override fun onDestroy() {
        // 清理 ViewModel LiveData
        val vm = viewModel
        vm.loadingState.value = null
        vm.errorEvent.value = null

        // 释放对话框队列
        // Stop the manager and drop queued tasks before super.onDestroy, so no queued dialog is
        // shown on this activity afterwards.
        dialogQueueManager.release()
        super.onDestroy()

        // 注销 EventBus 订阅
        if (EventBus.getDefault().isRegistered(this)) {
            // The activity stays subscribed until after super.onDestroy, so MAIN-mode events
            // posted before this point can still reach getEventBusMsg.
            EventBus.getDefault().unregister(this)
        }
    }
}
