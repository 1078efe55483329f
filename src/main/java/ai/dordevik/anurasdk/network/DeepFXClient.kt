package ai.dordevik.anurasdk.network

import ai.dordevik.anurasdk.utils.AnuLogUtil
import java.nio.ByteBuffer
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Facade for Web Socket related operations, provides single access point for Web Socket communications.
 *
 * Declares high level functions for different communication scenarios using Web Socket.
 * Present a listener interface for get notified about Web Socket connection status.
 *
 * Singleton Pattern, Facade Pattern.
 */
class DeepFXClient private constructor(private val webSockClient: WebSockClient) : WebSockClient.Listener {

    companion object {
        private const val TAG = "DeepFXClient"

        // max retry count for send request when timeout happened
        const val REQUEST_MAX_RETRY_COUNT = 3
        const val REQUEST_TIMEOUT_ERROR_CODE = 408

        // delay time to retry WebSocket connection
        private const val WEBSOCKET_RECONNECT_RETRY_DELAY = 5000L
        const val WEBSOCKET_CONNECT_MAX_RETRY_COUNT = 8

        const val CREATE_MEASUREMENT_REQUEST_TIMEOUT_DELAY = 15000L
        const val SUBSCRIBE_MEASUREMENT_RESULT_REQUEST_TIMEOUT_DELAY = 15000L
        const val ADD_MEASUREMENT_DATA_REQUEST_TIMEOUT_DELAY = 15000L

        private var instance: DeepFXClient? = null


        @JvmStatic
        @JvmOverloads
        fun getInstance(webSockClient: WebSockClient = WebSockClient()): DeepFXClient {
            if (instance == null) {
                instance = DeepFXClient(webSockClient)
            }
            return instance!!
        }

        fun getChunkResultIdentifier(): String {
            // Gives "0000000523", 10 characters, the same width that getIdFromResponseBuffer takes
            // as a response id.
            return "0000000" + Action.ChunkResults.value()
        }
    }

    var coroutineContext: CoroutineContext = Dispatchers.IO
    private var coroutineScope: CoroutineScope? = null

    private var listener: Listener? = null
    private var authorization: String? = null
    private var shouldReconnectWebsocket = false
    private var retryCount = 0

    // one per request waiting for its response, by request id
    private val webSocketMessageInterceptors = ConcurrentHashMap<String, WebSocketMessageInterceptor>()

    @get:Synchronized
    var isConnected = false
        private set
    private var isConnecting = false
    private var isCurrentNetworkAvailable = false
    private var retryConnectionAttempt = false

    // record the request which should be discarded
    // e.g. we have sent two MeasurementsData request asynchronously, the second one should be discarded if the first one has response
    internal var discardedRequestIdList = arrayListOf<String>()
    // record two MeasurementsData request id
    internal var measurementDataRequestIdQueue = Pair<String, String>("","")


    init {
        webSockClient.setListener(this)
    }

    /**
     * Setup DeepFXClient for start analyzing. Set [listener], start the Web Socket connection
     * and create a new coroutine scope for the requests.
     */
    fun setupForStartAnalyzing(listener: Listener?) {
        this.listener = listener
        retryCount = 0

        if (!isConnected) {
            tryConnect()
        }

        // Requests still running from a previous session are cancelled before a fresh scope is
        // made.
        if (coroutineScope?.isActive == true) {
            coroutineScope?.cancel()
        }
        this.coroutineScope = CoroutineScope(coroutineContext)
    }

    @Deprecated(message = "connect() is deprecated, now AnuraCore will connect to websocket automatically." +
            "So it's not necessary to call connect() manually.")
    fun connect() {
        AnuLogUtil.w(TAG, "*** connect() is deprecated, now AnuraCore will connect to websocket automatically." +
                "So it's not necessary to call connect() manually. ***")
        AnuLogUtil.w(TAG, "*** this method will do nothing ***")
    }

    @Synchronized
    fun disconnect() {
        AnuLogUtil.d(TAG, "disconnect webSockClient")
        // Cleared before disconnecting so that onWebSocketClose does not start a reconnect.
        shouldReconnectWebsocket = false
        webSockClient.disconnect()
    }

    /**
     * Cancel all on-going Web Socket requests and clean up
     */
    fun cleanupForStopAnalyzing() {
        // Cleared first, so requests ending during cancellation do not report to the old listener.
        listener = null
        cancelAllRequests()
    }

    /**
     * Used for modifying the authorization [token] if needed.
     *
     * e.g. if the token previously set had authorization mistakes, like a 'expired one', we could reset it.
     */
    @Synchronized
    fun setTokenAuthorisation(token: String?) {
        authorization = token
        // Reconnect to the server if needed
        if (shouldReconnectWebsocket) {
            AnuLogUtil.w(TAG, "Reconnect to the server with the new token")
            retryCount = 0
            webSockClient.disconnect()
        }
        else {
            AnuLogUtil.d(TAG, "Reconnect to the server is not needed." +
                    " shouldReconnectWebsocket = $shouldReconnectWebsocket")
        }
    }

