/*
 * Holds app-wide one-key phone login state and the styling of the authorization page. The init
 * block builds authUiConfig once from localized strings and drawables, so
 * PhoneLoginHelper.application must be set before this object is first touched. oneKeyLogin places
 * an API call, a request and success and failure handlers into one CoroutineState, then launches
 * it on the main thread. accelerateOneKeyLogin2 starts an IO prefetch only when isLogined,
 * preGotNumState and tokenJson allow it.
 */
package com.callaren.phonelogin

import android.app.Activity
import android.text.TextUtils
import com.callaren.phonelogin.data.OneKeyApi
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.data.OneKeyLoginUIParam
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import app.login.AuthUiConfig
import app.login.CoroutineErrorHandler
import app.login.CoroutineScopeHolder
import app.login.CoroutineState
import app.login.LogUtil
import app.login.LoginPageController
import app.login.LoginResultListener
import app.login.OneKeyLoginBlock
import app.login.OneKeyLoginFailureHandler
import app.login.OneKeyLoginSuccessHandler
import app.login.PhoneLoginStrings
import app.login.PreGetNumberBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object PhoneLoginManager {
    private const val STATE_PREFETCHED = 2
    private const val STATE_PREFETCHING = 1
    var accelerating = false
    var authHelper: PhoneNumberAuthHelper? = null
    val authUiConfig: AuthUiConfig
    /**
     * Starts true and is never changed in this object, so accelerateOneKeyLogin2 only gets past
     * its first check when called with refresh = true.
     */
    private var isLogined = true
    var loginCallback: LoginPageController? = null
    var loginResultListener: LoginResultListener? = null
    var phoneNumber: String? = null
    var preGotNumState = 0
    /**
     * Empty by default, which makes accelerateOneKeyLogin2 return early until a token JSON is
     * stored here.
     */
    var tokenJson: String = ""
    var uiParam = OneKeyLoginUIParam(-1)

    init {
        val protocol = PhoneLoginStrings.getString(R.string.str_pl_str_protocol)
        val privacyPolicy = PhoneLoginStrings.getString(R.string.str_pl_privacy_policy)

        val oneKeyBtnText = PhoneLoginStrings.getString(R.string.str_pl_phone_one_key_login)
        val smsLoginContentText = PhoneLoginStrings.getString(R.string.str_pl_code_login_title)
        val icon = PhoneLoginHelper.application.resources.getDrawable(R.drawable.ic_pl_sms_login)

        val dialogTitle = PhoneLoginStrings.getString(R.string.str_pl_verify_dialog_title)
        val dialogDoneContent = PhoneLoginStrings.getString(R.string.str_pl_one_key_login_agree)
        val dialogCancelBackground = PhoneLoginHelper.application.resources.getDrawable(R.drawable.pl_shape_second_dialog_cancel_bg)
        val dialogCancelContent = PhoneLoginStrings.getString(R.string.str_pl_one_key_login_cancel)
        this.authUiConfig = AuthUiConfig().apply {
            phoneNumberColor = "#303233"
            phoneAuthColor = "#808080"
            selectedIconPath = "ic_one_key_login_selected"
            unselectedIconPath = "ic_one_key_login_unselect"
            userProtocolName = protocol
            privacyProtocolName = privacyPolicy
            protocolColor = "#2782FF"
            protocolContentColor = "#808080"
            loginBtnColorBackgroundFilePath = "shape_one_key_login_btn_normal"
            loginBtnText = oneKeyBtnText
            loginBtnTextColor = "#FFFFFF"
            // The bare name inside apply refers to the local val, so this. is needed to assign the
            // AuthUiConfig property.
            this.smsLoginContentText = smsLoginContentText
            smsLoginContentColor = "#808080"
            smsIcon = icon

            secondDialogTitleText = dialogTitle
            secondDialogTitleColor = "#000000"
            secondDialogContentColor = "#000000"
            secondDialogBtnDoneText = dialogDoneContent
            secondDialogBtnDoneTextColor = "#FFFFFF"
            secondDialogBtnDoneBackgroundFilePath = "shape_second_dialog_done_btn"
            secondDialogBtnCancelBackground = dialogCancelBackground
            secondDialogBtnCancelText = dialogCancelContent
            secondDialogBtnCancelTextColor = "#999999"
        }

    }

    fun oneKeyLogin(activity: Activity, apiLambda: OneKeyApi, request: OneKeyLoginRequestBean) {
        val scope = MainScope()
        val dispatcher = Dispatchers.Main
        // 组装请求、成功与失败回调后启动协程
        val coroutineState = CoroutineState()
        // The same CoroutineState instance goes to the block and to CoroutineErrorHandler, so both
        // share the request and handlers set here.
        coroutineState.state = CoroutineScopeHolder(apiLambda, request, null)
        coroutineState.dispatcher = OneKeyLoginSuccessHandler(activity)
        coroutineState.onError = OneKeyLoginFailureHandler(activity)
        // CoroutineErrorHandler is passed as the launch context, next to MainScope's main-thread
        // dispatcher.
        scope.launch(CoroutineErrorHandler(coroutineState), block = OneKeyLoginBlock(dispatcher, coroutineState, null))
    }

    fun accelerateOneKeyLogin2(refresh: Boolean) {
        try {
            if (isLogined && !refresh) {
                LogUtil.i("PhoneLoginHelper", "accelerateOneKeyLogin isLogined")
                return
            }
            // Blocks a second prefetch while one runs or after one has finished, until
            // preGotNumState is set back to 0.
            if (preGotNumState == STATE_PREFETCHING || preGotNumState == STATE_PREFETCHED) {
                LogUtil.i("PhoneLoginHelper", "accelerateOneKeyLogin mHasPreGotNum = $preGotNumState")
                return
            }

            if (TextUtils.isEmpty(tokenJson)) {
                LogUtil.i(
                    "PhoneLoginHelper",
                    "accelerateOneKeyLogin mTokenJson = null"
                )
                return
            }
            // Any code other than 600024 returns silently, with no log line. A malformed tokenJson
            // throws from fromJson and ends in the catch below.
            if ("600024" != TokenRet.fromJson(tokenJson).code) {
                return
            }
            // Set before the launch, so a call that arrives while PreGetNumberBlock runs is
            // rejected by the check above.
            preGotNumState = STATE_PREFETCHING
            MainScope().launch(Dispatchers.IO, block = PreGetNumberBlock(2, null))
        } catch (e: Exception) {
            LogUtil.e("PhoneLoginHelper", "accelerateOneKeyLogin() catch Exception：" + e.message)
        }
    }
}
