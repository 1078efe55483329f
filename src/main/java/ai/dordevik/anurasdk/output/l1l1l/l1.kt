/*
 * Turns a no-argument function into three actions, with the two untyped inputs cast per index: 0
 * dismisses a permission dialog and restarts with a Context, 1 dismisses it and finishes the
 * preview's activity, and any other index handles the shutter. Inputs of other types throw
 * ClassCastException.
 */
package ai.dordevik.anurasdk.output.l1l1l

import android.content.Context
import android.view.View
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.ui.camera.preview.CameraPreviewFragmentView
import com.cyvatro.scanner.presentation.ui.common.dialog.KitPermissionDecCommonDialog
import com.cyvatro.scanner.utils.helper.ScannerApplicationUtils

class l1(
    @JvmField val l: Any?,
    @JvmField val Il: Any?,
    @JvmField val I: Int,
) : () -> Any? {
    private fun invoke0(): Any? {
        l as KitPermissionDecCommonDialog
        l.dismiss()
        ScannerApplicationUtils.restart(Il as Context)
        return Unit
    }

    private fun invoke2(): Any? {
        l as CameraPreviewFragmentView
        Il as View
        if (!ScannerPreviewPageManager.isIdCardType() &&
            (!ScannerPreviewPageManager.isDocType() || !l.isMultiImage)
        ) {
            l.takePhoto()
        } else {
            val context = Il.context
            val cb = ai.dordevik.anurasdk.output.l1l1l.I(l, 3)
            PayHelper.checkFreeUseWithFallback(context, "card", cb)
        }
        return Unit
    }

    private fun invoke1(): Any? {
        l as KitPermissionDecCommonDialog
        Il as CameraPreviewFragmentView
        l.dismiss()
        Il.fragment.activity?.finish()
        return Unit
    }

    override fun invoke(): Any? = when (I) {
        0 -> invoke0()
        1 -> invoke1()
        else -> invoke2()
    }
}
