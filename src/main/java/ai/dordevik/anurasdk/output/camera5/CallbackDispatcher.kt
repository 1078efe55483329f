/*
 * Routes two kinds of callback through one object: window-insets passes go to a handler picked by
 * caseIndex, and Huawei sign-in success goes to HWA. target and extra are untyped and are cast
 * differently in each case, so a caseIndex must be paired with matching objects or a
 * ClassCastException is thrown.
 */
package ai.dordevik.anurasdk.output.camera5

import android.app.Activity
import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.support.account.result.AuthAccount
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.cyvatro.kitcommon.base.BaseActivity
import com.tools.pay.LoginListener
import com.tools.pay.platform.HWA

import app.login.PhoneLoginBinding
import app.login.PasswordLoginBinding

// Shared callback holder; caseIndex selects the window-insets behaviour. The CameraX, Navigation
// and MediaPipe callbacks it also held were those libraries' own lambdas, which nothing selects.
class CallbackDispatcher(
    val target: Any,
    val extra: Any,
    val caseIndex: Int
) : OnApplyWindowInsetsListener,
    OnSuccessListener<Any?> {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when(caseIndex){
            // Case 5 needs a PlPhoneInputFrag target and a PhoneLoginBinding extra, and case 6
            // needs a PlVerifyInputFrag and a PasswordLoginBinding; each returns whatever the
            // fragment's handler returns.
            5 -> PlPhoneInputFrag.onImeInsetsApplied(
                target as PlPhoneInputFrag,
                extra as PhoneLoginBinding,
                v,
                insets
            )
            6 -> PlVerifyInputFrag.onWindowInsetsApplied(
                target as PlVerifyInputFrag,
                extra as PasswordLoginBinding,
                v,
                insets
            )
            else -> {
                val targetView = target as View
                val activity = extra as BaseActivity
                // Removing the listener from targetView means this branch runs once for it, so
                // later inset passes cannot keep adding the bar height to the padding.
                ViewCompat.setOnApplyWindowInsetsListener(targetView, null)
                v.run {
                    val bottom = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                    ).bottom
                    // The bar height is added to the current bottom padding, for example 16 px
                    // plus a 48 px bar gives 64 px, while left, top and right are reset to 0.
                    setPadding(0, 0, 0, paddingBottom + bottom)
                }
                // The insets are returned without being consumed, so child views still receive
                // them.
                insets
            }
        }
    }

    override fun onSuccess(v: Any?) {
        // All three casts are to nullable types, so a null activity, listener or account reaches
        // HWA unchanged.
        HWA.onSignInSuccess(target as Activity?, extra as LoginListener?, v as AuthAccount?)
    }
}
