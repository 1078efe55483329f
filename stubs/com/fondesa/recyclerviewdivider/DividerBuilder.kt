// Stand-in for com.fondesa:recyclerviewdivider (RecyclerView divider library, not served by a
// registry): the builder and decoration members this app calls, drawing plain dividers.
package com.fondesa.recyclerviewdivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Starts a divider builder for this context, as the library's extension does. */
fun Context.dividerBuilder(): DividerBuilder = DividerBuilder(this)

class DividerBuilder(private val context: Context) {
    private var asSpace = false
    private var showFirst = false
    private var showLast = false
    // The library's default size is 1dp.
    private var sizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt()

    /** The dividers only leave space and draw nothing. */
    fun asSpace(): DividerBuilder = apply { asSpace = true }

    fun showFirstDivider(): DividerBuilder = apply { showFirst = true }

    fun showLastDivider(): DividerBuilder = apply { showLast = true }

    /** [size] is read in [sizeUnit], pixels by default. */
    fun size(size: Int, sizeUnit: Int = TypedValue.COMPLEX_UNIT_PX): DividerBuilder = apply {
        sizePx = TypedValue.applyDimension(sizeUnit, size.toFloat(), context.resources.displayMetrics).toInt()
    }

    fun build(): BaseDividerItemDecoration = DividerItemDecoration(asSpace, showFirst, showLast, sizePx)
}

abstract class BaseDividerItemDecoration : RecyclerView.ItemDecoration() {
    fun addTo(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
        recyclerView.addItemDecoration(this)
    }

    fun removeFrom(recyclerView: RecyclerView) {
        recyclerView.removeItemDecoration(this)
    }
}

/** Puts [size] px between items (and before the first / after the last when asked), along the list's orientation. */
class DividerItemDecoration internal constructor(
    private val asSpace: Boolean,
    private val showFirst: Boolean,
    private val showLast: Boolean,
    private val size: Int,
) : BaseDividerItemDecoration() {
    private val paint = Paint().apply { color = Color.LTGRAY }

    private fun isVertical(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        val before = if (position == 0 && showFirst) size else 0
        val after = if (position < count - 1 || showLast) size else 0
        if (isVertical(parent)) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (asSpace) return
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val count = parent.adapter?.itemCount ?: 0
            if (position == RecyclerView.NO_POSITION || (position == count - 1 && !showLast)) continue
            if (vertical) {
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + size).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
