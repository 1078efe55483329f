package ai.dordevik.anurasdk.utils

/**
 * Light measured on the face during calibration: the mean of each colour channel, 0 to 255, and
 * the exposure settings the frame was taken with.
 */
class DCResult(
    val red: Float,
    val green: Float,
    val blue: Float,
    val iso: Int,
    val exposureDurationNs: Long,
)
