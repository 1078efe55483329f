package ai.dordevik.anurasdk.error

/**
 * Result of an SDK operation. Operations return [Core.OK] on success; the other values name what
 * went wrong, locally ([Core]) or with the DFX service ([Network]).
 */
sealed interface AnuraError {

    enum class Core : AnuraError {
        OK,
        ERROR,
        WARNING,
        FACE_TRACKER_ERROR,
        CAMERA_NOT_SUPPORTED,
    }

    enum class Network : AnuraError {
        LOW_SNR,
        LICENSE_EXPIRED,
        LICENSE_TOKEN_EXPIRED,
        LICENSE_TOKEN_INVALID,
        DFX_VALIDATION_ERROR,
        DFX_GENERAL_ERROR,
        DFX_DISCONNECTED_ERROR,
        DFX_REQUEST_TIMEOUT,
    }

    /**
     * A failed REST request: the [action] code of the request, the [error] text and [errorCode]
     * from the response body, and the HTTP [responseCode].
     */
    class NetworkErrorInfo(
        @JvmField val action: Int,
        @JvmField val error: String?,
        @JvmField val errorCode: String?,
        @JvmField val responseCode: Int,
    )
}
