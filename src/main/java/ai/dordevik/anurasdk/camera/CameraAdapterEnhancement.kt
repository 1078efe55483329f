package ai.dordevik.anurasdk.camera

/** Hook that may process each camera frame as planar YUV 4:2:0 (I420) before it is converted. */
interface CameraAdapterEnhancement {
    fun onYuvAvailable(yuv: ByteArray, width: Int, height: Int, timestampNs: Long)
}
