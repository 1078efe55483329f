/*
 * Draws a camera-measurement overlay: a background color with a cleared window (a circle or a
 * rounded oval), a dashed outline, a progress arc with a dot and a countdown number, and
 * optionally four 32-bar histograms, each joined by a line to a point on the image. onSizeChanged
 * builds the geometry that onDraw and drawMeasurementProgress read: outlineCircle, plus
 * circleRect, or ovalRect with its PathMeasure. No outline is drawn until the view has a size. The
 * color setters and setMeasurementUIConfiguration fill the Paint fields, and setup then reapplies
 * the colors from the current config. While histograms are shown, onDraw invalidates itself, so
 * the view redraws every frame.
 */
package ai.dordevik.anuracream.ui.views

import ai.dordevik.anuracream.utils.AnuraColor
import ai.dordevik.anurasdk.utils.ImageUtils
import ai.dordevik.anurasdk.views.AbstractTrackerView
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration.MeasurementOutlineStyle
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import kotlin.math.cos
import kotlin.math.sin

/**
 * Geometry fields stay null until onSizeChanged runs. Paint fields are configured by setup and may
 * be replaced by the color setters, so whichever of the two ran last decides a paint's color.
 */
class AnuraTrackerViewWithHistogram @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleArray: Int = 0) : AbstractTrackerView(context, attributeSet, defStyleArray) {
    private var circleRect: RectF? = null
    private var outlineCircle: ImageUtils.Circle? = null
    private var ovalRect: RectF? = null
    private val ovalPath by lazy { Path() }
    /**
     * Set only when onSizeChanged runs with the OVAL style. While it is null,
     * drawMeasurementProgress draws no oval arc and puts the dot at (0, 0).
     */
    private var pathMeasure: PathMeasure? = null
    private var density = 0f
    private var trackerColorPaint: Paint? = null
    private var histogramColorPaint: Paint? = null
    private var histogramInactivePaint: Paint? = null
    private val maskPaint = Paint()
    private val defaultActivePaint = Paint()
    private val defaultInactivePaint = Paint()
    private var outlineActivePaint: Paint = Paint()
    private val trackerActivePaint: Paint = Paint()
    private val trackerInactivePaint: Paint = Paint()
    private var dotActivePaint = Paint()
    private val timerTextPaint = Paint()
    private var uiConfig = MeasurementUIConfiguration()
    override var measurementUIConfig: MeasurementUIConfiguration
        get() = uiConfig
        set(value) {
            uiConfig = value
        }
    /**
     * The dot radius is 14 dp plus 0.5 for rounding. At density 2 that gives 28.5 px.
     */
    private val dotRadius = 14 * resources.displayMetrics.density + 0.5f
    private val textBounds = Rect()
    private var histogramsVisible = false
    /**
     * onDraw reads indices 0 to 127 as four blocks of 32 bars, one block per screen quadrant.
     */
    private var histograms: FloatArray? = null
    private var histogramFlipped = false
    /**
     * Holds x,y pairs in image coordinates. onDraw reads them in pairs: indices 0-1 top left, 2-3
     * top right, 4-5 bottom left, 6-7 bottom right.
     */
    private var regionCenters = FloatArray(8)
    private var centerX = 0f
    private var centerY = 0f
    private var circleRadius = 0f
    /**
     * flipTrackerColor swaps this between trackerActivePaint and trackerInactivePaint. Until then
     * it is a separate Paint that setup styles as the dashed inactive outline.
     */
    private var trackerPaint = Paint()
    private val arcPath: Path = Path()
    private val segmentPath = Path()
    /**
     * Precomputed for derivative calculation
     */
    private val position = FloatArray(2)
    /**
     * Precomputed for derivative calculation
     */
    private val tangent = FloatArray(2)
    /**
     * Precomputed wrap path
     */
    private val wrapPath = Path()

    init {
        setup()
    }

