/*
 * After a good photo, shows the card container and calls finishWhenFull with 30, 20 or 2,
 * depending on scan type. A failed photo shows the retake toast instead.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import android.view.View
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager

internal fun CameraPreviewFragmentView.showRetakeOptions(bean: TakePhotoBean) {
    if (bean.success) {
        binding?.cardContainer?.visibility = View.VISIBLE
        if (!ScannerPreviewPageManager.isIdCardType()) {
            finishWhenFull(30)
        } else {
            // isBankCardMode is consulted only within the ID card branch.
            if (isBankCardMode) {
                finishWhenFull(20)
            } else {
                finishWhenFull(2)
            }
        }
    } else {
        showResourceToast(R.string.ai_measure_retake)
    }
}
