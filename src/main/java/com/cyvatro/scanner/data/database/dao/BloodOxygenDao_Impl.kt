package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.BloodOxygen

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class BloodOxygenDao_Impl(__db: AppDatabase_Impl) : BloodOxygenDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBloodOxygen: EntityInsertAdapter<BloodOxygen>
  init {
    this.__db = __db
    this.__insertAdapterOfBloodOxygen = object : EntityInsertAdapter<BloodOxygen>() {
      // An id of 0 is bound as NULL so SQLite assigns the key; a duplicate id aborts the insert.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `blood_oxygen` (`id`,`value_percent`,`status`,`create_time`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BloodOxygen) {
        // Bind indexes are 1-based and follow the column order in the query.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.valuePercent.toLong())
        statement.bindText(3, entity.status)
        statement.bindLong(4, entity.createTime)
      }
    }
  }
}
