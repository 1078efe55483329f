/*
 * Pays for one product through SubPayFlow, with payHost forwarding each pay step to this dialog's
 * open hooks. On view creation it wires the pay and close buttons. Then, in the view's scope, it
 * fills mProduct from SKUs given to setLocalDataInfoSkus, or from the page's loaded products.
 * onProductInfoBound runs even when nothing was found, so it has to handle a null mProduct. By
 * default a successful payment dismisses the dialog.
 */
package com.base.subscribe.base.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.R
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.base.SubPayFlow
import com.base.subscribe.base.SubPayHost
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.manager.SkuDataHolder
import com.tools.pay.entity.Sku
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * A paywall dialog offering one product of a page (bindProductPage). It loads the page's default
 * product into mProduct unless one was set, calls onProductInfoBound, and pays through the same
 * steps as the paywall page.
 */
abstract class SubBaseDialog : DialogFragment() {

    /**
     * A caller may set this before the view is created to skip loading. While it is null, tapping
     * pay does nothing.
     */
    var mProduct: ProductEntity? = null

    /**
     * The first SKU becomes the product. The rest are added as its SKUs per pay channel.
     */
    private var localSkus: List<Sku>? = null
    private var renewalCheckBox: CompoundButton? = null

    /**
     * The protocol dialog goes into childFragmentManager, so it is stacked on this dialog.
     */
    private val payHost = object : SubPayHost {
        override fun hostActivity(): Activity? = activity
        override fun hostFragmentManager(): FragmentManager = childFragmentManager
        override fun payProduct(): ProductEntity? = mProduct
        override fun getPayChannel(): Int = this@SubBaseDialog.getPayChannel()
        override fun createRenewalProtocolDialog(): SubBaseProtocolDialog? =
            this@SubBaseDialog.createRenewalProtocolDialog()
        override fun onLogin() = this@SubBaseDialog.onLogin()
        override fun onStartLaunchPayPage(product: ProductEntity, payChannel: Int) =
            this@SubBaseDialog.onStartLaunchPayPage(product, payChannel)
        override fun onPaySuccess(product: ProductEntity) = this@SubBaseDialog.onPaySuccess(product)
        override fun onPayFailed(payChannel: Int, msg: String) = this@SubBaseDialog.onPayFailed(payChannel, msg)
        override fun onPayFailedEvent(product: ProductEntity, payChannel: Int, code: Int, msg: String) =
            this@SubBaseDialog.onPayFailedEvent(product, payChannel, code, msg)
    }

    /** Page key of the offered product, e.g. "page2". */
    abstract fun bindProductPage(): String

    abstract fun payChanelConfig(): PayChanelConfig

    open fun createRenewalProtocolDialog(): SubBaseProtocolDialog? = null

    /** mProduct is set (when the page had one) and the views can show it. */
    open fun onProductInfoBound() {}

    /**
     * Returns 0 when there is no product or it lists no channel.
     */
    open fun getPayChannel(): Int = mProduct?.supportPayChannel()?.firstOrNull() ?: 0

    /** Offer these SKUs instead of the page's products. */
    fun setLocalDataInfoSkus(skus: List<Sku>) {
        localSkus = skus
    }

    /**
     * The default pays at once. An override that opens a login screen must call
     * continuePayAfterLogin afterwards, or no payment starts.
     */
    open fun onLogin() {
        continuePayAfterLogin()
    }

    fun continuePayAfterLogin() {
        SubPayFlow.continuePay(payHost)
    }

    open fun onStartLaunchPayPage(product: ProductEntity, payChannel: Int) {}

    /**
     * State loss is allowed because the PaySdk callback can arrive after the dialog's state was
     * saved.
     */
    open fun onPaySuccess(product: ProductEntity) {
        dismissAllowingStateLoss()
    }

    /**
     * The first argument is the pay channel that SubPayFlow passes.
     */
    open fun onPayFailed(errorCode: Int, msg: String) {
        SubPayFlow.showFailure(activity, msg)
    }

    open fun onPayFailedEvent(product: ProductEntity, payChannel: Int, code: Int, msg: String) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renewalCheckBox = SubPayFlow.findRenewalCheckBox(view)
        SubPayFlow.findPayButton(view)?.setOnClickListener { SubPayFlow.onPayClick(payHost, renewalCheckBox) }
        // Closes directly, with no retain step.
        view.findViewById<View>(R.id.iv_close)?.setOnClickListener { dismissAllowingStateLoss() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Loads only when no product was set. A product set beforehand is shown as it is.
            if (mProduct == null) {
                mProduct = loadProduct()
            }
            // Runs once, after the load attempt, whether or not a product was found.
            onProductInfoBound()
        }
    }

    override fun onDestroyView() {
        renewalCheckBox = null
        super.onDestroyView()
    }

    private suspend fun loadProduct(): ProductEntity? {
        val skus = localSkus
        // Local SKUs take priority. A null or empty list falls through to loading the page.
        if (!skus.isNullOrEmpty()) {
            val config = payChanelConfig()
            // Counted as a subscription when the first SKU's skuType is 2. For example, with [s1
            // on channel 1, s2 on channel 2], s1 builds the product and s2 is registered under
            // channel 2, so continuePay finds s2 when paying on channel 2.
            val entity = SkuDataHolder.createNewSkuDetail(skus[0].skuType == 2, skus[0].skuType.toString(), skus[0], config, false)
            skus.drop(1).forEach { entity.putPaySku(it.payChannel, it) }
            return entity
        }
        val products = try {
            SkuDataHolder.loadProducts(bindProductPage(), payChanelConfig())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other errors give an empty list, which leaves mProduct null.
            emptyList()
        }
        // The flagged product wins, else the first one. The result is null when the page has no
        // products.
        return products.firstOrNull { it.isCurrentSelected } ?: products.firstOrNull()
    }
}
