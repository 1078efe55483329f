/*
 * Implements BloodPressureDao on Room in the same way as the other measurement tables. A shared
 * insert adapter binds the five columns of a BloodPressure, and each query walks the statement row
 * by row into a list through readRow. Insert runs in a write transaction, and the two reads use
 * read-only connections. getRecent and getAll differ only in the LIMIT binding.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.BloodPressure

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class BloodPressureDao_Impl(__db: AppDatabase_Impl) : BloodPressureDao {
  val __db: RoomDatabase

  /**
   * Created in init and reused for every insert. The positions in bind follow the column order of
   * its INSERT.
   */
  val __insertAdapterOfBloodPressure: EntityInsertAdapter<BloodPressure>
  init {
    this.__db = __db
    this.__insertAdapterOfBloodPressure = object : EntityInsertAdapter<BloodPressure>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `blood_pressure` (`id`,`sys`,`dia`,`status`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BloodPressure) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.sys.toLong())
        statement.bindLong(3, entity.dia.toLong())
        statement.bindText(4, entity.status)
        statement.bindLong(5, entity.createTime)
      }
    }
  }

  /**
   * Runs on a writable connection in a transaction and returns the new rowid.
   */
  public override suspend fun insert(entity: BloodPressure): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBloodPressure.insertAndReturnId(_connection, entity)
  }

  public override suspend fun getRecent(count: Int): List<BloodPressure> {
    val _sql = "SELECT * FROM blood_pressure ORDER BY create_time DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        statement.bindLong(1, count.toLong())
        val _result = ArrayList<BloodPressure>()
        // step returns false once the rows run out, so an empty table yields an empty list, not
        // null.
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  public override suspend fun getAll(): List<BloodPressure> {
    val _sql = "SELECT * FROM blood_pressure ORDER BY create_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        val _result = ArrayList<BloodPressure>()
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  /**
   * Arguments are positional and must follow the BloodPressure constructor order. sys and dia are
   * read as longs and narrowed to Int.
   */
  private fun readRow(statement: SQLiteStatement): BloodPressure = BloodPressure(
        statement.getLong(getColumnIndexOrThrow(statement, "id")),
        statement.getLong(getColumnIndexOrThrow(statement, "sys")).toInt(),
        statement.getLong(getColumnIndexOrThrow(statement, "dia")).toInt(),
        statement.getText(getColumnIndexOrThrow(statement, "status")),
        statement.getLong(getColumnIndexOrThrow(statement, "create_time"))
    )
}
