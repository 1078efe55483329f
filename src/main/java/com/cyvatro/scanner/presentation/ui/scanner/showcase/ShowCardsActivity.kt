/*
 * Hosts ShowCardsActivityView; start() passes the page id under "parent_id" and the type under
 * "type" as intent extras.
 */
package com.cyvatro.scanner.presentation.ui.scanner.showcase

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.cyvatro.kitcommon.base.ActivityView
import com.cyvatro.kitcommon.base.BaseActivity

class ShowCardsActivity : BaseActivity() {

    companion object {
        /**
         * A type value that callers can pass to start().
         */
        const val defaultType = 0

        /**
         * Opens the cards screen for the given parent id and type.
         */
        fun start(context: Context, pageId: Long, type: Int) {
            val i = Intent(context, ShowCardsActivity::class.java)
            i.putExtra("type", type)
            i.putExtra("parent_id", pageId)
            context.startActivity(i)
        }
    }

    override fun createActivityView(): ActivityView {
        return ShowCardsActivityView()
    }

    /**
     * Supplies no ViewModel for this screen.
     */
    override fun createViewModel(): ViewModel? {
        return null
    }
}
