/*
 * Card-cropping screen whose UI comes from CardCropActivityView, with no ViewModel. start opens it
 * with "from" and "position" extras, and position defaults to 0.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.scanner.presentation.ui.common.dialog.ConfirmCancelDialog

class CardCropActivity: BaseActivity() {
    companion object {
        const val DEFAULT_POSITION = 0

        fun start(context: BaseActivity, from: Int, position: Int = DEFAULT_POSITION) {
            context.startActivity(Intent(context, CardCropActivity::class.java).apply {
                putExtra("from", from)
                putExtra("position", position)
            })
        }
    }

    override fun createViewModel(): ViewModel? = null
    override fun createView(): ActivityView = CardCropActivityView()

    /**
     * Super is not called, so back only shows the view's ConfirmCancelDialog and does not finish
     * the activity here.
     */
    override fun onBackPressed() {
        ((activityView() as CardCropActivityView).cropBottomBarLazy.value as ConfirmCancelDialog).show()
    }
}
