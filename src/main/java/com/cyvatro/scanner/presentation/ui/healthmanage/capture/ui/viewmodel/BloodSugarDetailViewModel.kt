/*
 * Keeps the blood sugar records and one selected record for a detail screen. refresh() starts one
 * collector that copies each emission of HealthManageDataSource._bloodSugarFlow into the record
 * list. Each call also loads the recent list on the IO dispatcher and publishes it, with its last
 * entry as the selected record. Both public getters for the selected record return the same
 * backing field.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.BloodSugar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodSugarDetailViewModel : ViewModel() {

    private val _latestGlucose = MutableLiveData<BloodSugar?>()
    val latestGlucoseView: LiveData<BloodSugar?> get() = _latestGlucose
    /** The selected record, set by the detail chart when a point is tapped. */
    val latestGlucose: MutableLiveData<BloodSugar?> get() = _latestGlucose
    private val _glucoseRecords = MutableLiveData<List<BloodSugar>>()
    val glucoseRecordsView: LiveData<List<BloodSugar>> get() = _glucoseRecords
    /**
     * Set on the first refresh and never cleared, so later calls do not start duplicate
     * collectors; viewModelScope cancels it.
     */
    private var dataStreamJob: Job? = null

    fun refresh() {
        // 1. 实时流监听
        if (dataStreamJob == null) {
            dataStreamJob = viewModelScope.launch {
                HealthManageDataSource._bloodSugarFlow.collect { records ->
                    _glucoseRecords.postValue(records) // 更新记录列表
                }
            }
        }

        // 2. 加载数据
        viewModelScope.launch {
            val initialRecords = withContext(Dispatchers.IO) {
                HealthManageDataSource.getRecentBloodSugarList()
            }
            // The flow collector can also post; whichever value is delivered last wins.
            _glucoseRecords.value = initialRecords
            // An empty result keeps the previously selected record.
            if (initialRecords.isNotEmpty()) {
                _latestGlucose.value = initialRecords.last()
            }
        }
    }
}
