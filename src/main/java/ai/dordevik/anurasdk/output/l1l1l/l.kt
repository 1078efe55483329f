/*
 * Shared click listener for the camera preview controls, with the handler picked by the index I:
 * back, album, guide, exit, camera switch, confirm, flash toggle and, for any other index, the
 * shutter. The album and shutter clicks defer their work through runWhenIdle, to I1 index 6 and l1
 * index 2.
 */
package ai.dordevik.anurasdk.output.l1l1l

import android.view.View
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper

class l(
    @JvmField val l: CameraPreviewFragmentView,
    @JvmField val I: Int,
) : View.OnClickListener {
    private fun onClick0(p: View) {
        l.runWhenIdle { I1(l, 6).invoke() }
    }

    private fun onClick1(p: View) {
        l.handleBackPress()
    }

    private fun onClick2(p: View) {
        // Scan types 6 to 11 map to report labels, and any other type is reported as unknown
        // before the camera switches.
        val scanTypeName = when (ScannerPreviewPageManager.scanType) {
            6 -> "identify"
            7 -> "numeracy"
            8 -> "fruit"
            9 -> "animal"
            10 -> "plant"
            11 -> "dishes"
            else -> "unknown"
        }
        ReporterHelper.reportParam("click", "ck_rotate", scanTypeName)
        l.switchCamera()
    }

    private fun onClick3(it: View) {
        // Toggles between 0 and 1, and flashMode 1 turns the torch on; with no bound camera, only
        // the icon changes.
        l.flashMode = 1 - l.flashMode
        l.updateFlashIcon()
        l.camera?.cameraControl?.enableTorch(l.flashMode == 1)
    }

    private fun onClick4(it: View) {
        if (!l.isCaptureBlocked()) {
            l.runWhenIdle { l1(l, it, 2).invoke() }
        }
    }

    private fun onClick5(it: View) {
        // Confirming needs at least one captured image and isLoaded false. In append mode, pending
        // images are passed on, or if there are none the activity finishes, swallowing the
        // exception requireActivity throws when the fragment is detached.
        if (l.capturedImages.isNotEmpty() &&
            !l.isLoaded
        ) {
            if (l.isAppendMode()) {
                if (l.pendingImages.isNotEmpty()) {
                    l.passImagesToTextTable()
                } else {
                    try {
                        l.fragment.requireActivity().finish()
                    } catch (_: Exception) {
                    }
                }
            } else {
                l.confirmCapturedImages()
                l.showBackChoiceCard(true)
            }
        }
    }

    private fun onClick6(it: View) {
        // The callback runs I1 index 7, which finishes the activity in append mode and otherwise
        // shows the back-choice card.
        l.exitWithConfirm { I1(l, 7).invoke() }
    }

    private fun onClick7(it: View) {
        l.updateCameraGuide(true)
    }

    override fun onClick(v: View) {
        when (I) {
            0 -> onClick1(v)
            1 -> onClick0(v)
            2 -> onClick7(v)
            3 -> onClick6(v)
            4 -> onClick2(v)
            5 -> onClick5(v)
            6 -> onClick3(v)
            else -> onClick4(v)
        }
    }
}
