package app.login

import androidx.fragment.app.Fragment
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.data.OneKeyApi
import com.callaren.phonelogin.data.OneKeyLoginResultBean
import com.callaren.phonelogin.data.PhoneEntry
import com.callaren.phonelogin.page.PlNoteLoginActivity
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Requests of the SMS login to the account backend (PhoneLoginHelper.mRetrofit). Without a backend
 * a request fails as a network error: code -1, reason "net_err".
 */

private suspend fun request(call: suspend (OneKeyApi) -> OneKeyLoginResultBean): OneKeyLoginResultBean? {
    val api = PhoneLoginHelper.mRetrofit?.create(OneKeyApi::class.java) ?: return null
    return try {
        withContext(Dispatchers.IO) { call(api) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogUtil.error("PhoneLoginHelper", "request failed: ${e.message}")
        null
    }
}

private fun reportFailure(type: String, result: OneKeyLoginResultBean?) {
    val code = result?.message?.code
    if (code == null) {
        PhoneLoginHelper.mPlCallback?.onFailure(type, "-1", "net_err", "")
    } else {
        val info = result.message?.messageInfo.orEmpty()
        PhoneLoginHelper.mPlCallback?.onFailure(type, code.toString(), info, info)
    }
}

private fun Fragment.setLoading(show: Boolean) {
    when (this) {
        is PlPhoneInputFrag -> if (show) showLoading() else hideLoading()
        is PlVerifyInputFrag -> if (show) showLoading() else hideLoading()
    }
}

/**
 * Sends the SMS code to phone; on success the phone page moves on to the code page. Returns whether
 * the code was sent.
 */
suspend fun sendVerifyCode(fragment: Fragment, entry: PhoneEntry, phone: String = entry.mobile): Boolean {
    fragment.setLoading(true)
    val result = request { it.sendSmsCode(entry) }
    fragment.setLoading(false)
    if (result?.message?.code == 200) {
        if (fragment is PlPhoneInputFrag) (fragment.activity as? PlNoteLoginActivity)?.showVerifyPage(phone)
        return true
    }
    reportFailure("sms_login", result)
    return false
}

/** Logs in with the SMS code; success closes the login page. */
suspend fun smsLogin(fragment: PlVerifyInputFrag, entry: PhoneEntry) {
    fragment.setLoading(true)
    val result = request { it.smsLogin(entry) }
    fragment.setLoading(false)
    if (result?.message?.code == 200) {
        PhoneLoginHelper.mPlCallback?.onSuccess("sms_login")
        fragment.activity?.finish()
    } else {
        reportFailure("sms_login", result)
    }
}
