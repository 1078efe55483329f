package ai.dordevik.anurasdk.core.internal

import ai.dordevik.anurasdk.config.DfxPipeConfiguration
import ai.dordevik.anurasdk.core.AnuraVideoFrame
import ai.dordevik.anurasdk.core.DfxPipe
import ai.dordevik.anurasdk.core.VideoPipe
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.face.FaceTrackerAdapter
import ai.dordevik.anurasdk.face.FaceTrackerAdapterListener
import ai.dordevik.anurasdk.face.FaceTrackerEvent
import ai.dordevik.dfx.ConstraintResult

/**
 * The DFX extraction stage. Every frame goes to the face tracker, and each tracking result is
 * reported as a constraint result: good with a face, FACE_NONE without one. The DFX extraction
 * engine that would turn the collected frames into chunks is not part of this build, so no chunk
 * is ever reported.
 */
internal class DfxPipeImpl(
    private val configuration: DfxPipeConfiguration,
    private val faceTracker: FaceTrackerAdapter,
    private val listener: DfxPipeListenerInternal,
) : VideoPipe("DfxPipe"), DfxPipe {

    private val trackerListener = object : FaceTrackerAdapterListener {
        override fun onFaceEvents(event: Int, timestampMs: Long) {
            if (event == FaceTrackerEvent.FACE_TRACKED.value) {
                listener.onConstraintReceived(ConstraintResult.ConstraintStatus.Good, emptyMap())
            } else {
                val status = ConstraintResult.ConstraintStatus.Error
                listener.onConstraintReceived(status, mapOf(ConstraintResult.ConstraintReason.FACE_NONE.name to status))
            }
        }
    }

    /** Opens the face tracker; frames pushed before that are not tracked. */
    fun open(): AnuraError = faceTracker.open(trackerListener)

    override fun pushFrame(frame: AnuraVideoFrame) {
        faceTracker.track(frame, arrayOf())
    }

    override fun startCollect(additionalSdkData: Map<String, String>?): AnuraError = AnuraError.Core.OK

    override fun startCollect(questionnaire: MeasurementQuestionnaire?): AnuraError = AnuraError.Core.OK

    override fun stopCollect(): AnuraError = AnuraError.Core.OK

    override fun getConfiguration(): DfxPipeConfiguration = configuration

    /** The runtime parameters are read where they are used, so there is nothing to apply. */
    override fun updateRuntimeConfig() {}

    override fun close() {
        faceTracker.stopTrack()
    }
}
