/*
 * Writes one health measurement to the database, then asks HealthAppBridge to reload the home
 * lists. Each public save wraps its insert in persist, which runs on the IO dispatcher and ignores
 * cancellation of the calling coroutine.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.util

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Saves health measurements and refreshes the home data. */
internal object HealthManageSaver {

    /** Persist measurement result off main thread; refresh home LiveData afterwards. */
    private suspend fun persist(block: suspend () -> Unit): Unit = withContext(Dispatchers.IO + NonCancellable) {
        // If the insert throws, the refresh and log are skipped and the exception reaches the
        // caller.
        block()
        // Refresh the home LiveData.
        HealthAppBridge.healthInstance.loadMeasureData()
        // loadMeasureData only launches the reload, so this log can come before the LiveData
        // updates.
        LogHelper.log("HealthManageSaver", "health manage record saved")
    }

    suspend fun saveBloodPressure(entity: BloodPressure) = persist {
        HealthManageDataSource.addBloodPressure(entity)
    }

    suspend fun saveBloodSugar(entity: BloodSugar) = persist {
        HealthManageDataSource.addBloodSugar(entity)
    }

    suspend fun saveBloodOxygen(entity: BloodOxygen) = persist {
        HealthManageDataSource.addBloodOxygen(entity)
    }
}
