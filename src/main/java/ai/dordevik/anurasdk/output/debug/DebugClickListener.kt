/*
 * Click handlers for a debug screen, picked by action code. Code 0 opens ScanResultActivity with a
 * long numbered text, code 1 opens a fixed PDF content URI in a viewer app, and any other code
 * passes the same URI to PDFHelper.sharePdf.
 */
package ai.dordevik.anurasdk.output.debug

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanResultActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugActivity
import com.cyvatro.scanner.utils.helper.PDFHelper

/**
 * 调试入口适配器
 */
class DebugClickListener : View.OnClickListener {

    val activity: DebugActivity
    val action:Int

    constructor(activity: DebugActivity, action: Int) {
        this.activity = activity
        this.action = action
    }

    override fun onClick(v: View?) {
        when(action){
            0->{
                val stringBuilder = StringBuilder()
                // The loop includes 500, so the text holds 501 lines, 0 through 500, each ending
                // in a newline.
                var index = 0;
                while (index <= 500) {
                    stringBuilder.append(index).append("\n")
                    index++
                }
                ScanResultActivity.start(
                    activity, "", stringBuilder.toString()
                )
            }
            1->{
                // 从 MediaStore 获取文件 Uri
                val pdfUri = Uri.parse("content://media/external/downloads/1000007420")

                // 使用 Intent 来预览 PDF 文件
                val pdfIntent = Intent(Intent.ACTION_VIEW).apply {
                    putExtra(Intent.EXTRA_STREAM, pdfUri)
                    setDataAndType(pdfUri, "application/pdf")
                    // The grant flags let the receiving app read and write the content URI without
                    // holding storage permission itself.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }

                activity.startActivity(pdfIntent)
            }
            else->{
                // 从 MediaStore 获取文件 Uri
                val pdfUri = Uri.parse("content://media/external/downloads/1000007420")
                PDFHelper.sharePdf(
                    activity,
                    pdfUri,
                )
            }
        }
    }
}
