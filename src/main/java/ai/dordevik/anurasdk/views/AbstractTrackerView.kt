package ai.dordevik.anurasdk.views

import ai.dordevik.anurasdk.views.utils.MeasurementUIConfiguration
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * Base of the overlay views drawn over the camera preview during a measurement: the face mask,
 * the progress along the face outline and, in some subclasses, the signal histograms.
 */
abstract class AbstractTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Told about size changes of the view and about histograms to show. */
    interface TrackerViewListener {
        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
        fun onHistogramReceived(regionCenters: FloatArray, histograms: FloatArray)
    }

    @JvmField
    protected var listener: TrackerViewListener? = null

    abstract var measurementUIConfig: MeasurementUIConfiguration

    val measurementUIConfiguration: MeasurementUIConfiguration
        get() = measurementUIConfig

    /** Whether the mask overlay is drawn. */
    var showMask = true
        protected set

    /** Whether the progress along the outline is drawn. */
    var showMeasurementProgress = false
        protected set

    /** Measurement progress in percent, 0 to 100. */
    var progressPercent = 0.0
        protected set

    var measurementDurationSecs = 30.0
        protected set

    /** Size of the camera frames the overlay is laid over. */
    var imageWidth = 0
        protected set
    var imageHeight = 0
        protected set

    private var targetBox: Rect? = null

    /** Area of the camera image the face has to fill, or null before it is known. */
    val faceTargetBox: Rect?
        get() = targetBox

    fun setListener(listener: TrackerViewListener?) {
        this.listener = listener
    }

    /** Sets up the paints from [measurementUIConfig]. */
    abstract fun setup()

    abstract fun drawMask(canvas: Canvas)

    abstract fun drawMeasurementProgress(canvas: Canvas)

    open fun setMeasurementUIConfiguration(measurementUIConfiguration: MeasurementUIConfiguration) {
        measurementUIConfig = measurementUIConfiguration
        setup()
        invalidate()
    }

    fun showMask(show: Boolean) {
        showMask = show
        invalidate()
    }

    fun showMeasurementProgress(show: Boolean) {
        showMeasurementProgress = show
        invalidate()
    }

    fun setMeasurementProgress(percent: Float) {
        progressPercent = percent.toDouble()
        invalidate()
    }

    fun setMeasurementDuration(seconds: Double) {
        measurementDurationSecs = seconds
        invalidate()
    }

    fun setImageDimension(width: Int, height: Int) {
        imageWidth = width
        imageHeight = height
        invalidate()
    }

    fun setFaceTargetBox(box: Rect) {
        targetBox = box
        invalidate()
    }

    open fun showHistograms(show: Boolean) {}

    open fun setHistograms(histograms: FloatArray, regionCenters: FloatArray) {}

    open fun setHistogramColor(@ColorInt color: Int) {}

    open fun setHistogramColor(histogramColor: Paint) {}

    open fun setTrackerColor(@ColorInt color: Int) {}

    open fun setTrackerColor(trackerColor: Paint) {}

    open fun flipHistoColor(flipped: Boolean) {}

    open fun flipTrackerColor(flipped: Boolean) {}

    /** Releases what the view holds; it is not drawn again afterwards. */
    open fun destroy() {
        listener = null
    }
}
