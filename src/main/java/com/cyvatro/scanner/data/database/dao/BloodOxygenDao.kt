/*
 * Room access contract for the blood_oxygen table: insert returns the new row id, and both reads
 * order rows by create_time descending.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cyvatro.scanner.data.database.entity.BloodOxygen

/** Measurements (blood_oxygen). getRecent gives the newest [count] rows, newest first. */
@Dao
interface BloodOxygenDao {

    @Insert
    suspend fun insert(entity: BloodOxygen): Long

    /**
     * SQLite treats a negative LIMIT as no limit, so a negative count returns every row.
     */
    @Query("SELECT * FROM blood_oxygen ORDER BY create_time DESC LIMIT ?")
    suspend fun getRecent(count: Int): List<BloodOxygen>

    @Query("SELECT * FROM blood_oxygen ORDER BY create_time DESC")
    suspend fun getAll(): List<BloodOxygen>
}
