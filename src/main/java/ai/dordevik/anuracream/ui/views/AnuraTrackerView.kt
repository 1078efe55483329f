package ai.dordevik.anuracream.ui.views

import ai.dordevik.anuracream.utils.AnuraColor
import ai.dordevik.anurasdk.utils.AnuLogUtil
import ai.dordevik.anurasdk.views.AbstractTrackerView
import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

/**
 * Face tracker view that draws the face mask overlay and the measurement progress
 * along the face outline.
 */
class AnuraTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractTrackerView(context, attrs, defStyleAttr) {
    private var maskBitmap: Bitmap? = null // Absolute mask cached for drawing repetitiveness
    private lateinit var clearPaint: Paint
    private val redPaint = Paint()

    private val activeDashPaint = Paint()
    private val indicatorPaint = Paint()
    private val timerTextPaint = Paint()

    private val progressPaint = Paint()
    private val inactiveDashPaint = Paint()

    /**
     * UI configuration for camera view drawing and usage.
     */
    override var measurementUIConfig: MeasurementUIConfiguration = MeasurementUIConfiguration()

    private val outlinePath = Path()
    private val textBounds = Rect()
    private var positionTan = FloatArray(2)
    private var pathMeasure: PathMeasure? = null
    private var pathLength = 0F
    private val displayDensity: Float = resources.displayMetrics.density

    init {
        setup()
    }

