package com.lib.banner.indictor

import ai.dordevik.anurasdk.output.clicks.IndexedClickListener
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Dots indicator of a banner: grey dots in a row, the current one white and wider. While the
 * banner turns pages by itself (slow slide) the highlight jumps only when the page is reached.
 */
class BannerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBannerIndicator(context, attrs, defStyleAttr) {

    val linearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER
    }

    var selectedColor: Int = Color.WHITE
    var normalColor: Int = 0x80FFFFFF.toInt()

    /** Width of the current dot, in px. */
    var selectedWidth: Float = dp(14f)

    private var slowSlide = false
    private var currentPosition = 0

    init {
        addView(linearLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setSlowSlide(slow: Boolean) {
        slowSlide = slow
    }

    override fun addIndicators(count: Int) {
        repeat(count) {
            val index = indicators.size
            val dot = ImageView(context)
            val params = LinearLayout.LayoutParams(indicatorWidth.toInt(), indicatorHeight.toInt())
            params.marginStart = (indicatorSpacing / 2).toInt()
            params.marginEnd = (indicatorSpacing / 2).toInt()
            dot.layoutParams = params
            dot.setImageDrawable(GradientDrawable().apply {
                cornerRadius = indicatorHeight / 2
                setColor(normalColor)
            })
            dot.setOnClickListener(IndexedClickListener(this, index, 2))
            indicators.add(dot)
            linearLayout.addView(dot)
        }
    }

    override fun updateIndicators() {
        indicators.forEachIndexed { index, dot ->
            val selected = index == currentPosition
            (dot.drawable as? GradientDrawable)?.setColor(if (selected) selectedColor else normalColor)
            val params = dot.layoutParams
            params.width = (if (selected) selectedWidth else indicatorWidth).toInt()
            dot.layoutParams = params
        }
    }

    /** Highlights the dot of [position]; during a slow slide only once the page is reached. */
    fun select(position: Int, positionOffset: Float) {
        val target = if (!slowSlide && positionOffset > 0.5f) position + 1 else position
        val count = indicators.size
        if (count == 0) return
        val newPosition = target % count
        if (newPosition != currentPosition) {
            currentPosition = newPosition
            updateIndicators()
        }
    }

    companion object {
        /** Dot click: jumps the pager to that page (IndexedClickListener kind 2). */
        @JvmStatic
        fun onDotClick(indicator: BannerIndicator, index: Int, view: android.view.View) {
            IndexedClickListener(indicator, index, 2).onClick(view)
        }
    }
}
