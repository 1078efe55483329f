package com.cyvatro.scanner.presentation.ui.scanner.selections.listener

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Selects a range by dragging over a RecyclerView. A drag is started from outside (a long press
 * sets [isActive] and [start]); moving the finger extends the range to the item under it, and
 * [selectListener] hears which ranges were entered or left. Lifting the finger ends the drag.
 */
class DragSelectTouchListener : RecyclerView.OnItemTouchListener {

    var selectListener: OnDragSelectListener? = null

    var isActive = false
    var start = RecyclerView.NO_POSITION
    var end = RecyclerView.NO_POSITION
    var lastStart = RecyclerView.NO_POSITION
    var lastEnd = RecyclerView.NO_POSITION

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (!isActive || rv.adapter == null || rv.adapter!!.itemCount == 0) return false
        if (e.actionMasked == MotionEvent.ACTION_DOWN) reset()
        return true
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        if (!isActive) return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val child = rv.findChildViewUnder(e.x, e.y) ?: return
                val position = rv.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION && end != position) {
                    end = position
                    notifySelectRangeChange()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                (selectListener as? OnAdvancedDragSelectListener)?.onSelectionFinished(end)
                reset()
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /** Reports the items that entered or left the range since the last move. */
    private fun notifySelectRangeChange() {
        val listener = selectListener ?: return
        if (start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) return
        val newStart = minOf(start, end)
        val newEnd = maxOf(start, end)
        if (lastStart == RecyclerView.NO_POSITION || lastEnd == RecyclerView.NO_POSITION) {
            listener.onSelectChange(newStart, newEnd, true)
        } else {
            if (newStart > lastStart) listener.onSelectChange(lastStart, newStart - 1, false)
            else if (newStart < lastStart) listener.onSelectChange(newStart, lastStart - 1, true)
            if (newEnd > lastEnd) listener.onSelectChange(lastEnd + 1, newEnd, true)
            else if (newEnd < lastEnd) listener.onSelectChange(newEnd + 1, lastEnd, false)
        }
        lastStart = newStart
        lastEnd = newEnd
    }

    private fun reset() {
        isActive = false
        start = RecyclerView.NO_POSITION
        end = RecyclerView.NO_POSITION
        lastStart = RecyclerView.NO_POSITION
        lastEnd = RecyclerView.NO_POSITION
    }
}
