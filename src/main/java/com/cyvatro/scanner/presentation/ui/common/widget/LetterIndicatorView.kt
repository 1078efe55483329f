/*
 * Draws a vertical strip of index labels along the right edge and lets the user drag across it to
 * pick one. Touches that start inside the strip run updateSelectionByY, which turns the y
 * coordinate into selectedIndex and a clamped bubble position. They then notify the listener
 * through scrollToIndex and redraw; while the finger is down, onDraw also paints a teardrop bubble
 * to the left with the picked label. selectedIndex is what is drawn and committedIndex is what
 * survives release. setOutChangeIndex lets outside code move the selection but defers the visible
 * change during a drag, and init sets dp defaults that any XML attributes present override.
 */
package com.cyvatro.scanner.presentation.ui.common.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.graphics.toColorInt
import com.cyvatro.scanner.R
import kotlin.jvm.JvmOverloads
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 自定义索引条
 */
class LetterIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    /**
     * 当前是否正在被点击
     */
    private var touching = false

    /**
     * 绘制指示器气泡的Y坐标
     */
    private var indicatorY = 0f

    /**
     * 当前选中条目的索引
     */
    private var selectedIndex = 0

    /**
     * 上一次被选择的索引
     */
    private var committedIndex = 0

    /**
     * 指示器索引改变的监听者
     */
    private var indexChangeListener: OnIndicatorIndexChangeListener? = null

    /**
     * 指示器列表
     */
    private val indicators = ArrayList<String>()

    /**
     * 画笔
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scratch objects reused across onDraw calls instead of being created per frame; path serves
     * both the selection circle and the bubble, and it is reset before each use.
     */
    private val textBounds = Rect()
    private val path = Path()
    private val arcBounds = RectF()

    /**
     * 背景颜色
     */
    private var backgroundColor = 0x00000000

    /**
     * 每一项的高度
     */
    private var itemHeight = 0f

    /**
     * 指示条宽度
     */
    private var barWidth = 0f


    /**
     * 文本大小
     */
    private var textSize = 0f

    /**
     * 选中状态下文本颜色
     */
    private var selectedTextColor = 0

    /**
     * 选中状态下的背景颜色
     */
    private var selectedBackgroundColor = Color.TRANSPARENT

    /**
     * 选中状态下的背景颜色圆圈半径
     */
    private var circleRadius = 0f // 选中时的圆形半径

    /**
     * 文本字体颜色
     */
    private var textColor = 0

    /**
     * 气泡文字内容大小
     */
    private var popupTextSize = 0f

    /**
     * 气泡文字内容颜色
     */
    private var popupTextColor = 0

    /**
     * 气泡背景颜色
     */
    private var popupBackgroundColor = 0

    /**
     * 气泡半径
     */
    private var popupRadius = 0f

    /**
     * 气泡在x轴的偏移量
     */
    private var popupOffset = 0f

    /**
     * 指示器顶部的图标图片
     */
    private var icon: Drawable? = null

    /**
     * 获取条目总高度
     */
    private val totalItemHeight: Float
        get() = indicators.size * itemHeight

    /**
     * 根据绘制的y坐标重新计算选中项
     * @param y y坐标
     */
    fun updateSelectionByY(y: Float) {
        // Items are centred vertically, so the first starts at startY. For example, height 600
        // with ten 40 px items gives startY 100, and y 185 maps to floor(85 / 40) = 2.
        val startY = (height - totalItemHeight) / 2
        // 使用向下取整计算索引
        selectedIndex = floor(((y - startY) / itemHeight).toDouble()).toInt()
        // Anything above the first item becomes -1 and anything below the last is clamped to the
        // last index. With an empty list both paths end at -1.
        selectedIndex = if (selectedIndex < 0) -1 else selectedIndex
        selectedIndex =
            if (selectedIndex >= indicators.size) indicators.size - 1 else selectedIndex
        // The committed index follows the drag, so release keeps the last item touched.
        committedIndex = selectedIndex
        // y坐标必须在start和end之间
        indicatorY = y
        // The bubble centre is clamped to the item span, 100..500 in the example above, even when
        // the index is -1.
        if (y < startY) {
            indicatorY = startY
        }
        val end = (height + totalItemHeight) / 2
        if (indicatorY > end) {
            indicatorY = end
        }
    }

    /**
     * Draws in layers: the strip background, the optional icon, every label with the selected one
     * on a circle, and then the bubble only while touching with a valid index.
     */
    override fun onDraw(canvas: Canvas) {
        // 绘制背景矩形
        paint.setColor(backgroundColor)
        // 背景矩形的方位和绘制范围需要自己计算
        canvas.drawRect(
            (width - barWidth), 0f,
            width.toFloat(), height.toFloat(),
            paint
        )
        // 条目起始Y坐标
        var y = (height - totalItemHeight) / 2
        // 从右侧宽度为barWidth的区域开始绘制
        // 每个条目的实际高度为itemHeight
        val left = width - barWidth
        val right = width.toFloat()
        // 绘制图标
        if (icon != null) {
            // The icon is centred horizontally in the strip and vertically in an itemHeight slot
            // just above the first item, which lies outside totalItemHeight.
            icon?.setBounds(
                (right - (barWidth + icon!!.intrinsicWidth) / 2).toInt(),  //left
                (y - (itemHeight + icon!!.intrinsicHeight) / 2).toInt(),  //top
                (right - (barWidth - icon!!.intrinsicWidth) / 2).toInt(),  //right
                (y - (itemHeight - icon!!.intrinsicHeight) / 2).toInt() //bottom
            )
            icon?.draw(canvas)
        }

        val indicatorsSize = indicators.size
        for (i in 0 until indicatorsSize) {
            val start = y
            val end = y + itemHeight
            // A selection of -1 highlights the first label, so dragging above the list still shows
            // the first label highlighted.
            if (i == selectedIndex.coerceAtLeast(0)) {
                // 绘制圆形背景
                paint.setColor(selectedBackgroundColor)
                path.reset()
                path.addCircle(
                    (left + right) / 2,
                    (start + end) / 2,
                    circleRadius,
                    Path.Direction.CCW
                )
                canvas.drawPath(path, paint)
                paint.setColor(selectedTextColor)
            } else {
                paint.setColor(textColor)
            }
            paint.textSize = textSize
            val fontMetrics = paint.fontMetrics
            val text = indicators[i]
            paint.getTextBounds(text, 0, text.length, textBounds)
            // Both coordinates centre the text in its cell. x uses the measured width, and y is
            // the cell centre minus half of (top + bottom) from the font metrics, where top is
            // negative.
            canvas.drawText(
                text,
                left + (barWidth - textBounds.width()) / 2,
                start + itemHeight / 2 - fontMetrics.top / 2 - fontMetrics.bottom / 2,
                paint
            )

            y = end
        }

        if (touching && selectedIndex >= 0) {
            // 绘制气泡背景
            val value = left - popupOffset
            // value is the bubble's tip, popupOffset to the left of the strip; offset,
            // √3·popupRadius further left, is the centre of the bubble's circle. With radius 60
            // and the tip at x 1000, the centre is near 896.
            val offset =
                (value - sqrt(3.0) * popupRadius).toFloat()

            val indicatorLeft = offset - popupRadius
            val indicatorRight = offset + popupRadius
            val indicatorTop = indicatorY - popupRadius

            val indicatorBottom = indicatorY + popupRadius
            arcBounds.left = indicatorLeft
            arcBounds.top = indicatorTop
            arcBounds.right = indicatorRight
            arcBounds.bottom = indicatorBottom
            path.reset()
            val radians = Math.toRadians(60.0)
            path.moveTo(value, indicatorY)
            // The two lines join the tip to the circle points 60° above and below its centre.
            // Android angles run clockwise with y pointing down, so arcTo from 60° sweeping 240°
            // starts at the lower point, passes the leftmost side and ends at the upper one.
            path.lineTo(
                (offset + popupRadius * cos(radians)).toFloat(),
                (indicatorY - popupRadius * sin(radians)).toFloat()
            )
            path.moveTo(value, indicatorY)
            path.lineTo(
                (offset + popupRadius * cos(radians)).toFloat(),
                (indicatorY + popupRadius * sin(radians)).toFloat()
            )
            path.arcTo(arcBounds, 60f, 240f)
            paint.setColor(popupBackgroundColor)
            // Filling closes the contours back to the tip, leaving a circle drawn out to a point
            // toward the strip.
            canvas.drawPath(path, paint)
            // 绘制气泡内容文字
            paint.setColor(popupTextColor)
            // The text size is switched on the shared paint; the next frame sets textSize back
            // before drawing the labels.
            paint.textSize = popupTextSize
            val fontMetrics = paint.fontMetrics
            val text = indicators[selectedIndex]
            paint.getTextBounds(text, 0, text.length, textBounds)
            // The text is centred horizontally on the bubble circle centre at offset.
            canvas.drawText(
                text,
                offset - textBounds.width() / 2,
                indicatorY - fontMetrics.top / 2 - fontMetrics.bottom / 2,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        var resultWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Only AT_MOST computes a size; EXACTLY and UNSPECIFIED keep the spec size. The width
        // spans from the bubble's left edge to the right edge: with density-3 defaults, 60 + 60·√3
        // + 60 + 30 ≈ 253.9, and floor(x + 0.5) rounds this to 254.
        if (modeWidth == MeasureSpec.AT_MOST) {
            resultWidth =
                floor(barWidth + (sqrt(3.0) * popupRadius + popupRadius) + popupOffset + 0.5)
                    .toInt()
        }

        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)
        var resultHeight = MeasureSpec.getSize(heightMeasureSpec)
        if (modeHeight == MeasureSpec.AT_MOST) {
            // Uses the same rounding as the width, applied to the label stack alone.
            resultHeight = floor(
                (totalItemHeight + 0.5).toDouble()
            ).toInt()
        }
        setMeasuredDimension(resultWidth, resultHeight)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only a press inside the strip starts a drag. A press elsewhere leaves touching
                // false, so later moves are ignored and super handles the gesture.
                if (event.x >= (width - barWidth)) {
                    // 仅当用户触摸指示器区域时激活状态
                    // 响应触摸
                    touching = true
                }
                if (touching) {
                    updateSelectionByY(event.y)
                    // 通知更改
                    indexChangeListener?.scrollToIndex(selectedIndex)
                    // 重新绘制
                    invalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (touching) {
                    updateSelectionByY(event.y)
                    // 通知更改
                    indexChangeListener?.scrollToIndex(selectedIndex)
                    // 重新绘制
                    invalidate()
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // On release or cancel the display returns to committedIndex, which equals the
                // last drag selection unless setOutChangeIndex changed it mid-drag.
                selectedIndex = committedIndex
                // 重新绘制
                invalidate()
                touching = false
            }

            else -> {}
        }
        // Returning true while touching keeps move and up events coming to this view; by the
        // return on release touching is already false, so super's result is used.
        return touching || super.onTouchEvent(event)
    }

    fun setIndicators(indicators: SparseArray<String>) {
        val list: MutableList<String> = ArrayList()
        for (i in 0 until indicators.size()) {
            // valueAt walks the SparseArray in ascending key order and the keys themselves are
            // dropped, so labels are indexed by position.
            list.add(indicators.valueAt(i))
        }
        setIndicators(list)
    }

    fun setOnIndicatorIndexChangeListener(listener: OnIndicatorIndexChangeListener?) {
        // Only the first listener set is kept; later calls, including null, are ignored.
        if (indexChangeListener == null) {
            indexChangeListener = listener
        }
    }

    fun setOutChangeIndex(content: String) {
        // indexOf finds the first equal label; text not in the list leaves both indexes unchanged.
        val index = indicators.indexOf(content)
        if (index > -1) {
            committedIndex = index
            // During a drag only committedIndex changes, and the visible selection switches to it
            // on release.
            if (!touching) {
                selectedIndex = index
                invalidate()
            }
        }
    }

    fun setIndicators(indicators: List<String>) {
        this.indicators.clear()
        // The labels are copied into the view's own list, so later changes to the caller's list do
        // not reach the view.
        this.indicators.addAll(indicators)
    }

    fun setOutChangeIndex(index: Int) {
        // Follows the same deferral rule as the String overload, but the index is taken as given.
        committedIndex = index
        if (!touching) {
            selectedIndex = index
            invalidate()
        }
    }

    init {
        // 初始化默认属性
        val displayMetrics = Resources.getSystem().displayMetrics
        backgroundColor = 0x00000000
        // Defaults convert dp with the system display metrics; for example, 20dp is 60 px at
        // density 3.
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, displayMetrics)
        // barWidth defaults to itemHeight, so each default cell is square.
        barWidth = itemHeight
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, displayMetrics)
        selectedTextColor = "#1b8fe6".toColorInt()
        selectedBackgroundColor = 0x00000000
        circleRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, displayMetrics)
        textColor = "#646464".toColorInt()
        popupTextSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, displayMetrics)
        popupTextColor = Color.WHITE
        popupBackgroundColor = Color.BLUE
        popupRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, displayMetrics)
        popupOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, displayMetrics)

        // Each attribute overrides its default only when present in XML; without attrs, every
        // default stands.
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.LetterIndicatorView)
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorBackgroundColor)) {
                backgroundColor = typedArray.getColor(
                    R.styleable.LetterIndicatorView_indicatorBackgroundColor, backgroundColor
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorBarWidth)) {
                barWidth = typedArray.getDimension(
                    R.styleable.LetterIndicatorView_indicatorBarWidth, barWidth
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorItemHeight)) {
                itemHeight = typedArray.getDimension(
                    R.styleable.LetterIndicatorView_indicatorItemHeight, itemHeight
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorTextSize)) {
                textSize = typedArray.getDimension(
                    R.styleable.LetterIndicatorView_indicatorTextSize, textSize
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorSelectedTextColor)) {
                selectedTextColor = typedArray.getColor(
                    R.styleable.LetterIndicatorView_indicatorSelectedTextColor, selectedTextColor
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorSelectedBackgroundColor)) {
                selectedBackgroundColor = typedArray.getColor(
                    R.styleable.LetterIndicatorView_indicatorSelectedBackgroundColor,
                    selectedBackgroundColor
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorCircleRadius)) {
                circleRadius = typedArray.getDimension(
                    R.styleable.LetterIndicatorView_indicatorCircleRadius, circleRadius
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorTextColor)) {
                textColor = typedArray.getColor(
                    R.styleable.LetterIndicatorView_indicatorTextColor, textColor
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_popupItemTextSize)) {
                popupTextSize = typedArray.getDimension(
                    R.styleable.LetterIndicatorView_popupItemTextSize, popupTextSize
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_popupBackgroundColor)) {
                popupBackgroundColor = typedArray.getColor(
                    R.styleable.LetterIndicatorView_popupBackgroundColor, popupBackgroundColor
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_popupTextColor)) {
                popupTextColor = typedArray.getColor(
                    R.styleable.LetterIndicatorView_popupTextColor, popupTextColor
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_popupRadius)) {
                popupRadius = typedArray.getDimension(
                    R.styleable.LetterIndicatorView_popupRadius, popupRadius
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_popupOffsetX)) {
                popupOffset = typedArray.getDimension(
                    R.styleable.LetterIndicatorView_popupOffsetX, popupOffset
                )
            }
            if (typedArray.hasValue(R.styleable.LetterIndicatorView_indicatorIcon)) {
                icon = typedArray.getDrawable(R.styleable.LetterIndicatorView_indicatorIcon)
            }

            typedArray.recycle()
        }
    }

    interface OnIndicatorIndexChangeListener {
        /**
         * Called on every down and move inside the strip with selectedIndex, which can be -1 when
         * the finger is above the first label.
         */
        fun scrollToIndex(index: Int)
    }
}
