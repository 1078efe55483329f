/*
 * Sizes and positions items in a RecyclerView grid of four columns by setting each item's width
 * and left margin, so that the leftover row width is spread over the three gaps between columns. A
 * SpanMetrics instance is shared by all items of one grid and caches the margin for each column,
 * keyed on the usable width. layoutGridItem defers to a post on the parent while the parent has no
 * width, then applyGridItemLayout computes or reuses the offsets and writes GridLayoutManager
 * layout params only when they differ.
 */
package com.cyvatro.pay.ui

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object VipFeatureGridItemLayout {

    /**
     * spacing serves both as the width given to each item and as the reserved width per column.
     */
    class SpanMetrics(
        @JvmField
        val spacing: Int
    ) {
        @JvmField
        val spanCount = 4

        /**
         * A value of -1 forces the first call to compute offsets.
         */
        @JvmField
        var lastWidth = -1

        /**
         * Holds the left margin for each column, relative to the start of its equal-width cell.
         */
        @JvmField
        val offsets = IntArray(spanCount)
    }

    @JvmStatic
    fun layoutGridItem(itemView: View, position: Int, totalCount: Int, metrics: SpanMetrics) {
        val parent = itemView.parent
        if (parent !is RecyclerView) {
            return
        }

        val width = parent.width
        if (width > 0) {
            applyGridItemLayout(position, totalCount, metrics, parent, itemView)
            return
        }

        // Wait for the RecyclerView to be measured before computing margins
        parent.post { applyGridItemLayout(position, totalCount, metrics, parent, itemView) }
    }

    @JvmStatic
    fun applyGridItemLayout(
        position: Int,
        totalCount: Int,
        metrics: SpanMetrics,
        parent: RecyclerView,
        holderView: View
    ) {
        // The column is taken as position modulo totalCount, and that value indexes offsets.
        val columnIndex = position % totalCount
        val usableWidth = parent.width - parent.paddingLeft - parent.paddingRight
        val spacing = metrics.spacing
        val spanCount = metrics.spanCount
        val horizontalMargin: Int?

        if (usableWidth <= 0 || spanCount <= 1) {
            horizontalMargin = null
        } else {
            val spacingInternalWidth = spacing * spanCount
            val offsets = metrics.offsets

            // Reuses the cached offsets while the usable width is unchanged.
            if (usableWidth == metrics.lastWidth) {
                horizontalMargin = offsets[columnIndex]
            } else {
                // lastWidth is updated even when freeSpace is negative, in which case the offsets
                // keep their previous values.
                metrics.lastWidth = usableWidth
                val baseItemWidth = usableWidth / spanCount
                // Worked example: usable width 400 and spacing 80 give cells of 100, freeSpace 80,
                // extraPerGap 26 and remainder 2. The offsets are 0, 7, 14 and 20, so the items
                // start at 0, 107, 214 and 320 and the last one ends at 400.
                val freeSpace = baseItemWidth * spanCount - spacingInternalWidth

                if (freeSpace >= 0) {
                    val gapCount = spanCount - 1
                    val extraPerGap = freeSpace / gapCount
                    val extraRemainder = freeSpace % gapCount

                    for (i in 0 until spanCount) {
                        // The first extraRemainder gaps each receive one extra pixel, so the
                        // remainder is spent from the left.
                        offsets[i] = minOf(i, extraRemainder) +
                            (i * extraPerGap + i * spacing) -
                            i * baseItemWidth
                    }
                }
                horizontalMargin = offsets[columnIndex]
            }
        }

        // Nothing is changed when no margin could be computed.
        val margin = horizontalMargin ?: return

        val currentParams = holderView.layoutParams
        val gridLayoutParams = when (currentParams) {
            is GridLayoutManager.LayoutParams -> currentParams
            else -> null
        } ?: return

        // Assigning layoutParams requests a new layout, so it is done only when width or margins
        // actually differ.
        if (gridLayoutParams.width != spacing ||
            gridLayoutParams.leftMargin != margin ||
            gridLayoutParams.rightMargin != 0
        ) {
            gridLayoutParams.width = spacing
            gridLayoutParams.leftMargin = margin
            gridLayoutParams.rightMargin = 0
            holderView.layoutParams = gridLayoutParams
        }
    }
}
