package ai.dordevik.anurasdk.core

/**
 * Format of the video frames a pipeline works on: pixel layout, frame rate and size in pixels.
 * [srcYUVFormat] tells how the camera's chroma planes are ordered.
 */
class VideoFormat @JvmOverloads constructor(
    val colorFormat: ColorFormat,
    val frequency: Int,
    val height: Int,
    val width: Int,
    val srcYUVFormat: YUVFormat = YUVFormat.YUV,
) {
    enum class ColorFormat { RGBA, BGRA }

    /** YUV: U before V (I420); YVU: V before U (YV12). */
    enum class YUVFormat { YUV, YVU }
}
