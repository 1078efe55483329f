/*
 * A View whose height is fixed to the status bar height, read from ScreenUtil outside layout
 * previews and replaced by 20 dp when that is zero.
 */
package com.cyvatro.kitcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.kitcommon.utils.ScreenUtil

class StatusBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    var statusBarHeight = 0

    init {
        val defaultHeight = DimensionUtil.dpToPx(20)
        if (!isInEditMode){
            statusBarHeight = ScreenUtil.getStatusBarHeight()
        }
        // Covers both edit mode and a zero reading; at density 3 the fallback is 60 px.
        if (statusBarHeight == 0){
            statusBarHeight = defaultHeight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //计算宽度并设置
        var w = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        //计算高度并设置
        val h = statusBarHeight

        // An EXACTLY spec makes getDefaultSize return h, so the parent's height constraint is
        // ignored.
        val exactHeightSpec = MeasureSpec.makeMeasureSpec(h,MeasureSpec.EXACTLY)
        setMeasuredDimension(w, getDefaultSize(h, exactHeightSpec))
    }
}
