package com.cyvatro.scanner.presentation.viewmodel.identify

import ai.dordevik.anurasdk.output.util2.MiscUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.data.database.DbManager
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.manager.MeasureLimitManager
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 首页ViewModel
 */
class HomeViewModel : ViewModel() {

    private val documentsMutable = MutableLiveData<ArrayList<DocumentFileBean>>()

    val documents: MutableLiveData<ArrayList<DocumentFileBean>> = documentsMutable

    val loadingState = MutableLiveData<Any>()

    private var initJob: Job? = null

    val errorEvent = MutableLiveData<Any>()

    /** Whether the home page's bottom bar should show (set back to true when a search ends). */
    val bottomBarVisible = MutableLiveData<Boolean>()

    fun initAll() {
        // Cancelling the earlier load keeps a slower, older query from posting over the result of
        // a newer one.
        initJob?.cancel()
        initJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                //加载所有已经识别过的数据
                val allBeans = DbManager.getScanDataDao().getAllScanDataWithCount()
                val documents = ArrayList<DocumentFileBean>()
                for (all in allBeans) {
                    // Every row loaded from the database is wrapped with the flag set to false.
                    documents.add(DocumentFileBean(all, false))
                }
                // This runs on an IO thread, so postValue is needed; setValue may only be called
                // on the main thread.
                documentsMutable.postValue(documents)
            } catch (e: Throwable) {
                // Failures are only logged, so documents keeps whatever value it held before.
                MiscUtils.logMessage("initAll() 异常 => ", e.message, "HomeViewModel")
            }
        }
    }

    /**
     * Start-time loads run once from HomeActivity.onCreate: the trial config (review-reward switch
     * and daily limit), the pay product pages and the heart user.
     */
    suspend fun onCreateTask() {
        MeasureLimitManager.queryConfig()
        PayHelper.preLoadProductPages()
        HeartUserManager.fetchUser()
    }

}
