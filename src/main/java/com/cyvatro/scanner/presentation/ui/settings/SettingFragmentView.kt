/*
 * Runs the settings screen: it binds the layout, fills a RecyclerView with setting items, wires
 * click handlers and keeps the user header and VIP panel in step with BingronSettingVM. User data
 * travels from refreshUserInfo to viewModel.queryUserInfo, then back as userInfoFlow actions
 * collected in onBind, which call the companion's updateUserInfoView and updateVipState. Flags
 * such as loginToastPending and notifyPermissionPending are checked and cleared each time the
 * lifecycle reaches RESUMED. The notification switch is row 0 of the list: onNotifyToggled checks
 * system permission and may show a ConfirmDialog, and the state is stored in PayPush and
 * AIIdentifyConfig. onResume installs the adapter once, then inserts or removes a review-reward
 * row, tracking it in reviewRewardShown.
 */
package com.cyvatro.scanner.presentation.ui.settings

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.base.subscribe.UserManager
import com.bumptech.glide.Glide
import com.cyvatro.kitcommon.base.FragmentView
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.utils.onViewClick
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.pay.login.LoginManager
import com.cyvatro.pay.push.MessageUnReadManager
import com.cyvatro.pay.utils.DateUtils
import com.cyvatro.scanner.databinding.AiMeasureBingronFragmentSettingBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.settings.sp.SettingPreference
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.Item
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.RadioItem
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.SettingsAdapter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.TextItem
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils
import com.cyvatro.scanner.utils.helper.cp.OkContext
import com.tools.pay.PayPush
import com.tools.pay.PaySdk
import com.callaren.phonelogin.PhoneLoginHelper
import ai.dordevik.anurasdk.output.clicklisteners.CallbackDispatcher
import ai.dordevik.anurasdk.output.clicks.ActionClickListener
import ai.dordevik.anurasdk.output.dispatch3.ActionDispatcher
import ai.dordevik.anurasdk.output.callback2.FragmentUiFunction
import ai.dordevik.anurasdk.output.refundtrack.SettingClickHandler
import kotlinx.coroutines.launch

class SettingFragmentView: FragmentView<BingronSettingVM>() {
    /**
     * Stays true until onResume installs the adapter. After that, later resumes keep the same
     * adapter and list.
     */
    var needsAdapterSetup = true

    /**
     * When true, the next RESUMED pass checks notification permission. It shows a toast if
     * notifications are still off, or stores the open flag if they are on, then clears the flag.
     */
    var notifyPermissionPending = false
    /**
     * Consumed in onBind's RESUMED block. The toast shows only if the user is logged in, but the
     * flag is cleared either way.
     */
    var loginToastPending = false
    var loginToastPending2 = false

    /**
     * Whether the user has a running subscription, from BingronSettingVM.isOnSubscribe.
     */
    var isOnSubscribe = false

    /**
     * Records whether the review-reward row is in the list now. onResume compares it with the
     * freshly computed value, so the row is inserted or removed only when that value changes.
     */
    var reviewRewardShown = false

    /**
     * Set in createViewBinding and nulled in onDestroy. All UI writes go through ?., so they do
     * nothing once it is null.
     */
    var binding: AiMeasureBingronFragmentSettingBinding? = null

    /**
     * Shared with LoginCallback's loginHuawei flow and with logout. It is created lazily from the
     * host activity and reused afterwards.
     */
    var loadingDialog: LoadingDialog? = null

