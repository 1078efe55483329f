package ai.dordevik.anurasdk.output.camera5

import android.app.Activity
import android.os.Handler
import android.view.MenuItem
import android.view.View

import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraX
import androidx.camera.core.impl.Config
import androidx.camera.extensions.internal.RequestOptionConfig
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.google.android.material.navigation.NavigationView
import com.google.mediapipe.components.FrameProcessor
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hms.support.account.result.AuthAccount
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.cyvatro.kitcommon.base.BaseActivity
import com.tools.pay.LoginListener
import com.tools.pay.platform.HWA

import app.login.PhoneLoginBinding
import app.login.PasswordLoginBinding

// Shared callback holder; caseIndex selects the window-insets and option-matcher behaviour.
class CallbackDispatcher(
    val target: Any,
    val extra: Any,
    val caseIndex: Int
) : Config.OptionMatcher,
    CallbackToFutureAdapter.Resolver<Any>,
    NavigationView.OnNavigationItemSelectedListener,
    FrameProcessor.ErrorListener,
    OnApplyWindowInsetsListener,
    OnSuccessListener<Any?> {
    /**
     * Each override casts target and extra to the types its callback expects. A dispatcher built
     * for a different callback throws ClassCastException.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any? {
        return ProcessCameraProvider.I1(
            target as ProcessCameraProvider,
            extra as CameraX,
            completer
        )
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Only 5 and 6 delegate to the fragments. Every other caseIndex, including 0, takes the
        // padding path.
        return when(caseIndex){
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
                // Detaching before padding stops a later dispatch from adding the bottom inset
                // again when targetView is the view being padded.
                ViewCompat.setOnApplyWindowInsetsListener(targetView, null)
                activity.getInsetsConfig()
                v.run {
                    val bottom = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                    ).bottom
                    // Left, top and right padding are reset to 0, and the bottom grows by the
                    // system-bar inset. For example, paddingBottom 16 plus an inset of 48 gives
                    // 64.
                    setPadding(0, 0, 0, paddingBottom + bottom)
                }
                // Insets are returned unconsumed, so they continue to dispatch.
                insets
            }
        }
    }

    override fun onError(v: RuntimeException?) {
        FrameProcessor.I(target as Handler, extra as FrameProcessor.ErrorListener, v)
    }

    override fun onNavigationItemSelected(v: MenuItem): Boolean {
        return NavigationUI.l(target as NavController, extra as NavigationView, v)
    }

    override fun onOptionMatched(v: Config.Option<*>): Boolean {
        // Only 0 selects CaptureRequestOptions.Builder; every other value uses
        // RequestOptionConfig.Builder.
        return when (caseIndex) {
            0 -> CaptureRequestOptions.Builder.I(target as CaptureRequestOptions.Builder, extra as Config, v)
            else -> RequestOptionConfig.Builder.I(target as RequestOptionConfig.Builder, extra as Config, v)
        }
    }

    override fun onSuccess(v: Any?) {
        // Nullable casts let a null activity, listener or account through without throwing.
        HWA.onSignInSuccess(target as Activity?, extra as LoginListener?, v as AuthAccount?)
    }
}