    /** Try connect to DFX server immediately */
    fun tryConnect() {
        if (isConnected) {
            AnuLogUtil.d(TAG, "Websocket is already connected! No need to connect again.")
            return
        }

        if (isConnecting) {
            // The websocket is connecting now, retry from onWebSocketError if this attempt fails
            retryConnectionAttempt = true
            AnuLogUtil.d(TAG, "Already connecting to DFX server, skip this connection request")
            return
        }

        connectWebSocket()
    }

    /**
     * Update network status to mitigate the Web Socket connection.
     *
     * If network comes back to normal from abnormal state, reconnection will be initiated.
     */
    fun updateNetworkStatus(isNetworkAvailable: Boolean, isInitialStatus: Boolean = false) {
        // Only a change from unavailable to available reconnects. The initial report just records
        // the state.
        if (!isInitialStatus && !isCurrentNetworkAvailable && isNetworkAvailable) {
            AnuLogUtil.w(TAG, "Network back to normal!")
            tryConnect()// reconnect web socket if network back to normal
        }
        isCurrentNetworkAvailable = isNetworkAvailable
    }

    /**
     * Sends measurement data for the measurement [measurementID]. [measurementID] is mandatory.
     */
    fun sendMeasurementsData(measurementID: String, payload: ByteArray?, action: String) {
        getCoroutineScope().launch {
            val request = DFXRequestMeasurementData(measurementID, payload, action)
            requestWithTimeout(request, ADD_MEASUREMENT_DATA_REQUEST_TIMEOUT_DELAY)
        }
    }

    /**
     * Request with timeout wrapper to control the Web Socket link.
     *
     * Sends the request and waits for its response asynchronously within [timeout].
     * If no response is received before the timeout ends, the request is sent again with a new request id.
     * After [REQUEST_MAX_RETRY_COUNT] attempts without response the request fails and the listener
     * receives a timeout error for the particular request.
     */
    internal suspend fun requestWithTimeout(request: DFXRequest, timeout: Long) {
        AnuLogUtil.d(TAG, "requestWithTimeout requestId: ${request.requestId}")
        var retryCount = 0
        var responseBuffer: ByteBuffer? = null

        try {
            // send the request with timeout, retry if it timed out
            while (responseBuffer == null && retryCount < REQUEST_MAX_RETRY_COUNT) {
                responseBuffer = withTimeoutOrNull(timeout) {
                    AnuLogUtil.d(TAG, "Sending request with requestId: ${request.requestId}," +
                            " actionId: ${request.actionId}, retryCount=$retryCount")// log for debug
                    sendRequestWithCoroutine(request)// send request and wait for its response
                }

                if (responseBuffer == null) {
                    AnuLogUtil.w(TAG, "Sending request with requestId:${request.requestId} timeout," +
                            " retrying request retryCount=$retryCount")

                    // For MeasurementsData the old id is not discarded. Whichever of the old and
                    // new id answers first is kept, and onWebSocketMessage discards the other.
                    synchronized(this) {
                        if (request.actionId == Action.MeasurementsData.value()) {
                            // it's two concurrent requests for adding MeasurementsData request
                            updateAndRecordMeasurementDataRequestId(request)
                        } else {
                            // A late response to the old id is dropped, because the retried request
                            // now waits on the new id.
                            discardedRequestIdList.add(request.requestId)
                            request.updateRequestId()
                        }
                    }
                    retryCount += 1
                }
            }
        }
        catch (e: Exception) {
            // Cancelling the scope throws CancellationException, an Exception. The request then
            // ends here and the listener is never notified.
            AnuLogUtil.e(TAG, "requestWithTimeout exception: ${e.message}, stop requestId: ${request.requestId}")
            return
        }

        // Read once, so the null check and the call see the same listener even if
        // cleanupForStopAnalyzing clears it meanwhile.
        val deepFxClientListener = listener
        if (responseBuffer == null) {// consider the max retry count exceeded, give up retry
            val timeoutErrorResponse = assembleTimeoutErrorMessage(request)
            deepFxClientListener?.onDfxMessage(timeoutErrorResponse)// notify the listener response error
        }
        else {// got right response from DFX server
            deepFxClientListener?.onDfxMessage(responseBuffer)// deliver to the listener
        }
    }

