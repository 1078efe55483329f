/*
 * Implements PulseDao on Room. Besides plain numbers, each Pulse carries a list of integers, which
 * is stored in one text column through IntListConverter. Insert binds nine columns through a
 * shared adapter inside a write transaction. Reads step through a read-only query and rebuild each
 * Pulse with readRow, parsing that text back into a list. The INSERT column order, bind positions
 * and readRow argument order must all agree.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.converter.IntListConverter
import com.cyvatro.scanner.data.database.entity.Pulse

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class PulseDao_Impl(__db: AppDatabase_Impl) : PulseDao {
  val __db: RoomDatabase

  /**
   * One converter instance serves both directions: bind writes pulse_list with it and readRow
   * reads pulse_list with it.
   */
  val intListConverter: IntListConverter = IntListConverter()

  /**
   * Built once in init. The bind positions, from 1 to 9, follow the column list of its INSERT.
   */
  val __insertAdapterOfPulse: EntityInsertAdapter<Pulse>
  init {
    this.__db = __db
    this.__insertAdapterOfPulse = object : EntityInsertAdapter<Pulse>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `pulse` (`id`,`pulse`,`hrv`,`sdnn`,`rmssd`,`stress_index`,`pulse_list`,`status`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Pulse) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.pulse.toLong())
        statement.bindLong(3, entity.hrv.toLong())
        // sdnn, rmssd and stress_index are floats stored as doubles, and readRow narrows them back
        // with toFloat.
        statement.bindDouble(4, entity.sdnn.toDouble())
        statement.bindDouble(5, entity.rmssd.toDouble())
        statement.bindDouble(6, entity.stressIndex.toDouble())
        // fromIntList returns an empty string for a null list, and parseIntList reads an empty
        // string as an empty list. A null list and an empty list therefore both come back as an
        // empty list.
        val _tmp: String? = intListConverter.fromIntList(entity.pulseList)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp)
        }
        statement.bindText(8, entity.status)
        statement.bindLong(9, entity.createTime)
      }
    }
  }

  /**
   * Runs on a writable connection in a transaction and returns the rowid of the inserted Pulse.
   */
  public override suspend fun insert(entity: Pulse): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPulse.insertAndReturnId(_connection, entity)
  }

  public override suspend fun getRecent(count: Int): List<Pulse> {
    val _sql = "SELECT * FROM pulse ORDER BY create_time DESC LIMIT ?"
    // Read-only and without a transaction; the single bound value is the LIMIT.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        statement.bindLong(1, count.toLong())
        val _result = ArrayList<Pulse>()
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  public override suspend fun getAll(): List<Pulse> {
    val _sql = "SELECT * FROM pulse ORDER BY create_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        val _result = ArrayList<Pulse>()
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  /**
   * The seventh argument is parsed from text back into a List<Int>, so "72,75,80" becomes [72, 75,
   * 80]. The other integer columns are read as longs and narrowed to Int.
   */
  private fun readRow(statement: SQLiteStatement): Pulse = Pulse(
        statement.getLong(getColumnIndexOrThrow(statement, "id")),
        statement.getLong(getColumnIndexOrThrow(statement, "pulse")).toInt(),
        statement.getLong(getColumnIndexOrThrow(statement, "hrv")).toInt(),
        statement.getDouble(getColumnIndexOrThrow(statement, "sdnn")).toFloat(),
        statement.getDouble(getColumnIndexOrThrow(statement, "rmssd")).toFloat(),
        statement.getDouble(getColumnIndexOrThrow(statement, "stress_index")).toFloat(),
        intListConverter.parseIntList(statement.getText(getColumnIndexOrThrow(statement, "pulse_list"))),
        statement.getText(getColumnIndexOrThrow(statement, "status")),
        statement.getLong(getColumnIndexOrThrow(statement, "create_time"))
    )
}
