/*
 * Receives the auth SDK's token callbacks and drives one-key login. A success with code 600001
 * marks the auth page as open and sets accelerating. A success with code 600000 stores the token
 * and passes it to oneKeyLogin. A failure reports to the callback only while accelerating and
 * opens PlNoteLoginActivity unless the one-key UI is hidden. After any failure, accelerating is
 * reset and the listener is detached.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.PhoneLoginManager
import com.callaren.phonelogin.data.OneKeyApi
import com.callaren.phonelogin.data.OneKeyLoginRequestBean
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class TokenResultHandler(
    private val activity: Activity
) : TokenResultListener {

    override fun onTokenFailed(s: String) {
        val context: Context? = activity
        LogUtil.error("PhoneLoginHelper", "onTokenFailed：$s")
        // The loading indicator is hidden first, whatever the outcome.
        PhoneLoginManager.authHelper?.hideLoginLoading()
        try {
            val ret = TokenRet.fromJson(s)
            // Code 700000 skips both the report and the fallback page; any other code, or a null
            // result, takes this branch.
            if ("700000" != ret?.code) {
                // A failure is reported only after the auth page has opened (set on 600001);
                // otherwise it is silent. A null result reports -2 for both codes and an empty
                // message.
                if (PhoneLoginManager.accelerating) {
                    PhoneLoginHelper.mPlCallback?.onFailure(
                        "one_key_login",
                        ret?.code ?: "-2",
                        ret?.code ?: "-2",
                        ret?.msg.orEmpty(),
                    )
                    PhoneLoginHelper.mPlCallback
                } else {
                    PhoneLoginHelper.mPlCallback
                    PhoneLoginHelper.mPlCallback
                }
                if (!PhoneLoginHelper.isHideOneKeyUI) {
                    if (context != null) {
                        val intent = Intent(context, PlNoteLoginActivity::class.java)
                        intent.putExtra("open_type", "dire_open")
                        context.startActivity(intent)
                    }
                }
            } else {
                PhoneLoginHelper.mPlCallback
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.error("PhoneLoginHelper", "onTokenFailed catch Exception：${e.message}")
            if (!PhoneLoginHelper.isHideOneKeyUI) {
                if (context != null) {
                    val intent = Intent(context, PlNoteLoginActivity::class.java)
                    intent.putExtra("open_type", "dire_open")
                    context.startActivity(intent)
                }
            }
        }

        // These steps run on every failure path: clearing accelerating keeps a later failure
        // before 600001 unreported, then the auth page is closed and the listener removed.
        PhoneLoginManager.accelerating = false
        PhoneLoginManager.authHelper?.quitLoginPage()
        PhoneLoginManager.authHelper?.setAuthListener(null)
    }

    override fun onTokenSuccess(s: String) {
        try {
            val tokenRet = TokenRet.fromJson(s)
            LogUtil.debug("PhoneLoginHelper", "tokenRet " + tokenRet.msg + " " + tokenRet.code)
            if ("600001" == tokenRet.code) {
                // 成功唤起授权页（并不代表用户已经授权了）
                PhoneLoginHelper.mPlCallback?.onAuthPageOpened()
                LogUtil.info("唤起授权页成功：$s")
                // This enables failure reporting in onTokenFailed for the current session.
                PhoneLoginManager.accelerating = true
            }
            if ("600000" == tokenRet.code) {
                LogUtil.info("获取token成功")
                val loginCallback = PhoneLoginManager.loginCallback
                // The token is kept in phoneNumber and sent as the request's access token.
                PhoneLoginManager.phoneNumber = tokenRet.token
                val bean = OneKeyLoginRequestBean()
                bean.accessToken = PhoneLoginManager.phoneNumber
                // Without a Retrofit instance no request is sent, yet the listener is still
                // detached.
                val api = PhoneLoginHelper.mRetrofit?.create(OneKeyApi::class.java)
                api?.let {
                    PhoneLoginManager.oneKeyLogin(activity, it, bean)
                }

                PhoneLoginManager.authHelper?.setAuthListener(null)
            }
        } catch (e: Exception) {
            LogUtil.error("PhoneLoginHelper", "onTokenSuccess catch Exception ${e.message}")
            e.printStackTrace()
            if (!PhoneLoginHelper.isHideOneKeyUI) {
                val intent = Intent(activity, PlNoteLoginActivity::class.java)
                intent.putExtra("open_type", "dire_open")
                activity.startActivity(intent)
            }
        }
    }
}
