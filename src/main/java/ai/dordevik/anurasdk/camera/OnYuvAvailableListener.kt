package ai.dordevik.anurasdk.camera

/** Receives each camera frame as planar YUV 4:2:0 (I420), already rotated and mirrored. */
fun interface OnYuvAvailableListener {
    fun onYuvAvailable(yuv: ByteArray, width: Int, height: Int, timestampNs: Long)
}
