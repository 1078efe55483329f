/*
 * Draws a horizontal segmented track along the bottom of the view, with a filled, white-outlined,
 * downward-pointing marker above it at the current value. Threshold values map linearly onto the
 * full width, and each segment gets the colour resource at the same index. Colour ids are resolved
 * on each draw. setIndex loads colours, thresholds and value from a BasePulseIndexBean in one
 * call, while currentIndex can also be set alone.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withSave

import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.BasePulseIndexBean

class PulseIndexCommonSegmentProgress(context: Context, attrs: AttributeSet) :
    View(context, attrs) {
    private val markerColor =
        KitCommManager.getContext().resources.getColor(R.color.kitc_ff85c541, null)
    private var segmentColors = listOf(
        R.color.kitc_fff6caa4,
        R.color.kitc_fff2c88f,
        R.color.kitc_fffed9a1,
    )
    /**
     * The defaults give three segments: 0–60, 60–100 and 100–140, one colour id each.
     */
    private var segmentBounds = listOf(0F, 60F, 100F, 140F)
    var currentIndex: Float = 80f
        set(value) {
            field = value
            invalidate()
        }
    private val cornerRadius = dpToPx(4).toFloat()
    private val trackThickness = dpToPx(8).toFloat()
    private val spacingSize = dpToPx(9)
    private val markerWidth = dpToPx(12).toFloat()
    private val barPath = Path()
    private val markerPath = Path()
    private val mPaint = Paint().apply { isAntiAlias = true }
    override fun onDraw(canvas: Canvas) {
        val lineStroke = trackThickness
        // 防御式校验：至少需要4个segmentBounds对应3个颜色区间
        if (segmentBounds.size != segmentColors.size + 1 ||
            segmentBounds.size < 4
        ) return

        val adjustedWidth = width.toFloat()
        val totalRange = segmentBounds.last() - segmentBounds[0]
        // Pixels per unit. Example: width 280 with range 140 gives 2, so bound 60 lands at x =
        // 120.
        val scaleFactor = adjustedWidth / totalRange

        // 设置填充样式
        mPaint.style = Paint.Style.FILL

        // ============ 绘制圆角裁剪与线条 ============
        canvas.withSave {
            // The track is clipped to a rounded rectangle so the butt-capped segment lines get
            // rounded outer ends. withSave restores the clip, so the dividers and marker drawn
            // afterwards are not clipped.
            val clipTop = (height - trackThickness).toFloat()
            val clipBottom = height.toFloat()
            val configStrokeSize = trackThickness * 0.5f
            barPath.apply {
                reset()
                addRoundRect(
                    0f, clipTop, width.toFloat(), clipBottom,
                    cornerRadius, cornerRadius, Path.Direction.CW
                )
                canvas.clipPath(this)
            }
            // Each stroke is centred half its thickness above the bottom, so it exactly fills the
            // clipped band.
            val clipBottomY = height.toFloat() - configStrokeSize
            repeat(segmentBounds.size - 1) { index ->
                mPaint.strokeCap = Paint.Cap.BUTT
                mPaint.strokeWidth = lineStroke
                mPaint.color = KitCommManager.getContext().getColor(segmentColors[index])

                val sectionStartX = (segmentBounds[index] - segmentBounds[0]) * scaleFactor
                // The end x equals the next bound's offset, so adjacent segments meet without
                // gaps.
                val sectionEndX = (segmentBounds[index + 1] - segmentBounds[index]) * scaleFactor + sectionStartX
                canvas.drawLine(sectionStartX, clipBottomY, sectionEndX, clipBottomY, mPaint)
            }
        }

        (1 until segmentBounds.size - 1).forEach { i ->
            val dividerX = (segmentBounds[i] - segmentBounds[0]) * scaleFactor
            // White 2 dp dividers go at inner bounds only (60 and 100 by default), drawn over the
            // track outside the clip.
            val strokeTop = (height - lineStroke)
            val strokeBottom = height.toFloat()
            mPaint.strokeWidth = dpToPx(2).toFloat()
            mPaint.color = Color.WHITE
            canvas.drawLine(dividerX, strokeTop, dividerX, strokeBottom, mPaint)
        }

        // ============ 绘制顶部动态浮标指示器 ============
        mPaint.style = Paint.Style.FILL
        mPaint.color = markerColor

        // 精确计算当前值位置并约束在有效范围内
        var adjustedX = (currentIndex - segmentBounds[0]) * scaleFactor
        val halfMarker = markerWidth * 0.5f
        // The marker centre is clamped so the whole triangle stays inside the width. Example: a
        // value at or below the first bound maps to halfMarker.
        adjustedX = when {
            adjustedX < halfMarker -> halfMarker
            adjustedX > adjustedWidth - halfMarker -> adjustedWidth - halfMarker
            else -> adjustedX
        }

        // The apex sits at the middle of the track and the base at the view top.
        val yOffset = height - trackThickness * 0.5f

        // 绘制倒三角(指向下方的箭头)
        markerPath.apply {
            reset()
            moveTo(adjustedX, yOffset) // 底部顶点（指向下方）
            lineTo(adjustedX + halfMarker, 0f) // 右上顶点（靠近顶部）
            lineTo(adjustedX - halfMarker, 0f) // 左上顶点（靠近顶部）
            close()
        }
        canvas.drawPath(markerPath, mPaint)
        // 绘制白色描边
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = dpToPx(2).toFloat()
        mPaint.color = Color.WHITE
        canvas.drawPath(markerPath, mPaint)
    }

    /**
     * Colours and thresholds are replaced together, so the size check in onDraw sees a consistent
     * pair.
     */
    fun setIndex(index: BasePulseIndexBean) {
        segmentColors = index.getColorResIds()
        segmentBounds = index.getThresholds()
        currentIndex = index.value
        invalidate()
    }
}
