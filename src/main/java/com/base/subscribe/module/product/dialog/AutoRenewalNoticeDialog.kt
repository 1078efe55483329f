/*
 * Inflates the notice layout on creation and attaches a click handler to its close view.
 */
package com.base.subscribe.module.product.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.subscribe.sub.NoticeDismissClick
import app.subscribe.sub.onActionClick
import com.base.subscribe.R

/**
 * Tells that the subscription renews automatically; its close view dismisses it.
 */
class AutoRenewalNoticeDialog(context: Context) : android.app.Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_measure_dialog_pay_auto_renewal_notice)
        // findViewById returns null when the layout has no iv_close; the safe call then leaves
        // nothing attached.
        findViewById<View>(R.id.iv_close)?.onActionClick(NoticeDismissClick(this))
    }
}
