/*
 * Throttled click handler that opens the protocol URL in a web page titled by the shared ref's
 * text.
 */
package app.login

import android.os.Bundle
import android.view.View
import com.callaren.phonelogin.PhoneLoginHelper
import kotlin.jvm.internal.Ref

class ProtocolLinkClickListener(
    debounce: Int,
    private val dialog: AgreementDialog,
    private val textRef: Ref.ObjectRef<String>
) : ThrottledClickListener(debounce) {

    override fun onClick(view: View) {
        val params = Bundle().apply {
            putString("url", PhoneLoginHelper.mProtocolParams.url)
            // The ref is read at click time, so later updates to it are shown.
            putString("title", textRef.element)
        }
        WebLauncher.open(dialog.context, params)
    }
}
