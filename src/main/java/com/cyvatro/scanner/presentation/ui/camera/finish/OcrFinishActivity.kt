/*
 * Hosts the OCR finish screen. start stores the image path in OcrFinishManager and then launches
 * this activity, whose view reads that path; the activity supplies no view model of its own.
 */
package com.cyvatro.scanner.presentation.ui.camera.finish

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

class OcrFinishActivity : BaseActivity() {

    companion object {
        fun start(context: Context?, path: String) {
            // A null context launches nothing and leaves the stored path unchanged.
            if (context != null) {
                OcrFinishManager.currentPath = path
                val intent = Intent(context, OcrFinishActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun createViewModel(): ViewModel? {
        return null
    }

    override fun createView(): ActivityView? {
        return OcrFinishActivityView()
    }
}
