/*
 * Builds a Range<Double>, taking upper before lower; a null lower throws.
 */
package ai.dordevik.anurasdk.output.range

import android.util.Range

object RangeFactory {
    @JvmStatic
    fun createRange(upper: Double, lower: Double?): Range<Double> {
        return Range.create(lower!!, upper)
    }
}
