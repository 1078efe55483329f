package ai.dordevik.anurasdk.core.result

import org.json.JSONObject

/**
 * Results of one chunk of a measurement as the DFX cloud reports them: each health index id (for
 * example HR_BPM or SNR) mapped to its value.
 */
class MeasurementResults(
    val measurementID: String?,
    val chunkOrder: Int,
    val allResults: Map<String, Double>,
) {
    /** Signal-to-noise ratio of the chunk; NaN when not reported. */
    val snr: Double get() = result(SNR)

    /** Heart rate in beats per minute; NaN when not reported. */
    val heartRate: Double get() = result(HR_BPM)

    /** The value of [healthIndex], or NaN when the results don't hold it. */
    fun result(healthIndex: String): Double = allResults[healthIndex] ?: Double.NaN

    companion object {
        const val SNR = "SNR"
        const val HR_BPM = "HR_BPM"

        /**
         * Reads a chunk result body: {"ID": ..., "ChunkOrder": ..., "Results": {"HR_BPM": [72.4],
         * ...}}. A result given as an array counts by its first value.
         */
        @JvmStatic
        fun fromJson(json: String): MeasurementResults {
            val root = JSONObject(json)
            val values = HashMap<String, Double>()
            root.optJSONObject("Results")?.let { results ->
                for (key in results.keys()) {
                    val value = results.optJSONArray(key)?.optDouble(0) ?: results.optDouble(key)
                    if (!value.isNaN()) values[key] = value
                }
            }
            return MeasurementResults(root.optString("ID").ifEmpty { null }, root.optInt("ChunkOrder", -1), values)
        }
    }
}
