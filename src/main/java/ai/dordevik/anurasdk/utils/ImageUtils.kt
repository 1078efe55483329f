package ai.dordevik.anurasdk.utils

import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Geometry of the measurement overlay: the face circle and oval in a view, the face target box and
 * the viewport that fits a camera image into a display area.
 */
object ImageUtils {

    /** A circle in view coordinates. */
    class Circle(@JvmField val centerX: Float, @JvmField val centerY: Float, @JvmField val radius: Float)

    /** Where a scaled image lies in a display area, in pixels. */
    class ViewPort(
        @JvmField val viewportX: Int,
        @JvmField val viewportY: Int,
        @JvmField val viewportWidth: Int,
        @JvmField val viewportHeight: Int
    )

    /** The circle centred in a [width] x [height] view, its radius [ratio] of the shorter side. */
    @JvmStatic
    fun getCircle(width: Int, height: Int, ratio: Float): Circle =
        Circle(width / 2f, height / 2f, min(width, height) * ratio)

    /**
     * The oval around [circle]: as wide as the circle and [ratio] of the view [height] tall (never
     * less tall than wide), centred on the circle.
     */
    @JvmStatic
    fun getOvalRectBasedOnCircle(circle: Circle, height: Int, ratio: Float): RectF {
        val halfWidth = circle.radius
        val halfHeight = max(height * ratio, circle.radius * 2) / 2f
        return RectF(
            circle.centerX - halfWidth,
            circle.centerY - halfHeight,
            circle.centerX + halfWidth,
            circle.centerY + halfHeight
        )
    }

    /**
     * The viewport of an [imageWidth] x [imageHeight] image in a [displayWidth] x [displayHeight]
     * area, centred. With [fill] the image covers the area and is cropped; otherwise it fits inside.
     */
    @JvmStatic
    fun getImageViewPort(displayWidth: Int, displayHeight: Int, imageWidth: Int, imageHeight: Int, fill: Boolean): ViewPort {
        if (imageWidth <= 0 || imageHeight <= 0) return ViewPort(0, 0, displayWidth, displayHeight)
        val scaleX = displayWidth.toFloat() / imageWidth
        val scaleY = displayHeight.toFloat() / imageHeight
        val scale = if (fill) max(scaleX, scaleY) else min(scaleX, scaleY)
        val width = (imageWidth * scale).roundToInt()
        val height = (imageHeight * scale).roundToInt()
        return ViewPort((displayWidth - width) / 2, (displayHeight - height) / 2, width, height)
    }

    /**
     * The box the face has to fill in a [viewWidth] x [viewHeight] view showing an [imageWidth] x
     * [imageHeight] camera image scaled to cover it: the bounds of the face circle, or of the oval
     * when [roundedMode] is set, in image pixels. Null when a size is not known yet.
     */
    @JvmStatic
    fun getFaceTargetBox(viewWidth: Int, viewHeight: Int, imageWidth: Int, imageHeight: Int, roundedMode: Boolean): Rect? {
        if (viewWidth <= 0 || viewHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) return null
        val circle = getCircle(viewWidth, viewHeight, 0.45f)
        val bounds = if (roundedMode) {
            getOvalRectBasedOnCircle(circle, viewHeight, 0.60f)
        } else {
            RectF(circle.centerX - circle.radius, circle.centerY - circle.radius,
                circle.centerX + circle.radius, circle.centerY + circle.radius)
        }
        val viewPort = getImageViewPort(viewWidth, viewHeight, imageWidth, imageHeight, true)
        val scale = viewPort.viewportWidth.toFloat() / imageWidth
        return Rect(
            ((bounds.left - viewPort.viewportX) / scale).roundToInt().coerceIn(0, imageWidth),
            ((bounds.top - viewPort.viewportY) / scale).roundToInt().coerceIn(0, imageHeight),
            ((bounds.right - viewPort.viewportX) / scale).roundToInt().coerceIn(0, imageWidth),
            ((bounds.bottom - viewPort.viewportY) / scale).roundToInt().coerceIn(0, imageHeight)
        )
    }
}