    private suspend fun sendRequestWithCoroutine(request: DFXRequest): ByteBuffer {
        return suspendCancellableCoroutine { continuation ->
            // the continuation waits under the request's id, so only the response to that id resumes it
            val requestId = request.requestId
            continuation.invokeOnCancellation { webSocketMessageInterceptors.remove(requestId) }
            webSocketMessageInterceptors[requestId] = object : WebSocketMessageInterceptor {
                override fun onMessage(byteBuffer: ByteBuffer) {
                    // A timed-out or already resumed continuation is skipped, so a later message
                    // cannot resume it a second time.
                    if (continuation.isActive) {
                        continuation.resume(byteBuffer)
                    }
                }
            }
            webSockClient.send(request.byteArray)
        }
    }

    /**
     * Records the previous and the new request id of a retried MeasurementsData request.
     *
     * If one of them has response, the other one will be discarded.
     */
    private fun updateAndRecordMeasurementDataRequestId(request: DFXRequest) {
        val currentId = request.requestId
        request.updateRequestId()
        measurementDataRequestIdQueue = Pair(currentId, request.requestId)
    }

    /** Cancel all of the Web Socket requests, stop the ongoing ones if any */
    fun cancelAllRequests() {
        synchronized(this) {
            discardedRequestIdList.clear()// reset the discarded request ids
        }
        // The scope becomes null only when it was active. getCoroutineScope makes a new one on the
        // next request either way.
        if (coroutineScope?.isActive == true) {
            coroutineScope?.cancel()
            coroutineScope = null
        }
    }

    /** Connect to subscribe MeasurementResult. [measurementID] is mandatory. */
    fun subscribeMeasurementsResults(measurementID: String) {
        getCoroutineScope().launch {
            val request = DFXRequestSubscribeMeasurementsResults(measurementID)
            requestWithTimeout(request, SUBSCRIBE_MEASUREMENT_RESULT_REQUEST_TIMEOUT_DELAY)
        }
    }

    /** send request to DFX server to generate Measurement */
    @JvmOverloads
    fun createMeasurement(studyID: String, userProfileId: String?, resolution: Int, partnerID: String? = null) {
        AnuLogUtil.d(TAG, "createMeasurement")
        getCoroutineScope().launch {
            val request = DFXRequestCreateMeasurements(studyID, userProfileId, resolution, partnerID)
            requestWithTimeout(request, CREATE_MEASUREMENT_REQUEST_TIMEOUT_DELAY)
        }
    }

    // region Web Socket callbacks

    /** [onWebSocketOpen] handler for connection established */
    @Synchronized
    override fun onWebSocketOpen() {
        AnuLogUtil.d(TAG, "onWebSocketOpen")

        retryCount = 0
        isConnected = true
        isConnecting = false
        listener?.onDfxConnect()
    }

    /** [onWebSocketClose] handler for WebSocket being disconnected */
    @Synchronized
    override fun onWebSocketClose(code: Int, reason: String, remote: Boolean) {
        var disconnectReason = reason
        AnuLogUtil.d(TAG, "onWebSocketClose")

        isConnected = false
        isConnecting = false

        // Requests still waiting for a response can no longer get one on this connection.
        cancelAllRequests()// Cancel all the ongoing requests when WebSocket was disconnected

        if (!shouldReconnectWebsocket) {// first call disconnect
            AnuLogUtil.w(TAG, "Websocket Closed. shouldReconnectWebsocket = $shouldReconnectWebsocket")
        }
        else if (retryCount < WEBSOCKET_CONNECT_MAX_RETRY_COUNT) {// still wait for reconnect
            AnuLogUtil.w(TAG, "Websocket temporary Closed. current retry counts = $retryCount")
            reConnect() // retry to connect web socket if disconnected unexpectedly
        }
        else {// stop trying to reconnect and give up
            AnuLogUtil.e(TAG, "Websocket Closed. current retry counts = $retryCount")
            // The reason from the socket is replaced when the network is known to be down.
            if (!isCurrentNetworkAvailable) {
                disconnectReason = "NETWORK_UNAVAILABLE"
            }
            listener?.onDfxDisconnect(code, disconnectReason, remote)
        }
    }

    /** [onWebSocketError] handler for WebSocket Error message */
    @Synchronized
    override fun onWebSocketError(ex: Exception) {
        AnuLogUtil.e(TAG, "Web Socket Error! ${ex.message}")
        // retry the connection here if a connection request came in while connecting
        isConnected = false
        isConnecting = false
        if (retryConnectionAttempt) {
            tryConnect()
        }
    }

    /** [onWebSocketMessage] handlers for messages from DFX server */
    @Synchronized
    override fun onWebSocketMessage(message: String) {
        AnuLogUtil.d(TAG, "onWebSocketMessage: $message")
    }

