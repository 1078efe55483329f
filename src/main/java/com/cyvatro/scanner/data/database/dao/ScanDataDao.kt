package com.cyvatro.scanner.data.database.dao

import androidx.room.Dao

/**
 * Declares no methods, so it exposes no queries to callers.
 */
@Dao
interface ScanDataDao {


}
