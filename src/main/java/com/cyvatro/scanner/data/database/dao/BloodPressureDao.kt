/*
 * Room access contract for blood_pressure readings, which hold sys and dia values. Insert returns
 * the new row id, and the reads list the newest readings first.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cyvatro.scanner.data.database.entity.BloodPressure

/** Measurements (blood_pressure). getRecent gives the newest [count] rows, newest first. */
@Dao
interface BloodPressureDao {

    @Insert
    suspend fun insert(entity: BloodPressure): Long

    /**
     * With count 3, this returns the three rows with the largest create_time.
     */
    @Query("SELECT * FROM blood_pressure ORDER BY create_time DESC LIMIT ?")
    suspend fun getRecent(count: Int): List<BloodPressure>

    @Query("SELECT * FROM blood_pressure ORDER BY create_time DESC")
    suspend fun getAll(): List<BloodPressure>
}
