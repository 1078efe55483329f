package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.ui.viewmodel

import ai.dordevik.anurasdk.core.CloudAnalyzer
import ai.dordevik.anurasdk.network.RestClient
import ai.dordevik.anurasdk.network.TokenStore
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.helper.SharedPreferencesHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.impl.PulseRestClient
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.request.MeasureTokenRequest
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.HttpResult
import device.io.DeviceIdProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Configuration of the DFX face measurement: the DFX token (from the app server), the study id
 * and the study file (from the DFX REST API). The study file is kept Base64 in the SharedPreferences
 * key that the measure screen reads; a non-blank [config] means the SDK can measure.
 */
class RealMeasureViewModel(application: Application) : AndroidViewModel(application) {

    init {
        SharedPreferencesHelper.sp =
            application.getSharedPreferences("ai.dordevik.anurasdk.sample", Context.MODE_PRIVATE)
    }

    /** Base64 of the DFX study file; "" until loaded. */
    var config: String by SharedPreferencesHelper("ai.dordevik.anurasdk.sample.studyFile")

    /** True once token and study file are loaded. */
    val measureEnabled = MutableLiveData(false)

    /** Partner id sent with a measurement; "" when none. */
    var partnerId: String = ""

    suspend fun loadConfig() {
        val client = PulseRestClient.obtainInstance()
        val tokenResult = MeasureTokenRequest.getToken(Build.MODEL ?: "Android", Build.VERSION.RELEASE ?: "")
        if (tokenResult is HttpResult.Success) {
            client.extractTokensAndSave(tokenResult.data, TokenStore.TokenType.Device)
        }
        val token = client.token
        if (token.isEmpty()) {
            LogHelper.e(TAG, "loadConfig: no token")
            measureEnabled.postValue(false)
            return
        }
        val studyId = MeasureTokenRequest.getStudyId()
        if (studyId.isNotEmpty()) {
            val studyFile = fetchStudyFile(client, token, studyId)
            if (!studyFile.isNullOrEmpty()) {
                config = studyFile
                CloudAnalyzer.defaultStudyId = studyId
            }
        }
        measureEnabled.postValue(config.isNotBlank())
    }

    /** The study file (Base64, the "Data" field), or null when none arrives within the timeout. */
    private suspend fun fetchStudyFile(client: PulseRestClient, token: String, studyId: String): String? {
        val response = withTimeoutOrNull(STUDY_FILE_TIMEOUT_MS) {
            suspendCancellableCoroutine<String?> { cont ->
                client.awaitResult(RestClient.ACTION_GET_STUDY_FILE) { response ->
                    if (cont.isActive) cont.resume(response)
                }
                cont.invokeOnCancellation { client.cancelWait(RestClient.ACTION_GET_STUDY_FILE) }
                RestClient.getInstance().getStudyFile(token, studyId, DeviceIdProvider.getTK(getApplication<Application>()))
            }
        }
        if (response == null) LogHelper.e(TAG, "getStudyFile: no answer")
        return response?.let {
            try {
                JSONObject(it).optString("Data", "")
            } catch (e: Exception) {
                ""
            }
        }
    }

    companion object {
        private const val TAG = "RealMeasureViewModel"
        private const val STUDY_FILE_TIMEOUT_MS = 30_000L
    }
}
