/*
 * Builds the code page's binding by hand from the inflated layout and wires the code input, clear,
 * login and resend actions. It lifts the bottom layout above the keyboard: on tablets through
 * window insets, and on phones through a window keyboard listener. Login and resend run as
 * coroutines with the phone number from the arguments. Everything reads the nullable binding,
 * which onDestroyView clears after stopping the timer and the loading dialog.
 */
package com.callaren.phonelogin.page.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.login.BackPressCallback
import app.login.DeviceUtils2
import app.login.KeyboardUtils2
import app.login.LoadingDialog
import app.login.LogUtil
import app.login.PasswordLoginBinding
import app.login.PhoneEntryUtils
import app.login.PhoneInputWatcher
import app.login.ScreenUtils
import app.login.VerifyInputLayoutListener
import app.login.sendVerifyCode
import app.login.setOnClickAction
import app.login.smsLogin
import com.callaren.phonelogin.R
import com.callaren.phonelogin.widget.PlHideBordView
import kotlinx.coroutines.launch

/**
 * The SMS code page: the code sent to the phone number, "log in", and "resend" after 60 s.
 */
class PlVerifyInputFrag : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; timer ticks and keyboard callbacks read it
     * with ?. so they do nothing once the view is gone.
     */
    var binding: PasswordLoginBinding? = null

    /** Height of the input area, measured once after layout (VerifyInputLayoutListener). */
    @JvmField
    var areaHeight = 0

    private var loadingDialog: LoadingDialog? = null
    private var resendTimer: CountDownTimer? = null

    /**
     * Read from the arguments set by newInstance, so it survives recreation; empty when the
     * fragment was built without them.
     */
    val phone: String get() = arguments?.getString(KEY_PHONE).orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.pl_frag_input_code_layout, container, false)

        // Looks a view up among the inflated layout's children and fails with the missing resource
        // name instead of returning null.
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val root = view as PlHideBordView
        binding = PasswordLoginBinding(
            root,
            findRequired<AppCompatTextView>(R.id.btnLogin),
            findRequired<AppCompatEditText>(R.id.etInputCode),
            findRequired<AppCompatImageView>(R.id.ivClearInput),
            findRequired<LinearLayout>(R.id.llTop),
            findRequired<LinearLayout>(R.id.llInputArea),
            findRequired<LinearLayout>(R.id.llBottom),
            root,
            findRequired<AppCompatTextView>(R.id.tvTitle),
            findRequired<AppCompatTextView>(R.id.tvResend),
            findRequired<AppCompatTextView>(R.id.tvPhoneInfo),
            findRequired<View>(R.id.viewHolder),
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Any exception from registering the back-press callback is swallowed, so the page
            // still opens.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(this))
        } catch (_: Exception) {
        }
        val binding = binding ?: return
        binding.switchText.text = getString(R.string.str_pl_code_sent_to, phone)
        binding.passwordInput.addTextChangedListener(PhoneInputWatcher(binding))
        binding.titleText.isEnabled = false
        binding.clearIcon.setOnClickAction { binding.passwordInput.setText("") }
        binding.titleText.setOnClickAction { login() }
        binding.forgetText.setOnClickAction { resend() }
        startResendTimer()
        if (DeviceUtils2.isTablet(requireContext())) {
            binding.middleLayout.viewTreeObserver.addOnGlobalLayoutListener(VerifyInputLayoutListener(this, binding))
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                onWindowInsetsApplied(this, binding, v, insets)
            }
        } else {
            // The window belongs to the whole activity, so a listener left by an earlier page is
            // removed before this one is added.
            KeyboardUtils2.removeListener(requireActivity().window)
            KeyboardUtils2.addListener(requireActivity().window) { height: Int ->
                onKeyboardHeightChanged(this, height)
            }
        }
    }

    override fun onDestroyView() {
        // Stops the countdown so it no longer runs for a destroyed view; the loading dialog is
        // dismissed too.
        resendTimer?.cancel()
        resendTimer = null
        hideLoading()
        binding = null
        super.onDestroyView()
    }

    private fun login() {
        // Blank or whitespace-only input does nothing; the trimmed code goes with the phone number
        // into the SMS login.
        val code = binding?.passwordInput?.text?.toString()?.trim().orEmpty()
        if (code.isEmpty()) return
        // lifecycleScope is the fragment's, not the view's, so a running request is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            smsLogin(this@PlVerifyInputFrag, PhoneEntryUtils.build(phone, code))
        }
    }

    private fun resend() {
        lifecycleScope.launch {
            // When sending fails, the countdown is not restarted and the resend text stays as
            // onFinish left it.
            if (sendVerifyCode(this@PlVerifyInputFrag, PhoneEntryUtils.build(phone))) startResendTimer()
        }
    }

    private fun startResendTimer() {
        resendTimer?.cancel()
        binding?.forgetText?.isEnabled = false
        resendTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 42_700 ms shows 42.
                binding?.forgetText?.text = getString(R.string.str_pl_code_resend_count, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding?.forgetText?.isEnabled = true
                binding?.forgetText?.setText(R.string.str_pl_code_resend)
            }
        }.start()
    }

    fun showLoading() {
        val act = activity ?: return
        // One dialog is reused until hideLoading drops it; without an attached activity nothing is
        // shown.
        if (loadingDialog == null) loadingDialog = LoadingDialog(act)
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /** Tablets: the input area is as high as measured, capped at 458 dp. */
    fun changeAreaHeight(binding: PasswordLoginBinding) {
        val max = ScreenUtils.dpToPx(458f)
        val params = binding.middleLayout.layoutParams
        // At density 2 the cap is 916 px: a measured 1000 becomes 916; before measuring,
        // areaHeight 0 gives height 0.
        params.height = areaHeight.coerceAtMost(max)
        binding.middleLayout.layoutParams = params
    }

    companion object {
        private const val KEY_PHONE = "phone"

        fun newInstance(phone: String) = PlVerifyInputFrag().apply {
            arguments = Bundle().apply { putString(KEY_PHONE, phone) }
        }

        @JvmStatic
        fun onWindowInsetsApplied(frag: PlVerifyInputFrag, bind: PasswordLoginBinding, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Keyboard height is the bottom IME inset while the keyboard is visible, else 0; the
            // insets are returned unchanged.
            val height = if (insets.isVisible(WindowInsetsCompat.Type.ime())) insets.getInsets(WindowInsetsCompat.Type.ime()).bottom else 0
            adjustForKeyboard(bind, height)
            return insets
        }

        @JvmStatic
        fun onKeyboardHeightChanged(frag: PlVerifyInputFrag, height: Int) {
            frag.binding?.let { adjustForKeyboard(it, height) }
        }

        /** Moves the page up so the login button stays above the keyboard. */
        private fun adjustForKeyboard(bind: PasswordLoginBinding, kHeight: Int) {
            LogUtil.log("PhoneLoginHelper", "code-k-height:$kHeight")
            // A closed keyboard (height 0 or less) puts the bottom layout back in place.
            if (kHeight <= 0) {
                bind.bottomLayout.translationY = 0f
                return
            }
            val loc = IntArray(2)
            bind.titleText.getLocationInWindow(loc)
            // Example: root 2000 px high and keyboard 800 px give visibleBottom 1200; titleText at
            // y 1100 with height 150 ends at 1250, so the bottom layout moves up 50. If titleText
            // already ends above, the translation is left as it is.
            val visibleBottom = bind.root.height - kHeight
            val buttonBottom = loc[1] + bind.titleText.height
            if (buttonBottom > visibleBottom) bind.bottomLayout.translationY = (visibleBottom - buttonBottom).toFloat()
        }
    }
}
