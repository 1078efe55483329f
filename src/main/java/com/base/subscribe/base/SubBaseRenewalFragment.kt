/*
 * Queries the current subscription through PaySdkManager, stores it in subscribeInfo and shows
 * either the renewal details or the empty view. The cancel button works only after a query has
 * returned a subscription. Confirming in the cancel dialog cancels by agreement id through PaySdk
 * and, on success, queries again so the page shows the new state. Queries and cancellations run in
 * the view's lifecycle scope.
 */
package com.base.subscribe.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The auto-renewal page: shows the current subscription (or the empty view) and cancels it
 * through the cancel dialog.
 */
abstract class SubBaseRenewalFragment : Fragment() {
    /**
     * Read only in showInfo, so a number set after a query appears only on the next query.
     */
    private var phoneNum: String = ""
    private var subscribeInfo: SubscribeInfo? = null

    fun setPhoneNum(phoneNum: String) {
        this.phoneNum = phoneNum
    }

    fun getPhoneNum(): String = phoneNum

    abstract fun createCancelRenewalDialog(): SubBaseCancelRenewalDialog

    open fun fetchDataSuccess() {}

    open fun fetchDataFailed() {}

    /** A loading dialog shown while the subscription is queried; null shows none. */
    open fun createLoadingDialog(): Dialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.renewal_cancel)?.setOnClickListener { showCancelDialog() }
        fetchData()
    }

    private fun fetchData() {
        // A new loading dialog is created for each query. It is dismissed whether the query
        // succeeds or fails.
        val loading = createLoadingDialog()
        loading?.show()
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception thrown here counts as having no subscription.
            val info = try {
                PaySdkManager.querySubscribeInfo(null)
            } catch (e: Exception) {
                null
            }
            loading?.dismiss()
            subscribeInfo = info
            showInfo(info)
            if (info != null) fetchDataSuccess() else fetchDataFailed()
        }
    }

    private fun showInfo(info: SubscribeInfo?) {
        val root = view ?: return
        // A subscription counts as signed when renewalStatus is 1 or isRenewal is true. A null or
        // unsigned result shows the empty view.
        val signed = info != null && (info.renewalStatus == 1 || info.isRenewal)
        root.findViewById<View>(R.id.sub_manager_content)?.visibility = if (signed) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.sub_manager_empty)?.visibility = if (signed) View.GONE else View.VISIBLE
        if (!signed || info == null) return
        root.findViewById<TextView>(R.id.renewal_price)?.text =
            SubBaseProductAdapter.formatPrice(root.context, info.price)
        root.findViewById<TextView>(R.id.renewal_date)?.text =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(info.nextPayTime))
        root.findViewById<TextView>(R.id.renewal_nick_name)?.text = phoneNum
    }

    private fun showCancelDialog() {
        // Opens for any non-null result, even one that is not signed. Before the first result
        // arrives, or after a failed query, the tap is ignored.
        val info = subscribeInfo ?: return
        val dialog = createCancelRenewalDialog()
        dialog.onConfirmCancel = { cancelRenewal(info) }
        dialog.show()
    }

    private fun cancelRenewal(info: SubscribeInfo) {
        // A missing or non-numeric agreementId ends here with no message to the user.
        val subId = info.agreementId?.toLongOrNull() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val ok = try {
                // Counts as success only when the response message reports success. A null
                // response or null message counts as failure.
                PaySdk.cancelSubscribeBySubId(subId)?.message?.isSuccess() == true
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                false
            }
            if (ok) {
                fetchData()
            } else {
                context?.let { Toast.makeText(it, R.string.ai_measure_pay_net_error_retry, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    companion object {
        /** Posted refresh: queries the subscription again while the page is shown. */
        @JvmStatic
        fun handleRenewal(fragment: SubBaseRenewalFragment) {
            // Guarded because fetchData uses viewLifecycleOwner, which throws while the fragment
            // has no view.
            if (fragment.view != null) fragment.fetchData()
        }
    }
}
