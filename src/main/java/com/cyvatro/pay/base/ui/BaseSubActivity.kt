package com.cyvatro.pay.base.ui

import androidx.lifecycle.lifecycleScope
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.manager.SkuDataHolder
import com.cyvatro.pay.dvpay.DvPayChannelHelper
import kotlinx.coroutines.launch

/**
 * Host of the paywall pages: the loading dialog and the page data the paywall and its dialogs
 * read from SkuDataHolder.
 */
abstract class BaseSubActivity : BaseActivity() {

    fun showLoading() {
        if (isDestroyed || isFinishing) return
        val dialog = deferred.value
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        if (isDestroyed || isFinishing) return
        if (deferred.isInitialized() && deferred.value.isShowing) deferred.value.dismiss()
    }

    /** Loads the products of the paywall pages into SkuDataHolder. */
    fun requestParseAndSavePageDataWithActivity() {
        lifecycleScope.launch {
            val config = PayChanelConfig(DvPayChannelHelper.getChannelList())
            for (page in listOf("page1", "page2", "page3", "page4")) {
                if (!SkuDataHolder.isLocalMultiHadData(page)) {
                    try {
                        SkuDataHolder.loadProducts(page, config)
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
    }
}
