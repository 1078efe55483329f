/*
 * Loads every pulse record on the IO dispatcher, sorts the records newest first by createTime and
 * publishes them through pulseListView; each refresh is a one-shot query with no live
 * subscription.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.Pulse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeartRateDetailViewModel : ViewModel() {

    /**
     * Starts empty, so observers get a non-null list before the first refresh.
     */
    private val _pulseList = MutableLiveData<List<Pulse>>(emptyList())
    val pulseListView: LiveData<List<Pulse>> get() = _pulseList

    /**
     * Each call launches its own query; overlapping calls can post in any order.
     */
    fun refresh() {
        // 在 viewModelScope 中启动协程，以调用 suspend 函数
        viewModelScope.launch {
            // 切换到IO线程执行耗时的查询
            val pulses = withContext(Dispatchers.IO) {
                // 获取脉搏记录列表，并按创建时间降序排列
            HealthManageDataSource.getAllPulse().sortedByDescending { it.createTime }
            }
            // 查询完成后，更新LiveData
            _pulseList.postValue(pulses)
        }
    }
}
