/*
 * Serves as a click callback for the online customer dialog. Action 0 may report an analytics
 * event and then opens the phone dialer with the dialog's number, and any other action dismisses
 * the dialog.
 */
package ai.dordevik.anurasdk.output.dialog2

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerDialog
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerSource
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter

class OnlineCustomerActionListener(
    val dialog: OnlineCustomerDialog,
    val action: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                // Reports only when the source is not UNSPECIFIED and its report value is
                // non-null, so a click from an unspecified source still dials but sends no event.
                dialog.source.takeIf { it !== OnlineCustomerSource.UNSPECIFIED }?.getReportValue()?.let { source ->
                    BaseReporter.reportEvent(
                        "event_online_customer_service_page_click",
                        mapOf("source" to source)
                    )
                }
                val context = dialog.context
                val phone = dialog.phone
                // Any exception from startActivity, such as having no activity to handle the dial
                // intent, is ignored, so the click then does nothing further.
                try {
                    context.startActivity(
                        Intent(
                            "android.intent.action.DIAL",
                            Uri.parse("tel:$phone")
                        )
                    )
                } catch (_: Exception) {
                }
            }
            else -> dialog.dismiss()
        }
    }
}
