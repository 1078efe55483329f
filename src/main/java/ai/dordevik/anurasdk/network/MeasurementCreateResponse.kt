package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A data class that represents the measurement create response object.
 */
@Serializable
@Keep
internal data class MeasurementCreateResponse(
    @SerialName("ID")
    val id: String
) : DeepAffexAPIObject()
