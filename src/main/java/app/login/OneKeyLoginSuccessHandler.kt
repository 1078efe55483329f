/*
 * Handles the response to the one-key login request, where a message code of 200 counts as success
 * and anything else, including a null response, counts as failure. Both paths close the auth page
 * through authHelper. The failure path also opens PlNoteLoginActivity unless the one-key UI is
 * hidden.
 */
package app.login

import android.app.Activity
import android.content.Intent
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.PhoneLoginManager
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.page.PlNoteLoginActivity

class OneKeyLoginSuccessHandler(
    private val activity: Activity
) : (OneKeyLoginResultBean?) -> Unit {

    override fun invoke(it: OneKeyLoginResultBean?) {
        LogUtil.info("成功 = $it} ")
        if (it?.message?.code == 200) {
            // The carrier name is filled once and then kept; a null helper leaves it empty, so a
            // later success tries again.
            if (PhoneLoginHelper.mCurrentCarrierName.isEmpty()) {
                PhoneLoginHelper.mCurrentCarrierName =
                    PhoneLoginManager.authHelper?.getCurrentCarrierName() ?: ""
            }
            LogUtil.debug(
                "PhoneLoginHelper",
                "onTokenSuccess onSuccess and refresh. CarrierName = ${PhoneLoginHelper.mCurrentCarrierName}"
            )
            PhoneLoginHelper.mPlCallback?.onSuccess("one_key_login")
            PhoneLoginHelper.mPlCallback
            PhoneLoginManager.authHelper?.quitLoginPage()
        } else {
            // A present non-200 code is forwarded with its message text; a missing code, for
            // example from a null bean or message, is reported as -1/net_err like the failure
            // handler.
            if (it?.message?.code != null) {
                LogUtil.debug(
                    "PhoneLoginHelper",
                    "onTokenSuccess onSuccess fail ${it?.message}"
                )
                PhoneLoginHelper.mPlCallback?.onFailure(
                    "one_key_login", it.message?.code.toString(),
                    it.message?.messageInfo.toString(), ""
                )
            } else {
                LogUtil.debug("PhoneLoginHelper", "onTokenSuccess onSuccess fail NET_ERR_CODE")
                PhoneLoginHelper.mPlCallback?.onFailure("one_key_login", "-1", "-1", "net_err")
            }
            PhoneLoginHelper.mPlCallback
            if (!PhoneLoginHelper.isHideOneKeyUI) {
                val intent = Intent(activity, PlNoteLoginActivity::class.java)
                intent.putExtra("open_type", "dire_open")
                activity.startActivity(intent)
            }
            PhoneLoginManager.authHelper?.quitLoginPage()
        }
    }
}
