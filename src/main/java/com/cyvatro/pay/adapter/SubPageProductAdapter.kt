/*
 * Lays out a row of subscription product cards in a RecyclerView. The first card gets its own
 * layout and a wider fixed width, and every later card gets a narrower one. Binding sets width and
 * translation, lets SubBaseProductAdapter fill the card, then sets the layout again and restyles
 * the name and price for the selected state. When only one product exists, the first card is
 * shifted to sit centered across the screen. Each holder keeps its last selection and restyles
 * itself when its container's selected state or its price text changes, with a flag stopping the
 * loop its own price update would start.
 */
package com.cyvatro.pay.adapter

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.utils.SubSpannableUtil
import com.cyvatro.pay.R
import com.cyvatro.pay.view.SelectStateConstraintLayout

class SubPageProductAdapter(source: String) : SubBaseProductAdapter(source) {
    /**
     * viewType comes from getItemViewType: 0 is the first card and 1 is every other. Both layouts
     * get their width applied right after inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == 0) {
            FirstProductViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ai_measure_layout_sub_product_first_item, parent, false)
                    .also { applyFirstItemLayout(it, parent) },
            )
        } else {
            NormalProductViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.ai_measure_layout_sub_product_item, parent, false)
                    .also { applyNormalItemLayout(it, parent) },
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is FirstProductViewHolder) {
            // Layout is applied before the base bind and again after it, so the width and
            // translation set in this class are the final values.
            applyFirstItemLayout(holder.itemView, holder.itemView.parent as? ViewGroup)
        } else if (holder is NormalProductViewHolder) {
            applyNormalItemLayout(holder.itemView, holder.itemView.parent as? ViewGroup)
        }
        super.onBindViewHolder(holder, position)
        // This is false when the position has no product or the flag is not true.
        val isSelected = products.getOrNull(position)?.isCurrentSelected == true
        when (holder) {
            is FirstProductViewHolder -> {
                applyFirstItemLayout(holder.itemView, holder.itemView.parent as? ViewGroup)
                // The selection style is applied last, after the base bind has run, so the name
                // weight and price size match isSelected.
                holder.updateSelectionStyle(isSelected)
            }

            is NormalProductViewHolder -> {
                applyNormalItemLayout(holder.itemView, holder.itemView.parent as? ViewGroup)
                holder.updateSelectionStyle(isSelected)
            }
        }
    }

    /**
     * Only position 0 gets type 0, so the first-card layout is never used anywhere else.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    /**
     * Translation is reset first because a recycled view may still carry a centering offset from
     * an earlier bind.
     */
    fun applyFirstItemLayout(itemView: View, parent: ViewGroup?) {
        itemView.translationX = 0f
        itemView.translationY = 0f
        val context = itemView.context
        val firstItemWidth = context.resources.getDimensionPixelSize(
            R.dimen.ai_measure_pay_sub_product_first_item_width,
        )
        val layoutParams = ensureRecyclerLayoutParams(itemView, parent)
        // Any end margin from the XML is dropped, so the width alone decides the card's slot.
        layoutParams.marginEnd = 0
        // 只有一个规格时横向居中
        if (products.size == 1 && parent is RecyclerView) {
            // Example: a 1080 px display with 40 px padding on each side leaves 1000 px. A 600 px
            // card stays 600 px and gets translationX (1080 - 600) / 2 - 40 = 200, which places it
            // at 240..840. A card wider than 1000 px is cut to 1000 px and gets 0. Centering is
            // measured against the display width, not the list's own width.
            val screenWidth = parent.resources.displayMetrics.widthPixels
            val availableWidth =
                screenWidth - parent.paddingLeft - parent.paddingRight
            layoutParams.width = firstItemWidth.coerceAtMost(availableWidth)
            val itemWidth = layoutParams.width
            itemView.layoutParams = layoutParams
            // Translation moves only the drawing, not the layout slot the list measures.
            itemView.translationX =
                (screenWidth - itemWidth) / 2f - parent.paddingLeft
        } else {
            layoutParams.width = firstItemWidth
            itemView.layoutParams = layoutParams
        }
    }

    /**
     * Same reset as applyFirstItemLayout, but with a fixed width and no centering, since normal
     * cards never sit at position 0.
     */
    fun applyNormalItemLayout(itemView: View, parent: ViewGroup?) {
        itemView.translationX = 0f
        itemView.translationY = 0f
        val context = itemView.context
        val normalItemWidth = context.resources.getDimensionPixelSize(
            R.dimen.ai_measure_pay_dp_112,
        )
        val layoutParams = ensureRecyclerLayoutParams(itemView, parent)
        layoutParams.marginEnd = 0
        layoutParams.width = normalItemWidth
        itemView.layoutParams = layoutParams
    }

