package com.cyvatro.scanner.presentation.ui.splash

import ai.dordevik.anurasdk.output.adapters.ListenerAdapter
import ai.dordevik.anurasdk.output.clicks.ActionClickListener
import ai.dordevik.anurasdk.output.dialogs.DialogClickListener
import ai.dordevik.anurasdk.output.interpolation.CallbackDispatcher
import ai.dordevik.anurasdk.output.tasks2.BackgroundTask
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.base.subscribe.R
import com.cyvatro.scanner.app.AppSDKInitializer
import com.cyvatro.scanner.databinding.AiMeasureAcitivityStartupBinding
import com.cyvatro.scanner.databinding.AiMeasureDialogUaPrivacyBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WebViewActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Launcher: shows the splash, asks once for consent to the user agreement and privacy policy,
 * then opens the home page. Declining closes the app.
 */
class StartupActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Time the start page stays before the home page opens.
         */
        private const val HOME_DELAY = 1000L
    }

    /**
     * The system splash stays on screen while this is true.
     */
    val keepOnScreen = AtomicBoolean(true)

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var binding: AiMeasureAcitivityStartupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(ListenerAdapter(this))
        // Fades the splash out over 500 ms, then removes it.
        splashScreen.setOnExitAnimationListener(CallbackDispatcher(0))

        binding = AiMeasureAcitivityStartupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        keepOnScreen.set(false)

        val confirmed = AIIdentifyConfig.getInstance(this)
            ?.getBoolean("ai_wnsmw_key_is_privacy_confirmed", false) ?: false
        if (confirmed) {
            onPrivacyConfirmed()
        } else {
            showPrivacyDialog()
        }
    }

    override fun onDestroy() {
        // A pending jump to the home page is dropped with the activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Consent dialog: "agree" stores the consent and goes on (DialogClickListener 7), "decline"
     * closes the app (ActionClickListener 27). It cannot be cancelled otherwise.
     */
    private fun showPrivacyDialog() {
        val dialog = AIDialog(this)
        val dialogBinding = AiMeasureDialogUaPrivacyBinding.inflate(layoutInflater, dialog.contentContainer, true)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The two document names in the text open the agreement pages.
        val privacy = getString(R.string.ai_agreement_link_privacy)
        val service = getString(R.string.ai_agreement_link_service)
        val text = getString(R.string.ai_agreement_about, privacy, service)
        val spannable = SpannableString(text)
        linkSpan(spannable, text, privacy) { WebViewActivity.openSecondTitledPage(this) }
        linkSpan(spannable, text, service) { WebViewActivity.openFirstTitledPage(this) }
        dialogBinding.messageText.text = spannable
        dialogBinding.messageText.movementMethod = LinkMovementMethod.getInstance()

        dialogBinding.agreeText.setOnClickListener(DialogClickListener(this, dialog, 7))
        dialogBinding.declineText.setOnClickListener(ActionClickListener(this, 27))
        dialog.show()
    }

    private fun linkSpan(spannable: SpannableString, text: String, phrase: String, onClick: () -> Unit) {
        val start = text.indexOf(phrase)
        if (start < 0) return
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.ai_measure_link_bg)
                ds.clearShadowLayer()
            }
        }, start, start + phrase.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Consent is given (now or before): the SDKs start (once per process) and the home page
     * opens after a short delay.
     */
    fun onPrivacyConfirmed() {
        AppSDKInitializer.getInstance().initSdks()
        handler.postDelayed(BackgroundTask(this, 0), HOME_DELAY)
    }

    fun navigateToHome() {
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }
}
