/*
 * Finishes a save on the scan image screen by announcing the saved file's name and passing its URI
 * to a share helper. Index 0 uses PDFHelper and any other index uses PoiHelper. The file arrives
 * through a Ref.ObjectRef, so the task reads whatever UriWrapper the caller has stored by the time
 * run() executes, not when the task was built. Both paths show loading, set the stage to
 * modeExcel, set pendingImageRefresh when there is a file to share, and end with hideLoading.
 */
package ai.dordevik.anurasdk.output.scanactions

import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.showMessage
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanImageActivityView
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import com.cyvatro.scanner.utils.helper.UriWrapper
import kotlin.jvm.internal.Ref

/**
 * Runnable that hands a saved file to its helper once the scan image screen has written it.
 */
class ScanImageSaveTask(
    val activity: ScanImageActivityView,
    val fileRef: Ref.ObjectRef<UriWrapper?>,
    val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> {
                val view = activity
                val file = fileRef
                view.showLoading()
                view.stage = view.modeExcel

                val currentFile = file.element
                val uri = currentFile?.uri
                // A null wrapper or a null URI skips sharing and leaves pendingImageRefresh
                // unchanged, but the final hideLoading still runs.
                if (uri != null) {
                    // Skips the message and the share when the activity is finishing or destroyed,
                    // but still sets pendingImageRefresh below.
                    if (!view.getActivity().isFinishing && !view.getActivity().isDestroyed) {
                        // A missing file name is formatted as an empty string.
                        showMessage(
                            ResourceUtil.getFormattedString(
                                2131952828,
                                file.element?.file?.name ?: ""
                            )
                        )
                        PDFHelper.sharePdf(view.getActivity(), uri)

                        FreeUseManager.recordFreeUse()

                        view.hideLoading()
                    }
                    view.pendingImageRefresh = true
                }

                view.hideLoading()
            }
            else -> {
                val view = activity
                val file = fileRef
                view.showLoading()
                view.stage = view.modeExcel
                val currentFile = file.element
                // Only the wrapper is checked here. currentFile.uri is passed to shareDocument as
                // it is, with false as the third argument.
                if (currentFile != null) {
                    if (!view.getActivity().isFinishing && !view.getActivity().isDestroyed) {
                        showMessage(
                            ResourceUtil.getFormattedString(
                                2131952832,
                                currentFile.file?.name ?: ""
                            )
                        )
                        PoiHelper.shareDocument(view.getActivity(), currentFile.uri, false)

                        FreeUseManager.recordFreeUse()
                    }
                    view.pendingImageRefresh = true
                }
                view.hideLoading()
            }
        }
    }
}
