package com.base.subscribe.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan

object SubSpannableUtil {
    /**
     * Strikes through the parts of source enclosed by split and drops the split marks, e.g.
     * "¥18 &¥28&" with "&" gives "¥18 ¥28" with "¥28" struck through.
     */
    fun addDeleteLine(source: String, split: String): CharSequence {
        val parts = source.split(split)
        val builder = SpannableStringBuilder()
        parts.forEachIndexed { index, part ->
            val start = builder.length
            builder.append(part)
            if (index % 2 == 1 && index < parts.size - 1) {
                builder.setSpan(StrikethroughSpan(), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }
}
