package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.cyvatro.scanner.data.database.entity.ResContentEntity

/**
 * Cache of recognition results (t_res) keyed by the MD5 of the image and the result type
 * (1 text, 3 table file).
 */
@Dao
interface ResContentDao {

    @Insert
    suspend fun insert(entity: ResContentEntity): Long

    @Insert
    suspend fun insertCacheEntity(entity: ResContentEntity): Long

    @Query("select * from t_res where md5 = ? and type = ?")
    suspend fun query(md5: String?, type: Int): ResContentEntity?

    /** The cached text recognition (type 1) of the image with [md5]; null when none. */
    @Query("select * from t_res where md5 = ? and type = 1")
    suspend fun getValue(md5: String?): ResContentEntity?
}
