package ai.dordevik.anurasdk.utils

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.ShortBuffer

/** Direct buffers in native byte order, as OpenGL reads them. */
object BufferUtils {

    /** [values] in a float buffer, reusing [buffer] when it is big enough; positioned at 0. */
    @JvmStatic
    fun getNativeOrderBuffer(values: FloatArray, buffer: FloatBuffer?): FloatBuffer {
        val target = if (buffer != null && buffer.capacity() >= values.size) {
            buffer.apply { clear() }
        } else {
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        }
        target.put(values)
        target.position(0)
        return target
    }

    /** [values] in a new short buffer, positioned at 0. */
    @JvmStatic
    fun getNativeOrderBuffer(values: ShortArray): ShortBuffer {
        val target = ByteBuffer.allocateDirect(values.size * 2).order(ByteOrder.nativeOrder()).asShortBuffer()
        target.put(values)
        target.position(0)
        return target
    }
}
