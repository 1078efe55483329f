/*
 * Hosts the multi-page scan result screen. BaseActivity builds its UI from ScanMultiResultView and
 * gets ScanResultVM through ViewModelProvider. start opens the screen with a database id and flags
 * it as opened from the document list. That flag decides whether back finishes the screen or shows
 * the view's lazyTextListener.
 */
package com.cyvatro.scanner.presentation.ui.scanner.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

class ScanMultiResultActivity : BaseActivity() {

    override fun createActivityView(): ActivityView {
        return ScanMultiResultView()
    }

    override fun createViewModel(): ViewModel {
        return ViewModelProvider(this)[ScanResultVM::class.java]
    }

    /**
     * super is not called, so back only closes the screen through the isFormDocumentList branch.
     */
    override fun onBackPressed() {
        (getActivityView() as ScanMultiResultView).apply {
            if (isFormDocumentList) activity().finish()
            else lazyTextListener.value.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    companion object {
        val requestCode = 0

        fun start(
            context: Context, dbId: Long?
        ) {

            context.startActivity(Intent(context, ScanMultiResultActivity::class.java).apply {
                // dbId!! throws NullPointerException for a null id before any activity starts.
                putExtra("db_id", dbId!!)
                putExtra("is_form_document_list", true)
            })
        }
    }
}