    companion object {
        const val TAG = "SettingFragmentView"

        /**
         * Runs on the activity's lifecycleScope, so the suspending logout is tied to that
         * activity. It shows the loading dialog, logs out, then calls accelerateOneKeyLogin
         * whatever the result. On success it clears PaySdk state, shows a toast, refreshes user
         * info and closes the confirm dialog. On failure the confirm dialog stays open. The
         * loading dialog is dismissed in both cases.
         */
        @JvmStatic
        fun onLogoutConfirmed(
            activity: FragmentActivity,
            view: SettingFragmentView,
            iosDialog: ConfirmDialog,
            iosDialogLoading: Dialog,
        ) {
            activity.lifecycleScope.launch {
                // 启用loading view
                if (view.loadingDialog == null) {
                    val hostActivity = view.fragment().activity
                    if (hostActivity != null) {
                        view.loadingDialog = LoadingDialog(hostActivity)
                    }
                }
                view.loadingDialog?.show()

                val logoutResult = LoginManager.logout()
                PhoneLoginHelper.accelerateOneKeyLogin()
                if (logoutResult) {
                    PaySdk.clearAll()
                    2131952905.showResourceToast()
                    view.refreshUserInfo()
                    iosDialog.dismiss()
                } else {
                    2131952904.showResourceToast()
                }
                view.loadingDialog?.dismiss()
            }
        }

        /**
         * Does the same logout without a loading dialog and must be called from a coroutine. On
         * success it redraws the header from cache at once and passes false to updateVipState,
         * which hides the VIP icon. The panel text still follows PayHelper.isVipActive().
         */
        @JvmStatic
        suspend fun confirmLogout(
            view: SettingFragmentView
        ) {
            val logoutResult = LoginManager.logout()
            PhoneLoginHelper.accelerateOneKeyLogin()
            if (logoutResult) {
                2131952218.showResourceToast()
                view.refreshUserInfo()
                updateUserInfoView(view)
                updateVipState(view, false)
            } else {
                2131952214.showResourceToast()
            }
        }

        /**
         * Reads the cached user from PayLocalConfig. A blank nickname shows one of two strings
         * chosen by UserManager.isLogin. The subtitle is hidden when a nickname exists or the user
         * is logged in. With no cached user, only the subtitle is set (visible) and the name text
         * keeps its previous value.
         */
        @JvmStatic
        fun updateUserInfoView(view: SettingFragmentView) {
            val user = PayLocalConfig.getUser()

            val ivHead = view.binding?.shapeableImageView
            ivHead?.let {
                val fragment = view.fragment()
                // The same drawable is used as placeholder and as error image.
                Glide.with(fragment).load(user?.avatar)
                    .placeholder(2131231468)
                    .error(2131231468).into(ivHead)
            }

            if (user != null) {
                if (user.nickName.isNullOrBlank()) {
                    if (UserManager.isLogin()) {
                        view.binding?.valueText?.text = ScannerApplicationUtils.getString(2131952737)
                    } else {
                        view.binding?.valueText?.text = ScannerApplicationUtils.getString(2131952746)
                    }
                } else {
                    view.binding?.valueText?.text = user.nickName
                }
                view.binding?.subtitleText?.setVisibility(if (!user.nickName.isNullOrBlank() || UserManager.isLogin()) View.GONE else View.VISIBLE)
            } else {
                view.binding?.subtitleText?.setVisibility(View.VISIBLE)
            }
        }

        /**
         * isVip only controls the icon, while all texts follow PayHelper.isVipActive(). Example:
         * isVip false while the VIP is active hides the icon but still shows the VIP title. A
         * forever VIP hides the hint. Otherwise a positive expiry shows the hint with the
         * formatted date. An active VIP matching neither case only gets its title set.
         */
        @JvmStatic
        fun updateVipState(view: SettingFragmentView, isVip: Boolean) {
            view.binding?.iconImage?.visibility = if (isVip) View.VISIBLE else View.GONE
            if (PayHelper.isVipActive()) {
                // A missing user or timestamp becomes 0, which skips the expiry branch.
                val vipExpireTimeTimestamp = PayLocalConfig.getUser()?.vipExpireTimeTimestamp ?: 0L
                if (PayLocalConfig.getUser()?.isForeverVip == true) {
                    view.binding?.labelText?.text = ScannerApplicationUtils.getString(2131952741)
                    view.binding?.hintText?.visibility = View.GONE
                } else if (vipExpireTimeTimestamp > 0) {
                    view.binding?.labelText?.text = ScannerApplicationUtils.getString(2131952743)
                    view.binding?.hintText?.visibility = View.VISIBLE
                    view.binding?.hintText?.text = OkContext.getInstance().context.resources.getString(2131952744, DateUtils.formatDate(vipExpireTimeTimestamp))
                }
                view.binding?.titleText?.text = ScannerApplicationUtils.getString(2131952742)
            } else {
                view.binding?.titleText?.text = ScannerApplicationUtils.getString(2131952739)
                view.binding?.labelText?.text = ScannerApplicationUtils.getString(2131952745)
                view.binding?.hintText?.text = ScannerApplicationUtils.getString(2131952730)
                view.binding?.hintText?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Built on first access by a supplier given this view.
     */
    private val settingItems by lazy(SettingItemsSupplier.SettingItemsListSupplier(this))

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding =
        AiMeasureBingronFragmentSettingBinding.inflate(inflater, container, false).also {
            binding = it
        }

    /**
     * Exposed as a MutableList so onResume can insert and remove rows. Each edit there is followed
     * by an adapter notify call at the same index.
     */
    @Suppress("UNCHECKED_CAST")
    fun getSettingItems(): MutableList<Item> = this.settingItems as MutableList<Item>


    /**
     * Created lazily. onBind adds it as a lifecycle observer and onUnbind removes it. Both casts
     * expect a MessageUnReadManager.
     */
    private val messageUnReadManager by lazy(SettingItemsSupplier.PushMessageUnReadManagerSupplier(this))

    /**
     * The stored flag defaults to false when the config instance is null. The result is not
     * returned here; it arrives as an action on userInfoFlow, collected in onBind.
     */
    fun refreshUserInfo() {
        val isHuawei = AIIdentifyConfig.getInstance(KitCommManager.getContext())
            ?.getBoolean("ai_wnsmw_key_is_huawei", false) ?: false
        viewModel?.queryUserInfo(isHuawei)
    }

    /**
     * position must point to a RadioItem. The item is changed before notifyItemChanged, so the
     * rebind sees the new value. The same state then goes to PayPush and is saved in config.
     */
    fun setNotifyItemChecked(position: Int, checked: Boolean) {
        (this.getSettingItems()[position] as RadioItem).checked = checked
        PayPush.setNotificationSwitch(checked)
        LogHelper.d(TAG, "dataList ${position} ${getSettingItems()[position].title} ${(getSettingItems()[position] as RadioItem).checked}")
        binding?.recyclerView?.adapter?.notifyItemChanged(position, checked)
        AIIdentifyConfig.getInstance(fragment().requireContext())
            ?.putBoolean("ai_wnsmw_key_is_notification_open", checked)
    }

    override fun onUnbind(owner: LifecycleOwner) {
        super.onUnbind(owner)

        // Pairs with the addObserver call at the end of onBind.
        owner.lifecycle.removeObserver(messageUnReadManager as MessageUnReadManager)
    }


    /**
     * Returns without any change if the fragment has no activity. The dialog only appears when the
     * user turns the switch on while system notifications are off. It does not block: the item is
     * set to checked right after show.
     */
    fun onNotifyToggled(position: Int, checked: Boolean) {
        val activity = fragment().activity
        if (activity == null) {
            return
        }

        val areNotificationsEnabled =
            NotificationManagerCompat.from(fragment().requireActivity()).areNotificationsEnabled()
        LogHelper.d(TAG, "areNotificationsEnabled = $areNotificationsEnabled")
        if (!areNotificationsEnabled && checked) {
            val iosDialog = ConfirmDialog(activity)
            iosDialog.binding.tvMessage.setText(2131952931)
            iosDialog.binding.tvCancel.setText(2131952915)
            iosDialog.binding.tvConfirm.setText(2131952933)
            val onConfirm = CallbackDispatcher(this, iosDialog, 15)
            val onCancel = FragmentUiFunction(this, position, 5)
            iosDialog.onConfirm = { onConfirm(it) }
            iosDialog.onCancel = { onCancel(it) }
            iosDialog.show()
        }

        this.setNotifyItemChecked(position, checked)
    }

    override fun onBind(owner: LifecycleOwner) {
        super.onBind(owner)
        // Restarts on every resume: it consumes the login toast flag, redraws the VIP panel and
        // header from cached data, and re-queries subscription state.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val notifiation = this@SettingFragmentView
                if (notifiation.loginToastPending) {
                    if (UserManager.isLogin()) {
                        2131952217.showResourceToast()
                    }
                    notifiation.loginToastPending = false
                }
                // No fresh user info is available here, so the icon follows
                // PayHelper.isVipActive().
                updateVipState(notifiation, PayHelper.isVipActive())
                updateUserInfoView(notifiation)
                notifiation.viewModel?.queryIsOnSubscribe()
            }
        }
        // 点击事件
        LogHelper.d(TAG, "initClick")
        binding?.imageView?.onViewClick(SettingFragmentListener(this, 1))
        binding?.footerLayout?.onViewClick(ActionDispatcher(20))
        binding?.panelLayout?.onViewClick(CallbackDispatcher(this, owner, 16))
        binding?.actionImage?.setOnClickListener(ActionClickListener(this, 26))

        binding?.sectionOne?.onViewClick(ActionDispatcher(21))
        binding?.sectionTwo?.onViewClick(ActionDispatcher(22))
        binding?.sectionThree?.onViewClick(SettingFragmentListener(this, 2))
        LogHelper.i(TAG, "initNotifySwitch start")

        // Reapplies the switch on every resume. It is on only if the stored flag is true and
        // system notifications are enabled. Example: stored true but system disabled leads to
        // onNotifyToggled(0, false), which turns PayPush off and saves false. Because checked is
        // false here, no dialog is shown.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val notifiation = this@SettingFragmentView
                LogHelper.i(TAG, "viewModel.queryUserInfo Function Start")
                val areNotificationsEnabled = NotificationManagerCompat.from(notifiation.fragment().requireActivity()).areNotificationsEnabled()
                // If notifications are now enabled, storing true here lets the toggle below turn
                // the switch on.
                if (notifiation.notifyPermissionPending) {
                    if (!areNotificationsEnabled) {
                        2131952747.showResourceToast()
                    } else {
                        AIIdentifyConfig.getInstance(notifiation.fragment().requireContext())
                            ?.putBoolean("ai_wnsmw_key_is_notification_open", true)
                    }
                    notifiation.notifyPermissionPending = false
                }

                val config = AIIdentifyConfig.getInstance(notifiation.fragment().requireContext())
                notifiation.onNotifyToggled(
                    0,
                    config != null && config.getBoolean("ai_wnsmw_key_is_notification_open", false) && areNotificationsEnabled
                )
            }

        }


