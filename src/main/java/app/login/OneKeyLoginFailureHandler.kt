/*
 * Handles a failed one-key login request: it reports a -1/net_err failure to the callback, logs
 * it, opens PlNoteLoginActivity when allowed and closes the auth page.
 */
package app.login

import android.app.Activity
import android.content.Intent
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.PhoneLoginManager
import com.callaren.phonelogin.page.PlNoteLoginActivity

class OneKeyLoginFailureHandler(
    private val activity: Activity
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        PhoneLoginHelper.mPlCallback?.onFailure("one_key_login", "-1", "-1", "net_err")
        LogUtil.info("失败 = ${it.message} ")
        // The fallback page opens only while the one-key UI is not hidden.
        if (!PhoneLoginHelper.isHideOneKeyUI) {
            val intent = Intent(activity, PlNoteLoginActivity::class.java)
            intent.putExtra("open_type", "dire_open")
            activity.startActivity(intent)
        }
        PhoneLoginHelper.mPlCallback
        PhoneLoginManager.authHelper?.quitLoginPage()
    }
}
