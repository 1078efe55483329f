package ai.dordevik.anurasdk.core

import ai.dordevik.anurasdk.config.DfxPipeConfiguration
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire
import ai.dordevik.anurasdk.error.AnuraError

/**
 * The DFX extraction stage: it checks each frame against the measurement constraints and, while
 * collecting, extracts the chunks of the measurement.
 */
interface DfxPipe : AutoCloseable {
    /** Starts collecting a measurement; the stand-in Collector has no field for [additionalSdkData]. */
    fun startCollect(additionalSdkData: Map<String, String>?): AnuraError

    fun startCollect(questionnaire: MeasurementQuestionnaire?): AnuraError

    fun stopCollect(): AnuraError

    fun getConfiguration(): DfxPipeConfiguration

    /** Applies changed runtime parameters of the configuration. */
    fun updateRuntimeConfig()

    override fun close()
}
