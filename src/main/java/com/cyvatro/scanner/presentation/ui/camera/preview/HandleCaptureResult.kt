/*
 * A successful photo confirms the captured images, and a failed one shows the retake toast.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R

internal fun CameraPreviewFragmentView.handleCaptureResult(bean: TakePhotoBean) {
    if (bean.success) {
        confirmCapturedImages()
    } else {
        showResourceToast(R.string.ai_measure_retake)
    }
}
