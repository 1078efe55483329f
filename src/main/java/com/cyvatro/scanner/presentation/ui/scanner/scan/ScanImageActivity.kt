/*
 * Deprecated single-image scan screen: the base activity gets its view from ScanImageActivityView
 * and an activity-scoped ScanImageVM, and it sends back presses to that view.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

@Deprecated("Use ScanMultiImagesActivity instead")
class ScanImageActivity : BaseActivity() {

    override fun createView(): ActivityView = ScanImageActivityView()

    override fun createViewModel(): ViewModel {
        return ViewModelProvider(this)[ScanImageVM::class.java]
    }

    /**
     * Does not call super, so the view's handleBack alone decides whether the activity closes.
     */
    override fun onBackPressed() {
        (activityView as ScanImageActivityView).handleBack()
    }

}
