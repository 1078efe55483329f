package app.login

import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.callaren.phonelogin.PhoneLoginHelper
import com.callaren.phonelogin.R
import com.callaren.phonelogin.data.Bean
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag

/*
 * Click actions of the SMS login pages (PlPhoneInputFrag, PlNoSmsFrag).
 */

/** Login type events sent to PhoneLoginHelper.mPlCallback by the other-login buttons. */
internal object LoginTypes {
    const val HUAWEI = "huawei_login"
    const val HONOR = "honor_login"
    const val ALI = "ali_login"
    const val WX = "wx_login"
}

/** Sends a login type once the agreement is ticked; otherwise asks to read it first. */
internal fun sendLoginType(view: View, agreed: Boolean, type: String) {
    if (!agreed) {
        Toast.makeText(view.context, R.string.pl_str_login_before_read_privacy, Toast.LENGTH_SHORT).show()
        return
    }
    PhoneLoginHelper.mPlCallback?.onEvent(type)
}

/** Back closes the login page. */
class BackPressCallback(private val fragment: Fragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.activity?.finish()
    }
}

/** The back icon of the phone page closes the login page. */
class CloseClickAction(private val fragment: PlPhoneInputFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.finish()
    }
}

/** The back icon of the other-ways page closes the login page. */
class CloseClickListener(private val fragment: PlNoSmsFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.finish()
    }
}

/** Clears the phone number. */
class ClearInputClick(private val binding: PhoneLoginBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.phoneInput.setText("")
    }
}

/** "Get code": needs an 11-digit number and the agreement, then sends the code. */
class GetPhoneClick(private val binding: PhoneLoginBinding, private val fragment: PlPhoneInputFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        val phone = binding.phoneInput.text?.toString()?.replace(" ", "").orEmpty()
        if (phone.length != 11) {
            Toast.makeText(view.context, R.string.pl_str_phone_error, Toast.LENGTH_SHORT).show()
            return
        }
        if (!fragment.smsPrivacyChecked) {
            Toast.makeText(view.context, R.string.pl_str_login_before_read_privacy, Toast.LENGTH_SHORT).show()
            return
        }
        fragment.goToVerifyPage()
    }
}

/** Shows the clear icon and enables "get code" while a number is typed. */
class PhoneTextWatcher(private val binding: PhoneLoginBinding, private val fragment: PlPhoneInputFrag) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val hasText = !s.isNullOrBlank()
        binding.clearPhoneIcon.visibility = if (hasText) View.VISIBLE else View.INVISIBLE
        binding.subtitleText.isEnabled = hasText
    }
}

/** Ticks or unticks the agreement of the phone page. */
class PrivacyCheckClick(private val fragment: PlPhoneInputFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.smsPrivacyChecked = !fragment.smsPrivacyChecked
        view.isSelected = fragment.smsPrivacyChecked
        PhoneLoginHelper.setSmsPrivacyState(fragment.smsPrivacyChecked)
    }
}

/** Ticks or unticks the agreement of the other-ways page. */
class AgreeClickListener(private val fragment: PlNoSmsFrag) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.privacyChecked = !fragment.privacyChecked
        view.isSelected = fragment.privacyChecked
        PhoneLoginHelper.setSmsPrivacyState(fragment.privacyChecked)
    }
}

/** An agreement link drawn in the given color. */
abstract class LoginLinkSpan(private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}

/** Opens the privacy policy of a login page. */
class PrivacySpan(color: Int, private val page: Bean, private val name: String, private val url: String?) : LoginLinkSpan(color) {
    override fun onClick(widget: View) {
        page.clickPrivacy(name, url)
    }
}

/** Opens the user agreement of the phone page. */
class ProtocolSpan(color: Int, private val page: Bean, private val name: String, private val url: String?) : LoginLinkSpan(color) {
    override fun onClick(widget: View) {
        page.clickProtocol(name, url)
    }
}

/** Opens the user agreement of the other-ways page. */
class AgreementSpan(color: Int, private val page: Bean, private val name: String, private val url: String?) : LoginLinkSpan(color) {
    override fun onClick(widget: View) {
        page.clickProtocol(name, url)
    }
}

/** Phone page: the Huawei button. */
class WeiboLoginClick(private val fragment: PlPhoneInputFrag) : (View) -> Unit {
    override fun invoke(view: View) = sendLoginType(view, fragment.smsPrivacyChecked, LoginTypes.HUAWEI)
}

/** Phone page: the Honor button. */
object QqLoginClick : (View) -> Unit {
    override fun invoke(view: View) = sendLoginType(view, PhoneLoginHelper.getSmsPrivacyState(), LoginTypes.HONOR)
}

/** Phone page: the Alipay button. */
object WechatLoginClick : (View) -> Unit {
    override fun invoke(view: View) = sendLoginType(view, PhoneLoginHelper.getSmsPrivacyState(), LoginTypes.ALI)
}

/** Phone page: the WeChat button. */
object AgreementLayoutClick : (View) -> Unit {
    override fun invoke(view: View) = sendLoginType(view, PhoneLoginHelper.getSmsPrivacyState(), LoginTypes.WX)
}

/** Other-ways page: the Alipay button. */
class AliLoginClickListener(private val fragment: PlNoSmsFrag) : (View) -> Unit {
    override fun invoke(view: View) = sendLoginType(view, fragment.privacyChecked, LoginTypes.ALI)
}

/** Other-ways page: the Honor button. */
object HonorLoginClickListener : (View) -> Unit {
    override fun invoke(view: View) = sendLoginType(view, PhoneLoginHelper.getSmsPrivacyState(), LoginTypes.HONOR)
}

/** Other-ways page: the Huawei button. */
object HwLoginClickListener : (View) -> Unit {
    override fun invoke(view: View) = sendLoginType(view, PhoneLoginHelper.getSmsPrivacyState(), LoginTypes.HUAWEI)
}

/** Other-ways page: the WeChat button. */
object WxLoginClickListener : (View) -> Unit {
    override fun invoke(view: View) = sendLoginType(view, PhoneLoginHelper.getSmsPrivacyState(), LoginTypes.WX)
}
