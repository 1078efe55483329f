/*
 * Copies each camera frame into a pixel array and hands it to the render, the DFX extraction stage
 * and the signal-analysis stage, in that order, before releasing it. prepare starts the extraction
 * stage, then opens and starts the camera, and only a fully started camera moves the state to
 * Extracting; unprepare stops the camera and returns to Idle. Constraint callbacks either start
 * the hold timer or leave Idle, and each extracted chunk goes to the cloud analyzer after the base
 * class has handled it.
 */
package ai.dordevik.anurasdk.core.internal

import ai.dordevik.anurasdk.camera.CameraAdapter
import ai.dordevik.anurasdk.camera.CameraAdapterListener
import ai.dordevik.anurasdk.config.CameraConfiguration
import ai.dordevik.anurasdk.config.Configuration
import ai.dordevik.anurasdk.config.DfxPipeConfiguration
import ai.dordevik.anurasdk.core.AnuraVideoFrame
import ai.dordevik.anurasdk.core.Core
import ai.dordevik.anurasdk.core.MeasurementPipelineListener
import ai.dordevik.anurasdk.core.VideoFormat
import ai.dordevik.anurasdk.core.states.MeasurementState
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.face.FaceTrackerAdapter
import ai.dordevik.anurasdk.network.DeepFXClient
import ai.dordevik.anurasdk.render.Render
import ai.dordevik.dfx.ChunkPayload
import ai.dordevik.dfx.Collector
import ai.dordevik.dfx.ConstraintResult
import java.nio.ByteBuffer

/**
 * The measurement pipeline: the SDK's Camera2 adapter feeds each frame to the [render], to the DFX
 * extraction stage and to the frame-rate analysis; extracted chunks go to the cloud analyzer.
 */
class MeasurementPipelineImpl(
    core: Core,
    measurementDuration: Int,
    format: VideoFormat,
    studyConfigData: ByteArray,
    private val render: Render,
    configurations: Map<String, Configuration<*, *>>,
    faceTracker: FaceTrackerAdapter,
    listener: MeasurementPipelineListener?,
) : MeasurementPipelineBase(core, measurementDuration, format, listener) {

    /**
     * A missing "DfxPipe" entry, or one of another type, falls back to a default configuration
     * built from the context alone.
     */
    private val dfxConfiguration = configurations["DfxPipe"] as? DfxPipeConfiguration
        ?: DfxPipeConfiguration(core.context, null)

    private val dfxPipeImpl = DfxPipeImpl(dfxConfiguration, faceTracker, this, studyConfigData)

    /**
     * The "CameraAdapter" entry falls back the same way.
     */
    private val camera = CameraAdapter.createAndroidCamera2Adapter(
        configurations["CameraAdapter"] as? CameraConfiguration ?: CameraConfiguration(core.context, null),
        core,
        null,
    )

    private val cameraListener = object : CameraAdapterListener {
        override fun onVideoFrameCaptured(frame: ByteBuffer, width: Int, height: Int, timestampNs: Long) {
            // Four bytes per pixel, so a 640x480 frame takes 1,228,800 bytes. rewind makes the
            // copy start at the buffer's beginning whatever its position, and copying at most
            // remaining() keeps a short buffer from throwing, which leaves the tail of the array
            // zero.
            val pixels = ByteArray(width * height * 4)
            frame.rewind()
            frame.get(pixels, 0, minOf(pixels.size, frame.remaining()))
            val videoFrame = AnuraVideoFrame(this@MeasurementPipelineImpl.format, pixels, timestampNs)
            render.updateFrame(videoFrame)
            dfxPipeImpl.pushFrame(videoFrame)
            signalAnalysisPipe.pushFrame(videoFrame)
            // The pixel array is a copy, so the video frame does not refer to the camera's buffer.
            videoFrame.release()
        }
    }

    /**
     * Defaults of 6 chunks and 5 apply when the runtime parameters are absent. The chunk duration
     * is cut to an Int, so 5.9 becomes 5.
     */
    init {
        dfxPipe = dfxPipeImpl
        cloudAnalyzer.totalChunks = dfxConfiguration.getRuntimeParameterInt(DfxPipeConfiguration.RuntimeKey.TOTAL_NUMBER_CHUNKS, 6)
        chunkDuration = dfxConfiguration.getRuntimeParameterFloat(DfxPipeConfiguration.RuntimeKey.DURATION_PER_CHUNK, 5f).toInt()
    }

    /**
     * Each step runs only if the one before returned OK, and the first error is returned as it is.
     */
    override fun prepare(reconnect: Boolean): AnuraError {
        if (reconnect) DeepFXClient.getInstance().tryConnect()
        var error = dfxPipeImpl.open()
        if (error != AnuraError.Core.OK) return error
        error = camera.open(format, cameraListener)
        if (error != AnuraError.Core.OK) return error
        error = camera.start()
        // The state moves to Extracting only once the camera has started.
        if (error == AnuraError.Core.OK) updateMeasurementState(MeasurementState.Extracting)
        return error
    }

    override fun unprepare(): AnuraError {
        cancelHoldStateTimer()
        cancelStateLockTimer()
        camera.stop()
        val error = camera.close()
        updateMeasurementState(MeasurementState.Idle)
        return error
    }

    /** Once the face is found again after it was lost, the constraints are checked anew. */
    override fun onConstraintReceived(
        status: ConstraintResult.ConstraintStatus,
        statusMap: Map<String, ConstraintResult.ConstraintStatus>,
    ) {
        // Leaving Idle before the base call means the base class handles this status with the
        // state already Extracting.
        if (measurementState == MeasurementState.Idle && status == ConstraintResult.ConstraintStatus.Good) {
            updateMeasurementState(MeasurementState.Extracting)
        }
        super.onConstraintReceived(status, statusMap)
    }

    /** The face is in place: after the hold time the pipeline is ready to measure. */
    override fun onConstraintGood() {
        // The hold timer is started on the main thread through mainHandler, whatever thread
        // reports the constraint.
        mainHandler.post { startHoldTimer(HOLD_DURATION_MILLISECONDS) }
    }

    override fun onChunkPayloadReceived(payload: ChunkPayload, collector: Collector) {
        super.onChunkPayloadReceived(payload, collector)
        cloudAnalyzer.sendPayload(payload)
    }

    /** A chunk after the first one with an SNR below 1 dB is too noisy to go on with. */
    override fun shouldCancelMeasurement(snr: Double, chunkIndex: Int): Boolean =
        chunkIndex > 0 && !snr.isNaN() && snr < 1.0

    override fun close() {
        camera.close()
        render.close()
        super.close()
    }
}
