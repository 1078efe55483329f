package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.BloodPressure

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class BloodPressureDao_Impl(__db: AppDatabase_Impl) : BloodPressureDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBloodPressure: EntityInsertAdapter<BloodPressure>
  init {
    this.__db = __db
    this.__insertAdapterOfBloodPressure = object : EntityInsertAdapter<BloodPressure>() {
      // nullif turns an id of 0 into NULL, letting SQLite pick the key; OR ABORT rejects a
      // clashing id.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `blood_pressure` (`id`,`sys`,`dia`,`status`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BloodPressure) {
        // Index n fills the nth placeholder, so sys is 2 and dia is 3.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.sys.toLong())
        statement.bindLong(3, entity.dia.toLong())
        statement.bindText(4, entity.status)
        statement.bindLong(5, entity.createTime)
      }
    }
  }
}
