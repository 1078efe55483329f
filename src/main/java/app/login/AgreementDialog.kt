/*
 * Shows the login warning text in a dialog with a transparent window background, and makes the
 * bracketed agreement name clickable through a ProtocolLinkClickListener that is given this dialog
 * and the name holder.
 */
package app.login

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import com.callaren.phonelogin.R
import kotlin.jvm.internal.Ref

/**
 * Asks to agree to the login agreements before a login that needs them. Agreeing runs onAgree,
 * cancelling runs onDismiss; the agreement name in the text links to its page.
 */
open class AgreementDialog(context: Context, private val onAgree: (() -> Any?)? = null) : android.app.Dialog(context) {

    var onDismiss: (() -> Unit)? = null

    val binding: DialogTextBinding by lazy { LoginWarnBindingInflater(this).invoke() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The name is wrapped in 《》 so that indexOf below finds that exact span; the link listener
        // is given this holder, not the string.
        val name = Ref.ObjectRef<String>().apply { element = "《${context.getString(R.string.str_pl_str_protocol)}》" }
        val text = context.getString(R.string.str_pl_login_warn_info, name.element)
        val start = text.indexOf(name.element)
        val spannable = SpannableString(text)
        // If the formatted text does not contain the name, it is shown without a link.
        if (start >= 0) {
            spannable.setSpan(ProtocolLinkClickListener(500, this, name), start, start + name.element.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.titleText.text = spannable
        // Without this movement method, clickable spans in the text receive no taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.cancelText.setOnClickAction(DialogDismissClickListener(this))
        binding.confirmText.setOnClickAction {
            dismiss()
            onAgree?.invoke()
        }
    }
}
