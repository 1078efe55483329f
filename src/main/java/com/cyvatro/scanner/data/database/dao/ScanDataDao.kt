package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.data.database.entity.ScanDataWithCount

/**
 * Documents (t_data). Several names read the same rows: getById, getScanDataById and queryById
 * load one document; getAllWithCount and getAllScanDataWithCount list all documents with their
 * page count, newest change first.
 */
@Dao
interface ScanDataDao {

    @Insert
    suspend fun insert(entity: ScanDataEntity): Long

    @Update
    suspend fun update(entity: ScanDataEntity)

    @Update
    suspend fun updateScanData(entity: ScanDataEntity)

    @Delete
    suspend fun delete(entity: ScanDataEntity)

    @Delete
    suspend fun deleteList(entities: List<ScanDataEntity>)

    @Query("DELETE FROM t_data WHERE id = ?")
    suspend fun deleteById(id: Long)

    /** Throws when there is no such document. */
    @Query("SELECT * FROM t_data WHERE id = ?")
    suspend fun getById(id: Long): ScanDataEntity

    @Query("SELECT * FROM t_data WHERE id = ?")
    suspend fun getScanDataById(id: Long): ScanDataEntity

    /** Null when there is no such document. */
    @Query("SELECT * FROM t_data WHERE id = ?")
    suspend fun queryById(id: Long): ScanDataEntity?

    @Query(ALL_WITH_COUNT)
    suspend fun getAllWithCount(): List<ScanDataWithCount>

    @Query(ALL_WITH_COUNT)
    suspend fun getAllScanDataWithCount(): List<ScanDataWithCount>

    /** Documents whose title contains [topic], newest first. */
    @Query(BY_TOPIC_WITH_COUNT)
    suspend fun getByTopicDescTemp(topic: String): List<ScanDataWithCount>

    companion object {
        const val ALL_WITH_COUNT =
            "SELECT td.id, td.img_path, td.topic, td.type, td.time, td.m_time, count(ti.id) FROM t_data td " +
                "LEFT JOIN t_info ti ON ti.p_id = td.id GROUP BY td.id ORDER BY td.m_time DESC"
        const val BY_TOPIC_WITH_COUNT =
            "SELECT td.id, td.img_path, td.topic, td.type, td.time, td.m_time, count(ti.id) FROM t_data td " +
                "LEFT JOIN t_info ti ON ti.p_id = td.id WHERE td.topic LIKE '%' || ? || '%' " +
                "GROUP BY td.id ORDER BY td.time DESC"
    }
}
