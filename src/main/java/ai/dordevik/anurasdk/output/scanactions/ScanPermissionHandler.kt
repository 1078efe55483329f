/*
 * Ignores the Boolean result and runs the wrapped action at most once: it sets scanState to 1 and
 * disables both layouts, so any later callback returns early.
 */
package ai.dordevik.anurasdk.output.scanactions

import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActions
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivityView

class ScanPermissionHandler(private val view: ScanMultiImagesActivityView,private val action: ScanMultiImagesActions) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (view.scanState == 1) {
            return
        }
        view.scanState = 1
        view.viewBinding.linearLayout2.isEnabled = false
        view.viewBinding.linearLayout.isEnabled = false
       action()
    }

}
