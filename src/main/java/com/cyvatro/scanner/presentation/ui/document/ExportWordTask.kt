/*
 * Builds and saves a .docx file for each selected document, then shares the results. For each
 * item, it loads the scan record and its content rows from the database. It builds a Word document
 * from image paths when the type is 2, or from text contents otherwise, and saves it under the
 * topic name. Each save also reports progress to the share dialog. After the loop, it hides the
 * dialog overlay and shares one file directly or several through a chooser. export must run inside
 * a coroutine, and any Throwable ends it with an error toast.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.utils.ResourceUtil
import com.cyvatro.kitcommon.utils.UiRunner
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.share.DocumentShareDialog
import com.cyvatro.scanner.utils.helper.PDFHelper
import com.cyvatro.scanner.utils.helper.PoiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ExportWordTask(private val fragmentView: BingronDocumentFragmentView,private val dialog: DocumentShareDialog, val list: MutableList<DocumentFileBean>) {

    suspend fun export(){
        try {
            // Without a context, nothing is exported: the error toast is shown and the function
            // returns early.
            val context = fragmentView.getFragment().context ?: kotlin.run {
                showResourceToast(R.string.BingRonPdfAsyncTaskPdf翻译异常)
                return
            }
            // Holds only the uris that saved successfully, in list order, so its size can be
            // smaller than the list's.
            var wordUriList = ArrayList<Uri>()
            var mimeType=""
            list.forEachIndexed { index, entity ->
                var scanDatas1:ScanDataEntity = DbManager.getScanDataDao().getScanDataById(entity.entity.id)
                LogHelper.log("BingronDocumentFragmentView", "content:" + scanDatas1.content);
                LogHelper.log("BingronDocumentFragmentView",entity.entity.topic+" word 不存在，需要新建")
                // Content rows are looked up by the scan record's own id, and that record was
                // fetched by the item's entity id.
                val scanDatas:List<DataContentEntity> = DbManager.getDataContentDao().getDataContents(scanDatas1.id)
                //处理document
                val document =
                    if (entity.entity.type == 2) {
                        var imgPaths = ArrayList<String>()
                        for (content in scanDatas) {
                            imgPaths.add(content.imgPath)
                        }
                        // Only the image branch switches to the IO dispatcher, while the text
                        // branch runs on the caller's dispatcher.
                        withContext(Dispatchers.IO) {
                            PoiHelper.createDocument(imgPaths)
                        }
                    }else{
                        PoiHelper.createDocument(scanDatas.map { it.content })
                    }
                // A null save result or a null uri counts as failure, and that item gets no
                // progress update and no uri.
                val uri = PoiHelper.saveDocument(
                    document,
                    entity.entity.topic + ".docx",
                )?.uri
                if(uri!=null){
                    if(TextUtils.isEmpty(mimeType)){
                        mimeType= context.contentResolver.getType(uri).toString()
                    }
                    // Progress is posted to the UI thread with the item's index, only for items
                    // that saved. For example, if item 1 of 3 fails, the dialog receives index 0
                    // and then 2.
                    UiRunner.runOnUiThread {
                        dialog.updateProgress(index, list)
                    }
                    LogHelper.log("BingronDocumentFragmentView",entity.entity.topic+".docx"+" 生成成功")
                    wordUriList.add(uri)
                }else{
                    entity.entity.topic
                }
            }
                // The summary and sharing run once, after the last item
                LogHelper.log("BingronDocumentFragmentView","本次共 "+wordUriList.size+"  个成功")
                dialog.hideOverlay()
                // Exactly one uri goes to the single-file share helper. Zero or several uris take
                // the multi-send path, so an empty result still builds a chooser intent with an
                // empty stream list.
                if(wordUriList.size==1){
                    PDFHelper.sharePdf(fragmentView.getFragment().activity,wordUriList[0])
                }else{
                    val intent= Intent(Intent.ACTION_SEND_MULTIPLE)
                    intent.type="application/docx"
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,ArrayList(wordUriList))
                    // Lets the receiving app read the content uris it is handed.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // 检查是否能处理ACTION_SEND_MULTIPLE
                    if (intent.resolveActivity(fragmentView.getFragment().requireActivity().packageManager) != null) {
                        fragmentView.getFragment().requireActivity().startActivity(Intent.createChooser(intent, ResourceUtil.getString(R.string.分享)))
                    } else {
                        showResourceToast(R.string.没有找到应用处理此操作)
                    }
                }
        }catch (e:Throwable){
            showResourceToast(R.string.BingRonPdfAsyncTaskPdf翻译异常)
        }

    }
}
