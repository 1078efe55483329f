/*
 * Inflates its layout, keeps the views in a nullable Binding for the view's lifetime, and on view
 * creation queries the subscription in the view lifecycle scope, passing the result, or null on
 * failure, to SubscribeInfoCallback. parseData stores the info and switches between content and
 * empty views. sendCloseNet cancels on the server with the stored agreement id and, on success,
 * redraws the page as empty. The cancel button reaches CloseNetCallback through onViewClick.
 */
package com.base.subscribe.module.renewal.frag

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.subscribe.sub.CloseNetCallback
import app.subscribe.sub.SubscribeInfoCallback
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo
import kotlinx.coroutines.launch

/**
 * The module's auto-renewal page: the current subscription and a cancel button.
 */
class AutoRenewalFrag : Fragment() {

    /** Views of the page. */
    class Binding(val root: View) {
        val contentView: View? = root.findViewById(R.id.sub_manager_content)
        val emptyView: View? = root.findViewById(R.id.sub_manager_empty)
        val priceText: TextView? = root.findViewById(R.id.renewal_price)
        val cancelButton: View? = root.findViewById(R.id.renewal_cancel)
    }

    var mBinding: Binding? = null
        private set

    private var loading: Dialog? = null
    private var info: SubscribeInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.ai_measure_fragment_sub_renewal, container, false)
        // Binding reads its views once here; each is nullable, so a layout lacking an id leaves
        // that part null instead of crashing.
        mBinding = Binding(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.cancelButton?.setOnClickListener { onViewClick(this, it) }
        // Dims the content to half opacity before the query starts; parseData changes only
        // visibility, not alpha.
        mBinding?.contentView?.alpha = 0.5f
        val callback = SubscribeInfoCallback(this)
        // The view lifecycle scope cancels the query when the view is destroyed, so no result
        // arrives after the binding is released.
        viewLifecycleOwner.lifecycleScope.launch {
            // Any exception becomes a null result, the same value as no subscription data.
            val result = try {
                PaySdkManager.querySubscribeInfo(null)
            } catch (e: Exception) {
                null
            }
            callback.invoke(result, 0)
        }
    }

    override fun onDestroyView() {
        hideDialog()
        // Clearing the binding makes a later parseData return early instead of touching released
        // views.
        mBinding = null
        super.onDestroyView()
    }

    fun hideDialog() {
        // A second call does nothing, because the reference is cleared after dismissing.
        loading?.dismiss()
        loading = null
    }

    /** Shows the subscription, or the empty view when there is none. */
    fun parseData(subscribeInfo: SubscribeInfo?) {
        // info is stored even when there is no binding, so sendCloseNet can still read the
        // agreement id.
        info = subscribeInfo
        val binding = mBinding ?: return
        // Signed needs info plus either renewalStatus 1 or isRenewal; e.g. renewalStatus 0 with
        // isRenewal false shows the empty view.
        val signed = subscribeInfo != null && (subscribeInfo.renewalStatus == 1 || subscribeInfo.isRenewal)
        binding.contentView?.visibility = if (signed) View.VISIBLE else View.GONE
        binding.emptyView?.visibility = if (signed) View.GONE else View.VISIBLE
        // The null check is repeated so the compiler smart-casts subscribeInfo for the price read.
        if (signed && subscribeInfo != null) {
            binding.priceText?.text = SubBaseProductAdapter.formatPrice(binding.root.context, subscribeInfo.price)
        }
    }

    /** Cancels the auto-renewal on the server and shows the result. */
    fun sendCloseNet() {
        // agreementId must parse as a Long; a null or non-numeric id such as "abc" returns without
        // any request.
        val subId = info?.agreementId?.toLongOrNull() ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            val ok = try {
                // Counts as success only when the response, its message and isSuccess are all
                // present and true; a null anywhere means failure.
                PaySdk.cancelSubscribeBySubId(subId)?.message?.isSuccess() == true
            } catch (e: Exception) {
                false
            }
            // Passing null shows the empty view and also clears info, so a second cancel stops at
            // the id check.
            if (ok) parseData(null)
        }
    }

    companion object {
        /** The cancel button: cancels the auto-renewal. */
        @JvmStatic
        fun onViewClick(frag: AutoRenewalFrag, view: View) {
            CloseNetCallback(frag).invoke()
        }
    }
}
