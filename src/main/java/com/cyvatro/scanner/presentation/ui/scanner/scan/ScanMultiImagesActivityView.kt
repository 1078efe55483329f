package com.cyvatro.scanner.presentation.ui.scanner.scan

import ai.dordevik.anurasdk.output.scanactions.I11
import ai.dordevik.anurasdk.output.scanactions.I1l
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.lifecycleScope
import com.baidu.ocr.sdk.exception.OCRError
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.Md5Utils
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.scanner.config.AppConfig
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.ResContentEntity
import com.cyvatro.scanner.presentation.ui.camera.ScanListener
import com.cyvatro.scanner.presentation.ui.camera.ScannerPreviewPageManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.utils.Base64Util
import com.cyvatro.scanner.utils.helper.TimeUtils
import com.cyvatro.scanner.utils.helper.img.saveBitmap
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ScanMultiImagesActivityView {

    /**
     * 逐一对每一个进行ocr
     */
    private suspend fun recognizeTextScanner(isOver: Ref.ObjectRef<Any>, total: Int) {
        for ((position, data) in ScanTextTableManager.resultList.withIndex()) {
            // A missing path becomes "", which BitmapFactory.decodeFile cannot open, so it returns
            // a null bitmap.
            val imgPath = data.targetPhotoPath ?: ""
            //Bitmap 图片转 byte 进行 md5 然后存数据库
            val option = BitmapFactory.Options()
            option.inPreferredConfig = Bitmap.Config.RGB_565
            val bitmap = BitmapFactory.decodeFile(imgPath)
            val base64String = Base64Util.toBase64(bitmap)

            // The MD5 of the Base64 image text is the cache key, so identical image content reuses
            // stored OCR text instead of calling OCR again.
            val md5 = Md5Utils.md5(base64String)
            data.md5 = md5

            val value =
                DbManager.getDatabase().resContentDao().getValue(data.md5)

            if (value != null) {
                data.scanResultText = value.content
                LogHelper.log(TAG, "recognizeTextScanner containsKey(${data.md5}) ${data.scanResultText}")
                isOver.element.let{
                    // isOver.element must hold an AtomicInteger or this cast throws; it is atomic
                    // because OCR callbacks and IO coroutines increment it from different threads.
                    val value = it as AtomicInteger
                    value.getAndIncrement()
                }
                // Completion is decided by count: the cache-hit, OCR-success and OCR-error paths
                // each increment once per item, so the count reaches total only if total equals
                // the number of items in resultList.
                if (isOver.element.let{
                        val value = it as AtomicInteger
                        value.get()
                    } == total) {
                    /**
                     * 因为最后一个可能是有缓存从而速度较快，也可能较慢，无法用位置判断是否已经全部完成了。所以以已处理数 = total个数 来判断全部完成
                     */
                    UiRunner.runOnUiThread(I1l(this, 4))
                }
            } else {
                ScannerPreviewPageManager.getInstance().scanImage(imgPath, object : ScanListener{
                    override fun onScanResult(result: String) {
                        // The insert runs on the IO dispatcher inside the host's lifecycleScope;
                        // if that scope is cancelled first, the result is neither stored nor
                        // counted.
                        hostActivity().lifecycleScope.launch(Dispatchers.IO) {
                            ResContentEntity(content = result, key = ((data.md5) ?: "").toString()).run {
                                DbManager.getDatabase().resContentDao().insertCacheEntity(this)
                            }
                            data.scanResultText = result
                            isOver.element.let{
                                val value = it as AtomicInteger
                                value.getAndIncrement()
                            }
                            if (isOver.element.let{
                                    val value = it as AtomicInteger
                                    value.get()
                                } == total) {
                                /**
                                 * 因为最后一个可能是有缓存从而速度较快，也可能较慢，无法用位置判断是否已经全部完成了。所以以已处理数 = total个数 来判断全部完成
                                 */
                                UiRunner.runOnUiThread(I1l(this@ScanMultiImagesActivityView, 4))
                            }
                            // The item at this position is refreshed only after its text and the
                            // count have been updated.
                            UiRunner.runOnUiThread(I11(position))
                        }
                    }

                    override fun onError(error: OCRError) {
                        isOver.element.let{
                            val value = it as AtomicInteger
                            value.getAndIncrement()
                        }
                        LogHelper.log(TAG, "error = ${error.errorCode} ${error.message}")
                        // A failed item still counts as processed, so one OCR error cannot block
                        // completion.
                        UiRunner.runOnUiThread(I11(position, 1))
                        if (isOver.element.let{
                                val value = it as AtomicInteger
                                value.get()
                            } == total) {
                            /**
                             * 因为最后一个可能是有缓存从而速度较快，也可能较慢，无法用位置判断是否已经全部完成了。所以以已处理数 = total个数 来判断全部完成
                             */
                            UiRunner.runOnUiThread(I1l(this@ScanMultiImagesActivityView, 4))
                        }
                    }
                })
            }

        }
    }

    /**
     * 为每一项得到临时目标图片路径
     */
    private suspend fun saveCropPointsAndGetTargetImage() {
        mAdapter.getItem().forEachIndexed { index, d ->
            if (!d.useChangedImg) { //未切图 作为目标图片路径
                if (d.originPath != null) {
                    //将uri拷贝到拍照的临时目录
                    var uri = d.originPath
                    // Files already in the camera temp directory are used in place; any other path
                    // is copied there first.
                    if (!uri!!.contains(AppConfig.getCameraTempDir())) {
                        uri = ScannerPreviewPageManager.getInstance()
                            .copyUriToFile(hostActivity(), uri)
                    }
                    d.targetPhotoPath = uri
                }
            } else { //切图了，将图片更换
                try {
                    //写入目标临时文件夹
                    d.targetPhotoPath =
                        (AppConfig.getCameraTempDir() + System.currentTimeMillis()
                                + "_" + index + "_clip_tmp.jpeg")
                    val fos = FileOutputStream(d.targetPhotoPath)
                    // With no changed bitmap, an empty file is still created and used as the
                    // target.
                    if (d.changedBitmap!= null) {
                        d.changedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    }
                    fos.flush()
                    fos.close()
                } catch (e: Exception) {
                    // On a write failure the path becomes "", so the later decode yields no
                    // bitmap.
                    d.targetPhotoPath = ""
                }
            }
            LogHelper.log(
                TAG,
                ("scan index = " + index + " d.targetPhotoPath  = " + d.targetPhotoPath)
            )
        }
    }

    private suspend fun saveLargePic(
        largePic: Bitmap,
        result: Ref.BooleanRef
    ) {
        val fileName = "large_" + TimeUtils.formatTimestamp(System.currentTimeMillis()) + ".jpg"
        val uri = saveBitmap(largePic, mViewBinding.contentLayout.context, fileName)
        // result.element is true only when saveBitmap returns a non-null uri.
        uri?.let {
            LogHelper.log(TAG, "save $fileName success")
            result.element = true
        } ?: run {
            LogHelper.log(TAG, "save $fileName failed")
            result.element = false
        }
    }

}