    /**
     * With histograms null, the histogram block in onDraw is skipped until setHistograms supplies
     * data again.
     */
    override fun destroy() {
        super.destroy()
        histograms = null
        regionCenters = FloatArray(128)
    }

    /**
     * Fills the whole canvas with the overlay color. maskPaint then clears the window with its
     * CLEAR transfer mode. For OVAL, a corner radius of width/2 fully rounds the short ends, so a
     * rect taller than it is wide becomes a stadium shape.
     */
    override fun drawMask(canvas: Canvas) {
        canvas.drawColor(measurementUIConfig.overlayBackgroundColor)
        when (measurementUIConfig.measurementOutlineStyle) {
            MeasurementOutlineStyle.CIRCLE -> {
                outlineCircle?.let {
                    canvas.drawCircle(
                        it.centerX,
                        it.centerY,
                        it.radius,
                        maskPaint
                    )
                }
            }
            MeasurementOutlineStyle.OVAL -> {
                ovalRect?.let {
                    canvas.drawRoundRect(
                        it,
                        it.width() / 2,
                        it.width() / 2,
                        maskPaint
                    )
                }
            }
        }
    }

    /**
     * Builds the completed part of the outline in arcPath, draws it, then draws the end dot with
     * the remaining seconds centered on it. For example, at progressPercent 25 endDegree is 90:
     * the arc starts at 270° (the top, since y grows downward) and sweeps 90° clockwise, ending at
     * the rightmost point (centerX + r, centerY).
     */
    override fun drawMeasurementProgress(canvas: Canvas) {
        canvas.save()

        // If outlineCircle is null, the center and radius from an earlier call are reused.
        outlineCircle?.let {
            centerX = it.centerX
            centerY = it.centerY
            circleRadius = it.radius
        }

        arcPath.reset()


        val endTuple = when (measurementUIConfig.measurementOutlineStyle) {

            MeasurementOutlineStyle.CIRCLE -> {
                val endDegree = 360 * progressPercent / 100f
                circleRect?.let {
                    // forceMoveTo set to true starts the arc as a new contour instead of joining
                    // it to the previous point.
                    arcPath.arcTo(it,270f, endDegree.toDouble().toFloat(), true)
                }
                // The end point is computed from the circle equation, so the dot sits exactly at
                // the tip of the arc. Degrees are converted to radians here.
                val endX = (centerX + circleRadius * cos((270 + endDegree) * Math.PI / 180.0f)).toFloat()
                val endY = (centerY + circleRadius * sin((270 + endDegree) * Math.PI / 180.0f)).toFloat()
                arcPath.moveTo( endX, endY)
                Pair(endX, endY)
            }

            MeasurementOutlineStyle.OVAL -> {
                // The progress is measured along the closed rounded-rect path. It starts at a
                // quarter of the path length plus half of (height − width) and wraps past the
                // path's end when needed. Example: length 1000, width 200, height 300 gives offset
                // 100, startOffset 300 and endOffset 700. At 80%, currentDistance is 800. Since
                // 300 + 800 ≥ 1000, the segment covers 300..1000 and then 0..100, where
                // secondPortion = 800 − 700. That is 800 in total.
                pathMeasure?.let { pathMeasure ->
                    val position = position
                    ovalRect?.let {
                        val offset = (it.height() - it.width())
                        val startOffset = (pathMeasure.length / 4f) + offset / 2
                        val endOffset = pathMeasure.length - startOffset
                        val totalWrap = pathMeasure.length.toDouble()
                        val currentDistance = (totalWrap * progressPercent / 100f).toFloat()
                        segmentPath.reset()
                        if (startOffset + currentDistance >= pathMeasure.length) {
                            wrapPath.reset()
                            val secondPortion = currentDistance - endOffset
                            pathMeasure.getSegment(startOffset, pathMeasure.length, segmentPath, true)
                            pathMeasure.getSegment(0f, secondPortion, wrapPath, true)
                            segmentPath.addPath(wrapPath)
                            pathMeasure.getPosTan(secondPortion, position, tangent)
                        } else {
                            pathMeasure.getSegment(startOffset, startOffset + currentDistance, segmentPath, true)
                            pathMeasure.getPosTan(startOffset + currentDistance, position, tangent)
                        }
                        arcPath.addPath(segmentPath)
                    }
                    // If ovalRect is null, this returns whatever the shared array last held.
                    Pair(position[0], position[1])
                } ?: Pair(0F, 0F)
            }
        }
        val x = endTuple.first
        val y = endTuple.second

        canvas.drawPath(arcPath, outlineActivePaint)
        canvas.drawCircle(x, y, dotRadius, dotActivePaint)
        // The number counts down to zero. For example, a 30-second measurement at 40 percent shows
        // 30 − 12 = 18. toInt truncates any fraction.
        val mDisplayTime = (measurementDurationSecs - measurementDurationSecs * progressPercent / 100).toInt()
        var mDisplayTimeText = mDisplayTime.toString() + ""
        mDisplayTimeText.length.let {
            timerTextPaint.getTextBounds(
                mDisplayTimeText,
                0,
                it,
                textBounds
            )
        }
        // exactCenterY of the text bounds is negative, because bounds are measured from the
        // baseline. Subtracting it moves the baseline down, so the text is vertically centered on
        // the dot.
        canvas.drawText(mDisplayTimeText, x, y - textBounds.exactCenterY(), timerTextPaint)

        canvas.restore()
    }

