// Stand-in for the subscribe SDK's product list adapter
// (com.base.subscribe.module.product.adapter.ProductAdapter), which is not in the tree and no
// registry serves. Only its view holders and their static click handlers are called. Like the other
// billing stand-ins it offers nothing for sale: it lists no products, so no card can be tapped.
package com.base.subscribe.module.product.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.bean.ProductEntity

class ProductAdapter : RecyclerView.Adapter<ProductAdapter.BaseProductViewHolder>() {

    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseProductViewHolder =
        BaseProductViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: BaseProductViewHolder, position: Int) {
    }

    open class BaseProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ProductViewHolder(itemView: View) : BaseProductViewHolder(itemView) {
        companion object {
            /** Tap on a product card: there are no products, so nothing is selected. */
            @JvmStatic
            fun onProductClick(adapter: ProductAdapter, product: ProductEntity, position: Int, holder: ProductViewHolder, view: View) {
            }
        }
    }

    class ProductTwoViewHolder(itemView: View) : BaseProductViewHolder(itemView) {
        companion object {
            /** Tap on a card of the two-column layout: nothing to select either. */
            @JvmStatic
            fun onProductTwoClick(adapter: ProductAdapter, product: ProductEntity, position: Int, holder: ProductTwoViewHolder, view: View) {
            }
        }
    }
}
