/*
 * Runs image classification requests for the crop screen and publishes each outcome as a Pair of
 * State and a result list filtered by score. Each public entry point launches a task in
 * viewModelScope. That task calls getAccessToken, which reuses a cached token from identifyConfig
 * or fetches and stores a new one, and then passes the token or null to a ClassifyResultCallback.
 * The Impl methods and classify apply the same rule: results scoring under 0.01 are dropped, and
 * SUC is reported only when something remains. Otherwise errorCode is recorded and FAIL is
 * reported, and any thrown Exception is reported as EXCEPTION.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.app.ScannerApp
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.NetworkApi
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.CommonClassifyResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ObjectClassifyResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CropImageVM @Inject constructor(val api: NetworkApi) : ViewModel() {
    val isLoading = MutableLiveData(true)

    /**
     * True while the crop frame is shown for editing, false while the whole image is shown.
     */
    val cropMode = MutableLiveData(false)

    /**
     * Hilt injects this field after construction, so it can't be read from the constructor;
     * getAccessToken depends on it for the token cache.
     */
    @Inject
    lateinit var identifyConfig: AIIdentifyConfig

    /**
     * Each result LiveData is created on first access. FAIL and EXCEPTION always carry an empty
     * list, so observers should branch on the State and not on the list.
     */
    val objectResult by lazy { MutableLiveData<Pair<State, List<ObjectClassifyResponse.ObjectResult>>>() }
    val multiResult by lazy { MutableLiveData<Pair<State, List<CommonClassifyResponse.ObjectResult>>>() }
    val fruitResult by lazy { MutableLiveData<Pair<State, List<CommonClassifyResponse.ObjectResult>>>() }
    val animalResult by lazy { MutableLiveData<Pair<State, List<CommonClassifyResponse.ObjectResult>>>() }
    val plantResult by lazy { MutableLiveData<Pair<State, List<CommonClassifyResponse.ObjectResult>>>() }
    val dishesResult by lazy { MutableLiveData<Pair<State, List<CommonClassifyResponse.ObjectResult>>>() }

    /**
     * Holds the error code of the most recent FAIL. Nothing here clears it on a later success or
     * exception, so it may be stale.
     */
    val errorCode by lazy { MutableLiveData<Long?>() }

    /**
     * Generic form of the Impl methods: it runs any request lambda in viewModelScope and hands the
     * outcome to the observer instead of a fixed LiveData. The observer's return value is ignored.
     */
    fun classify(
        function: suspend () -> CommonClassifyResponse,
        observer: (Pair<State, List<CommonClassifyResponse.ObjectResult>>) -> Any?
    ) {
        viewModelScope.launch {
            try {
                val resp = function.invoke()
                // results with a negligible score are dropped
                val list = resp.objectList?.filterNot { it.objScore < 0.01F }
                // For example, scores 0.8 and 0.005 leave one item and give SUC. Scores 0.004 and
                // 0.002 leave an empty list, which gives FAIL even when resp.isSuccess is true.
                if (resp.isSuccess && list != null && list.size > 0) {
                    observer.invoke(Pair(State.SUC, list))
                } else {
                    // This uses setValue, not postValue, so it needs the main thread;
                    // viewModelScope runs on the main dispatcher.
                    errorCode.value = resp.errorCode
                    observer.invoke(Pair(State.FAIL, emptyList()))
                }
            } catch (e: Exception) {
                observer.invoke(Pair(State.EXCEPTION, emptyList()))
            }
        }
    }

    // Entry points: each takes the image as Base64, fetches the access token and then posts the
    // outcome to its own LiveData.
    fun objectClassify(image: String) {
        viewModelScope.launch { ObjectClassifyTask(this@CropImageVM, image).run() }
    }

    fun multiClassify(image: String) {
        viewModelScope.launch { MultiClassifyTask(this@CropImageVM, image).run() }
    }

    fun fruitClassify(image: String) {
        viewModelScope.launch { FruitClassifyTask(this@CropImageVM, image).run() }
    }

    fun animalClassify(image: String) {
        viewModelScope.launch { AnimalClassifyTask(this@CropImageVM, image).run() }
    }

    fun plantClassify(image: String) {
        viewModelScope.launch { PlantClassifyTask(this@CropImageVM, image).run() }
    }

    fun dishesClassify(image: String) {
        viewModelScope.launch { DishesClassifyTask(this@CropImageVM, image).run() }
    }

    /**
     * Posts to multiResult with postValue, which may be called from any thread. However,
     * errorCode.value still needs the main thread when the FAIL branch is taken.
     */
    suspend fun multiClassifyImpl(name: String, accessToken: String) {
        try {
            val resp = api.multiClassify(name, accessToken)
            val list = resp.objectList?.filterNot { it.objScore < 0.01F }
            if (resp.isSuccess && list != null && list.size > 0) {
                multiResult.postValue(Pair(State.SUC, list))
            } else {
                errorCode.value = resp.errorCode
                multiResult.postValue(Pair(State.FAIL, emptyList()))
            }
        } catch (e: Exception) {
            multiResult.postValue(Pair(State.EXCEPTION, emptyList()))
        }
    }

    /**
     * Same flow as multiClassifyImpl, but it calls api.objectClassify and reports to objectResult.
     */
    suspend fun objectClassifyImpl(name: String, accessToken: String) {
        try {
            val resp = api.objectClassify(name, accessToken)
            val list = resp.objectList?.filterNot { it.objScore < 0.01F }
            if (resp.isSuccess && list != null && list.size > 0) {
                objectResult.postValue(Pair(State.SUC, list))
            } else {
                errorCode.value = resp.errorCode
                objectResult.postValue(Pair(State.FAIL, emptyList()))
            }
        } catch (e: Exception) {
            objectResult.postValue(Pair(State.EXCEPTION, emptyList()))
        }
    }

    suspend fun getAccessToken(callback: ClassifyResultCallback) {
        // For example, if the token expires at 100000 ms and now is 95000, only 5000 ms remain,
        // which is not above 6000, so a new token is fetched. A missing expiry reads as 0 and also
        // forces a fetch.
        val currentTime = System.currentTimeMillis()
        // the cached token is reused only while it stays valid for more than 6 seconds
        val cache = if (identifyConfig.getPreferences().getLong("ai_wnsmw_key_access_token_expired_time", 0L) - currentTime > 6000L) {
            identifyConfig.getString("ai_wnsmw_key_access_token", null)
        } else {
            null
        }
        if (cache != null) {
            callback.invoke(cache)
            return
        }
        // Exceptions from this request are not caught here; they reach the calling task's catch,
        // which posts EXCEPTION.
        val response = api.fetchAccessToken(ScannerApp.instance.packageName)
        if (response.isSuccess) {
            val token = response.result
            if (token != null && token.token != null) {
                // The expiry is stored as milliseconds: an expiresTime of 3600 becomes now plus
                // 3,600,000. It is written before the callback runs, so a nested call would see
                // the new token.
                identifyConfig.putString("ai_wnsmw_key_access_token", token.token)
                identifyConfig.getPreferences().edit()
                    .putLong(
                        "ai_wnsmw_key_access_token_expired_time",
                        System.currentTimeMillis() + token.expiresTime * 1000
                    ).apply()
                callback.invoke(token.token)
            } else {
                callback.invoke(null)
            }
        } else {
            callback.invoke(null)
        }
    }
}
