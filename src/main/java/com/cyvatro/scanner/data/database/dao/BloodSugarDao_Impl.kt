/*
 * Implements BloodSugarDao on Room. The insert adapter writes the integer mg/dL value as a long
 * and the mmol float as a double. readRow reverses both conversions when rows are read back.
 * Insert runs in a write transaction, and the reads run read-only without one. Each read returns
 * rows in descending create_time order.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.BloodSugar

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class BloodSugarDao_Impl(__db: AppDatabase_Impl) : BloodSugarDao {
  val __db: RoomDatabase

  /**
   * Set once in init; createQuery and bind must agree on the five columns and their order.
   */
  val __insertAdapterOfBloodSugar: EntityInsertAdapter<BloodSugar>
  init {
    this.__db = __db
    this.__insertAdapterOfBloodSugar = object : EntityInsertAdapter<BloodSugar>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `blood_sugar` (`id`,`value_mgdl`,`value_mmol`,`status`,`create_time`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BloodSugar) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.valueMgDl.toLong())
        // The float is widened for storage: 5.6f is stored as 5.599999904632568. readRow narrows
        // that double back to exactly 5.6f.
        statement.bindDouble(3, entity.valueMmol.toDouble())
        statement.bindText(4, entity.status)
        statement.bindLong(5, entity.createTime)
      }
    }
  }

  /**
   * Runs on a writable connection in a transaction; the returned Long is the new rowid.
   */
  public override suspend fun insert(entity: BloodSugar): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBloodSugar.insertAndReturnId(_connection, entity)
  }

  public override suspend fun getRecent(count: Int): List<BloodSugar> {
    val _sql = "SELECT * FROM blood_sugar ORDER BY create_time DESC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        statement.bindLong(1, count.toLong())
        val _result = ArrayList<BloodSugar>()
        // Each step moves to the next row, so rows are added in the query's newest-first order.
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  public override suspend fun getAll(): List<BloodSugar> {
    val _sql = "SELECT * FROM blood_sugar ORDER BY create_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        val _result = ArrayList<BloodSugar>()
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  /**
   * The arguments follow the BloodSugar constructor order. Any column missing from the result
   * throws in getColumnIndexOrThrow.
   */
  private fun readRow(statement: SQLiteStatement): BloodSugar = BloodSugar(
        statement.getLong(getColumnIndexOrThrow(statement, "id")),
        statement.getLong(getColumnIndexOrThrow(statement, "value_mgdl")).toInt(),
        statement.getDouble(getColumnIndexOrThrow(statement, "value_mmol")).toFloat(),
        statement.getText(getColumnIndexOrThrow(statement, "status")),
        statement.getLong(getColumnIndexOrThrow(statement, "create_time"))
    )
}