    /**
     * Only stores the flag. onDraw picks the active or inactive histogram paint on its next pass.
     */
    override fun flipHistoColor(flag: Boolean) {
        histogramFlipped = flag
    }

    /**
     * Unlike flipHistoColor, this requests a redraw immediately.
     */
    override fun flipTrackerColor(flag: Boolean) {
        trackerPaint = if (flag) trackerActivePaint else trackerInactivePaint
        this.invalidate()
    }

    /**
     * Maps an image point to view coordinates. x is scaled by scaledWidth and shifted left by half
     * the overflow past viewWidth; y is scaled to viewHeight. Example: imageWidth 640, rawX 320,
     * scaledWidth 1200, viewWidth 1000 gives 600 − 100 = 500. A line is drawn from (x + offset/2,
     * y), the middle of the chart's base, to a 10 px dot at that point.
     */
    private fun drawHistogramPoint(
        canvas: Canvas,
        x: Int,
        y: Int,
        rawX: Float,
        rawY: Float,
        scaledWidth: Float,
        viewWidth: Float,
        viewHeight: Float,
        offset: Float,
        paint: Paint
    ) {
        val centerX = ((rawX / imageWidth) * scaledWidth - (scaledWidth - viewWidth) / 2).toInt().toFloat()
        val centerY = ((rawY / imageHeight) * viewHeight).toInt().toFloat()
        canvas.drawLine((x + (offset / 2)), y.toFloat(), centerX, centerY, paint)
        canvas.drawCircle(centerX, centerY, 10f, paint)
    }

    /**
     * Draws histograms[start until start + 32] as vertical lines rising from baseY. Each line is
     * value × scale tall, and the lines are strokeWidth apart starting at x. Each line takes four
     * floats (x, baseY, x, top) in pts. Example: a value of 2 with scale 100 and baseY 500 ends at
     * y 300.
     */
    private fun drawHistogramBars(
        canvas: Canvas,
        paint: Paint,
        scale: Float,
        strokeWidth: Float,
        start: Int,
        x: Int,
        baseY: Int
    ) {
        val pts = FloatArray(4 * 32)
        paint.strokeWidth = strokeWidth
        var x1 = x
        for (j in start until (start + 32)) {
            histograms?.let {
                val y = (baseY - it[j] * scale).toInt().toFloat()
                pts[(j - start) * 4] = x1.toFloat()
                pts[(j - start) * 4 + 1] = baseY.toFloat()
                pts[(j - start) * 4 + 2] = x1.toFloat()
                pts[(j - start) * 4 + 3] = y
                x1 += strokeWidth.toInt()
                canvas.drawLines(pts, paint)
            }
        }
    }

