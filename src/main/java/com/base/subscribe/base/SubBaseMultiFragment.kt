/*
 * onViewCreated wires the pay button, the close view, the back press and the product list, then
 * loads the page's products in the view's lifecycle scope. One loaded product becomes
 * curSelectedProduct. payHost hands it to SubPayFlow when the pay button is tapped, and taps on
 * cards move the selection and refresh the renewal notice. SubPayFlow answers through payHost into
 * the open hooks, so subclasses change the outcome by overriding those hooks rather than the flow.
 * View references are dropped in onDestroyView, but the selection stays with the fragment
 * instance.
 */
package com.base.subscribe.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.R
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.base.dialog.SubBaseRetainDialog
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.report.SubXhReport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A paywall page listing several products (page key from onBindPage). It loads the products,
 * keeps the selection, runs the pay steps (SubPayFlow) and hands results to the subclass hooks.
 * Back and the close button go through handleExitTask.
 */
abstract class SubBaseMultiFragment : Fragment() {

    /**
     * Set by fetchData and selectProduct, and read through payHost at pay time. selectProduct
     * clears isCurrentSelected on the old product before setting it on the new one, so the adapter
     * can draw the selection from the flag.
     */
    var curSelectedProduct: ProductEntity? = null
        private set

    var mRecyclerView: RecyclerView? = null
        private set

    /**
     * Created once per view in onViewCreated. When it is null, leaving the page finishes the
     * activity at once.
     */
    var mExitRetainDialog: SubBaseRetainDialog? = null
        private set

    private var subAdapter: SubBaseProductAdapter? = null
    private var renewalCheckBox: CompoundButton? = null
    /**
     * In milliseconds and read only in onViewCreated, so setCloseDownTime must be called before
     * the view is created. A value of 0 or less shows the close view at once.
     */
    private var closeDownTime = 0L

    /**
     * Forwards each SubPayFlow request to this fragment, so overridden hooks are used. The
     * protocol dialog is shown in childFragmentManager, which makes it a child of this page.
     */
    private val payHost = object : SubPayHost {
        override fun hostActivity(): Activity? = activity
        override fun hostFragmentManager(): FragmentManager = childFragmentManager
        override fun payProduct(): ProductEntity? = curSelectedProduct
        override fun getPayChannel(): Int = this@SubBaseMultiFragment.getPayChannel()
        override fun createRenewalProtocolDialog(): SubBaseProtocolDialog? =
            this@SubBaseMultiFragment.createRenewalProtocolDialog()
        override fun onLogin() = this@SubBaseMultiFragment.onLogin()
        override fun onStartLaunchPayPage(product: ProductEntity, payChannel: Int) =
            this@SubBaseMultiFragment.onStartLaunchPayPage(product, payChannel)
        override fun onPaySuccess(product: ProductEntity) = this@SubBaseMultiFragment.onPaySuccess(product)
        override fun onPayFailed(payChannel: Int, msg: String) = this@SubBaseMultiFragment.onPayFailed(payChannel, msg)
        override fun onPayFailedEvent(product: ProductEntity, payChannel: Int, code: Int, msg: String) =
            this@SubBaseMultiFragment.onPayFailedEvent(product, payChannel, code, msg)
    }

    /** Page key of the products, e.g. "page1". */
    abstract fun onBindPage(): String

    /**
     * Called once for each view creation. Its onItemClick is replaced in onViewCreated, so a
     * subclass cannot keep its own handler there.
     */
    abstract fun createSubAdapter(): SubBaseProductAdapter

    /**
     * Passed to SkuDataHolder.loadProducts on every load. It is not consulted when local data is
     * used.
     */
    abstract fun payChanelConfig(): PayChanelConfig

    open fun createRenewalProtocolDialog(): SubBaseProtocolDialog? = null

    open fun createSubSuccessDialog(): SubBasePaySuccessDialog? = null

    open fun createExitRetainDialog(): SubBaseRetainDialog? = null

    /** Use the products SkuDataHolder already has for the page instead of loading them again. */
    open fun isUseLocalData(): Boolean = false

    open fun onFetchDataSuccess() {}

    open fun onFetchDataFailed() {}

    open fun onProductSelectChanged(product: ProductEntity, position: Int) {}

    open fun setRecyclerViewLayoutManager() {
        mRecyclerView?.layoutManager = LinearLayoutManager(context)
    }

    /** The channel to pay in: by default the selected product's first one. */
    open fun getPayChannel(): Int = curSelectedProduct?.supportPayChannel()?.firstOrNull() ?: 0

    /**
     * Gets the selected product's show price, already formatted by formatPrice (a showPrice of
     * 1990 becomes 19.9 after the money symbol), and its renewalPeriod.
     */
    open fun getRenewalNotice(renewalPrice: String, period: String): String =
        getString(R.string.ai_measure_pay_string_renewal_hint, renewalPrice, period)

    open fun setDeleteLineText(sourceString: String): CharSequence = sourceString

    /** The close button shows this long after the page opens. */
    fun setCloseDownTime(millis: Long) {
        closeDownTime = millis
    }

    /**
     * SubPayFlow calls this instead of paying when needLogin is true. The default goes straight to
     * continuePayAfterLogin, so an override that opens a login screen must call
     * continuePayAfterLogin itself, or the payment never starts.
     */
    open fun onLogin() {
        continuePayAfterLogin()
    }

