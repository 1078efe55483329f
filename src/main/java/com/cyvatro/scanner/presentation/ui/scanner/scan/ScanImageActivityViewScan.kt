/*
 * Extension coroutine on ScanImageActivityView that decides which image file to scan and then
 * dispatches on scanMode. When a view model is present, it resets the crop, writes a cropped copy,
 * or keeps the original, and it does this file work on Dispatchers.IO. It then decodes the image
 * at imagePath and hashes its Base64 form with MD5. For the text paths, that hash keys mOldTextMap
 * so an earlier RecognizeResponse can be reused instead of calling
 * ScannerPreviewPageManager.scanImage. The crop step writes imagePath, and it must finish before
 * the dispatch below reads it.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.Md5Utils
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.pay.manager.FreeUseManager
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.utils.helper.SmartCropViewHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ScanImageActivityView.runScan() {

    UiRunner.runOnUi(ai.dordevik.anurasdk.output.scanactions.ScanImageUiTask(this, 6))

    val vm: ScanImageVM? = scanViewModel()

    if (vm != null) {
        // The reset runs only when canScan is explicitly false, not null, and status is 0; any
        // other combination goes on to the crop check.
        if (vm.canScan.value == false && status == 0) {
            withContext(Dispatchers.IO) {
                resetCrop()
            }
        } else {
            var cropToSave = ""
            val cropPointsDefault = SmartCropViewHelper.getDefaultCropPoints(mViewBinding.cropImageView)
            // The crop points are compared with the defaults computed for the same view, so
            // untouched handles keep the original file.
            val needCrop = SmartCropViewHelper.needCrop(mViewBinding.cropImageView.cropPoints, cropPointsDefault)
            LogHelper.log("ScanImageActivityView", "needCrop $needCrop")
            if (needCrop) {
                withContext(Dispatchers.IO) {
                    cropToSave = cropPhoto()
                }
                // An empty result means no cropped file was produced. The preview load is skipped,
                // and imagePath keeps the original image.
                if (cropToSave.isNotEmpty()) {
                    val request = Glide.with(activity)
                        .load(cropToSave)
                        .fitCenter()
                    request.into(mViewBinding.closeButton)
                }
                // The crop view is swapped for closeButton even when cropping gave an empty path,
                // in which case nothing new is loaded into it.
                mViewBinding.closeButton.visibility = View.VISIBLE
                mViewBinding.cropImageView.visibility = View.INVISIBLE
                if (cropToSave.isNotEmpty()) imagePath = cropToSave
            } else {
                withContext(Dispatchers.IO) {
                    keepOriginal()
                }
            }
        }
        ai.dordevik.anurasdk.output.util2.MiscUtils.logMessage("mTargetPhoto ", imagePath, "ScanImageActivityView")
    }

    if (scanMode == 3) {
        recognizeTable()
    } else if (scanMode == 2) {
        // PDF生成
        val path: String = imagePath?: ""
        // This hash is computed but not used in this branch; generatePdf receives only the path.
        val md5 = Md5Utils.md5(Base64Util.encode(BitmapFactory.decodeFile(path)))
        UiRunner.runOnUi(ai.dordevik.anurasdk.output.scanactions.ScanImageUiTask(this, 6))
        // The launch is not awaited, so runScan returns before the PDF work ends, and the job is
        // tied to the activity's lifecycle.
        activity.lifecycleScope.launch {
            generatePdf(path)
        }
    } else if (scanMode == 1) {
        val path: String = imagePath?: ""
        // The key comes from the decoded pixels rather than the path, so the same image saved
        // under two paths maps to one cache entry.
        val md5 = Md5Utils.md5(Base64Util.encode(BitmapFactory.decodeFile(path)))
        if (mOldTextMap.containsKey(md5)) {
            val oldRecognizeResponse = Ref.ObjectRef<Any?>()
            oldRecognizeResponse.element = mOldTextMap[md5]
            LogHelper.log("ScanImageActivityView","recognizeText TYPE_TEXT_SCANNER mOldTextMap.containsKey(md5)")
            // A cached hit still records a use and calls onResultReady, then waits previewDelay()
            // before posting the stored response.
            FreeUseManager.recordUse()
            onResultReady()
            val delay = previewDelay()
            // Cached result: show it after the preview delay instead of scanning again
            mViewBinding.container.postDelayed(
                ai.dordevik.anurasdk.output.dialogshow.ResultShowRunnable(this, path, oldRecognizeResponse, 14),
                delay
            )
        } else {
            ScannerPreviewPageManager.scanImage(
                path,
                object : RunnableResponse {
                    override fun run(contents: RecognizeResponse) {
                        // A fresh scan goes through recordUseAndStartPreview, which takes the
                        // response the scanner returned.
                        recordUseAndStartPreview(path, contents);
                    }
                })
        }
    } else {
        val path: String = imagePath?: ""
        val md5 = Md5Utils.md5(Base64Util.encode(BitmapFactory.decodeFile(path)))
        if (mOldTextMap.containsKey(md5)) {
            val oldRecognizeResponse = mOldTextMap[md5]
            // Both branches end in recognizeText with the same md5 and path; they differ only in
            // whether the response comes from the map or from a new scan.
            activity.lifecycleScope.launch {
                recognizeText(md5,path,oldRecognizeResponse)
            }
        } else {
            ScannerPreviewPageManager.scanImage(
                path,
                object : RunnableResponse {
                    override fun run(contents: RecognizeResponse) {
                        // The callback is a plain method, so it needs a coroutine launch to call
                        // the suspend recognizeText.
                        activity.lifecycleScope.launch {
                            recognizeText(md5, path, contents)
                        }
                    }
                })
        }
    }
}
