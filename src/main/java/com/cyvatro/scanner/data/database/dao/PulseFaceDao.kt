/*
 * Room access contract for face-scan results. It reads the latest result, the latest valid result
 * of the current day, all results, and a live count of today's valid results.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cyvatro.scanner.data.database.entity.PulseFace
import kotlinx.coroutines.flow.Flow

/** Face-scan results (pulse_face), newest first. "Today" is the local calendar day. */
@Dao
interface PulseFaceDao {

    @Insert
    suspend fun insertPulseFace(pulseFace: PulseFace): Long

    /**
     * LIMIT 1 with newest-first order returns at most one row. On an empty table the result is
     * null.
     */
    @Query("SELECT * FROM pulse_face ORDER BY create_time DESC LIMIT 1")
    suspend fun getLatestPulseFace(): PulseFace?

    @Query(LATEST_VALID_TODAY)
    suspend fun getLatestValidPulseFaceToday(): PulseFace?

    @Query("SELECT * FROM pulse_face ORDER BY create_time DESC")
    suspend fun getAllPulseFace(): List<PulseFace>

    /** Number of valid results of today; emits again whenever pulse_face changes. */
    @Query(TODAY_VALID_COUNT)
    fun getTodayValidCountFlow(): Flow<Int>

    companion object {
        // create_time is treated as milliseconds: dividing by 1000 gives Unix seconds. 'localtime'
        // shifts both sides to the device's local date, so a result from just before local
        // midnight counts for that day.
        const val TODAY =
            "date(create_time / 1000, 'unixepoch', 'localtime') = date('now', 'localtime')"
        // Among today's rows with valid = 1, this picks the newest one; it returns null if there
        // are none.
        const val LATEST_VALID_TODAY =
            "SELECT * FROM pulse_face WHERE valid = 1 AND " + TODAY + " ORDER BY create_time DESC LIMIT 1"
        // count(*) always yields exactly one row, which is 0 when nothing matches.
        const val TODAY_VALID_COUNT = "SELECT count(*) FROM pulse_face WHERE valid = 1 AND " + TODAY
    }
}