    /**
     * Reads the product and channel again at call time. Nothing happens if the activity is gone or
     * no product is selected.
     */
    fun continuePayAfterLogin() {
        SubPayFlow.continuePay(payHost)
    }

    open fun onStartLaunchPayPage(product: ProductEntity, payType: Int) {}

    /**
     * Runs on the UI thread after PaySdk succeeds. A detached fragment, or a missing success
     * dialog, finishes the activity at once. Otherwise the activity finishes when the dialog is
     * dismissed.
     */
    open fun onPaySuccess(product: ProductEntity) {
        if (!isAdded) {
            activity?.finish()
            return
        }
        val dialog = createSubSuccessDialog()
        if (dialog == null) {
            activity?.finish()
            return
        }
        dialog.onClose = { activity?.finish() }
        dialog.show(childFragmentManager, "SubBasePaySuccessDialog")
    }

    /**
     * Shows msg as a toast, or the generic network error text when msg is empty. It does nothing
     * if the activity is null or finishing.
     */
    open fun onPayFailed(payType: Int, msg: String) {
        SubPayFlow.showFailure(activity, msg)
    }

    open fun onPayFailedEvent(product: ProductEntity, payType: Int, code: Int, msg: String) {}

    /**
     * The retain dialog gets finish as its callback, so whether the page closes is left to that
     * dialog.
     */
    open fun handleExitTask() {
        val dialog = mExitRetainDialog
        if (dialog != null) {
            dialog.showDialog(childFragmentManager) { activity?.finish() }
        } else {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reported on every view creation, including when the view is recreated.
        SubXhReport.payShow()
        mExitRetainDialog = createExitRetainDialog()
        mRecyclerView = view.findViewById(R.id.sub_recyclerView)
        renewalCheckBox = SubPayFlow.findRenewalCheckBox(view)
        SubPayFlow.findPayButton(view)?.setOnClickListener { SubPayFlow.onPayClick(payHost, renewalCheckBox) }
        // sub_back is preferred, and iv_close is used only when the layout has no sub_back.
        val close: View? = view.findViewById(R.id.sub_back) ?: view.findViewById(R.id.iv_close)
        close?.setOnClickListener { handleExitTask() }
        // INVISIBLE keeps the close view's layout space. The delay runs in the view's scope, so
        // destroying the view early cancels it. With 3000 the button appears after three seconds.
        if (close != null && closeDownTime > 0) {
            close.visibility = View.INVISIBLE
            viewLifecycleOwner.lifecycleScope.launch {
                delay(closeDownTime)
                close.visibility = View.VISIBLE
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // always enabled, back never skips handleExitTask.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleExitTask()
            }
        })
        val adapter = createSubAdapter()
        subAdapter = adapter
        adapter.onItemClick = { product, position -> selectProduct(product, position) }
        // The layout manager is set before the adapter is attached.
        setRecyclerViewLayoutManager()
        mRecyclerView?.adapter = adapter
        // Called last, so the adapter and click handler exist when the products arrive.
        fetchData()
    }

    override fun onDestroyView() {
        // After this, fetchData and selectProduct find null references and their view updates
        // become no-ops.
        mRecyclerView = null
        renewalCheckBox = null
        subAdapter = null
        super.onDestroyView()
    }

    private fun fetchData() {
        val page = onBindPage()
        viewLifecycleOwner.lifecycleScope.launch {
            // A non-null local list is used as is. If that list is empty, no network load is tried
            // and the page ends in onFetchDataFailed.
            val local = if (isUseLocalData()) SkuDataHolder.getLocalData(page) else null
            val products = try {
                local ?: SkuDataHolder.loadProducts(page, payChanelConfig())
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the view stops the load instead of
                // reporting failure. Every other error becomes an empty list.
                if (e is CancellationException) throw e
                emptyList()
            }
            if (products.isEmpty()) {
                onFetchDataFailed()
                return@launch
            }
            // The first flagged product wins. Example: in [A, B(flagged), C], B is selected. In
            // [A, B, C] with no flags, A is flagged and selected.
            curSelectedProduct = products.firstOrNull { it.isCurrentSelected } ?: products.first().also {
                it.isCurrentSelected = true
            }
            subAdapter?.setProducts(products)
            showRenewalNotice()
            onFetchDataSuccess()
        }
    }

    private fun selectProduct(product: ProductEntity, position: Int) {
        // Compares by identity, so tapping the selected card again does nothing and fires no hook.
        if (product === curSelectedProduct) return
        curSelectedProduct?.isCurrentSelected = false
        product.isCurrentSelected = true
        curSelectedProduct = product
        // The whole list rebinds because both the old and the new card change.
        subAdapter?.notifyDataSetChanged()
        showRenewalNotice()
        onProductSelectChanged(product, position)
    }

    private fun showRenewalNotice() {
        // Returns quietly when the view is gone or the layout has no sub_renewal_notice.
        val notice = view?.findViewById<TextView>(R.id.sub_renewal_notice) ?: return
        val product = curSelectedProduct
        if (product == null || !product.isSubProduct()) {
            notice.visibility = View.GONE
            return
        }
        notice.visibility = View.VISIBLE
        notice.text = getRenewalNotice(SubBaseProductAdapter.formatPrice(requireContext(), product.sku.showPrice), product.renewalPeriod)
    }
}
