// The subscribe module's product list adapter, with only the view holders and click members that
// the click glue (output/clicks2, output/dispatch) calls. Nothing in the app creates it (its
// paywall lists products with SubPageProductAdapter); it lists no products.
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
