/*
 * Supplies blood pressure readings for a detail screen from two sources that write the same
 * LiveData: a long-lived collector on HealthManageDataSource's flow and a one-shot load of the
 * recent list on the IO dispatcher. refresh starts both, and whichever list is delivered last is
 * what observers see.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.BloodPressure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodPressureDetailViewModel : ViewModel() {

    private val _records = MutableLiveData<List<BloodPressure>>()
    val records: LiveData<List<BloodPressure>> get() = _records

    private val _latestRecord = MutableLiveData<BloodPressure?>()
    val latestRecord: LiveData<BloodPressure?> get() = _latestRecord
    
    /**
     * Non-null once the collector is running, so repeated refresh calls start only one collector
     * per ViewModel.
     */
    private var dataStreamJob: Job? = null

    fun refresh() {
        // 开始监听数据流
        if (dataStreamJob == null) {
            dataStreamJob = viewModelScope.launch {
                HealthManageDataSource._bloodPressureFlow.collect { records ->
                    _records.postValue(records)
                    // An empty emission clears the list but keeps the previous latest record.
                    if (records.isNotEmpty()) {
                        _latestRecord.postValue(records.last())
                    }
                }
            }
        }
        
        // 从数据库加载历史数据
        viewModelScope.launch {
            val recentRecords = withContext(Dispatchers.IO) {
                HealthManageDataSource.getRecentBloodPressureList()
            }
            
            _records.value = recentRecords
            
            // 设置最新的一条数据
            recentRecords.lastOrNull()?.let {
                _latestRecord.value = it
            }
        }
    }
}
