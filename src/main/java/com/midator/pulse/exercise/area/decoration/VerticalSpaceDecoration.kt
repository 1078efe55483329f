package com.midator.pulse.exercise.area.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.ktx.dpToPx

// 垂直方向上每一个item的间隔
class VerticalSpaceDecoration  : RecyclerView.ItemDecoration() {

    //间隔
    private val itemSpace = 17

    //顶部周围间隔
    private val topEdgeSpace = 17

    //底部周围间隔
    private val bottomEdgeSpace = 17

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val itemPosition = parent.getChildAdapterPosition(view)
        val totalCount = parent.adapter?.itemCount?:0
        val itemSpaceInt = itemSpace.dpToPx(parent.context)
        val topEdgeSpaceInt = topEdgeSpace.dpToPx(parent.context)
        val bottomEdgeSpaceInt = bottomEdgeSpace.dpToPx(parent.context)
        // 竖直方向的
        if (itemPosition == 0) {

            // With a single item, position 0 is also the last, so it gets the bottom edge
            // below rather than half a gap.
            outRect.top = topEdgeSpaceInt
            // Neighbours each add half, so adjacent items sit itemSpace apart; integer division
            // drops an odd pixel, e.g. 35 px gives 17 + 17.
            outRect.bottom = if (totalCount == 1) bottomEdgeSpaceInt else itemSpaceInt / 2
        } else if (itemPosition == totalCount - 1) {

            outRect.top = itemSpaceInt / 2
            outRect.bottom = bottomEdgeSpaceInt
        } else {

            outRect.top = itemSpaceInt / 2;
            outRect.bottom = outRect.top
        }


    }

}
