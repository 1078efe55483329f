/*
 * Loads the image into a detached ImageView and renders that view into a PDF. When the screen is
 * not a document list, it also records the scan. It then schedules the save step on the root
 * layout. The PDF result travels in a shared Ref holder, so the delayed ScanImageSaveTask reads
 * the same value. Failures other than cancellation are logged and handed to ScanImageUiTask on the
 * UI thread.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.utils.helper.DocumentFileUtils
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.UriWrapper

import ai.dordevik.anurasdk.output.scanactions.ScanImageSaveTask
import ai.dordevik.anurasdk.output.scanactions.ScanImageUiTask

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanImageGeneratePdfBitmapTask(
    private val activity: ScanImageActivityView,
    private val imagePath: String,
    private val imageView: ImageView
) {
    suspend fun run() {
        try {
            val futureTarget: FutureTarget<Drawable> = Glide.with(activity.requireContext())
                .load(imagePath)
                .submit()
            // get() blocks until Glide finishes decoding; the caller runs this on Dispatchers.IO,
            // so the main thread is not held.
            val drawable: Drawable = futureTarget.get()
            // The view is updated on the main thread before it is rendered, so the PDF shows the
            // loaded drawable.
            withContext(Dispatchers.Main) {
                imageView.setImageDrawable(drawable)
            }
            val activityDocument = activity.topic
            val resultRef = Ref.ObjectRef<UriWrapper?>()
            resultRef.element = PDFHelper.viewToPdfAsync(activityDocument, mutableListOf<View>(imageView))
            val resultUriWrapper = resultRef.element
            // Covers both a null wrapper and a wrapper without a uri.
            if (resultUriWrapper?.uri == null) {
                // No PDF was produced; the scan animation is still finished below
                activity.hideLoading()
            } else {
                val excelPrivatePath = withContext(Dispatchers.IO) {
                    pdfPrivatePath(activityDocument)
                }
                LogHelper.log("ScanImageActivityView", "recognizeText() excelPrivatePath = $excelPrivatePath ")
                // Database and document records are written only when the screen was not opened
                // from a document list.
                if (!activity.isDocumentList) {
                    // The existing scan entry, if any, gets the current topic and modification
                    // time before being inserted.
                    activity.scanData?.apply {
                        topic = activity.topic
                        modifyTime = System.currentTimeMillis()
                        DbManager.getScanDataDao().insert(this)
                    }
                    val imageData = ScanDataEntity()
                    imageData.topic = activity.topic
                    imageData.content = ""
                    imageData.pdfPath = excelPrivatePath
                    DocumentFileUtils.saveImageIntoMyDocument(2, imageData, imagePath)
                }
            }
            activity.recordTime()
            LogHelper.log("ScanImageActivityView", "ScanAnim end")
            val duration: Long = activity.remainingDelay
            // postDelayed runs the save task on the main thread after remainingDelay milliseconds;
            // resultRef may still hold null here.
            activity.mViewBinding.rootLayout.postDelayed(
                ScanImageSaveTask(activity, resultRef, 0),
                duration,
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failure.
            if (e is CancellationException) throw e
            LogHelper.log("ScanImageActivityView", "run() failed: $e")
            UiRunner.runOnUiThread(ScanImageUiTask(activity, 0))
        }
    }
}
