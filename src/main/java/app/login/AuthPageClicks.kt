package app.login

import android.content.Intent
import android.view.View
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.page.PlNoteLoginActivity

/*
 * Buttons of the one-key auth page (LoginButtonsDelegate).
 */

/** The close icon quits the auth page. */
class CloseClickListener2(private val delegate: LoginButtonsDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        delegate.controller.authHelper.quitLoginPage()
    }
}

/** "SMS login" opens the SMS page and quits the auth page. */
class SmsLoginClickListener(private val delegate: LoginButtonsDelegate) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ViewClickUtils.isClickTooFast(500L, view)) return
        val activity = delegate.controller.activity
        PhoneLoginHelper.mPlCallback?.onEvent("sms_login")
        activity.startActivity(Intent(activity, PlNoteLoginActivity::class.java).putExtra("open_type", "sms_login"))
        delegate.controller.authHelper.quitLoginPage()
    }
}

/** The Alipay button. */
class AliPayLoginClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        if (!ViewClickUtils.isClickTooFast(500L, view)) PhoneLoginHelper.mPlCallback?.onEvent(LoginTypes.ALI)
    }
}

/** The WeChat button. */
class WeChatLoginClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        if (!ViewClickUtils.isClickTooFast(500L, view)) PhoneLoginHelper.mPlCallback?.onEvent(LoginTypes.WX)
    }
}