    /**
     * Draws in layers: mask, dashed outline, progress, then histograms. The histogram block does
     * not depend on showOverlay.
     */
    override fun onDraw(canvas: Canvas) {
        if (measurementUIConfig.showOverlay) {
            if (showMask) drawMask(canvas)
            when (measurementUIConfig.measurementOutlineStyle) {
                MeasurementOutlineStyle.CIRCLE -> {
                    outlineCircle?.let {
                        canvas.drawCircle(
                            it.centerX,
                            it.centerY,
                            it.radius,
                            trackerPaint
                        )
                    }
                }
                MeasurementOutlineStyle.OVAL -> {
                    ovalRect?.let {
                        canvas.drawRoundRect(
                            it,
                            it.width()/2,
                            it.width()/2,
                            trackerPaint
                        )
                    }
                }
            }
            if (showMeasurementProgress) {
                drawMeasurementProgress(canvas)
            }
        }

        if (histogramsVisible && histograms != null) {
            // A flipped state uses the active paint and an unflipped one the inactive paint. The
            // red and white defaults apply when no color was set.
            val paint = if (histogramFlipped) {
                histogramColorPaint ?: defaultActivePaint
            } else {
                histogramInactivePaint ?: defaultInactivePaint
            }

            // Worked sizes for a 1000×2000 view with CIRCLE style: scale ≈ 166.7 px per unit,
            // strokeWidth ≈ 3.9, chart width 125 (one eighth of the width), chartHeight 450,
            // colStartA 100, colStartB 775, rowTop 360, rowStartB 1260. With OVAL, everything
            // scales by 0.85 and colStartB equals scaledWidth.
            val scaleFactor =
                if (this.measurementUIConfig.measurementOutlineStyle === MeasurementOutlineStyle.OVAL) 0.85f else 1.0f
            val scaledWidth = width * scaleFactor
            val scaledHeight = height * scaleFactor
            val scale = scaledHeight / 12
            val strokeWidth = scaledWidth / 8 / 32

            val currentWidth = strokeWidth * 32
            val currentHeight = (imageWidth / imageHeight * scaledHeight).toFloat()
            val chartRatio =
                if (measurementUIConfig.measurementOutlineStyle === MeasurementOutlineStyle.OVAL)
                    0.60f
                else
                    0.45f
            // Sized against the smaller of the two scaled dimensions
            val chartHeight =
                (if (scaledWidth > scaledHeight) chartRatio * scaledHeight else chartRatio * scaledWidth).toInt()

            val colStartA: Int = (scaledWidth / 10).toInt()
            val colStartB =
                (if (measurementUIConfig.measurementOutlineStyle === MeasurementOutlineStyle.OVAL)
                    scaledWidth
                else
                    9 * scaledWidth / 10 - currentWidth).toInt()

            val rowTop = scaledHeight * 0.18f
            val rowStartA = rowTop.toInt()
            val rowStartB = (rowTop + chartHeight * 2).toInt()
            // Top left
            drawHistogramPoint(
                canvas,
                colStartA,
                rowStartA,
                regionCenters[0],
                regionCenters[1],
                currentHeight,
                scaledWidth,
                scaledHeight,
                currentWidth,
                paint
            )
            drawHistogramBars(canvas, paint, scale, strokeWidth, 0 * 32, colStartA, rowStartA)

            // Top right
            drawHistogramPoint(
                canvas,
                colStartB,
                rowStartA,
                regionCenters[2],
                regionCenters[3],
                currentHeight,
                scaledWidth,
                scaledHeight,
                currentWidth,
                paint
            )
            drawHistogramBars(canvas, paint, scale, strokeWidth, 1 * 32, colStartB, rowStartA)

            // Bottom left
            drawHistogramPoint(
                canvas,
                colStartA,
                rowStartB,
                regionCenters[4],
                regionCenters[5],
                currentHeight,
                scaledWidth,
                scaledHeight,
                currentWidth,
                paint
            )
            drawHistogramBars(canvas, paint, scale, strokeWidth, 2 * 32, colStartA, rowStartB)

            // Bottom right
            drawHistogramPoint(
                canvas,
                colStartB,
                rowStartB,
                regionCenters[6],
                regionCenters[7],
                currentHeight,
                scaledWidth,
                scaledHeight,
                currentWidth,
                paint
            )
            drawHistogramBars(canvas, paint, scale, strokeWidth, 3 * 32, colStartB, rowStartB)
            // Schedules the next frame, so the histograms keep redrawing as long as they are
            // visible and set.
            this.invalidate()
        }
    }

