/*
 * Activity shell that hosts ScanMultiImagesActivityView without a view model and hands back
 * presses to that view. The companion's start method is the entry point: it packs its arguments
 * into four intent extras under fixed string keys, which the receiving side must read with the
 * same keys.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

class ScanMultiImagesActivity : BaseActivity() {

    override fun createView(): ActivityView = ScanMultiImagesActivityView()

    override fun createViewModel(): ViewModel? = null

    override fun onBackPressed() {
        (activityView() as ScanMultiImagesActivityView).handleBack()
    }

    companion object {
        const val DEFAULT_TYPE = 0

        fun start(context: Context, type: Int, pSourceType: Boolean, dbId: Long, isDocumentList: Boolean) {
            val intent = Intent(context, ScanMultiImagesActivity::class.java)
            intent.putExtra("is_documentList", isDocumentList)
            intent.putExtra("type", type)
            intent.putExtra("db_id", dbId)
            intent.putExtra("from_single", pSourceType)
            context.startActivity(intent)
        }
    }
}
