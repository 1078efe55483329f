/*
 * Loads plant article data through NetworkApi in viewModelScope and publishes each outcome as a
 * State paired with a payload. Both loaders follow the same pattern: a successful response posts
 * SUC with its result, an unsuccessful one posts FAIL with null, and any thrown exception posts
 * EXCEPTION with null.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.NetworkApi
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PlantViewModel @Inject constructor(private val api: NetworkApi) : ViewModel() {

	/**
	 * The lazy wrapper creates the LiveData on the first access to value, and every observer and
	 * post after that shares that one instance.
	 */
	val detailLiveData = lazy { MutableLiveData<Pair<State, Any?>>() }

	val helpsLiveData = lazy { MutableLiveData<Pair<State, Any?>>() }

	fun getDetails(articleId: Long) {
		viewModelScope.launch {
			try {
				val result = api.getArticleDetail(articleId)

				if (result.isSuccess) {
					// postValue works from any thread and delivers on the main thread; if several
					// posts arrive before delivery, only the last reaches observers.
					detailLiveData.value.postValue(Pair(State.SUC, result.result))
				} else {
					detailLiveData.value.postValue(Pair(State.FAIL, null))
				}
			} catch (e: Exception) {
				detailLiveData.value.postValue(Pair(State.EXCEPTION, null))
			}
		}
	}

	fun getPlantHelps() {
		viewModelScope.launch {
			try {
				val result = api.getPlantHelps()

				if (result.isSuccess) {
					helpsLiveData.value.postValue(Pair(State.SUC, result.result))
				} else {
					helpsLiveData.value.postValue(Pair(State.FAIL, null))
				}
			} catch (e: Exception) {
				helpsLiveData.value.postValue(Pair(State.EXCEPTION, null))
			}
		}
	}
}
