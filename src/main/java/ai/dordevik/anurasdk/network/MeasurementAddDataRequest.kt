/*
 * Holds a parameter map, an action string and a payload string, which the base class's toByteArray
 * writes as one JSON object under capitalized keys.
 */
package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep data class MeasurementAddDataRequest(
    @SerialName("Params")
    val params: HashMap<String, String>,
    @SerialName("Action")
    val action: String,
    @SerialName("Payload")
    val payload: String,
): DeepAffexAPIObject()
