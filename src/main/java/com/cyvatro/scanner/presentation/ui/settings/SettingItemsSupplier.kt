package com.cyvatro.scanner.presentation.ui.settings

import ai.dordevik.anurasdk.output.refundtrack.I1

import androidx.lifecycle.lifecycleScope

import com.cyvatro.pay.push.MessageUnReadManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.Item
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.RadioItem
import com.cyvatro.scanner.presentation.viewmodel.identify.main.settings.TextItem
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils
import com.tools.pay.PayPush

import kotlinx.coroutines.launch

/**
 * Each subclass is a no-argument function over the same view. The return type narrows per
 * subclass: a manager, an item list, or Unit for logout.
 */
sealed class SettingItemsSupplier(val fragmentView: SettingFragmentView) :
    () -> Any {

    class PushMessageUnReadManagerSupplier(mFragmentView: SettingFragmentView) :
        SettingItemsSupplier(mFragmentView) {
        override fun invoke(): Any {
            // requireActivity throws if the fragment is not attached, so only invoke this while it
            // is attached.
            val mMessageUnReadManager = MessageUnReadManager(fragmentView.getFragment().requireActivity())
            mMessageUnReadManager.callback = SettingFragmentListener(fragmentView, 3)
            return mMessageUnReadManager
        }
    }

    class SettingItemsListSupplier(mFragmentView: SettingFragmentView) :
        SettingItemsSupplier(mFragmentView) {
        override fun invoke(): MutableList<Item> {
            val list = mutableListOf<Item>()
            // Items are shown in list order. Each one is built with a distinct number, 1 to 5, in
            // that order, so moving an entry leaves its number attached to it.
            list.add(
                RadioItem(
                    ScannerApplicationUtils.getString(R.string.push_notification_switch),
                    PayPush.getNotificationSwitch(), I1(fragmentView, 1)
                )
            )
            list.add(
                TextItem(
                    R.drawable.bg_bingron_feedback_topic_unselected,
                    ScannerApplicationUtils.getString(R.string.push_device_identify),
                    true,
                    I1(fragmentView, 2)
                )
            )
            list.add(
                TextItem(
                    R.drawable.bg_bingron_measure_guide_selected,
                    ScannerApplicationUtils.getString(R.string.Bingron_Menu_UseGuide),
                    true,
                    I1(fragmentView, 3)
                )
            )
            list.add(
                TextItem(
                    R.drawable.bg_bingron_my_order_selected,
                    ScannerApplicationUtils.getString(R.string.Bingron_Menu_MyOrder),
                    true,
                    I1(fragmentView, 4)
                )
            )
            list.add(
                TextItem(
                    R.drawable.bg_bingron_privacy_agreement,
                    ScannerApplicationUtils.getString(R.string.Bingron_Menu_PrivacyPolicy),
                    false,
                    I1(fragmentView, 5)
                )
            )
            return list
        }
    }

    class LogoutSupplier(mLifecycle: SettingFragmentView) : SettingItemsSupplier(mLifecycle) {
        override fun invoke() {
            // The launch is tied to the fragment's lifecycle, so the dialog coroutine is cancelled
            // when the fragment is destroyed. invoke itself returns at once.
            fragmentView.getFragment().lifecycleScope.launch {
                showLogoutDialog(fragmentView)
            }
        }
    }
}
