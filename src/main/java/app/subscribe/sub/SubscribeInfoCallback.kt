/*
 * Restores the fragment content to full opacity, hides its dialog, then hands the possibly null
 * subscribe info to parseData.
 */
package app.subscribe.sub

import com.base.subscribe.module.renewal.frag.AutoRenewalFrag
import com.tools.pay.entity.SubscribeInfo

internal class SubscribeInfoCallback(private val frag: AutoRenewalFrag) :
    (SubscribeInfo?, Int) -> Unit {

    override fun invoke(subscribeInfo: SubscribeInfo?, i: Int) {
        frag.mBinding?.contentView?.alpha = 1f
        frag.hideDialog()
        frag.parseData(subscribeInfo)
    }
}