        LogHelper.i(TAG, "InitFlowOb Start")
        // Collection runs while the fragment is at least CREATED. If viewModel is null when this
        // starts, nothing is ever collected.
        fragment().lifecycleScope.launch {
            val settingVM = this@SettingFragmentView.viewModel
            if (settingVM != null) {
                val lifecycle = fragment().lifecycle
                settingVM.userInfoFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { action ->
                    LogHelper.i(TAG, "ActionFlow listener inner")
                    when (action) {
                        is BingronSettingVM.Action.QueryUserInfoSuccessAction -> {
                            LogHelper.i(TAG, "Get Action to Load State")
                            updateUserInfoView(this@SettingFragmentView)
                            updateVipState(
                                this@SettingFragmentView, action.userInfo?.isVip ?: false
                            )

                            this@SettingFragmentView.viewModel?.queryIsOnSubscribe()
                        }

                        is BingronSettingVM.Action.QueryUserInfoFailedAction -> {
                            updateUserInfoView(this@SettingFragmentView)
                            updateVipState(this@SettingFragmentView, false)
                        }

                        else -> {
                            LogHelper.i(TAG, "action else")
                        }
                    }
                }
            }
        }
        // Observes subscription state for the owner's lifetime, then asks for a first value.
        viewModel?.isOnSubscribe?.observe(owner, SettingFragmentListener(this, 0))
        viewModel?.queryIsOnSubscribe()
        owner.lifecycle.addObserver(messageUnReadManager as MessageUnReadManager)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // After this, the companion update methods and click-free UI writes do nothing.
        binding = null
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        LogHelper.d(TAG, "onResume")

