package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvatro.scanner.data.database.entity.DataContentEntity

/**
 * Pages of the documents (t_info, p_id = document id). The by-document reads are the same query
 * under the names the screens use; all list pages in the order they were added.
 */
@Dao
interface DataContentDao {

    @Insert
    suspend fun insert(entity: DataContentEntity): Long

    @Insert
    suspend fun insertAll(entities: List<DataContentEntity>): List<Long>

    @Update
    suspend fun updateDataContent(entity: DataContentEntity)

    @Query(BY_PARENT)
    suspend fun getByDataId(id: Long): List<DataContentEntity>

    @Query(BY_PARENT)
    suspend fun getByScanId(id: Long): List<DataContentEntity>

    @Query(BY_PARENT)
    suspend fun getContentsByDataId(id: Long): List<DataContentEntity>

    @Query(BY_PARENT)
    suspend fun getContentsByDocumentId(id: Long): List<DataContentEntity>

    @Query(BY_PARENT)
    suspend fun getDataContentByScanId(id: Long): List<DataContentEntity>

    @Query(BY_PARENT)
    suspend fun getDataContents(id: Long): List<DataContentEntity>

    @Query(BY_PARENT)
    suspend fun getEntitiesByDataId(id: Long): List<DataContentEntity>

    @Query(BY_PARENT)
    suspend fun queryByParentId(id: Long): List<DataContentEntity>

    /** The pages of the scan whose id its caller passes. */
    @Query(BY_PARENT)
    suspend fun getContentsByTime(time: Long): List<DataContentEntity>

    companion object {
        const val BY_PARENT = "SELECT * FROM t_info WHERE p_id = ? ORDER BY id ASC"
    }
}
