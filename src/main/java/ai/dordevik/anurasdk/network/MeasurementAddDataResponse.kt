/*
 * Decoded by fromByteArray from JSON carrying ID and ChunkOrder keys; the shared decoder settings
 * ignore any other keys in the reply.
 */
package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep internal data class MeasurementAddDataResponse(
    @SerialName("ID")
    val id: String,
    @SerialName("ChunkOrder")
    val chunkOrder: Int
): DeepAffexAPIObject()
