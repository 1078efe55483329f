/*
 * Sizes and styles a product card's price text. It sets up auto-sizing up to 38 sp and scales the
 * view to the requested size. Then, when the text begins with the money symbol, it shrinks the
 * symbol and everything from the first slash on. The JvmName annotation fixes the Java class name
 * that holds this extension.
 */
@file:JvmName("SubPageProductAdapterKt")

package com.cyvatro.pay.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.base.subscribe.R
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.cyvatro.kitcommon.log.LogHelper

fun SubBaseProductAdapter.BaseViewHolder.showPrice2(amountDp: Int, text: Int) {
    val priceView = tvProductPrice ?: return
    val maxTextSizeSp = 38f
    // For example, amountDp 34 gives a scale of 34 / 38 ≈ 0.895 on both axes, and 38 gives 1.
    // Scaling changes only the drawing, not the measured size.
    val widthScale = amountDp / maxTextSizeSp
    // Auto-size between the given minimum and 38sp, then scale to the requested amount size
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
        priceView, text, 38, 1, TypedValue.COMPLEX_UNIT_SP,
    )
    priceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, maxTextSizeSp)
    priceView.scaleX = widthScale
    priceView.scaleY = widthScale
    // This reads the text already set, so the plain price must be set before this runs. The text
    // is logged on every call.
    val source = priceView.text?.toString().orEmpty()
    LogHelper.log(
        "SubPageProductAdapter",
        "showPrice() price -> $source, amountDp=$amountDp",
    )
    val symbol = priceView.context.getString(R.string.str_sub_money_symbol)
    val start = source.indexOf(symbol)
    val slash = source.indexOf("/")
    // Text that does not start with the symbol keeps its plain form, though the scale above has
    // already been applied.
    if (start != 0) {
        return
    }
    val symbolSize = RelativeSizeSpan(0.53f)
    val priceSize = RelativeSizeSpan(1.0f)
    val unitSize = RelativeSizeSpan(0.4f)
    // Supposing the symbol is "$" and the text "$9.99/week": "$" is drawn at 0.53 of the size,
    // "9.99" at full size and "/week" at 0.4. Without a slash, everything after the symbol stays
    // full size.
    val span = SpannableString(source).apply {
        setSpan(symbolSize, start, symbol.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (slash > -1) {
            setSpan(priceSize, symbol.length, slash, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(unitSize, slash, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            setSpan(priceSize, symbol.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Setting the text fires the holders' TextWatcher, and their isUpdatingStyle flag keeps it
    // from calling back here.
    priceView.text = span
}
