package ai.dordevik.anurasdk.network

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.nio.charset.StandardCharsets

/**
 * Base class for the request and response objects of the Deep Affex REST API.
 */
@Serializable
@Keep sealed class DeepAffexAPIObject {
    companion object {
        private val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
            coerceInputValues = true
        }

        /**
         * Deserialize an object of [targetClass] from a UTF-8 JSON [ByteArray].
         */
        fun <T> fromByteArray(jsonByteArray: ByteArray, targetClass: Class<T>): T {
            // The unchecked cast relies on targetClass matching T. A class with no generated
            // serializer makes this throw instead of returning.
            val serializer = serializer(targetClass) as KSerializer<T>
            return json.decodeFromString(serializer, String(jsonByteArray, StandardCharsets.UTF_8))
        }
    }

    /**
     * Serialize this object to a UTF-8 JSON [ByteArray].
     */
    fun toByteArray(): ByteArray {
        // The static type here is the sealed base, so the polymorphic serializer runs and the JSON
        // carries a type marker besides the fields.
        return json.encodeToString(this).toByteArray()
    }
}
