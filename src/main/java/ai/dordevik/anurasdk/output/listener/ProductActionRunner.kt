/*
 * A deferred action run as a no-argument function and picked by type. Types 0 and 1 both recompute
 * the feature adapter's spans against the given RecyclerView. Any other type opens the welfare
 * retain dialog for a single product inside a fragment. RecyclerWidthListener holds one of these
 * and calls invoke when the list width changes. target and arg are cast in each branch, so they
 * must match the type.
 */
package ai.dordevik.anurasdk.output.listener

import androidx.recyclerview.widget.RecyclerView

import com.base.subscribe.bean.ProductEntity
import com.cyvatro.pay.adapter.SubPageVipFeatureAdapter
import com.cyvatro.pay.ui.PayVipUserInfoActivity
import com.cyvatro.pay.ui.SubMultiProductsFragment
import com.cyvatro.pay.ui.SubWelfareRetainDialog

import ai.dordevik.anurasdk.output.callback2.ActionDispatcher

class ProductActionRunner(
    val target: Any,
    val arg: Any,
    val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val adapter = target as SubPageVipFeatureAdapter
                val recycler = arg as RecyclerView
                val defaultIndex = PayVipUserInfoActivity.DEFAULT_INDEX
                adapter.updateSpans(recycler)
            }

            1 -> {
                val adapter = target as SubPageVipFeatureAdapter
                val recycler2 = arg as RecyclerView
                val initialValue = SubMultiProductsFragment.INITIAL_VALUE
                adapter.updateSpans(recycler2)
            }

            else -> {
                val fragment = target as SubMultiProductsFragment
                val item = arg as ProductEntity
                val initialValue = SubMultiProductsFragment.INITIAL_VALUE
                val retainDialogValue = SubWelfareRetainDialog.ZERO_VALUE
                // The child fragment manager limits both the dialog and the tag lookup to this
                // fragment rather than the whole activity.
                val supportFragmentManager = fragment.childFragmentManager
                val onPaySuccess = ActionDispatcher(fragment, 14)
                // The retain dialog is only shown when it isn't already showing.
                if (supportFragmentManager.findFragmentByTag("SubWelfareRetainDialog") == null) {
                    val subWelfareRetainDialog = SubWelfareRetainDialog()
                    subWelfareRetainDialog.product = item
                    // The dialog is given only this product's sku, as a list of one.
                    subWelfareRetainDialog.setLocalDataInfoSkus(listOf(item.sku))
                    // A successful purchase in the dialog is passed on to an ActionDispatcher
                    // built for the fragment with code 14.
                    subWelfareRetainDialog.paySuccessCallback = { product -> onPaySuccess.invoke(product) }
                    // The dialog is shown under the same tag the check above looks for, which is
                    // what makes that check work.
                    subWelfareRetainDialog.show(
                        supportFragmentManager,
                        "SubWelfareRetainDialog"
                    )
                }
            }
        }
    }
}
