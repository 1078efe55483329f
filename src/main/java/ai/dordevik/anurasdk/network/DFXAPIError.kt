/*
 * A serializable API error body that maps the JSON keys Code and Message to code and message.
 * toString prints both, as DFXAPIError(code=…, message=…).
 */
package ai.dordevik.anurasdk.network

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DFXAPIError constructor(
  @SerialName("Code") val code: String,
  @SerialName("Message") val message: String,
) : DeepAffexAPIObject() {
  override fun toString(): String {
    val sb = StringBuilder("DFXAPIError(")
    sb.append("code=$code, ")
    sb.append("message=$message")
    sb.append(")")
    return sb.toString()
  }
}
