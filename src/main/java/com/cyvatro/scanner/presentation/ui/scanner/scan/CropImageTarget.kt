/*
 * Glide view target that hands a loaded bitmap to the scan screen. It shows the loading dialog,
 * stores the bitmap as both the original and result image, and puts it into the crop view. It then
 * Base64-encodes the bitmap and processes it in a coroutine on the activity's lifecycle scope.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import kotlinx.coroutines.launch
import me.pqpo.smartcropperlib.view.CropImageView

class CropImageTarget(
    private val activity: ScanImageActivityView,
    cropImageView: CropImageView
) : CustomViewTarget<View, Bitmap>(cropImageView) {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        LogHelper.log("ScanImageActivityView", "bitmap.width " + bitmap.width + "bitmap.Height " + bitmap.height)
        activity.loadingDialog.value.show()

        // Both fields hold the same Bitmap object here, not separate copies.
        activity.originalBitmap = bitmap
        activity.resultBitmap = bitmap

        activity.mViewBinding.cropImage.setImageToCrop(bitmap)
        activity.mViewBinding.cropImage.setDragLimit(true)

        // The bitmap is encoded before the coroutine starts, so the coroutine works from the
        // string rather than the bitmap.
        val base64 = Base64Util.encode(bitmap)
        activity.lifecycleOwner.lifecycleScope.launch {
            processCroppedImage(activity, base64)
        }
    }

    /**
     * A failed load does nothing: the loading dialog is never shown and no fields change.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}

}
