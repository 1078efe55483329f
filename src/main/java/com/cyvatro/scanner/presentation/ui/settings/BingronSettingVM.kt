/*
 * Loads the settings screen's subscription and user data from the pay SDK inside viewModelScope
 * coroutines. queryIsOnSubscribe writes a Boolean into the isOnSubscribe LiveData. queryUserInfo
 * publishes an Action into userInfoState, and observers read it through the read-only
 * userInfoFlow. The two queries share no state; the subscribed flag passed to queryUserInfo only
 * selects which argument goes to querySubscribeInfo.
 */
package com.cyvatro.scanner.presentation.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.pay.PayHelper
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import com.tools.pay.entity.User

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BingronSettingVM : ViewModel() {

    /**
     * Null means no query has finished yet; after that it always holds the latest success or
     * failure.
     */
    val userInfoState = MutableStateFlow<Action?>(null)
    val userInfoFlow: StateFlow<Action?> = userInfoState.asStateFlow()

    val isOnSubscribe = MutableLiveData(false)

    fun queryIsOnSubscribe() {
        viewModelScope.launch {
            // When no user is logged in, the result is false and the subscription check is
            // skipped.
            isOnSubscribe.value = if (PaySdk.isLogin()) {
                PaySdk.isOnSubscribe()
            } else {
                false
            }
        }
    }

    fun queryUserInfo(isSubscribed: Boolean) {
        viewModelScope.launch {
            try {
                val userInfo = PayHelper.queryUser()
                // A missing user counts as a failure, and returning here skips the subscription
                // lookup.
                if (null == userInfo) {
                    userInfoState.value = Action.QueryUserInfoFailedAction()
                    return@launch
                }
                val subscribeInfo =
                    if (isSubscribed) PaySdk.querySubscribeInfo(5) else
                        PaySdk.querySubscribeInfo(1)
                LogHelper.log(
                    "BingronSettingVM",
                    "refresh before:$userInfo${subscribeInfo?.renewalStatus}"
                )
                userInfoState.value = Action.QueryUserInfoSuccessAction(
                    userInfo,
                    subscribeInfo
                )
                LogHelper.log(
                    "BingronSettingVM",
                    "refresh after:$userInfo${subscribeInfo?.renewalStatus}"
                )
            } catch (e: Exception) {
                userInfoState.value = Action.QueryUserInfoFailedAction()
            }
        }
    }

    sealed class Action {
        class QueryUserInfoFailedAction() : Action() {
            /**
             * This is not a data class, so each failure is a new object and the StateFlow emits
             * repeated failures.
             */
            val time = System.currentTimeMillis()
        }

        data class QueryUserInfoSuccessAction(
            val userInfo: User?,
            val subscribeInfo: SubscribeInfo?,
            val time: Int = System.currentTimeMillis().toInt(),
        ) : Action()
    }
}
