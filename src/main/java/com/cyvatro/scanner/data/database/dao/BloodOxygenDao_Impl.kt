/*
 * Implements BloodOxygenDao on the Room database. Insert hands the entity to one reusable adapter
 * that binds its four fields into a prepared INSERT. Each read prepares a SELECT, steps through
 * the result rows and maps each one with readRow. Writes run in a transaction on a writable
 * connection, and reads run on a read-only connection. The column lists in the INSERT, in bind and
 * in readRow must match the blood_oxygen table.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.BloodOxygen

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class BloodOxygenDao_Impl(__db: AppDatabase_Impl) : BloodOxygenDao {
  val __db: RoomDatabase

  /**
   * Built once in init and reused for every insert. Its query and its bind positions must name the
   * same columns in the same order.
   */
  val __insertAdapterOfBloodOxygen: EntityInsertAdapter<BloodOxygen>
  init {
    this.__db = __db
    this.__insertAdapterOfBloodOxygen = object : EntityInsertAdapter<BloodOxygen>() {
      // nullif(?, 0) sends an id of 0 as NULL, so a new entity with id 0 is not stored under a
      // literal key 0. OR ABORT makes a clashing id throw instead of replacing the row.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `blood_oxygen` (`id`,`value_percent`,`status`,`create_time`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BloodOxygen) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.valuePercent.toLong())
        statement.bindText(3, entity.status)
        statement.bindLong(4, entity.createTime)
      }
    }
  }

  /**
   * The arguments mean a writable connection inside a transaction. The result is the rowid of the
   * new row.
   */
  public override suspend fun insert(entity: BloodOxygen): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBloodOxygen.insertAndReturnId(_connection, entity)
  }

  public override suspend fun getRecent(count: Int): List<BloodOxygen> {
    val _sql = "SELECT * FROM blood_oxygen ORDER BY create_time DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        statement.bindLong(1, count.toLong())
        val _result = ArrayList<BloodOxygen>()
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  public override suspend fun getAll(): List<BloodOxygen> {
    val _sql = "SELECT * FROM blood_oxygen ORDER BY create_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        val _result = ArrayList<BloodOxygen>()
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  /**
   * Finds each column by name on every row and throws if one is missing. value_percent comes back
   * as a long and is narrowed to Int.
   */
  private fun readRow(statement: SQLiteStatement): BloodOxygen = BloodOxygen(
        statement.getLong(getColumnIndexOrThrow(statement, "id")),
        statement.getLong(getColumnIndexOrThrow(statement, "value_percent")).toInt(),
        statement.getText(getColumnIndexOrThrow(statement, "status")),
        statement.getLong(getColumnIndexOrThrow(statement, "create_time"))
    )
}