    /**
     * Geometry is rebuilt only when the size actually changes, and only for the style configured
     * at that moment. Changing the style later without a size change leaves the other shape's
     * geometry unset.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw || h != oldh) {
            outlineCircle = ImageUtils.getCircle(w, h, 0.45f)
            outlineCircle?.let {
                if (measurementUIConfig.measurementOutlineStyle === MeasurementOutlineStyle.OVAL) {
                    ovalRect = ImageUtils.getOvalRectBasedOnCircle(it, h, 0.60f)
                    val centerX = ovalRect?.height() ?: 0f
                    ovalPath.reset()
                    ovalRect?.let { rect ->
                        ovalPath.addRoundRect(
                            rect,
                            it.radius,
                            it.radius,
                            Path.Direction.CW
                        )
                    }

                    // forceClosed set to true makes the measured length include the closing edge.
                    // The oval progress math wraps around that total length.
                    pathMeasure = PathMeasure(ovalPath, true)

                } else {
                    circleRect = RectF(
                        it.centerX - it.radius, it.centerY - it.radius,
                        it.centerX + it.radius, it.centerY + it.radius)

                    val centerX = circleRect?.height() ?: 0f
                }
            }
        }
        // The listener is notified on every call, including when the size did not change.
        listener?.onSizeChanged(w, h, oldw, oldh)
    }

    override fun setHistogramColor(histogramColor: Paint) {
        this.histogramColorPaint = histogramColor
    }


    /**
     * Stores the caller's arrays directly and checks no lengths. onDraw expects at least 128
     * histogram values and 8 center coordinates.
     */
    override fun setHistograms(histograms: FloatArray, regionCenters: FloatArray) {
        this.histograms = histograms
        this.regionCenters = regionCenters
    }


    /**
     * Stores the config and the visibility flag, then builds the active and inactive histogram
     * paints from its colors. setup runs last so that the outline, dot and timer paints take the
     * new config colors.
     */
    override fun setMeasurementUIConfiguration(measurementUIConfiguration: MeasurementUIConfiguration) {
        this.measurementUIConfig = measurementUIConfiguration
        this.histogramsVisible = this.measurementUIConfig.showHistograms
        this.setHistogramColor(measurementUIConfiguration.histogramActiveColor)
        val color = measurementUIConfiguration.histogramInactiveColor
        histogramInactivePaint = Paint()
        histogramInactivePaint?.isAntiAlias = true
        histogramInactivePaint?.style = Paint.Style.FILL_AND_STROKE
        histogramInactivePaint?.strokeWidth = 3f
        histogramInactivePaint?.color = color
        // This should be the last statement of the function
        this.setup()
    }

    override fun setTrackerColor(trackerColor: Paint) {
        this.trackerColorPaint = trackerColor
    }

