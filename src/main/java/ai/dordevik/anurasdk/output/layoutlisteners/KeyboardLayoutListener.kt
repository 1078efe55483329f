/*
 * On every layout pass, this listener measures the soft keyboard height of a window. It forwards
 * that height to a scanner dialog, a scan result view or a login fragment, which is picked by this
 * listener's kind and then by the router's kind. Only a height that differs from the last one seen
 * is forwarded. The one-element lastHeight array carries that previous height between calls and is
 * updated after each forwarded change.
 */
package ai.dordevik.anurasdk.output.layoutlisteners

import android.view.ViewTreeObserver
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import ai.dordevik.anurasdk.output.dispatch2.CallbackRouter
import app.login.KeyboardUtils2
import app.login.LoginStateListener
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag
import com.cyvatro.kitcommon.base.KeyboardUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.common.dialog.EditWatermarkDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.RenameDialog
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultView

/** Global layout listener that reports soft keyboard height changes to the target routed by a [CallbackRouter]. */
class KeyboardLayoutListener(
    val window: Window,
    val lastHeight: IntArray,
    target: CallbackRouter,
    val kind: Int
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The target is stored as Any so each branch can cast it to the listener interface it expects.
     * The router must also implement that interface, or the cast throws.
     */
    val target: Any = target

    override fun onGlobalLayout() {
        // Kind 0 measures with KeyboardUtils and serves the scanner screens. Any other kind
        // measures with KeyboardUtils2 and serves the login fragments.
        when (kind) {
            0 -> {
                val listener = target as KeyboardUtils.OnSoftInputChangedListener
                val h = KeyboardUtils.getKeyboardHeight(window)
                // Layout passes fire often, so comparing against the stored height turns repeated
                // passes into no-ops. For example, with lastHeight[0] at 0, heights 0, 820, 820, 0
                // forward only 820 and then 0.
                if (lastHeight[0] != h) {
                    val router = listener as CallbackRouter
                    val routed = router.target
                    // Router kind 19 is the watermark dialog and 20 is the rename dialog. Any
                    // other kind is cast to ScanResultView.
                    when (router.kind) {
                        19 -> {
                            val dialog = routed as EditWatermarkDialog
                            LogHelper.log(dialog.TAG, "\u952e\u76d8 height = " + h)
                            // A height of 0 is treated as the keyboard being hidden, so the edit
                            // field drops its focus.
                            if (h == 0) {
                                LogHelper.log(dialog.TAG, "\u952e\u76d8\u5173\u95ed")
                                dialog.getViewBinding().watermarkEdit.clearFocus()
                            }
                        }
                        20 -> {
                            val dialog = routed as RenameDialog
                            if (h == 0) {
                                dialog.viewBinding.nameEdit.clearFocus()
                            }
                        }
                        else -> {
                            val view = routed as ScanResultView
                            // Lift the bottom container above the keyboard
                            val params = view.mViewBinding.bottomContainer.layoutParams as ConstraintLayout.LayoutParams
                            params.bottomMargin = h
                            // Assigning layoutParams back makes the view apply the new margin, and
                            // a height of 0 restores a zero margin.
                            view.mViewBinding.bottomContainer.layoutParams = params
                        }
                    }
                    // The height is recorded only after forwarding, so a later pass with the same
                    // height is skipped.
                    lastHeight[0] = h
                }
            }
            else -> {
                val listener = target as LoginStateListener
                val kh = KeyboardUtils2.getKeyboardHeight(window)
                if (lastHeight[0] != kh) {
                    val router = listener as CallbackRouter
                    val routed = router.target
                    // Router kinds 15 and 16 select the no-SMS and phone-input fragments. Any
                    // other kind is cast to the verify-input fragment.
                    when (router.kind) {
                        15 -> PlNoSmsFrag.onInsetsChanged(routed as PlNoSmsFrag, kh)
                        16 -> PlPhoneInputFrag.onKeyboardHeight(routed as PlPhoneInputFrag, kh)
                        else -> PlVerifyInputFrag.onKeyboardHeightChanged(routed as PlVerifyInputFrag, kh)
                    }
                    // This mirrors the kind 0 branch: the height is recorded only when it changed.
                    lastHeight[0] = kh
                }
            }
        }
    }
}
