/*
 * Dialog showing a phone number and an online-hours text, both of which default to string
 * resources. Long pressing the number copies it to the clipboard, and tapping either the action
 * text or the icon closes the dialog. When the source is anything other than UNSPECIFIED, a show
 * event carrying the source's report value is sent.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.WindowManager

import com.cyvatro.kitcommon.utils.setOnSingleClickListener
import com.cyvatro.scanner.databinding.AiMeasureDialogOnlineCustomLayoutBinding
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter

class OnlineCustomerDialog(
    private val ctx: Context,
    val phone: String = ctx.getString(2131951930),
    private val onlineTime: String = ctx.getString(2131952805),
    val source: OnlineCustomerSource = OnlineCustomerSource.UNSPECIFIED
) :
    Dialog(ctx, 2132017466) {

    var binding: AiMeasureDialogOnlineCustomLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131493083, null)
        binding = AiMeasureDialogOnlineCustomLayoutBinding.bind(view)
        setContentView(view)

        binding?.titleText?.text = phone
        binding?.messageText?.text = onlineTime
        binding?.titleText?.setOnLongClickListener {
            // Copies the phone number on long press
            val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // If there is no clipboard service, nothing is copied, and returning true consumes the
            // long press.
            clipboard?.setPrimaryClip(ClipData.newPlainText("phone", phone))
            true
        }
        binding?.actionText?.setOnSingleClickListener { dismiss() }
        binding?.iconImage?.setOnSingleClickListener { dismiss() }
        // Reported from onCreate, which runs once per instance, so showing the same dialog again
        // sends no second event.
        if (source != OnlineCustomerSource.UNSPECIFIED) {
            BaseReporter.reportEvent(
                "event_online_customer_service_page_show",
                mapOf("source" to source.getReportValue())
            )
        }
    }

    override fun show() {
        // Showing is skipped for a finishing or destroyed activity, and a BadTokenException is
        // swallowed without being logged.
        if (ctx is Activity) {
            if (ctx.isFinishing || ctx.isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (exception: WindowManager.BadTokenException) {

        }
    }
}
