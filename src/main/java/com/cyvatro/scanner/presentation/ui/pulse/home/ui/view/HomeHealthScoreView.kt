/*
 * Draws a circular score gauge: a 270-degree track, a gradient progress arc proportional to a
 * 0–100 score, a shadowed white inner disc, the score with its unit, and a status label. init
 * reads the XML attributes for score, mode and track color, and styles the paints. onSizeChanged
 * scales every dp design value against a 240dp reference and computes the arc bounds, which onDraw
 * then relies on, so nothing is drawn until a usable size arrives. Changing score or statusMode
 * redraws only when the value actually changes. The status colors and text come from a fixed mode,
 * or in AUTO from score thresholds.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.scanner.R

class HomeHealthScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * attrValue is the integer used by the hhsv_statusMode attribute; init maps it back by
     * comparing values, and any unmatched integer falls back to AUTO.
     */
    enum class StatusMode(private val attrValue: Int) {
        AUTO(0),
        HEALTH(1),
        SUB_HEALTH(2),
        RISK(3);

        fun getAttrValue(): Int = attrValue
    }

    /**
     * Groups the colors and text for one effective mode; onDraw builds a new instance on every
     * draw.
     */
    private data class StatusStyle(
        val progressStartColor: Int,
        val progressEndColor: Int,
        val progressShadowColor: Int,
        val statusTextColor: Int,
        val statusText: String,
    )

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressShadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val scorePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val statusPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val arcBounds = RectF()

    /**
     * Starts from a resource color, can be overridden by hhsv_trackColor, and is copied into
     * trackPaint on every draw.
     */
    private var trackColor = ContextCompat.getColor(context, R.color.home_health_score_progress_start)

    /**
     * The value is clamped, so 150 is stored as 100 and -5 as 0; assigning the current value skips
     * the invalidate.
     */
    var score = 79
        set(value) {
            val newScore = value.coerceIn(0, 100)
            if (field == newScore) return
            field = newScore
            invalidate()
        }

    var statusMode: StatusMode = StatusMode.AUTO
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }

    /**
     * These values stay zero until the first onSizeChanged fills them with scaled sizes.
     */
    private var centerX = 0f
    private var centerY = 0f

    private var trackStrokeWidth = 0f
    private var progressStrokeWidth = 0f
    private var scoreTextSize = 0f
    private var unitTextSize = 0f
    private var statusTextSize = 0f
    private var textSpacing = 0f
    private var scoreOffsetY = 0f
    private var statusOffsetY = 0f
    private var progressShadowRadius = 0f
    private var progressShadowDy = 0f
    private var progressShadowWidth = 0f
    private var circleShadowRadius = 0f
    private var circleShadowDy = 0f

    /**
     * These are pixel values for the 240dp design; each is multiplied by the ratio of the real
     * side to designSize.
     */
    private val designSize = 240.dpToPx()
    private val trackStrokeWidthDp = 10.dpToPx()
    private val progressStrokeWidthDp = 20.dpToPx()
    private val edgePaddingDp = 10.dpToPx()
    private val progressShadowRadiusDp = 10.dpToPx()
    private val progressShadowDyDp = 0.dpToPx()
    private val progressShadowWidthDp = 4.dpToPx()
    private val circleShadowRadiusDp = 15.dpToPx()
    private val circleShadowDyDp = 0.dpToPx()
    private val scoreTextSizeDp = 47.dpToPx()
    private val unitTextSizeDp = 19.dpToPx()
    private val statusTextSizeDp = 17.dpToPx()
    private val textSpacingDp = 2.dpToPx()
    private val scoreOffsetDp = 8.dpToPx()
    private val statusOffsetDp = 30.dpToPx()

    init {
        // 阴影相关面板用软件图层，避免硬件加速下看不到 shadowLayer。
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Score goes through its setter here, so an out-of-range XML value is clamped; recycle
        // must come after all reads.
        context.obtainStyledAttributes(attrs, R.styleable.HomeHealthScoreView).apply {
            score = getInt(R.styleable.HomeHealthScoreView_hhsv_score, score)
            val modeValue = getInt(R.styleable.HomeHealthScoreView_hhsv_statusMode, statusMode.getAttrValue())
            statusMode = StatusMode.entries.firstOrNull { it.getAttrValue() == modeValue } ?: StatusMode.AUTO
            trackColor = getColor(R.styleable.HomeHealthScoreView_hhsv_trackColor, trackColor)
            recycle()
        }

        // Only the style and colors are set here; stroke widths and text sizes depend on size and
        // are filled in by onSizeChanged.
        trackPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = trackColor
        }
        progressPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        progressShadowPaint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
        circlePaint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.white)
        }
        scorePaint.apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = ContextCompat.getColor(context, R.color.color_main_2)
            letterSpacing = -0.02f
        }
        unitPaint.apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            color = ContextCompat.getColor(context, R.color.color_main_2)
        }
        statusPaint.apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }
    }

    /**
     * Asks for a 240dp square, but resolveSize honours exact or at-most specs, so the result can
     * be non-square; drawing uses the shorter side.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredSize = 240.dpToPx()
        val measuredWidth = resolveSize(desiredSize, widthMeasureSpec)
        val measuredHeight = resolveSize(desiredSize, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w <= 0 || h <= 0) {
            arcBounds.setEmpty()
            return
        }

        val size = minOf(w, h).toFloat()
        // For example, where 240dp is 480px, a 360px side gives scale 0.75, so the 20dp progress
        // stroke (40px) becomes 30px.
        val scale = size / designSize
        trackStrokeWidth = trackStrokeWidthDp * scale
        progressStrokeWidth = progressStrokeWidthDp * scale
        scoreTextSize = scoreTextSizeDp * scale
        unitTextSize = unitTextSizeDp * scale
        statusTextSize = statusTextSizeDp * scale
        textSpacing = textSpacingDp * scale
        scoreOffsetY = scoreOffsetDp * scale
        statusOffsetY = statusOffsetDp * scale
        progressShadowRadius = progressShadowRadiusDp * scale
        progressShadowDy = progressShadowDyDp * scale
        progressShadowWidth = progressShadowWidthDp * scale
        circleShadowRadius = circleShadowRadiusDp * scale
        circleShadowDy = circleShadowDyDp * scale

        trackPaint.strokeWidth = trackStrokeWidth
        progressPaint.strokeWidth = progressStrokeWidth
        // The shadow stroke is wider than the progress stroke by progressShadowWidth, so its halo
        // spreads past the gradient arc's edges.
        progressShadowPaint.strokeWidth = progressStrokeWidth + progressShadowWidth

        scorePaint.textSize = scoreTextSize
        unitPaint.textSize = unitTextSize
        statusPaint.textSize = statusTextSize

        // This simplifies to w/2 and h/2; it centers a square of side size inside a possibly
        // non-square view.
        centerX = (w - size) / 2f + size / 2f
        centerY = (h - size) / 2f + size / 2f

        val strokeMax = maxOf(trackStrokeWidth, progressStrokeWidth)
        val padding = edgePaddingDp * scale
        // Subtracts padding on both sides plus one full stroke (half on each side), so the
        // thickest stroke fits; for size 480, padding 20 and stroke 40, radius is 200.
        val radius = (size - padding * 2f - strokeMax) / 2f
        // A view too small for the strokes gets empty bounds, so onDraw draws nothing.
        if (radius <= 0f) {
            arcBounds.setEmpty()
            return
        }
        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Empty bounds mean there is no valid size yet or the view is too small.
        if (arcBounds.isEmpty) return

        // In AUTO, a score above 80 is HEALTH and below 30 is RISK, so 80 and 30 both fall into
        // SUB_HEALTH while 81 is HEALTH.
        val effectiveMode = when (statusMode) {
            StatusMode.AUTO -> {
                when {
                    score > 80 -> StatusMode.HEALTH
                    score < 30 -> StatusMode.RISK
                    else -> StatusMode.SUB_HEALTH
                }
            }
            StatusMode.HEALTH, StatusMode.SUB_HEALTH, StatusMode.RISK -> statusMode
        }

        val style = when (effectiveMode) {
            StatusMode.HEALTH -> StatusStyle(
                progressStartColor = ContextCompat.getColor(context, R.color.home_health_score_health_progress_start),
                progressEndColor = ContextCompat.getColor(context, R.color.home_health_score_health_progress_end),
                progressShadowColor = ContextCompat.getColor(context, R.color.home_health_score_health_progress_shadow),
                statusTextColor = ContextCompat.getColor(context, R.color.home_health_score_health_status_text),
                statusText = resources.getString(
                    R.string.home_health_score_status_health
                ),
            )
            StatusMode.SUB_HEALTH -> StatusStyle(
                progressStartColor = ContextCompat.getColor(context, R.color.home_health_score_subhealth_progress_start),
                progressEndColor = ContextCompat.getColor(context, R.color.home_health_score_subhealth_progress_end),
                progressShadowColor = ContextCompat.getColor(context, R.color.home_health_score_subhealth_progress_shadow),
                statusTextColor = ContextCompat.getColor(context, R.color.home_health_score_subhealth_status_text),
                statusText = resources.getString(
                    R.string.home_health_score_status_sub_health
                ),
            )
            // effectiveMode is never AUTO at this point; AUTO appears only to make the when
            // exhaustive.
            StatusMode.RISK, StatusMode.AUTO -> StatusStyle(
                progressStartColor = ContextCompat.getColor(context, R.color.home_health_score_risk_progress_start),
                progressEndColor = ContextCompat.getColor(context, R.color.home_health_score_risk_progress_end),
                progressShadowColor = ContextCompat.getColor(context, R.color.home_health_score_risk_progress_shadow),
                statusTextColor = ContextCompat.getColor(context, R.color.home_health_score_risk_status_text),
                statusText = resources.getString(
                    R.string.home_health_score_status_risk
                ),
            )
        }

        // Reapplied on each draw because only trackColor is kept as state.
        trackPaint.color = trackColor

        // Angles run clockwise from three o'clock, so starting at 135 and sweeping 270 leaves a
        // 90-degree gap centered at the bottom.
        canvas.drawArc(
            arcBounds,
            135f,
            270f,
            false,
            trackPaint
        )

        // A score of 79 sweeps 213.3 degrees; a score of 0 skips both progress arcs.
        val sweepAngle = (score * 270f) / 100f
        if (sweepAngle > 0f) {
            // The gradient runs diagonally across the arc bounds from top-left to bottom-right and
            // is rebuilt each draw, because the colors depend on the mode.
            progressPaint.shader = LinearGradient(
                arcBounds.left,
                arcBounds.top,
                arcBounds.right,
                arcBounds.bottom,
                style.progressStartColor,
                style.progressEndColor,
                Shader.TileMode.CLAMP
            )
            progressShadowPaint.color = style.progressShadowColor
            progressShadowPaint.setShadowLayer(
                progressShadowRadius,
                0f,
                progressShadowDy,
                style.progressShadowColor
            )
            // The shadow arc is drawn first so the gradient arc covers its center and only the
            // halo shows.
            canvas.drawArc(
                arcBounds,
                135f,
                sweepAngle,
                false,
                progressShadowPaint
            )
            canvas.drawArc(
                arcBounds,
                135f,
                sweepAngle,
                false,
                progressPaint
            )
            // Clearing these stops the shadow and shader from carrying over into later draws with
            // these paints.
            progressShadowPaint.clearShadowLayer()
            progressPaint.shader = null
        }

        // The disc is inset from the arc radius by 1.3 progress stroke widths; radius 200 with a
        // 30px stroke gives 161.
        val circleRadius = arcBounds.width() / 2f - progressStrokeWidth * 1.3f
        if (circleRadius > 0f) {
            // An alpha of 38 out of 255 makes the disc shadow black at about 15% opacity.
            val circleShadowColor = ColorUtils.setAlphaComponent(
                ContextCompat.getColor(context, R.color.color_000000),
                38
            )
            circlePaint.setShadowLayer(
                circleShadowRadius,
                0f,
                circleShadowDy,
                circleShadowColor
            )
            canvas.drawCircle(centerX, centerY, circleRadius, circlePaint)
            circlePaint.clearShadowLayer()
        }

        val scoreText = score.toString()
        val unitText = resources.getString(R.string.home_health_score_unit)
        val scoreWidth = scorePaint.measureText(scoreText)
        val unitWidth = unitPaint.measureText(unitText)
        // The score and unit are measured as one block so the pair is centered horizontally and
        // shares a baseline.
        val contentWidth = scoreWidth + textSpacing + unitWidth
        val startX = centerX - contentWidth / 2f
        // Ascent is negative, so subtracting half of ascent plus descent centers the glyphs
        // vertically on a line scoreOffsetY above the center.
        val scoreBaseline = centerY - scoreOffsetY -
            (scorePaint.fontMetrics.ascent + scorePaint.fontMetrics.descent) / 2f

        canvas.drawText(scoreText, startX, scoreBaseline, scorePaint)
        canvas.drawText(
            unitText,
            startX + scoreWidth + textSpacing,
            scoreBaseline,
            unitPaint
        )

        statusPaint.color = style.statusTextColor
        // Uses the same vertical centering as the score, but on a line statusOffsetY below the
        // center.
        val statusBaseline = centerY + statusOffsetY -
            (statusPaint.fontMetrics.ascent + statusPaint.fontMetrics.descent) / 2f
        val statusWidth = statusPaint.measureText(style.statusText)
        canvas.drawText(
            style.statusText,
            centerX - statusWidth / 2f,
            statusBaseline,
            statusPaint
        )
    }
}
