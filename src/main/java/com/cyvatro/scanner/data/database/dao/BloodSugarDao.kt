/*
 * Room access contract for blood_sugar readings, which carry a mg/dL and an mmol value. Insert
 * returns the row id, and both reads list the newest readings first.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cyvatro.scanner.data.database.entity.BloodSugar

/** Measurements (blood_sugar). getRecent gives the newest [count] rows, newest first. */
@Dao
interface BloodSugarDao {

    @Insert
    suspend fun insert(entity: BloodSugar): Long

    /**
     * LIMIT takes count as its only bound value.
     */
    @Query("SELECT * FROM blood_sugar ORDER BY create_time DESC LIMIT ?")
    suspend fun getRecent(count: Int): List<BloodSugar>

    @Query("SELECT * FROM blood_sugar ORDER BY create_time DESC")
    suspend fun getAll(): List<BloodSugar>
}
