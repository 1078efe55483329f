package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.analysis

/**
 * rPPG measurement result emitted by [RppgProcessor].
 *
 * @param heartRate Heart rate in BPM, null if insufficient reliable peaks.
 * @param respirationRate Respiration rate in breaths per minute, null if not computable.
 * @param hrv Heart rate variability (standard deviation of RR intervals) in ms, null if <5 RR intervals.
 * @param snr Signal-to-noise ratio (defaults to 0.0).
 * @param bvpSignal Filtered blood-volume-pulse signal samples.
 */
data class RppgResult(
    val heartRate: Double?,
    val respirationRate: Double?,
    val hrv: Double?,
    val snr: Double = 0.0,
    val bvpSignal: FloatArray,
) {
    /**
     * bvpSignal is compared by content, because the generated data-class equality would compare
     * the array by reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RppgResult
        return heartRate == other.heartRate &&
                respirationRate == other.respirationRate &&
                hrv == other.hrv &&
                snr == other.snr &&
                bvpSignal.contentEquals(other.bvpSignal)
    }

    /**
     * This hash is built from the same fields as equals, including the array contents, so equal
     * results hash equally.
     */
    override fun hashCode(): Int {
        var result = heartRate?.hashCode() ?: 0
        result = 31 * result + (respirationRate?.hashCode() ?: 0)
        result = 31 * result + (hrv?.hashCode() ?: 0)
        // RppgProcessor never passes snr, so its results always carry 0.0 here.
        result = 31 * result + snr.hashCode()
        result = 31 * result + bvpSignal.contentHashCode()
        return result
    }
}
