package com.cyvatro.scanner.presentation.ui.healthmanage.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.ktx.dpToPx

/** Leaves [spaceDp] dp between vertically stacked list items (none above the first one). */
class VerticalSpaceDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) spaceDp.dpToPx(parent.context) else 0
    }
}
