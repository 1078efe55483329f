package ai.dordevik.anurasdk.core

import ai.dordevik.anurasdk.core.result.MeasurementResults
import ai.dordevik.anurasdk.error.AnuraError
import ai.dordevik.anurasdk.network.DeepFXClient
import ai.dordevik.anurasdk.utils.AnuLogUtil
import ai.dordevik.dfx.ChunkPayload
import org.json.JSONObject
import java.nio.ByteBuffer

/**
 * The cloud side of a measurement: creates the measurement on the DFX service, sends it the
 * extracted chunks and hands the results it pushes back to the listener.
 */
class CloudAnalyzer private constructor(
    private val core: Core,
    private val client: DeepFXClient,
    private val listener: CloudAnalyzerListener,
) : DeepFXClient.Listener {

    companion object {
        private const val TAG = "CloudAnalyzer"

        @JvmStatic
        fun createCloudAnalyzer(core: Core, client: DeepFXClient, listener: CloudAnalyzerListener) =
            CloudAnalyzer(core, client, listener)

        /** Study of the measurements analyzers create; the app sets it with the study file it loads. */
        @JvmStatic
        var defaultStudyId: String = ""
    }

    /** Study the measurements are created in. */
    var studyId: String = defaultStudyId

    /** Chunks in one measurement. */
    var totalChunks = 6

    @Volatile
    private var measurementId: String? = null

    @Volatile
    private var analyzing = false

    /** Creates a measurement for partner [token] and user profile [id]; the DFX service takes no notes or flags here. */
    @JvmOverloads
    fun startAnalyzing(token: String?, id: String?, notes: String? = null, analysisFlags: Int = 0): AnuraError {
        if (analyzing) return AnuraError.Core.ERROR
        analyzing = true
        measurementId = null
        client.setupForStartAnalyzing(this)
        client.createMeasurement(studyId, id, 0, token)
        return AnuraError.Core.OK
    }

    fun stopAnalyzing(): AnuraError {
        analyzing = false
        measurementId = null
        client.cleanupForStopAnalyzing()
        listener.onFinishAnalyzing()
        return AnuraError.Core.OK
    }

    /** Sends one extracted chunk; chunks before the measurement exists are dropped. */
    fun sendPayload(payload: ChunkPayload) {
        val id = measurementId ?: return
        val action = when (payload.chunkNumber) {
            0 -> "FIRST::PROCESS"
            payload.numberChunks - 1 -> "LAST::PROCESS"
            else -> "CHUNK::PROCESS"
        }
        client.sendMeasurementsData(id, payload.payloadData, action)
    }

    override fun onDfxConnect() {}

    override fun onDfxDisconnect(code: Int, reason: String?, remote: Boolean) {
        if (analyzing) listener.onError(AnuraError.Network.DFX_DISCONNECTED_ERROR)
    }

    override fun onDfxError(ex: Exception) {
        if (analyzing) listener.onError(AnuraError.Network.DFX_GENERAL_ERROR)
    }

    /** A message is the 10-character request id, a 3-digit status and a JSON body. */
    override fun onDfxMessage(bytes: ByteBuffer) {
        val buffer = bytes.slice()
        val text = ByteArray(buffer.remaining()).also { buffer.get(it) }.toString(Charsets.UTF_8)
        if (text.length < 13) return
        val requestId = text.substring(0, 10)
        val status = text.substring(10, 13).toIntOrNull() ?: 0
        val body = text.substring(13)
        if (status >= 400) {
            AnuLogUtil.e(TAG, "DFX error $status: $body")
            listener.onError(errorFor(status, body))
            return
        }
        if (requestId == DeepFXClient.getChunkResultIdentifier()) {
            runCatching { MeasurementResults.fromJson(body) }
                .onSuccess { listener.onResult(it, totalChunks) }
                .onFailure { AnuLogUtil.e(TAG, "Unreadable chunk result", it) }
            return
        }
        val created = runCatching { JSONObject(body).optString("ID") }.getOrNull()
        if (measurementId == null && !created.isNullOrEmpty()) {
            measurementId = created
            client.subscribeMeasurementsResults(created)
            listener.onMeasurementCreated(created)
            listener.onStartAnalyzing()
        }
    }

    private fun errorFor(status: Int, body: String): AnuraError = when {
        status == DeepFXClient.REQUEST_TIMEOUT_ERROR_CODE -> AnuraError.Network.DFX_REQUEST_TIMEOUT
        body.contains("LICENSE_EXPIRED") -> AnuraError.Network.LICENSE_EXPIRED
        body.contains("TOKEN_EXPIRED") -> AnuraError.Network.LICENSE_TOKEN_EXPIRED
        body.contains("INVALID_TOKEN") -> AnuraError.Network.LICENSE_TOKEN_INVALID
        body.contains("LOW_SNR") -> AnuraError.Network.LOW_SNR
        body.contains("VALIDATION") -> AnuraError.Network.DFX_VALIDATION_ERROR
        else -> AnuraError.Network.DFX_GENERAL_ERROR
    }
}
