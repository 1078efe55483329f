package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.data.database.HealthManageDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodOxygenDetailViewModel : ViewModel() {

    /**
     * Starts as an empty list so observers never see null before the first load.
     */
    private val _records = MutableLiveData<List<BloodOxygenRecord>>(emptyList())
    val records: LiveData<List<BloodOxygenRecord>> get() = _records

    private val _latestRecord = MutableLiveData<BloodOxygenRecord?>(null)
    val latestRecord: LiveData<BloodOxygenRecord?> get() = _latestRecord

    /**
     * 加载最新的数据
     */
    fun loadData() {
        viewModelScope.launch {
            // 从数据库获取最近的数据
            val recentRecords = withContext(Dispatchers.IO) {
                HealthManageDataSource.getRecentBloodOxygenRecords()
            }
            
            // Execution is back on the main thread after withContext, so setValue is used
            // directly.
            _records.value = recentRecords
            
            // 设置最新的一条数据
            recentRecords.lastOrNull()?.let {
                _latestRecord.value = it
            }
        }
    }
    
    /**
     * 加载全部数据
     */
    fun loadAllData() {
        viewModelScope.launch {
            val allRecords = withContext(Dispatchers.IO) {
                HealthManageDataSource.getAllBloodOxygenRecords()
            }
            
            // Only the list is replaced; latestRecord keeps whatever loadData last set.
            _records.value = allRecords
        }
    }
}
