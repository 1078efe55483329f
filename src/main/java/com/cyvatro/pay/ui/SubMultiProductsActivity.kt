/*
 * Hosts the multi-product subscription screen in a single fragment container inside a window
 * marked secure. If the activity finishes while paySuccess is false, it sends
 * ProductsFinishAndNoPayEvent on PayHelper.eventChannel. paySuccess survives recreation through
 * the saved-state bundle under "pay_success".
 */
package com.cyvatro.pay.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings

import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.base.ui.BaseSubActivity
import com.cyvatro.pay.event.PayEvent

class SubMultiProductsActivity : BaseSubActivity() {
    companion object {
        /**
         * FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
         */
        private const val DEFAULT_FLAG = WindowManager.LayoutParams.FLAG_SECURE
    }

    internal var paySuccess = false

    /**
     * trySend does not suspend; if the channel cannot take the event, the event is dropped.
     */
    override fun finish() {
        if (!paySuccess) {
            PayHelper.eventChannel.trySend(PayEvent.ProductsFinishAndNoPayEvent)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(DEFAULT_FLAG)
        // Restored so that a recreated activity does not report an unpaid exit after a payment has
        // already succeeded.
        paySuccess = savedInstanceState?.getBoolean("pay_success", false) ?: false
        val view: View = layoutInflater.inflate(R.layout.ai_measure_activity_sub_multi_productes_layout, null, false)
        val containerId = R.id.subMultiProductsContainer
        // The container is only checked for presence and is not kept in a field.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, containerId) == null) {
            val resourceName = view.resources.getResourceName(containerId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("pay_success", paySuccess)
    }

}
