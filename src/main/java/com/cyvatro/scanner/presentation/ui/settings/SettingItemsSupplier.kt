/*
 * Provides small factories for the settings view: each subclass is a zero-argument function that
 * builds or does one thing for the SettingFragmentView it holds. One factory creates the
 * unread-message manager and wires its callback back to the view. Another builds the list of
 * settings rows, and each row gets a click handler with its own index. The last one runs the
 * logout confirmation in the fragment's lifecycle scope.
 */
package com.cyvatro.scanner.presentation.ui.settings

import ai.dordevik.anurasdk.output.refundtrack.SettingClickHandler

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
 * Implementing () -> Any lets callers run any subclass as supplier(), and each subclass narrows or
 * ignores the return type.
 */
sealed class SettingItemsSupplier(val fragmentView: SettingFragmentView) :
    () -> Any {

    class PushMessageUnReadManagerSupplier(mFragmentView: SettingFragmentView) :
        SettingItemsSupplier(mFragmentView) {
        override fun invoke(): Any {
            // requireActivity throws if the fragment is not attached, so this supplier must only
            // be invoked while it is attached.
            val mMessageUnReadManager = MessageUnReadManager(fragmentView.getFragment().requireActivity())
            mMessageUnReadManager.callback = SettingFragmentListener(fragmentView, 3)
            return mMessageUnReadManager
        }
    }

    class SettingItemsListSupplier(mFragmentView: SettingFragmentView) :
        SettingItemsSupplier(mFragmentView) {
        /**
         * The handler indexes 1 to 5 follow the row order. The radio row shows the notification
         * switch value read when the list is built, so the list must be rebuilt for a later change
         * to appear.
         */
        override fun invoke(): MutableList<Item> {
            val list = mutableListOf<Item>()
            list.add(
                RadioItem(
                    ScannerApplicationUtils.getString(R.string.setting_notify_switch),
                    PayPush.getNotificationSwitch(), SettingClickHandler(fragmentView, 1)
                )
            )
            list.add(
                TextItem(
                    R.drawable.ai_measure_ic_settings_auto_renewral,
                    ScannerApplicationUtils.getString(R.string.setting_manage_renewal),
                    true,
                    SettingClickHandler(fragmentView, 2)
                )
            )
            list.add(
                TextItem(
                    R.drawable.ai_measure_ic_settings_unregister,
                    ScannerApplicationUtils.getString(R.string.setting_delete_account),
                    true,
                    SettingClickHandler(fragmentView, 3)
                )
            )
            list.add(
                TextItem(
                    R.drawable.ai_measure_ic_settings_feedback,
                    ScannerApplicationUtils.getString(R.string.ai_measure_feedback),
                    true,
                    SettingClickHandler(fragmentView, 4)
                )
            )
            // This is the only row built with false as the third argument; the four rows above it
            // pass true.
            list.add(
                TextItem(
                    R.drawable.ai_measure_ic_settings_about_us,
                    ScannerApplicationUtils.getString(R.string.ai_measure_about_us),
                    false,
                    SettingClickHandler(fragmentView, 5)
                )
            )
            return list
        }
    }

    class LogoutSupplier(mLifecycle: SettingFragmentView) : SettingItemsSupplier(mLifecycle) {
        /**
         * This overrides invoke with a Unit return. Launching in lifecycleScope ties confirmLogout
         * to the fragment's lifecycle, so the coroutine is cancelled when that lifecycle is
         * destroyed.
         */
        override fun invoke() {
            fragmentView.getFragment().lifecycleScope.launch {
                SettingFragmentView.confirmLogout(fragmentView)
            }
        }
    }
}
