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
import ai.dordevik.dfx.Collector
import ai.dordevik.dfx.Face

/**
 * The DFX extraction stage. Every frame goes to the face tracker; once the tracker has looked at
 * it, the frame and the face found (if any) go to the DFX [Collector], whose constraint result is
 * reported, and so is each chunk it finishes while collecting.
 */
internal class DfxPipeImpl(
    private val configuration: DfxPipeConfiguration,
    private val faceTracker: FaceTrackerAdapter,
    private val listener: DfxPipeListenerInternal,
    studyConfigData: ByteArray,
) : VideoPipe("DfxPipe"), DfxPipe {

    private val collector = Collector(studyConfigData)

    /** The frame the tracker is looking at, and the face it last reported. */
    @Volatile
    private var pendingFrame: AnuraVideoFrame? = null

    @Volatile
    private var trackedFace: Face? = null

    private val trackerListener = object : FaceTrackerAdapterListener {
        override fun onFacePointsTracked(faces: Map<String, Face>) {
            trackedFace = faces.values.firstOrNull()
        }

        override fun onFaceEvents(event: Int, timestampMs: Long) {
            val face = if (event == FaceTrackerEvent.FACE_TRACKED.value) trackedFace else null
            val frame = synchronized(this@DfxPipeImpl) { pendingFrame.also { pendingFrame = null } } ?: return
            val result = collector.addFrame(frame.pixelData, frame.videoFormat.width, frame.videoFormat.height, frame.timestampNs, face)
            frame.release()
            listener.onConstraintReceived(result.status, result.statusMap)
            collector.takeChunk()?.let { listener.onChunkPayloadReceived(it, collector) }
        }
    }

    /** Opens the face tracker; frames pushed before that are not tracked. */
    fun open(): AnuraError = faceTracker.open(trackerListener)

    /** A frame pushed while the tracker still looks at the previous one is dropped. */
    override fun pushFrame(frame: AnuraVideoFrame) {
        synchronized(this) {
            if (pendingFrame != null) return
            frame.retain()
            pendingFrame = frame
        }
        if (faceTracker.track(frame, arrayOf()) != AnuraError.Core.OK) {
            synchronized(this) { pendingFrame = null }
            frame.release()
        }
    }

    override fun startCollect(additionalSdkData: Map<String, String>?): AnuraError = startCollect()

    override fun startCollect(questionnaire: MeasurementQuestionnaire?): AnuraError = startCollect()

    private fun startCollect(): AnuraError {
        collector.startCollection()
        return AnuraError.Core.OK
    }

    override fun stopCollect(): AnuraError {
        collector.stopCollection()
        return AnuraError.Core.OK
    }

    override fun getConfiguration(): DfxPipeConfiguration = configuration

    /** The runtime parameters are read where they are used, so there is nothing to apply. */
    override fun updateRuntimeConfig() {}

    override fun close() {
        faceTracker.stopTrack()
    }
}