    companion object {
        /**
         * Returns the view's params as RecyclerView.LayoutParams, converting them and storing them
         * on the view when they are another type. Callers can then set width and margins without a
         * cast failing. Once stored, later calls return the same object through the first branch.
         */
        fun ensureRecyclerLayoutParams(view: View, parent: ViewGroup?): RecyclerView.LayoutParams {
            val currentLayoutParams = view.layoutParams
            if (currentLayoutParams is RecyclerView.LayoutParams) {
                return currentLayoutParams
            }
            val newLayoutParams = when {
                // The layout manager's conversion comes first. Otherwise margins are copied, and
                // as a last resort only width and height are kept, with WRAP_CONTENT when the view
                // has no params at all.
                parent is RecyclerView && parent.layoutManager != null -> {
                    parent.layoutManager!!.generateLayoutParams(currentLayoutParams)
                }

                currentLayoutParams is ViewGroup.MarginLayoutParams -> {
                    RecyclerView.LayoutParams(currentLayoutParams)
                }

                else -> {
                    RecyclerView.LayoutParams(
                        currentLayoutParams?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                        currentLayoutParams?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                }
            }
            view.layoutParams = newLayoutParams
            return newLayoutParams
        }
    }

    class FirstProductViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * This is true while updateSelectionStyle runs. The listeners check it so the text change
         * made by showPrice2 does not call updateSelectionStyle again and recurse without end.
         */
        var isUpdatingStyle = false
        /**
         * Holds the selection from the last updateSelectionStyle call, which the listeners reuse
         * when they restyle without a new bind.
         */
        var lastSelection = false

        /**
         * Both listeners reapply the last style: one when the item box's selected state changes,
         * and one after any change to the price text made outside updateSelectionStyle.
         */
        init {
            (itemBox as? SelectStateConstraintLayout)?.onSelectChanged = {
                if (!isUpdatingStyle) updateSelectionStyle(lastSelection)
            }
            tvProductPrice?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (isUpdatingStyle) return
                    updateSelectionStyle(lastSelection)
                }
            })
        }

        /**
         * The flag is set before the views are touched and cleared in finally, so an exception
         * still leaves the listeners active. Bold comes from both the typeface style and fake
         * bold, so the name looks bold even when its typeface has no bold face.
         */
        fun updateSelectionStyle(isSelected: Boolean) {
            lastSelection = isSelected
            isUpdatingStyle = true
            try {
                tvProductName?.let { textView ->
                    textView.setTypeface(
                        textView.typeface,
                        if (isSelected) Typeface.BOLD else Typeface.NORMAL,
                    )
                    textView.paint.isFakeBoldText = isSelected
                    textView.invalidate()
                }
                // A selected price scales to 38 sp and an unselected one to 34 sp. 26 sp is this
                // card's smallest auto-size step.
                showPrice2(if (isSelected) 38 else 34,
                    26)
            } finally {
                isUpdatingStyle = false
            }
        }

        override fun setDeleteLineText(sourceText: String): CharSequence {
            return SubSpannableUtil.addDeleteLine(sourceText, "&")
        }

        /**
         * Overrides the base holder's hook and styles the card from the product's
         * isCurrentSelected flag.
         */
        override fun onProductBound(product: ProductEntity) {
            updateSelectionStyle(product.isCurrentSelected)
        }
    }

    /**
     * Same as FirstProductViewHolder except that the price's auto-size minimum is 20 sp instead of
     * 26.
     */
    class NormalProductViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var isUpdatingStyle = false
        var lastSelection = false

        init {
            (itemBox as? SelectStateConstraintLayout)?.onSelectChanged = {
                if (!isUpdatingStyle) updateSelectionStyle(lastSelection)
            }
            tvProductPrice?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (isUpdatingStyle) return
                    updateSelectionStyle(lastSelection)
                }
            })
        }

        fun updateSelectionStyle(isSelected: Boolean) {
            lastSelection = isSelected
            isUpdatingStyle = true
            try {
                tvProductName?.let { textView ->
                    textView.setTypeface(
                        textView.typeface,
                        if (isSelected) Typeface.BOLD else Typeface.NORMAL,
                    )
                    textView.paint.isFakeBoldText = isSelected
                    textView.invalidate()
                }
                showPrice2(if (isSelected) 38 else 34,
                    20)
            } finally {
                isUpdatingStyle = false
            }
        }

        override fun setDeleteLineText(sourceText: String): CharSequence {
            return SubSpannableUtil.addDeleteLine(sourceText, "&")
        }

        override fun onProductBound(product: ProductEntity) {
            updateSelectionStyle(product.isCurrentSelected)
        }
    }
}
