package ai.dordevik.anurasdk.network

import android.util.Base64
import org.json.JSONObject

/**
 * A request sent over the DFX web socket. Its bytes are the action code ("506 "), the request id
 * (10 characters, which the response repeats) and the JSON body, written out here with the wire
 * keys (the build has no serialization compiler plugin for the request classes).
 */
abstract class DFXRequest(val actionId: Int) {
    var requestId: String = getRandomString(REQUEST_ID_LENGTH)
        private set

    val byteArray: ByteArray
        get() = "$actionId ".toByteArray(Charsets.UTF_8) + requestId.toByteArray(Charsets.UTF_8) + body()

    /** Gives the request a new id, for sending it again. */
    fun updateRequestId() {
        requestId = getRandomString(REQUEST_ID_LENGTH)
    }

    protected abstract fun body(): ByteArray

    companion object {
        const val REQUEST_ID_LENGTH = 10
    }
}

/** Creates a measurement of [studyID]; the answer holds the measurement id. */
class DFXRequestCreateMeasurements(
    private val studyID: String,
    private val userProfileId: String?,
    private val resolution: Int,
    private val partnerID: String?,
) : DFXRequest(DeepFXClient.Action.CreateMeasurements.value()) {
    override fun body() = JSONObject().put("StudyID", studyID).put("Resolution", resolution)
        .putOpt("UserProfileID", userProfileId).putOpt("PartnerID", partnerID).toString().toByteArray()
}

/** Subscribes to the results of measurement [measurementID]; they arrive as chunk results. */
class DFXRequestSubscribeMeasurementsResults(
    private val measurementID: String,
) : DFXRequest(DeepFXClient.Action.SubscribeMeasurementsResults.value()) {
    override fun body() = JSONObject().put("Params", JSONObject().put("ID", measurementID)).put("RequestID", requestId)
        .toString().toByteArray()
}

/** Adds one chunk of extracted data, [payload], to measurement [measurementID]. */
class DFXRequestMeasurementData(
    private val measurementID: String,
    private val payload: ByteArray?,
    private val action: String,
) : DFXRequest(DeepFXClient.Action.MeasurementsData.value()) {
    override fun body() = JSONObject().put("Params", JSONObject().put("ID", measurementID)).put("Action", action)
        .put("Payload", Base64.encodeToString(payload ?: ByteArray(0), Base64.NO_WRAP)).toString().toByteArray()
}
