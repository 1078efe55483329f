package ai.dordevik.anurasdk.utils

import android.media.Image

/**
 * YUV helpers of the camera path: [preHandleYUV420] packs a YUV_420_888 camera image into planar
 * I420 (Y, then U, then V), rotated and mirrored as the frame should be seen; [yuv420ToRGBA] and
 * [yuv420ToBGRA] turn such a buffer into 4-byte pixels.
 */
class AnuraYUVUtil : AutoCloseable {
    private var packed = ByteArray(0)
    private var output = ByteArray(0)

    /**
     * The image as I420, turned clockwise by [rotation] degrees (0, 90, 180 or 270) and then
     * mirrored left to right when [mirror] is set. A quarter turn swaps width and height. The
     * returned array is reused by the next call.
     */
    fun preHandleYUV420(image: Image, mirror: Boolean, rotation: Int): ByteArray {
        val width = image.width
        val height = image.height
        val size = width * height
        val chromaWidth = width / 2
        val chromaHeight = height / 2
        if (packed.size != size * 3 / 2) {
            packed = ByteArray(size * 3 / 2)
            output = ByteArray(size * 3 / 2)
        }
        val planes = image.planes
        copyPlane(planes[0], width, height, packed, 0)
        copyPlane(planes[1], chromaWidth, chromaHeight, packed, size)
        copyPlane(planes[2], chromaWidth, chromaHeight, packed, size + chromaWidth * chromaHeight)
        if (rotation % 360 == 0 && !mirror) return packed

        transformPlane(packed, 0, width, height, output, 0, rotation, mirror)
        val chromaSize = chromaWidth * chromaHeight
        transformPlane(packed, size, chromaWidth, chromaHeight, output, size, rotation, mirror)
        transformPlane(packed, size + chromaSize, chromaWidth, chromaHeight, output, size + chromaSize, rotation, mirror)
        return output
    }

    override fun close() {
        packed = ByteArray(0)
        output = ByteArray(0)
    }

    private fun copyPlane(plane: Image.Plane, width: Int, height: Int, dst: ByteArray, dstOffset: Int) {
        val buffer = plane.buffer
        val rowStride = plane.rowStride
        val pixelStride = plane.pixelStride
        var out = dstOffset
        for (row in 0 until height) {
            val rowStart = row * rowStride
            if (pixelStride == 1) {
                buffer.position(rowStart)
                buffer.get(dst, out, width)
                out += width
            } else {
                for (col in 0 until width) {
                    dst[out++] = buffer.get(rowStart + col * pixelStride)
                }
            }
        }
        buffer.rewind()
    }

    companion object {

        /** [src] (I420, [width] x [height] after any turn) to RGBA bytes in [dst] from [dstOffset]. */
        @JvmStatic
        fun yuv420ToRGBA(src: ByteArray, dst: ByteArray, width: Int, height: Int, flipVertically: Boolean, dstOffset: Int) {
            convert(src, dst, width, height, flipVertically, dstOffset, bgra = false)
        }

        /** [src] (I420, [width] x [height] after any turn) to BGRA bytes in [dst] from [dstOffset]. */
        @JvmStatic
        fun yuv420ToBGRA(src: ByteArray, dst: ByteArray, width: Int, height: Int, flipVertically: Boolean, dstOffset: Int) {
            convert(src, dst, width, height, flipVertically, dstOffset, bgra = true)
        }

        private fun convert(src: ByteArray, dst: ByteArray, width: Int, height: Int, flip: Boolean, dstOffset: Int, bgra: Boolean) {
            val size = width * height
            val chromaWidth = width / 2
            val uOffset = size
            val vOffset = size + chromaWidth * (height / 2)
            for (row in 0 until height) {
                val outRow = if (flip) height - 1 - row else row
                for (col in 0 until width) {
                    val y = (src[row * width + col].toInt() and 0xFF) - 16
                    val chroma = (row / 2) * chromaWidth + col / 2
                    val u = (src[uOffset + chroma].toInt() and 0xFF) - 128
                    val v = (src[vOffset + chroma].toInt() and 0xFF) - 128
                    // BT.601 video range.
                    val c = 1.164f * y.coerceAtLeast(0)
                    val r = (c + 1.596f * v).toInt().coerceIn(0, 255)
                    val g = (c - 0.392f * u - 0.813f * v).toInt().coerceIn(0, 255)
                    val b = (c + 2.017f * u).toInt().coerceIn(0, 255)
                    val out = dstOffset + (outRow * width + col) * 4
                    dst[out] = (if (bgra) b else r).toByte()
                    dst[out + 1] = g.toByte()
                    dst[out + 2] = (if (bgra) r else b).toByte()
                    dst[out + 3] = 0xFF.toByte()
                }
            }
        }

        /** Copies a [width] x [height] plane turned clockwise by [rotation] and optionally mirrored. */
        private fun transformPlane(src: ByteArray, srcOffset: Int, width: Int, height: Int, dst: ByteArray, dstOffset: Int, rotation: Int, mirror: Boolean) {
            val turned = rotation == 90 || rotation == 270
            val outWidth = if (turned) height else width
            for (y in 0 until height) {
                for (x in 0 until width) {
                    var ox: Int
                    val oy: Int
                    when (rotation) {
                        90 -> { ox = height - 1 - y; oy = x }
                        180 -> { ox = width - 1 - x; oy = height - 1 - y }
                        270 -> { ox = y; oy = width - 1 - x }
                        else -> { ox = x; oy = y }
                    }
                    if (mirror) ox = outWidth - 1 - ox
                    dst[dstOffset + oy * outWidth + ox] = src[srcOffset + y * width + x]
                }
            }
        }
    }
}
