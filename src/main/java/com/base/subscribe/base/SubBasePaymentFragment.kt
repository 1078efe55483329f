/*
 * Queries the subscription records from PaySdk once per view creation, in the view's lifecycle
 * scope. Each record is copied into a SubRecuringRecord and the list goes to the subclass adapter.
 * The empty view is switched only after a successful query. A failure leaves the layout as it was
 * and calls fetchDataFailed instead.
 */
package com.base.subscribe.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.R
import com.base.subscribe.base.adapter.SubBasePaymentRecordAdapter
import com.base.subscribe.bean.SubRecuringRecord
import com.tools.pay.PaySdk
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The payment records page: a list (id sub_recyclerView) or, without records, the empty view.
 */
abstract class SubBasePaymentFragment : Fragment() {

    abstract fun createPaymentRecordAdapter(): SubBasePaymentRecordAdapter

    open fun fetchDataSuccess(records: MutableList<SubRecuringRecord?>) {}

    open fun fetchDataFailed() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = createPaymentRecordAdapter()
        view.findViewById<RecyclerView>(R.id.sub_recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val records: MutableList<SubRecuringRecord?> = try {
                PaySdk.querySubscribeRecords()
                    .map { SubRecuringRecord(it.skuName, it.price, it.payChannel, it.payTime) }
                    .toMutableList()
            } catch (e: Exception) {
                // Cancellation is rethrown, so a destroyed view does not report a failure.
                if (e is CancellationException) throw e
                fetchDataFailed()
                return@launch
            }
            adapter.setRecords(records)
            // An empty result shows the empty view and still goes to fetchDataSuccess.
            view.findViewById<View>(R.id.sub_manager_empty)?.visibility =
                if (records.isEmpty()) View.VISIBLE else View.GONE
            fetchDataSuccess(records)
        }
    }
}
