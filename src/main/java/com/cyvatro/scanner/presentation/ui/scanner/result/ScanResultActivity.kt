/*
 * Hosts the single-page scan result screen. BaseActivity builds its UI from ScanResultView and
 * gets ScanResultVM through ViewModelProvider. start passes an image path and text as extras and
 * marks the screen as not opened from the document list. In that state back shows the view's
 * lazyPdfExporter instead of finishing. FLAG_SECURE is added after super.onCreate to keep the
 * window out of screenshots.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

@Deprecated("Use ScanResultActivity instead")
class ScanResultActivity : BaseActivity() {

    override fun createActivityView(): ActivityView {
        return ScanResultView()
    }

    override fun createViewModel(): ViewModel {
        return ViewModelProvider(this)[ScanResultVM::class.java]
    }

    /**
     * super is not called, so back finishes the screen only when fromDocumentList is true.
     */
    override fun onBackPressed() {
        (getActivityView() as ScanResultView).apply {
            if (fromDocumentList) activity().finish()
            else lazyPdfExporter.value.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        val requestCode = 0

        fun start(
            activity: FragmentActivity, imgPath: String, text: String
        ) {

            // is_form_document_list is false here, while ScanMultiResultActivity.start sets it to
            // true.
            activity.startActivity(Intent(activity, ScanResultActivity::class.java).apply {
                putExtra("img", imgPath)
                putExtra("text", text)
                putExtra("is_form_document_list", false)
            })
        }
    }
}
