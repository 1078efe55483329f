/*
 * An exception that carries the HTTP status and the parsed API error body. toString prints the
 * message, the status and the nested error's own text.
 */
package ai.dordevik.anurasdk.network

data class DFXAPIException constructor(
  override val message: String,
  val httpCode: Int,
  var apiError: DFXAPIError
) : Exception(message) {
  override fun toString(): String {
    val sb = StringBuilder("DFXAPIException(")
    sb.append("message=${this@DFXAPIException.message}, ")
    sb.append("httpCode=$httpCode, ")
    sb.append("apiError=$apiError")
    sb.append(")")
    return sb.toString()
  }
}
