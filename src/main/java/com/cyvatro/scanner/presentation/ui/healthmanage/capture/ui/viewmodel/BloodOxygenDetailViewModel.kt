/*
 * Holds blood oxygen readings for a detail screen, loaded from HealthManageDataSource on the IO
 * dispatcher and published as LiveData on the main thread. loadData fetches the recent list and
 * marks its last entry as the latest record, while loadAllData swaps in the full history and
 * leaves the latest record as it was.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BloodOxygenDetailViewModel : ViewModel() {

    private val _records = MutableLiveData<List<BloodOxygen>>(emptyList())
    val records: LiveData<List<BloodOxygen>> get() = _records

    /**
     * Shared with mutableLatestRecord, so a value the chart sets there also shows up through
     * latestRecord.
     */
    private val _latestRecord = MutableLiveData<BloodOxygen?>(null)
    val latestRecord: LiveData<BloodOxygen?> get() = _latestRecord

    /** The selected record, set by the detail chart when a point is tapped. */
    val mutableLatestRecord: MutableLiveData<BloodOxygen?> get() = _latestRecord

    /**
     * 加载最新的数据
     */
    fun loadData() {
        viewModelScope.launch {
            // 从数据库获取最近的数据
            val recentRecords = withContext(Dispatchers.IO) {
                HealthManageDataSource.getRecentBloodOxygenList()
            }
            
            _records.value = recentRecords
            
            // 设置最新的一条数据
            recentRecords.lastOrNull()?.let {
                // Skipped for an empty list, so the previous selection stays in place.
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
                HealthManageDataSource.getAllBloodOxygen()
            }
            
            _records.value = allRecords
        }
    }
}
