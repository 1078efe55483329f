/*
 * Stores four kinds of health readings (pulse, blood oxygen, blood pressure and blood sugar)
 * through DAOs from DbManager, and broadcasts a short recent window of each kind. Each kind
 * follows one path: its add call inserts on the IO dispatcher, re-reads the newest seven rows,
 * reverses them and passes the list to that kind's shared flow with tryEmit. The flows keep no
 * replay, so a collector sees only lists emitted after it subscribes, and current state has to be
 * read through the getRecent or getAll calls.
 */
package com.cyvatro.scanner.data.database

import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.data.database.entity.Pulse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

/**
 * 健康管理数据源
 * 使用SharedFlow提供响应式数据
 */
object HealthManageDataSource {

    // ================== 脉率数据 ==================
    val _pulseFlow = MutableSharedFlow<List<Pulse>>(extraBufferCapacity = 1)

    /**
     * The function returns the Boolean from tryEmit, since that is the last expression in the
     * withContext block; false means a subscriber's one-slot buffer was already full and this list
     * was dropped.
     */
    suspend fun addPulse(pulse: Pulse) = withContext(Dispatchers.IO) {
        DbManager.getDatabase().getPulseDao().insert(pulse)
        // The list is read after the insert, so it already contains the new reading.
        _pulseFlow.tryEmit(getRecentPulseList(7))
    }

    // 取最近的记录，按时间正序返回
    suspend fun getRecentPulseList(count: Int): List<Pulse> {
        return withContext(Dispatchers.IO) {
            // Reversing the rows from getRecent gives the order the comment above describes; count
            // caps the window, so with ten stored rows and count 7 only seven come back.
            DbManager.getDatabase().getPulseDao().getRecent(count).reversed()
        }
    }

    suspend fun getAllPulse(): List<Pulse> {
        return withContext(Dispatchers.IO) {
            DbManager.getDatabase().getPulseDao().getAll()
        }
    }

    // ================== 血氧数据 ==================
    val _bloodOxygenFlow = MutableSharedFlow<List<BloodOxygen>>(extraBufferCapacity = 1)

    suspend fun addBloodOxygen(bloodOxygen: BloodOxygen) = withContext(Dispatchers.IO) {
        DbManager.getDatabase().getBloodOxygenDao().insert(bloodOxygen)
        _bloodOxygenFlow.tryEmit(getRecentBloodOxygenList())
    }

    // 取最近7条记录，按时间正序返回
    suspend fun getRecentBloodOxygenList(): List<BloodOxygen> {
        return withContext(Dispatchers.IO) {
            // The window is fixed at seven here, the same size addPulse passes explicitly.
            DbManager.getDatabase().getBloodOxygenDao().getRecent(7).reversed()
        }
    }

    suspend fun getAllBloodOxygen(): List<BloodOxygen> {
        return withContext(Dispatchers.IO) {
            DbManager.getDatabase().getBloodOxygenDao().getAll()
        }
    }

    // ================== 血压数据 ==================
    val _bloodPressureFlow = MutableSharedFlow<List<BloodPressure>>(extraBufferCapacity = 1)

    suspend fun addBloodPressure(bloodPressure: BloodPressure) = withContext(Dispatchers.IO) {
        DbManager.getDatabase().getBloodPressureDao().insert(bloodPressure)
        _bloodPressureFlow.tryEmit(getRecentBloodPressureList())
    }

    // 取最近7条记录，按时间正序返回
    suspend fun getRecentBloodPressureList(): List<BloodPressure> {
        return withContext(Dispatchers.IO) {
            DbManager.getDatabase().getBloodPressureDao().getRecent(7).reversed()
        }
    }

    suspend fun getAllBloodPressure(): List<BloodPressure> {
        return withContext(Dispatchers.IO) {
            DbManager.getDatabase().getBloodPressureDao().getAll()
        }
    }

    // ================== 血糖数据 ==================
    val _bloodSugarFlow = MutableSharedFlow<List<BloodSugar>>(extraBufferCapacity = 1)

    suspend fun addBloodSugar(bloodSugar: BloodSugar) = withContext(Dispatchers.IO) {
        DbManager.getDatabase().getBloodSugarDao().insert(bloodSugar)
        _bloodSugarFlow.tryEmit(getRecentBloodSugarList())
    }

    // 取最近7条记录，按时间正序返回
    suspend fun getRecentBloodSugarList(): List<BloodSugar> {
        return withContext(Dispatchers.IO) {
            DbManager.getDatabase().getBloodSugarDao().getRecent(7).reversed()
        }
    }

    suspend fun getAllBloodSugar(): List<BloodSugar> {
        return withContext(Dispatchers.IO) {
            // Unlike the recent lists, getAll results are returned in DAO order without reversal.
            DbManager.getDatabase().getBloodSugarDao().getAll()
        }
    }
}