    /**
     * Re-derives every base paint from density and measurementUIConfig. Outline strokes are 6 dp
     * wide, and the dashed ones use 8 px on, 8 px off. It writes config colors into the current
     * dotActivePaint and outlineActivePaint objects, so calling it overrides a color set earlier
     * by setTrackerColor(Int).
     */
    override fun setup() {

        density = context.resources.displayMetrics.density

        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        maskPaint.isAntiAlias = true

        defaultActivePaint.isAntiAlias = true
        defaultActivePaint.style = Paint.Style.FILL_AND_STROKE
        defaultActivePaint.strokeWidth = 3f
        defaultActivePaint.color = AnuraColor.RED.value

        defaultInactivePaint.isAntiAlias = true
        defaultInactivePaint.style = Paint.Style.FILL_AND_STROKE
        defaultInactivePaint.strokeWidth = 3f
        defaultInactivePaint.color = AnuraColor.WHITE.value

        trackerPaint.isAntiAlias = true
        trackerPaint.style = Paint.Style.STROKE
        trackerPaint.strokeWidth = 6 * density + 0.05f
        trackerPaint.color = measurementUIConfig.measurementOutlineInactiveColor
        trackerPaint.pathEffect = DashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f)

        timerTextPaint.isAntiAlias = true
        timerTextPaint.textAlign = Paint.Align.CENTER
        timerTextPaint.textSize = 14 * density + 0.5f
        timerTextPaint.color = measurementUIConfig.timerTextColor

        dotActivePaint.isAntiAlias = true
        dotActivePaint.color = measurementUIConfig.measurementOutlineActiveColor

        outlineActivePaint.isAntiAlias = true
        outlineActivePaint.style = Paint.Style.STROKE
        outlineActivePaint.strokeWidth = 6 * density + 0.05f
        outlineActivePaint.color = measurementUIConfig.measurementOutlineActiveColor

        trackerInactivePaint.isAntiAlias = true
        trackerInactivePaint.style = Paint.Style.STROKE
        trackerInactivePaint.strokeWidth = 6 * density + 0.05f
        trackerInactivePaint.color = measurementUIConfig.measurementOutlineInactiveColor
        trackerInactivePaint.pathEffect = DashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f)

        trackerActivePaint.isAntiAlias = true
        trackerActivePaint.style = Paint.Style.STROKE
        trackerActivePaint.strokeWidth = 6 * density + 0.05f
        trackerActivePaint.color = measurementUIConfig.measurementOutlineActiveColor
        trackerActivePaint.pathEffect = DashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f)
    }


    /**
     * Does not invalidate. The change appears on the next draw.
     */
    override fun showHistograms(show: Boolean) {
        this.histogramsVisible = show
    }

    /**
     * Builds a new Paint on each call, with the same style as the inactive histogram paint.
     */
    override fun setHistogramColor(@ColorInt color: Int) {
        histogramColorPaint = Paint()
        histogramColorPaint?.isAntiAlias = true
        histogramColorPaint?.style = Paint.Style.FILL_AND_STROKE
        histogramColorPaint?.strokeWidth = 3f
        histogramColorPaint?.color = color
    }

    /**
     * Replaces the outline and dot paints with new objects, so the progress arc and dot use this
     * color until setup runs again.
     */
    override fun setTrackerColor(@ColorInt color: Int) {
        trackerColorPaint = Paint()
        trackerColorPaint?.isAntiAlias = true
        trackerColorPaint?.style = Paint.Style.STROKE
        trackerColorPaint?.strokeWidth = 6 * density + 0.05f
        trackerColorPaint?.color = color
        trackerColorPaint?.pathEffect = DashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f)

        outlineActivePaint = Paint()
        outlineActivePaint.isAntiAlias = true
        outlineActivePaint.style = Paint.Style.STROKE
        outlineActivePaint.strokeWidth = 6 * density + 0.05f
        outlineActivePaint.color = color

        dotActivePaint = Paint()
        dotActivePaint.isAntiAlias = true
        dotActivePaint.color = color
    }

    companion object {
    }
}
