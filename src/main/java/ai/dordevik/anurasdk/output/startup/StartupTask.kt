/*
 * Runs one deferred startup step against AppSDKInitializer's application, picked by the index
 * fixed at construction. Index 0 returns the AIIdentifyConfig instance; 1 and 2 open
 * WebViewActivity pages; 3 shows the user protocol, and every other index the user policy.
 */
package ai.dordevik.anurasdk.output.startup

import com.cyvatro.scanner.R
import com.cyvatro.scanner.app.AppSDKInitializer
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WebViewActivity

// Deferred startup actions of AppSDKInitializer, chosen by index.
class StartupTask (
    val initializer: AppSDKInitializer,
    val index: Int
) : () -> Any{
    override fun invoke(): Any {
        return when (index) {
        // The !! throws NullPointerException if getInstance returns null.
        0 -> AIIdentifyConfig.getInstance(initializer.application)!!
        1 -> {
            WebViewActivity.openFirstTitledPage(initializer.application)
            // Steps that only open a screen return Unit so invoke still yields an Any.
            Unit
        }
        2 -> {
            WebViewActivity.openSecondTitledPage(initializer.application)
            Unit
        }
        3 -> {
            WebViewActivity.startWebView(
                initializer.application,
                initializer.application.getString(R.string.user_protocol_title),
                // drop the 《 》 title marks
                initializer.application.getString(R.string.user_protocol_content).filter { it != '《' && it != '》' },
            )
            Unit
        }
        else -> {
            WebViewActivity.startWebView(
                initializer.application,
                initializer.application.getString(R.string.user_policy_title),
                // drop the 《 》 title marks
                initializer.application.getString(R.string.user_policy_content).filter { it != '《' && it != '》' },
            )
            Unit
        }
    } }
}
