/*
 * Routes clicks in the document share dialog by action code. Code 0 dismisses the dialog. Every
 * other code shows the overlay and then passes the dialog itself and a share code to onShare. The
 * code for action 1 depends on the document's function type.
 */
package ai.dordevik.anurasdk.output.documentshare

import android.view.View
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog

class DocumentShareClickListener(
    val dialog: DocumentShareDialog,
    val action: Int
) : Function1<View, Unit> {
    /**
     * Action 0 closes (dismisses the dialog). Actions 1, 2 and 3 pass share codes 1 or 2, 5 and 3, and any other value
     * passes 4.
     */
    override fun invoke(view: View) {
        when (action) {
            0 -> dialog.dismiss()
            1 -> {
                // In each share branch, showOverlay runs before onShare, so the overlay is already
                // up when the share callback starts.
                dialog.showOverlay()
                with(dialog) {
                    // Share type 2 for type-3 documents, 1 otherwise
                    onShare.invoke(
                        this,
                        if (shareBean.functionType == 3) {
                            2
                        } else {
                            1
                        }
                    )
                }
            }
            2 -> {
                dialog.showOverlay()
                with(dialog) { onShare.invoke(this, 5) }
            }
            3 -> {
                dialog.showOverlay()
                with(dialog) { onShare.invoke(this, 3) }
            }
            else -> {
                dialog.showOverlay()
                with(dialog) { onShare.invoke(this, 4) }
            }
        }
    }
}
