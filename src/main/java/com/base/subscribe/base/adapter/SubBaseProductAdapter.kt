package com.base.subscribe.base.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Product cards of a paywall page (source is the page key). Subclasses create the holders; the
 * base binds name, price, original price and description and reports taps through onItemClick.
 */
abstract class SubBaseProductAdapter(val source: String) : RecyclerView.Adapter<SubBaseProductAdapter.BaseViewHolder>() {

    val products = ArrayList<ProductEntity>()

    var onItemClick: ((ProductEntity, Int) -> Unit)? = null

    fun setProducts(list: List<ProductEntity>) {
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val product = products.getOrNull(position) ?: return
        holder.bind(product)
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(products[pos], pos)
        }
    }

    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemBox: View? = itemView.findViewById(R.id.sub_item_box)
        val tvProductName: TextView? = itemView.findViewById(R.id.sub_name)
        val tvProductPrice: TextView? = itemView.findViewById(R.id.sub_price)
        val tvOriginPrice: TextView? = itemView.findViewById(R.id.sub_origin_price)

        /** The original price is shown struck through; the text marks the part with "&". */
        open fun setDeleteLineText(sourceText: String): CharSequence = sourceText

        open fun onProductBound(product: ProductEntity) {}

        fun bind(product: ProductEntity) {
            val context = itemView.context
            val sku = product.sku
            itemBox?.isSelected = product.isCurrentSelected
            tvProductName?.text = sku.name
            val unit = if (product.isSubProduct() && product.renewalPeriod.isNotEmpty()) "/${product.renewalPeriod}" else ""
            tvProductPrice?.text = formatPrice(context, sku.showPrice) + unit
            tvOriginPrice?.text = setDeleteLineText("&${formatPrice(context, sku.price)}&")
            tvOriginPrice?.visibility = if (sku.price > sku.showPrice) View.VISIBLE else View.GONE
            onProductBound(product)
        }
    }

    companion object {
        /** Tap on a product card: reports the product and its position through onItemClick. */
        @JvmStatic
        fun onBaseProductClick(holder: BaseViewHolder, adapter: SubBaseProductAdapter, position: Int, product: ProductEntity, view: View) {
            adapter.onItemClick?.invoke(product, position)
        }

        /** "¥18" or "¥19.9" from a price in hundredths. */
        fun formatPrice(context: Context, priceInCents: Long): String {
            val value = BigDecimal(priceInCents).divide(BigDecimal(100), 2, RoundingMode.DOWN).stripTrailingZeros()
            return context.getString(R.string.ai_measure_pay_str_sub_money_symbol) + value.toPlainString()
        }
    }
}
