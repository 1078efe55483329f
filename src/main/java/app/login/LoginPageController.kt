package app.login

import android.app.Activity
import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * The one-key auth page of one login: its activity, the auth helper and which other login
 * buttons it offers.
 */
class LoginPageController(activity: Activity, authHelper: PhoneNumberAuthHelper) :
    AbstractLoginPage(activity, authHelper) {

    /** Opens an agreement linked from the auth page. */
    fun openProtocol(url: String, name: String) {
        val args = Bundle().apply {
            putString("url", url)
            putString("title", name)
        }
        WebLauncher.launch(activity, args)
    }

    companion object {
        /**
         * Applies a styled image and text to one bottom button; absent attributes keep the layout's
         * own.
         */
        @JvmStatic
        fun applyButtonStyle(ta: TypedArray, imgAttr: Int, root: View, imgId: Int, textAttr: Int, textId: Int) {
            ta.getDrawable(imgAttr)?.let { root.findViewById<ImageView>(imgId)?.setImageDrawable(it) }
            ta.getString(textAttr)?.let {
                if (it.isNotBlank()) root.findViewById<TextView>(textId)?.text = it
            }
        }
    }
}