    /**
     * Setup drawing paintbrushes and styles
     */
    override fun setup() {
        AnuLogUtil.d(TAG, "Set up drawing tools...")

        clearPaint = Paint().apply {
            // Used on the mask bitmap to erase pixels instead of painting them.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            isAntiAlias = true
        }
        outlinePath.apply {
            // Outline coordinates are in the 480x640 reference space that drawing scales from.
            // A new configuration runs setup() again, so the outline starts afresh.
            reset()
            moveTo(107.958f, 3.059f)
            cubicTo(107.958f, 3.059f, -0.806f, -3.91f, 3.103f, 133.117f)
            cubicTo(5.397f, 158.112f, 9.392f, 182.921f, 15.06f, 207.37f)
            cubicTo(15.06f, 207.37f, 19.746f, 238.81f, 22.878f, 247.494f)
            cubicTo(22.878f, 247.494f, 36.464f, 313.159f, 106.118f, 324.975f)
            cubicTo(106.118f, 324.975f, 163.558f, 328.535f, 193.037f, 250.722f)
            cubicTo(197.421f, 234.1f, 200.344f, 217.124f, 201.775f, 199.991f)
            cubicTo(201.453f, 204.071f, 206.16f, 175.098f, 212.813f, 133.578f)
            cubicTo(212.813f, 133.578f, 222.207f, 3.517f, 107.958f, 3.059f)
            close()
        }
        //show mask absolute paintbrush
        redPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 3f
            color = AnuraColor.RED.value
        }
        //timer
        timerTextPaint.apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            // 14 dp in pixels, e.g. 14 * 3.0 + 0.5 = 42.5 at density 3.
            textSize = 14 * displayDensity + 0.5f
            // Paints copy colours from measurementUIConfig only here, so a new configuration needs
            // setup() to run again.
            color = measurementUIConfig.timerTextColor
        }
        // Paintbrush for tracker dot
        indicatorPaint.apply {
            isAntiAlias = true
            color = measurementUIConfig.measurementOutlineActiveColor
        }
        // Styling the completed part of the outline
        progressPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = measurementUIConfig.measurementOutlineActiveColor
            strokeJoin = Paint.Join.ROUND
            // 6 dp stroke width in pixels.
            strokeWidth = 6 * displayDensity + 0.05f
        }
        // Styling inactive dashed outline
        inactiveDashPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 6 * displayDensity + 0.05f
            color = measurementUIConfig.measurementOutlineInactiveColor
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
        // Styling active dashed outline
        activeDashPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 6 * displayDensity + 0.05f
            color = measurementUIConfig.measurementOutlineActiveColor
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
    }

    /**
     * Draw drawing mask on top of camera view
     *
     * @param canvas Drawing canvas
     */
    override fun drawMask(canvas: Canvas) {
        maskBitmap?.let {
            canvas.drawBitmap(it, 0.0f, 0.0f, null)
            // Keeps the view redrawing while the mask is shown; with a null bitmap nothing is
            // drawn.
            invalidate()
        }
    }

    /**
     * Draw the measurement progress along the face outline.
     *
     * @param canvas Drawing canvas
     */
    override fun drawMeasurementProgress(canvas: Canvas) {
        val canvasHeight = getHeight()
        val canvasWidth = getWidth()

        //setup size, scale accordingly and offset the x and y axis
        val testPath = Path().apply {
            moveTo(107.958f, 3.059f)
            cubicTo(107.958f, 3.059f, -0.806f, -3.91f, 3.103f, 133.117f)
            cubicTo(5.397f, 158.112f, 9.392f, 182.921f, 15.06f, 207.37f)
            cubicTo(15.06f, 207.37f, 19.746f, 238.81f, 22.878f, 247.494f)
            cubicTo(22.878f, 247.494f, 36.464f, 313.159f, 106.118f, 324.975f)
            cubicTo(106.118f, 324.975f, 163.558f, 328.535f, 193.037f, 250.722f)
            cubicTo(197.421f, 234.1f, 200.344f, 217.124f, 201.775f, 199.991f)
            cubicTo(201.453f, 204.071f, 206.16f, 175.098f, 212.813f, 133.578f)
            cubicTo(212.813f, 133.578f, 222.207f, 3.517f, 107.958f, 3.059f)
            close()
        }
        canvas.save()
        // Scale accordingly to fit canvas
        val offsetY = 108
        val hor = canvasWidth.toFloat()
        val ver = canvasHeight.toFloat()
        // The larger of the two ratios to a 480x640 reference, so the outline covers the view,
        // e.g. 1080x1920 gives max(2.25, 3.0) = 3.0.
        val scaleUniFactor = Math.max(hor / 480, ver / 640)
        val matrix = Matrix()
        // The negative x scale mirrors the outline about x = 0, leaving it at negative x until the
        // offset below.
        matrix.setScale(-1f * scaleUniFactor, 1 * scaleUniFactor, 0f, 0f)
        val hypotheticalPath = testPath
        hypotheticalPath.transform(matrix)
        hypotheticalPath?.let {
            it.fillType = Path.FillType.EVEN_ODD
            val measurementTrackerBound = RectF()
            it.computeBounds(measurementTrackerBound, false)
            // Shifting by half the view width plus half the outline width roughly centres the
            // mirrored outline; 108 outline units down becomes 324 px at scale 3.0.
            it.offset(
                (hor / 2) + (measurementTrackerBound.width() / 2),
                offsetY * scaleUniFactor
            )
            val oval: Path = it

            canvas.drawPath(oval, activeDashPaint)
            // Measure the outline to place the progress along it
            val segmentPathMeasure = PathMeasure(oval, false).also {
                pathMeasure = it
            }
            pathLength = segmentPathMeasure.length

            positionTan = FloatArray(2)
            // Progress is a percentage of the outline length; PathMeasure clamps distances outside
            // 0..length to the ends.
            val posTanDistance = (pathLength * (progressPercent / 100.0f)).toDouble()

            // Determine position of the progress indicator
            segmentPathMeasure.getPosTan(posTanDistance.toFloat(), positionTan, null)

            val segmentPath = Path()
            // Extract the completed part of the outline
            segmentPathMeasure.getSegment(
                0f,
                pathLength * progressPercent.toFloat() / 100f,
                segmentPath,
                true
            )
            // A zero-length segment keeps the extracted path drawable on canvases that skip a bare
            // getSegment result.
            segmentPath.rLineTo(0f, 0f)
            canvas.drawPath(segmentPath, progressPaint)

            val xPos: Float = this.positionTan[0]
            val yPos: Float = this.positionTan[1]
            val indicatorRadius = (14 * displayDensity) + 0.5f
            canvas.drawCircle(xPos, yPos, indicatorRadius, indicatorPaint)
            canvas.drawPoint(positionTan[0], positionTan[1], indicatorPaint)

            val measurementDurationSeconds = measurementDurationSecs

            // Draw timer countdown text progression
            val pos: String =
                "${measurementDurationSeconds.toInt() - (progressPercent * measurementDurationSeconds / 100).toInt()}"
            timerTextPaint.getTextBounds(pos, 0, pos.length, textBounds)

            canvas.drawText(
                pos,
                positionTan[0],
                positionTan[1] - textBounds.exactCenterY(),
                timerTextPaint
            )
        }
        canvas.restore()
        // Schedules the next frame so the indicator and countdown keep moving while progress is
        // shown.
        invalidate()
    }

    /**
     * Draw tracker UI in the onDraw method.
     *
     * @param canvas  Camera overlay view's canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (showMask) {
            drawMask(canvas)
        }

        if (showMeasurementProgress) {
            drawMeasurementProgress(canvas)
        }
    }

    /**
     * Convenience method to assist in fitting and scaling face mask to view bounds.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        AnuLogUtil.d(TAG, "old w: $oldw h: $oldh new w: $w and h: $h")

        if (w != oldw || h != oldh) {
            // The bitmap is made anew whenever the view's size differs from it.
            if (maskBitmap?.width != w || maskBitmap?.height != h) {
                maskBitmap = Bitmap
                    .createBitmap(w, h, Bitmap.Config.ARGB_8888)
            }
            maskBitmap?.eraseColor(Color.TRANSPARENT)
            val tempCanvas = Canvas(maskBitmap!!)
            // The overlay colour fills the whole view before the outline is cut out of it.
            tempCanvas.drawColor(measurementUIConfig.overlayBackgroundColor)

            val canvasHeight = h
            val canvasWidth = w
            val hor = canvasWidth.toFloat()
            val ver = canvasHeight.toFloat()
            val scaleFactor = Math.max(hor / 480, ver / 640)

            val matrix = Matrix()
            matrix.setScale(-1 * scaleFactor, 1 * scaleFactor, 0f, 0f)
            val offsetY = 108
            val hypotheticalPath = Path(outlinePath)
            hypotheticalPath.transform(matrix)

            hypotheticalPath.let {
                val measurementTrackerBound = RectF()
                it.computeBounds(measurementTrackerBound, false)
                it.offset(
                    (hor / 2) + (measurementTrackerBound.width() / 2),
                    offsetY * scaleFactor
                )
                it.fillType = Path.FillType.EVEN_ODD
                // CLEAR punches a transparent hole inside the outline so the camera image shows
                // through; the inactive dashes are drawn over its edge.
                tempCanvas.drawPath(it, clearPaint)
                tempCanvas.drawPath(it, inactiveDashPaint)
                AnuLogUtil.d(TAG, "draw white dashes")
            }
            invalidate()
        }
        // The listener hears every size change, even when the size is unchanged.
        listener?.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Set drawing config object for camera view.
     *
     * @param measurementUIConfiguration The MeasurementUIConfiguration object to be used by the
     * TrackerView to draw the camera overlay.
     */
    override fun setMeasurementUIConfiguration(measurementUIConfiguration: MeasurementUIConfiguration) {
        measurementUIConfig = measurementUIConfiguration
        // Reapplies the new configuration's colours to the paints.
        setup()
    }

    companion object {
        private const val TAG = "AnuraTrackerView" //Used for logging
    }
}
