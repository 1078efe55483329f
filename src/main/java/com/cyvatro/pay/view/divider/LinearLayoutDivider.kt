/*
 * An item decoration that reserves a gap before every item except adapter position 0 and paints a
 * divider drawable into that gap. The values set on Builder are copied once at construction, so
 * later edits to the Builder have no effect. getItemOffsets reserves top offsets for vertical
 * lists and left offsets otherwise. onDraw paints each visible child's divider at the top or left
 * edge of its decorated bounds.
 */
package com.cyvatro.pay.view.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvatro.pay.utils.UiUtils

class LinearLayoutDivider(builder: Builder) : RecyclerView.ItemDecoration() {
    private val bounds: Rect = Rect()

    private val orientation: Int = builder.orientation
    private val divider: Drawable = builder.divider
    private val dividerSize: Int = builder.dividerSize
    private val skipFirst: Boolean = builder.skipFirst

    class Builder(context: Context) {

        var divider: Drawable
        var dividerSize: Int
        /**
         * The default of 1 equals LinearLayoutManager.VERTICAL; any other value is treated as
         * horizontal.
         */
        var orientation: Int = 1
        var skipFirst: Boolean = false

        init {
            // Reads android.R.attr.listDivider from the context's theme and falls back to plain
            // white. The TypedArray is recycled right after reading.
            val a = context.obtainStyledAttributes(ATTRS)
            divider = a.getDrawable(0) ?: ColorDrawable(Color.WHITE)
            a.recycle()
            // The default size is 1dp in pixels, for example 3px at density 3.
            dividerSize = UiUtils.dpToPx(context, 1f)
        }

    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Removed views can report NO_POSITION (-1), which is not 0, so they still get the gap.
        val position = parent.getChildAdapterPosition(view)

        if (orientation == LinearLayoutManager.VERTICAL) {
            // RecyclerView passes outRect in zeroed. Position 0 therefore gets no gap whether or
            // not skipFirst is set.
            if (position == 0 && skipFirst) {
                outRect.set(0, 0, 0, 0)
            } else if (position != 0) {
                // Example: in a vertical list with dividerSize 3, every item after the first is
                // pushed down 3px, which leaves a band for onDraw to fill.
                outRect.set(0, dividerSize, 0, 0)
            }
        } else {
            if (position == 0 && skipFirst) {
                outRect.set(0, 0, 0, 0)
            } else if (position != 0) {
                outRect.set(dividerSize, 0, 0, 0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn until a layout manager is attached.
        parent.layoutManager ?: return
        val orientation = orientation
        val dividerSize = dividerSize
        val divider = divider
        val skipFirst = skipFirst
        val bounds = bounds
        if (orientation == LinearLayoutManager.VERTICAL) {
            // 绘制横向分割线（列表纵向排列）
            c.save()

            // 计算right和left
            val left: Int
            val right: Int

            // With clipToPadding the divider spans only the padded width; otherwise it spans the
            // full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
            } else {
                right = parent.width
                left = 0
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                // Decorated bounds include the getItemOffsets gap, so bounds.top is the top edge
                // of the reserved band.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val position = parent.getChildAdapterPosition(child)
                // This branch sets zero-height bounds, so the divider gets no area to paint into.
                if (skipFirst && position == 0) {
                    val top = bounds.top
                    val bottom = top
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                } else if (position != 0) {
                    val top = bounds.top
                    // Example: with bounds.top 100 and size 3, the divider covers rows 100 to 102,
                    // which fills the gap above the child.
                    val bottom = top + dividerSize
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
            c.restore()
        } else {
            // 绘制竖向分割线（列表横向排列）
            c.save()

            // 计算top和bottom
            val top: Int
            val bottom: Int
            if (parent.clipToPadding) {
                top = parent.paddingTop
                bottom = parent.height - parent.paddingBottom
                // Only this horizontal branch clips to the padded area. The surrounding save and
                // restore undo the clip.
                c.clipRect(
                    parent.paddingLeft,
                    top,
                    parent.width - parent.paddingRight,
                    bottom
                )
            } else {
                top = 0
                bottom = parent.height
            }

            // 绘制所有子元素的之间的分割线
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                val position = parent.getChildAdapterPosition(child)
                if (skipFirst && position == 0) {
                    val left = bounds.left
                    val right = left
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                } else if (position != 0) {
                    val left = bounds.left
                    // The divider fills the reserved gap at the child's left edge, dividerSize
                    // pixels wide.
                    val right = left + dividerSize
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
            c.restore()
        }
    }

    companion object {
        private val ATTRS: IntArray = intArrayOf(android.R.attr.listDivider)
    }
}