        // The flag is cleared even when binding or recyclerView is null, so setup is not tried
        // again.
        if (needsAdapterSetup) {
            binding?.let { binding ->
                binding.recyclerView?.let { recyclerView ->
                    val settingItems = getSettingItems()
                    val newAdapter = SettingsAdapter(settingItems)
                    recyclerView.adapter = newAdapter
                    // Orientation 1 is vertical, not reversed.
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, 1, false)
                }
            }
            needsAdapterSetup = false
        }

        // 未附加到 Activity 时抛出异常
        fragment().requireContext()
        val sp = SettingPreference.preferences
        val firstInstallDate = sp.getLong("sp_key_first_install_date", 0L)  // 获取首次安装时间
        // A firstInstallDate of 0 (never recorded) counts as today, which keeps the reward row
        // hidden.
        val isToday = if (firstInstallDate > 0L) DateUtils.isSameDay(
            firstInstallDate
        ) else true  // 1. 如果已经记录了安装时间，判断是否为首日安装
        // 非首日安装时显示评价奖励项目
        val showReviewReward = MeasureLimitManager.goodRatingOn && sp.getBoolean(
            "show_review_reward_setting_item", true
        ) && !isToday

        // Nothing changes if the adapter is not yet a SettingsAdapter. reviewRewardShown stays as
        // it is, so the change is retried on the next resume.
        if (showReviewReward != reviewRewardShown) {
            val recyclerView = binding?.recyclerView
            val adapter = recyclerView?.adapter as? SettingsAdapter

            adapter?.let { adapter ->
                if (showReviewReward) {  // 显示奖励项目
                    val rewardTitle = ScannerApplicationUtils.getString(2131951902)
                    // The new row goes just before the anchor row, found by its title string.
                    val firstApiItemIndex = getSettingItems().indexOfFirst {
                        it is TextItem && it.title == rewardTitle
                    }

                    // This return leaves onResume early without updating reviewRewardShown, so the
                    // insert is tried again on the next resume.
                    if (firstApiItemIndex < 0) return

                    val newItem = TextItem(
                        2131231430, ScannerApplicationUtils.getString(2131952443),
                        true, SettingClickHandler(this, 0))
                    getSettingItems().add(firstApiItemIndex, newItem)
                    adapter.notifyItemInserted(firstApiItemIndex)
                } else {                      // 移除奖励项目
                    // The row is found by the same title string used when it was inserted. Nothing
                    // happens if that row is absent.
                    val rewardTitle =
                        ScannerApplicationUtils.getString(2131952443)
                    val rewardIndex = getSettingItems().indexOfFirst {
                        it is TextItem && it.title == rewardTitle
                    }

                    if (rewardIndex >= 0) {
                        getSettingItems().removeAt(rewardIndex)
                        adapter.notifyItemRemoved(rewardIndex)
                    }
                }
                // Set only after an insert or removal pass has run. The early return above skips
                // it.
                reviewRewardShown = showReviewReward
            }
        }
    }

}
