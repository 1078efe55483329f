/*
 * Payment-record page of the renewal manager: it inflates a layout from the subscribe library's
 * resources and gives the base fragment a PaymentRecordAdapter, leaving the fetch success and
 * failure hooks with nothing extra to do.
 */
package com.cyvatro.pay.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.base.SubBasePaymentFragment
import com.base.subscribe.base.adapter.SubBasePaymentRecordAdapter
import com.base.subscribe.bean.SubRecuringRecord

class SubPaymentFragment : SubBasePaymentFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout id is taken from com.base.subscribe.R, not from this module's R.
        return inflater.inflate(com.base.subscribe.R.layout.template_fragment_sub_payment, container, false)
    }

    override fun createPaymentRecordAdapter(): SubBasePaymentRecordAdapter {
        return PaymentRecordAdapter()
    }

    override fun fetchDataSuccess(records: MutableList<SubRecuringRecord?>) {
    }

    override fun fetchDataFailed() {
    }
}
