/*
 * Saves a page bitmap as a JPEG whose name is built from the current time and the page number, for
 * example certificate_<formatted time>_3.jpg for page 3. It then logs the result and shows a
 * toast.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.graphics.Bitmap
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.saveBitmapToFile

fun exportLongPicture(
    pageNum: Int,
    bitmap: Bitmap,
    view: BingronDocumentFragmentView
) {
    val timestamp = System.currentTimeMillis()
    val fileName = "certificate_${TimeUtils.formatTimestamp(timestamp)}_${pageNum}.jpg"
    // requireActivity throws if the fragment is not attached to an activity.
    val context = view.getFragment().requireActivity()

    val savedUri = bitmap.saveBitmapToFile(context, fileName)

    if (savedUri != null) {
        LogHelper.info("BingronDocumentFragmentView", "save $fileName success")
        UiRunner.runOnUiThread {
            showResourceToast(R.string.save_success)
        }
    } else {
        LogHelper.info("BingronDocumentFragmentView", "save $fileName failed")
        // Unlike the success toast, this one is not posted through UiRunner, so it runs on the
        // calling thread.
        showResourceToast(R.string.save_failed)
    }
}