    /** same as [onWebSocketMessage] but give ByteBuffer Object */
    @Synchronized
    override fun onWebSocketMessage(bytes: ByteBuffer) {
        val requestId = getIdFromResponseBuffer(bytes)
        AnuLogUtil.d(TAG, "Received response with requestId: $requestId")

        // a retried MeasurementsData request waits under its newest id, whichever of its ids answers
        val waitingId = if (requestId == measurementDataRequestIdQueue.first) measurementDataRequestIdQueue.second else requestId
        // check duplicate request of MeasurementsData
        if (requestId == measurementDataRequestIdQueue.first) {
            AnuLogUtil.w(TAG, "The first MeasurementsData request($requestId) has response," +
                    " discard the second one(${measurementDataRequestIdQueue.second})")
            discardedRequestIdList.add(measurementDataRequestIdQueue.second)
            measurementDataRequestIdQueue = Pair("","")// reset the queue
        } else if (requestId == measurementDataRequestIdQueue.second) {
            AnuLogUtil.w(TAG, "The second MeasurementsData request($requestId) has response," +
                    " discard the first one(${measurementDataRequestIdQueue.first})")
            discardedRequestIdList.add(measurementDataRequestIdQueue.first)
            measurementDataRequestIdQueue = Pair("","")// reset the queue
        }

        if (discardedRequestIdList.contains(requestId)) {// discard the necessary response
            AnuLogUtil.w(TAG, "Discard the response with requestId: $requestId")
            return
        }

        when (requestId) {
            // Chunk results answer no single request, so they go straight to the listener instead
            // of resuming a waiting request.
            getChunkResultIdentifier() -> { // broadcast measurement chunk result
                listener?.onDfxMessage(bytes)
            }
            else -> {
                webSocketMessageInterceptors.remove(waitingId)?.onMessage(bytes)
            }
        }
    }

    // endregion

    private fun connectWebSocket() {
        AnuLogUtil.d(TAG, "connecting WebSocket...")
        val headerMap = hashMapOf<String, String?>()
        headerMap["Authorization"] = authorization
        webSockClient.connect(DeepAffexDataSpec.WS_SERVER, headerMap, 5000)
        // After any connect attempt, an unexpected close triggers reConnect. Only disconnect()
        // clears this flag.
        shouldReconnectWebsocket = true
        isConnected = false
        isConnecting = true
        retryConnectionAttempt = false
    }

    private fun getIdFromResponseBuffer(bytes: ByteBuffer): String {
        // slice() reads through a separate position, so the caller's buffer still holds every byte
        // when it is passed on to the listener.
        val buffer = bytes.slice() // in case the buffer is used for something else
        val array = ByteArray(buffer.remaining())
        buffer.get(array)

        // The first 10 characters of a response are its request id. Fewer than 10 characters makes
        // substring throw StringIndexOutOfBoundsException.
        return String(array, Charsets.UTF_8).substring(0,10)
    }

    private fun assembleTimeoutErrorMessage(request: DFXRequest): ByteBuffer {
        // Starts with the request id, so the listener can read the error the same way as a server
        // response, by its leading id.
        val errorMessage = "${request.requestId}${REQUEST_TIMEOUT_ERROR_CODE}Request Timeout Error"
        return ByteBuffer.wrap(errorMessage.toByteArray(Charsets.UTF_8))
    }

    private fun getCoroutineScope(): CoroutineScope {
        // A cancelled or missing scope is replaced, so requests sent after cancelAllRequests still
        // run.
        if (coroutineScope?.isActive != true) {
            coroutineScope = CoroutineScope(coroutineContext)
        }
        return coroutineScope as CoroutineScope
    }

    private fun reConnect() {
        retryCount++
        AnuLogUtil.w(TAG, "ReConnect will begin after delay:$WEBSOCKET_RECONNECT_RETRY_DELAY retryCount=$retryCount")
        val timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                timer.cancel()
                tryConnect()
            }
        }
        // Each call makes a new Timer with its own thread. tryConnect then runs on that thread,
        // not on the caller's.
        timer.schedule(timerTask, WEBSOCKET_RECONNECT_RETRY_DELAY)
    }

    enum class Action(private val value: Int) {
        CreateMeasurements(504),
        SubscribeMeasurementsResults(510),
        MeasurementsData(506),
        ChunkResults(523);

        fun toByteArray(): ByteArray {
            // Writes the action code as text followed by a space, e.g. "506 ".
            return (value.toString() + " ").toByteArray(Charsets.UTF_8)
        }

        fun value(): Int {
            return value
        }
    }

    interface Listener {
        fun onDfxConnect()
        fun onDfxDisconnect(code: Int, reason: String?, remote: Boolean)
        fun onDfxError(ex: Exception)
        fun onDfxMessage(bytes: ByteBuffer)
    }

    interface WebSocketMessageInterceptor {
        fun onMessage(byteBuffer: ByteBuffer)
    }
}
