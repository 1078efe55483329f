package ai.dordevik.anurasdk.views.utils

import ai.dordevik.anuracream.utils.AnuraColor
import ai.dordevik.anurasdk.R
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Colours, images and switches that the measurement views draw with. Every field has a default,
 * so a fresh configuration can be used as it is.
 */
class MeasurementUIConfiguration {

    /** Shape of the face outline the trackers draw. */
    enum class MeasurementOutlineStyle { OVAL, CIRCLE }

    var measurementOutlineStyle = MeasurementOutlineStyle.OVAL

    @ColorInt
    var measurementOutlineActiveColor = AnuraColor.RED.value

    @ColorInt
    var measurementOutlineInactiveColor = Color.LTGRAY

    /** Colour of the overlay around the face outline. */
    @ColorInt
    var overlayBackgroundColor = Color.WHITE

    @ColorInt
    var timerTextColor = AnuraColor.WHITE.value

    @ColorInt
    var statusMessagesTextColor = Color.BLACK

    @ColorInt
    var histogramActiveColor = AnuraColor.RED.value

    @ColorInt
    var histogramInactiveColor = Color.LTGRAY

    var showOverlay = true
    var showHistograms = false
    var showHeartRateDuringMeasurement = true

    @DrawableRes
    var heartRateImage = R.drawable.heart

    @DrawableRes
    var lightingQualityStarsEmptyImage = R.drawable.ic_star_border_black_24dp

    @DrawableRes
    var lightingQualityStarsFilledImage = R.drawable.ic_star_yellow_24dp
}
