/*
 * Draws a face-tracking overlay with an optional cut-out mask, a dashed outline shaped as either a
 * circle or a tall rounded oval, a progress stroke that runs around that outline with a dot
 * carrying a countdown, and four 32-bar histograms, each linked by a line to a region center.
 * onSizeChanged builds the geometry for whichever outline style is configured at that moment.
 * onDraw then reads that geometry together with the histogram data pushed in through
 * setHistograms. setMeasurementUIConfiguration and setup turn the configuration into the shared
 * Paint objects, and the color setters and flip methods swap those paints afterwards.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.view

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
import android.view.View

class AnuraTrackerViewWithHistogram @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AbstractTrackerView(context, attrs, defStyleAttr) {

    private var circle: ImageUtils.Circle? = null
    var ovalRect: RectF? = null
    private var ovalPathMeasure: PathMeasure? = null
    private var circleCenterX = 0f
    private var circleCenterY = 0f
    private var circleRadius = 0f
    private var progressArcRect: RectF? = null
    private var density = 0f
    private val maskPaint = Paint()
    private val defaultActiveHistoPaint = Paint()
    private val defaultInactiveHistoPaint = Paint()
    private var progressActivePaint = Paint()
    private var progressDotPaint = Paint()
    /**
     * Dot radius is 14dp, rounded to the nearest pixel by the +0.5.
     */
    private val dotRadius = 14f * resources.displayMetrics.density + 0.5f
    private val timerTextPaint = Paint()
    private var histograms: FloatArray? = null
    private var histogramActivePaint: Paint? = null
    private var histogramInactivePaint: Paint? = null
    private var histogramsVisible = false
    private var histoColorFlipped = false
    private val outlineInactivePaint = Paint()
    private val dashedActivePaint = Paint()
    override var measurementUIConfig: MeasurementUIConfiguration = MeasurementUIConfiguration()
    private val textBounds = Rect()
    /**
     * Holds x,y pairs for four regions in this order: top-left, top-right, bottom-left,
     * bottom-right. onDraw reads indices 0 to 7.
     */
    private var regionCenters = FloatArray(8)
    private var trackerPaint = Paint()
    private val progressPath = Path()
    private val ovalPathLazy = lazy { Path() }
    private val ovalPath: Path get() = ovalPathLazy.value
    private val ovalSegmentPath = Path()
    private val ovalWrapPath = Path()
    /**
     * Reused by PathMeasure.getPosTan on every frame so that onDraw does not allocate.
     */
    private val posBuffer = FloatArray(2)
    private val tanBuffer = FloatArray(2)

    init {
        // A software layer gives the view its own bitmap, so the CLEAR paint in drawMask erases
        // the overlay to transparent within that bitmap.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setup()
    }

    override fun destroy() {
        super.destroy()
        histograms = null
        regionCenters = FloatArray(128)
    }

    private fun drawHistogramBars(
        canvas: Canvas,
        histoPaint: Paint,
        scale: Float,
        barWidth: Float,
        histogramOffsetBytes: Int,
        connectorXPos: Int,
        connectorYPos: Int
    ) {
        // 32 bars, 4 coordinates per line
        val pts = FloatArray(128)
        // Each bar is one vertical line whose stroke width equals the bar width, so neighbouring
        // bars touch without gaps.
        histoPaint.strokeWidth = barWidth
        var startX = connectorXPos.toFloat()
        // Reads histograms[offset] through histograms[offset + 31], so the array needs at least
        // offset + 32 values. onDraw uses offsets up to 96, which means 128 values in total.
        for (i in histogramOffsetBytes until histogramOffsetBytes + 32) {
            val stopX = startX
            // A bar rises from the baseline connectorYPos by value × scale, because screen y grows
            // downward. If the array is null, the method returns without drawing anything.
            val stopY = connectorYPos - (histograms ?: return)[i] * scale

            pts[(i - histogramOffsetBytes) * 4] = startX
            pts[(i - histogramOffsetBytes) * 4 + 1] = connectorYPos.toFloat()
            pts[(i - histogramOffsetBytes) * 4 + 2] = stopX
            pts[(i - histogramOffsetBytes) * 4 + 3] = stopY

            startX += barWidth
        }
        canvas.drawLines(pts, histoPaint)
    }

    override fun drawMask(canvas: Canvas) {
        // The overlay color fills the whole view first, and then the outline shape is drawn with
        // the CLEAR maskPaint to punch a see-through hole in it.
        canvas.drawColor(measurementUIConfiguration.overlayBackgroundColor)
        when (measurementUIConfiguration.measurementOutlineStyle) {
            MeasurementOutlineStyle.CIRCLE -> {
                circle?.let { c ->
                    canvas.drawCircle(c.centerX, c.centerY, c.radius, maskPaint)
                }
            }
            MeasurementOutlineStyle.OVAL -> {
                ovalRect?.let { oval ->
                    val r = oval.width() / 2f
                    // A corner radius of half the width turns the tall rect into a stadium: two
                    // semicircular ends joined by straight sides.
                    canvas.drawRoundRect(oval, r, r, maskPaint)
                }
            }
        }
    }

    override fun drawMeasurementProgress(canvas: Canvas) {
        canvas.save()
        circle?.let { c ->
            circleCenterX = c.centerX
            circleCenterY = c.centerY
            circleRadius = c.radius
        }

        var dotX = 0f
        var dotY = 0f
        val rr = circleRadius
        progressPath.reset()
        when (measurementUIConfiguration.measurementOutlineStyle) {
            MeasurementOutlineStyle.CIRCLE -> {
                // Progress is mapped to degrees and starts at 270°, the top of the circle in
                // screen coordinates. For example, 25% gives a sweep of 90 and an end angle of
                // 360°, so the dot sits at (cx + r, cy) on the right.
                val sweep = (progressPercent * 360.0 / 100.0).toFloat()
                progressArcRect?.let {
                    progressPath.arcTo(it, 270f, sweep, true)
                }
                val angleRad = Math.toRadians((sweep + 270f).toDouble())
                dotX = (circleCenterX + rr * Math.cos(angleRad)).toFloat()
                dotY = (circleCenterY + rr * Math.sin(angleRad)).toFloat()
                progressPath.moveTo(dotX, dotY)
            }
            MeasurementOutlineStyle.OVAL -> {
                val measure = ovalPathMeasure
                val oval = ovalRect
                if (measure != null && oval != null) {
                    // straightStart is half the length of one straight side. onSizeChanged forces
                    // the height to exceed the width, so this value is positive.
                    val straightStart = (oval.height() - oval.width()) / 2f
                    val startOffset = straightStart + measure.length / 4f
                    // This is the distance from the start offset to the end of the path, which is
                    // where a wrapped segment has to restart at 0.
                    val startAndReturnToVertex = measure.length - startOffset
                    val length = measure.length * progressPercent.toFloat() / 100f

                    val pathPart = ovalSegmentPath
                    pathPart.reset()

                    // Example: a path length of 1000, a startOffset of 300 and 80% progress give
                    // length 800. Since 1100 ≥ 1000, the segments 300..1000 and 0..100 are drawn,
                    // and the dot lands at 100.
                    if ((startOffset + length) >= measure.length) {
                        // progress runs past the path's end: draw to the end, then continue from its start
                        val wrapedPathPart = ovalWrapPath
                        wrapedPathPart.reset()
                        measure.getSegment(startOffset, measure.length, pathPart, true)
                        val afterVertex = length - startAndReturnToVertex
                        measure.getSegment(0f, afterVertex, wrapedPathPart, true)
                        pathPart.addPath(wrapedPathPart)
                        measure.getPosTan(afterVertex, posBuffer, tanBuffer)
                    } else {
                        measure.getSegment(startOffset, startOffset + length, pathPart, true)
                        measure.getPosTan(startOffset + length, posBuffer, tanBuffer)
                    }

                    progressPath.addPath(pathPart)
                    dotX = posBuffer[0]
                    dotY = posBuffer[1]
                }
            }
        }

        canvas.drawPath(progressPath, progressActivePaint)
        canvas.drawCircle(dotX, dotY, dotRadius, progressDotPaint)

        // The remaining seconds are truncated. For example, 30 s at 50% shows 15.
        val remaining = (measurementDurationSecs - measurementDurationSecs * progressPercent / 100.0).toInt()
        val timerText = remaining.toString()
        timerTextPaint.getTextBounds(timerText, 0, timerText.length, textBounds)
        // Subtracting exactCenterY centers the digits vertically on the dot, and CENTER alignment
        // centers them horizontally.
        canvas.drawText(timerText, dotX, dotY - textBounds.exactCenterY(), timerTextPaint)
        canvas.restore()
    }

    override fun flipHistoColor(flipped: Boolean) {
        histoColorFlipped = flipped
    }

    override fun flipTrackerColor(flipped: Boolean) {
        // Switches the outline between the dashed active paint and the inactive paint.
        // setTrackerColor(Int) replaces trackerPaint until the next flip.
        trackerPaint = if (flipped) dashedActivePaint else outlineInactivePaint
        invalidate()
    }

    /**
     * Returns a new RectF copy, so a caller that changes it does not move the view's oval.
     */
    fun getOvalRectInView(): RectF? = ovalRect?.let { RectF(it) }

    override fun onDraw(canvas: Canvas) {
        if (measurementUIConfiguration.showOverlay) {
            if (showMask) {
                drawMask(canvas)
            }
            // The mask is drawn first, then the outline, then the progress. Drawing them in this
            // order keeps the outline and the progress above the cleared hole.
            when (measurementUIConfiguration.measurementOutlineStyle) {
                MeasurementOutlineStyle.CIRCLE -> {
                    circle?.let { c ->
                        canvas.drawCircle(c.centerX, c.centerY, c.radius, trackerPaint)
                    }
                }
                MeasurementOutlineStyle.OVAL -> {
                    ovalRect?.let { oval ->
                        val r = oval.width() / 2f
                        canvas.drawRoundRect(oval, r, r, trackerPaint)
                    }
                }
            }
            if (showMeasurementProgress) {
                drawMeasurementProgress(canvas)
            }
        }

        if (histogramsVisible && histograms != null) {
            // When flipped, the active paint is used (the custom one, or the default red).
            // Otherwise the inactive paint is used (the custom one, or the default white).
            val histoPaint = if (histoColorFlipped) {
                histogramActivePaint ?: defaultActiveHistoPaint
            } else {
                histogramInactivePaint ?: defaultInactiveHistoPaint
            }

            val isOval = measurementUIConfiguration.measurementOutlineStyle == MeasurementOutlineStyle.OVAL

            // For the oval style, all layout is computed in a region that is 85% of the view's
            // size.
            val layoutRegionFactor = when (isOval) {
                true -> 0.85f
                false -> 1f
            }
            val canvasWidth = width * layoutRegionFactor
            val canvasHeight = height * layoutRegionFactor
            val y_scale = canvasHeight / (12f)
            // Each histogram spans one eighth of the region width. For example, a width of 1080
            // gives a bar width of 4.21875 and a histogram width of 135.
            val barWidth = canvasWidth / (8f) / 32f
            val histogramWidth = barWidth * 32f
            val imageWidth = this.imageWidth
            val imageHeight = this.imageHeight

            val radialScale = when (isOval) {
                true -> 0.6f
                false -> 0.45f
            }
            // The radius is based on the shorter side. In the circle style, a 1080×1920 view gives
            // 1080 × 0.45 = 486, and the bottom radius is 972.
            val topMaxRadius = if (canvasWidth > canvasHeight) {
                canvasHeight * radialScale
            } else {
                canvasWidth * radialScale
            }
            val bottomMaxRadius = topMaxRadius * 2

            // With width 1080 in the circle style, the left histograms start at x = 108. The right
            // ones start at 972 − 135 = 837, so they end at 90% of the width. In the oval style
            // they start at the region's right edge.
            val leftConnectorXPos = (canvasWidth / (10f)).toInt()
            val rightConnectorXPos = when (!isOval) {
                true -> (9 * canvasWidth / (10f) - histogramWidth).toInt()
                false -> canvasWidth.toInt()
            }
            val topConnectorYPos = (canvasHeight * 0.18f).toInt()
            // With the numbers above, the top baseline is at 345.6 and the bottom baseline is at
            // 972 + 345.6, both truncated to int, which gives 345 and 1317.
            val bottomConnectorYPos = (bottomMaxRadius + canvasHeight * 0.18f).toInt()

            // four 32-bar histograms, each linked to its region center
            regionCenters.let { rC ->
                drawConnector(
                    canvas,
                    leftConnectorXPos,
                    topConnectorYPos,
                    rC[0],
                    rC[1],
                    histogramWidth,
                    histoPaint
                )
                drawHistogramBars(
                    canvas,
                    histoPaint,
                    y_scale,
                    barWidth,
                    0,
                    leftConnectorXPos,
                    topConnectorYPos
                )
                drawConnector(
                    canvas,
                    rightConnectorXPos,
                    topConnectorYPos,
                    rC[2],
                    rC[3],
                    histogramWidth,
                    histoPaint
                )
                drawHistogramBars(
                    canvas,
                    histoPaint,
                    y_scale,
                    barWidth,
                    32,
                    rightConnectorXPos,
                    topConnectorYPos
                )
                drawConnector(
                    canvas,
                    leftConnectorXPos,
                    bottomConnectorYPos,
                    rC[4],
                    rC[5],
                    histogramWidth,
                    histoPaint
                )
                drawHistogramBars(
                    canvas,
                    histoPaint,
                    y_scale,
                    barWidth,
                    64,
                    leftConnectorXPos,
                    bottomConnectorYPos
                )
                drawConnector(
                    canvas,
                    rightConnectorXPos,
                    bottomConnectorYPos,
                    rC[6],
                    rC[7],
                    histogramWidth,
                    histoPaint
                )
                drawHistogramBars(
                    canvas,
                    histoPaint,
                    y_scale,
                    barWidth,
                    96,
                    rightConnectorXPos,
                    bottomConnectorYPos
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Geometry is rebuilt only when the size actually changes, and only for the outline style
        // configured at that moment. A later change of style without a resize leaves the other
        // style's rect unset.
        if (w != oldw || h != oldh) {
            circle = ImageUtils.getCircle(w, h, 0.45f)
            circle?.let { c ->
                if (measurementUIConfiguration.measurementOutlineStyle == MeasurementOutlineStyle.OVAL) {
                    val ovalWidth = (w * 0.92f).coerceAtLeast(1f)
                    // The oval takes 92% of the width and 94% of the height, and its height is
                    // kept at least one pixel greater than its width. This keeps the shape tall,
                    // so the stadium corners and straightStart stay valid.
                    val ovalHeight = (h * 0.94f).coerceAtLeast(ovalWidth + 1f)
                    val left = (w - ovalWidth) / 2f
                    val top = (h - ovalHeight) / 2f
                    ovalRect = RectF(left, top, left + ovalWidth, top + ovalHeight)
                    ovalPath.reset()
                    ovalRect?.let { oval ->
                        val rr = oval.width() / 2f
                        ovalPath.addRoundRect(oval, rr, rr, Path.Direction.CW)
                    }
                    // forceClosed = true makes the measured length cover the whole closed outline,
                    // which the wrap-around logic in drawMeasurementProgress relies on.
                    ovalPathMeasure = PathMeasure(ovalPath, true)
                } else {
                    // The progress arc uses the circle's bounding square, so the arc lies exactly
                    // on the drawn circle outline.
                    progressArcRect = RectF(
                        c.centerX - c.radius,
                        c.centerY - c.radius,
                        c.centerX + c.radius,
                        c.centerY + c.radius
                    )
                }
            }
        }
        // The listener is notified on every size callback, including ones where the size did not
        // change.
        listener?.onSizeChanged(w, h, oldw, oldh)
    }

    override fun setHistogramColor(histogramColor: Paint) {
        histogramActivePaint = histogramColor
    }

    override fun setHistograms(histograms: FloatArray, regionCenters: FloatArray) {
        this.histograms = histograms
        this.regionCenters = regionCenters
        invalidate()
    }

    override fun setMeasurementUIConfiguration(measurementUIConfiguration: MeasurementUIConfiguration) {
        // The configuration is stored before setup() runs, because setup reads its colors from the
        // configuration.
        measurementUIConfig = measurementUIConfiguration
        histogramsVisible = this.measurementUIConfiguration.showHistograms
        setHistogramColor(measurementUIConfiguration.histogramActiveColor)
        val histogramInactiveColor = measurementUIConfiguration.histogramInactiveColor
        // The inactive histogram paint is rebuilt from the configuration color with the same 3px
        // FILL_AND_STROKE style as the defaults.
        histogramInactivePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 3f
            color = histogramInactiveColor
        }
        setup()
        invalidate()
    }

    override fun setTrackerColor(trackerColor: Paint) { }

    override fun setup() {
        density = context.resources.displayMetrics.density
        // CLEAR writes transparent pixels, which makes the mask shape a hole in the overlay.
        val porterDuffXFerModeClear = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        maskPaint.run {
            xfermode = porterDuffXFerModeClear
            isAntiAlias = true
        }
        defaultActiveHistoPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 3f
            color = AnuraColor.RED.value
        }
        defaultInactiveHistoPaint.run {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 3f
            color = AnuraColor.WHITE.value
        }
        trackerPaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            // Outline strokes are 6dp wide. The dash pattern is 8px on and 8px off.
            strokeWidth = 6f * density + 0.05f
            color = measurementUIConfiguration.measurementOutlineInactiveColor
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
        timerTextPaint.run {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = 14f * density + 0.5f
            color = measurementUIConfiguration.timerTextColor
        }
        progressDotPaint.run {
            isAntiAlias = true
            color = measurementUIConfiguration.measurementOutlineActiveColor
        }
        progressActivePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 6f * density + 0.05f
            color = measurementUIConfiguration.measurementOutlineActiveColor
        }
        outlineInactivePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 6f * density + 0.05f
            color = measurementUIConfiguration.measurementOutlineInactiveColor
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
        dashedActivePaint.run {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 6f * density + 0.05f
            color = measurementUIConfiguration.measurementOutlineActiveColor
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
    }

    override fun showHistograms(enable: Boolean) {
        histogramsVisible = enable
        invalidate()
    }

    override fun setHistogramColor(histogramColor: Int) {
        histogramActivePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 3f
            color = histogramColor
        }
    }

    override fun setTrackerColor(trackerColor: Int) {
        // Replaces the outline, progress stroke and dot paints with new ones in the given color. A
        // later setup() call leaves these new objects uncolored by the configuration, because it
        // only restyles the objects it was passed.
        trackerPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 6f * density + 0.05f
            color = trackerColor
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
        progressActivePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 6f * density + 0.05f
            color = trackerColor
        }
        progressDotPaint = Paint().apply {
            isAntiAlias = true
            color = trackerColor
        }
    }

    companion object {
        const val defaultIndex = 0

        fun drawConnector(canvas: Canvas,
                              xPos: Int, yPos: Int,
                              stopX: Float, stopY: Float,
                              visualEdgeLength: Float,
                              paint: Paint) {
            // The connector starts at the middle of the histogram's baseline and ends at the
            // region center, where a dot of radius 10px marks the point.
            canvas.drawLine(
                xPos + visualEdgeLength / 2f, yPos.toFloat(),
                stopX, stopY, paint
            )
            canvas.drawCircle(
                stopX, stopY, 10f, paint
            )
        }
    }
}
