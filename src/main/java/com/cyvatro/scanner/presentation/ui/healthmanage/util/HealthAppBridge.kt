/*
 * Keeps process-wide LiveData lists of blood pressure, blood sugar and blood oxygen records and
 * refills them from HealthManageDataSource. Each loadMeasureData call starts one coroutine on a
 * private IO scope that reads the tables in turn and posts each result, so observers receive
 * updates on the main thread. Nothing loads until the first call, so the lists stay unset until
 * then.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.util

import androidx.lifecycle.MutableLiveData
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.data.database.entity.Pulse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object HealthAppBridge {

    val healthInstance = HealthHomeData

    /** Holds the health home LiveData and fills it from the local health database. */
    object HealthHomeData {

        val bloodSugarLiveData: MutableLiveData<List<BloodSugar>> get() = _bloodSugarLiveData
        val bloodOxygenLiveData: MutableLiveData<List<BloodOxygen>> get() = _bloodOxygenLiveData
        val bloodPressureLiveData: MutableLiveData<List<BloodPressure>> get() = bloodPressureData

        private val _bloodSugarLiveData = MutableLiveData<List<BloodSugar>>()
        private val _bloodOxygenLiveData = MutableLiveData<List<BloodOxygen>>()

        private val bloodPressureData = MutableLiveData<List<BloodPressure>>()
        private val recordsData = MutableLiveData<List<Pulse>>()

        /** Loads all measurement data in the background and posts it to the LiveData. */
        fun loadMeasureData() {
            // Returns at once; several quick calls run concurrently, and postValue keeps only the
            // latest pending value per LiveData.
            job.launch {
                HealthManageDataSource.getAllBloodPressure().let { bloodPressureData.postValue(it) }
                HealthManageDataSource.getAllBloodSugar().let { _bloodSugarLiveData.postValue(it) }
                HealthManageDataSource.getAllBloodOxygen().let { _bloodOxygenLiveData.postValue(it) }
                HealthManageDataSource.getAllPulse().let { recordsData.postValue(it) }
            }
        }

        /**
         * SupervisorJob keeps one failed load from cancelling this scope, so later loadMeasureData
         * calls can still launch.
         */
        private val job: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
