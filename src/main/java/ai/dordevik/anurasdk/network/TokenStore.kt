package ai.dordevik.anurasdk.network

/**
 * Where [RestClient] keeps the DFX tokens: the device token from licence registration and the
 * user token from a login, each with its refresh token, plus what a re-registration needs.
 */
interface TokenStore {
    enum class TokenType { User, Device }

    /** How long tokens stay valid, in seconds; [HttpClient] renews no token on its own. */
    class TokenExpirySettings(val tokenLifetimeSeconds: Long, val refreshTokenLifetimeSeconds: Long)

    /** Which token requests carry. */
    val tokenUsed: TokenType

    /** The token in use, or "" when there is none. */
    val token: String

    /** The refresh token of the token in use, or "". */
    val refreshToken: String

    val license: String
    val deviceName: String
    val versionName: String
    val tokenExpirySettings: TokenExpirySettings?

    /** Saves the "Token" and "RefreshToken" of a registration, renewal or login [response] as [tokenType]. */
    fun extractTokensAndSave(response: String, tokenType: TokenType)

    fun clearTokens(tokenType: TokenType)
}
