/*
 * Room access contract for pulse readings. Insert returns the new row id, and the reads order rows
 * by create_time, newest first.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cyvatro.scanner.data.database.entity.Pulse

/** Measurements (pulse). getRecent gives the newest [count] rows, newest first. */
@Dao
interface PulseDao {

    @Insert
    suspend fun insert(entity: Pulse): Long

    /**
     * When count is larger than the number of rows, every row is returned.
     */
    @Query("SELECT * FROM pulse ORDER BY create_time DESC LIMIT ?")
    suspend fun getRecent(count: Int): List<Pulse>

    @Query("SELECT * FROM pulse ORDER BY create_time DESC")
    suspend fun getAll(): List<Pulse>
}
