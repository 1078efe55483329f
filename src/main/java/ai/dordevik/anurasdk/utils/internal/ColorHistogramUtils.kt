package ai.dordevik.anurasdk.utils.internal

import org.opencv.core.Mat

/** Helpers for the colour histograms of the face regions. */
object ColorHistogramUtils {

    /**
     * The bins of [histogram] (one value per bin, all channels in a row) scaled so the largest is
     * 1; all zeros when the histogram is empty or missing.
     */
    @JvmStatic
    fun normalizeBin(histogram: Mat?): FloatArray {
        if (histogram == null || histogram.empty()) return FloatArray(0)
        val bins = FloatArray((histogram.total() * histogram.channels()).toInt())
        histogram.get(0, 0, bins)
        val max = bins.maxOrNull() ?: 0f
        if (max > 0f) {
            for (i in bins.indices) bins[i] /= max
        }
        return bins
    }
}
