/*
 * Copies the online customer dialog's title text to the clipboard on a long press and shows a
 * success toast.
 */
package ai.dordevik.anurasdk.output.dialog2

import android.view.View
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.dialog.OnlineCustomerDialog
import com.cyvatro.scanner.utils.helper.ClipboardUtils

class OnlineCustomerLongClickListener(
    val dialog: OnlineCustomerDialog
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        dialog.binding?.titleText?.text?.toString()?.let { text ->
            showResourceToast(R.string.dd2_copy_success)
            ClipboardUtils.copyText(view.context, text)
        }
        // Always returns true, which consumes the long press even when the binding or text is null
        // and nothing was copied.
        return true
    }
}
