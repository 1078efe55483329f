/*
 * Handles a tab selection, taking the tab index and its CameraTab: it switches the global scan
 * type, clears captured images, leaves the front camera where needed, then refreshes the guide and
 * overlay and scrolls to the tab.
 */
package ai.dordevik.anurasdk.output.l1l1l

import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.data.model.CameraTab
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView

class II(
    @JvmField val l: RecyclerView,
    @JvmField val I: CameraPreviewFragmentView,
) : (Any?, Any?) -> Unit {
    override fun invoke(param0: Any?, param1: Any?) {
        val index = param0 as Int
        val tab = param1 as CameraTab
        // Must be set before the front-camera check below, which reads the new value.
        ScannerPreviewPageManager.scanType = tab.type
        I.tabAdapter?.setSelectedPosition(index)
        I.capturedImages.clear()
        // Leave the front camera for scan types that don't support it
        if (!ScannerPreviewPageManager.frontCameraTypes.contains(ScannerPreviewPageManager.scanType) &&
            I.lensFacing == 0
        ) {
            I.switchCamera()
        }
        // The guide refreshes only while the card group exists and is not INVISIBLE (4).
        if (I.binding?.cardGroup != null &&
            I.binding?.cardGroup?.visibility != 4
        ) {
            I.updateCameraGuide(false)
        }
        I.updateOverlayVisibility()
        l.smoothScrollToPosition(index)
    }
}
