/*
 * Narrows a camera's supported FPS ranges to those lying fully inside minFps..maxFps and orders
 * them by upper bound, highest first. The list is built lazily on first access.
 * indexOfFpsRangesListItemProvided is a cursor into that list that callers advance when they want
 * the next candidate.
 */
package ai.dordevik.anurasdk.camera.internal

import ai.dordevik.anurasdk.utils.AnuLogUtil

class FpsRangePicker(
    val cameraSupportedFpsRanges: ArrayList<CameraFpsRange>,
    val minFps: Int,
    val maxFps: Int,
) {

    /**
     * Starts at 0, the range with the highest upper bound; callers increment it themselves.
     */
    var indexOfFpsRangesListItemProvided = 0

    /**
     * Equality and hashCode both use lower and upper, so two equal ranges also hash the same.
     */
    class CameraFpsRange(val lower: Int, val upper: Int){
        override fun toString(): String {
            return "CameraFpsRange(lower=$lower, upper=$upper)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CameraFpsRange) return false

            if (lower != other.lower) return false
            if (upper != other.upper) return false

            return true
        }

        override fun hashCode(): Int {
            var result = lower.hashCode()
            result = 31 * result + upper.hashCode()
            return result
        }
    }

     /**
      * The list is computed once; later changes to cameraSupportedFpsRanges are not reflected.
      */
     val fpsRangesList by lazy {
        AnuLogUtil.d(TAG, "cameraSupportedFpsRanges: ${cameraSupportedFpsRanges.toArray().contentToString()}")

        val validFpsRanges = ArrayList<CameraFpsRange>()

        for (fpsRangeItem in cameraSupportedFpsRanges) {
            // Both bounds must fit inside the limits. With minFps 15 and maxFps 30, [15,30] is
            // kept, while [7,30] and [30,60] are dropped. If no range fits, the list is empty.
            if (fpsRangeItem.lower >= minFps && fpsRangeItem.upper <= maxFps) {

                validFpsRanges.add(fpsRangeItem)
            }
        }
        //Sort descending by upper bound
        val validFpsRangesSortedDescending = validFpsRanges.sortedByDescending { it.upper }
        AnuLogUtil.d(TAG, "validFpsRanges: ${validFpsRangesSortedDescending.toTypedArray().contentToString()}")
        return@lazy validFpsRangesSortedDescending.toTypedArray()
    }

    companion object {
        private const val TAG = "FpsPicker"
    }
}
