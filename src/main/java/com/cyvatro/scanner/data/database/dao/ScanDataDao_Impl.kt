/*
 * Reads and writes t_data rows for ScanDataEntity, along with the counted summaries in
 * ScanDataWithCount. The init block builds the insert, delete, update and upsert adapters once.
 * bindScanData maps the nine columns for every writer, readScanData maps a full row back by column
 * name, and queryWithCount maps the summary queries by position. Writes run in a writable
 * transaction and reads run read-only, each through performSuspending. Several methods only
 * forward to another, for example updateScanData to update and getScanDataById to getById.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.ScanDataEntity
import com.cyvatro.scanner.data.database.entity.ScanDataWithCount

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class ScanDataDao_Impl(__db: AppDatabase_Impl) : ScanDataDao {
  val __db: RoomDatabase

  val __insertAdapterOfScanDataEntity: EntityInsertAdapter<ScanDataEntity>

  val __deleteAdapterOfScanDataEntity: EntityDeleteOrUpdateAdapter<ScanDataEntity>

  val __updateAdapterOfScanDataEntity: EntityDeleteOrUpdateAdapter<ScanDataEntity>

  /**
   * Tries the insert and, on a key conflict, runs the same entity through the update adapter.
   */
  val __upsertionAdapterOfScanDataEntity: EntityUpsertAdapter<ScanDataEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfScanDataEntity = object : EntityInsertAdapter<ScanDataEntity>() {
      // An id of 0 becomes NULL so SQLite assigns the key.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `t_data` (`id`,`img_path`,`topic`,`content`,`time`,`pdf_path`,`excel_path`,`type`,`m_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ScanDataEntity) {
        bindScanData(statement, entity)
      }
    }
    this.__deleteAdapterOfScanDataEntity = object : EntityDeleteOrUpdateAdapter<ScanDataEntity>() {
      // Deletes by id alone; the entity's other fields play no part.
      protected override fun createQuery(): String = "DELETE FROM `t_data` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ScanDataEntity) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfScanDataEntity = object : EntityDeleteOrUpdateAdapter<ScanDataEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `t_data` SET `id` = ?,`img_path` = ?,`topic` = ?,`content` = ?,`time` = ?,`pdf_path` = ?,`excel_path` = ?,`type` = ?,`m_time` = ? WHERE `id` = ?"

      // Parameter 10 repeats the id for the WHERE clause after the nine SET values, so the id
      // column keeps its value.
      protected override fun bind(statement: SQLiteStatement, entity: ScanDataEntity) {
        bindScanData(statement, entity)
        statement.bindLong(10, entity.id)
      }
    }
    this.__upsertionAdapterOfScanDataEntity = EntityUpsertAdapter(
        object : EntityInsertAdapter<ScanDataEntity>() {
          protected override fun createQuery(): String =
              "INSERT INTO `t_data` (`id`,`img_path`,`topic`,`content`,`time`,`pdf_path`,`excel_path`,`type`,`m_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: ScanDataEntity) {
            bindScanData(statement, entity)
          }
        },
        __updateAdapterOfScanDataEntity)
  }

  /**
   * Positions 1 to 9 follow the column lists of both insert statements. Adding or moving a column
   * means changing those statements, the update's SET list and this order together.
   */
  private fun bindScanData(statement: SQLiteStatement, entity: ScanDataEntity) {
    statement.bindLong(1, entity.id)
    bindNullableText(statement, 2, entity.imgPath)
    bindNullableText(statement, 3, entity.topic)
    bindNullableText(statement, 4, entity.content)
    statement.bindLong(5, entity.time)
    bindNullableText(statement, 6, entity.pdfPath)
    bindNullableText(statement, 7, entity.excelPath)
    statement.bindLong(8, entity.type.toLong())
    statement.bindLong(9, entity.modifyTime)
  }

  /**
   * A null value has to be bound explicitly as NULL, because bindText takes only a non-null
   * string.
   */
  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  /**
   * Returns the id of the inserted row. A non-zero id that is already present aborts the insert
   * with an exception.
   */
  public override suspend fun insert(entity: ScanDataEntity): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfScanDataEntity.insertAndReturnId(_connection, entity)
      }

  public override suspend fun update(entity: ScanDataEntity) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfScanDataEntity.handle(_connection, entity)
    }
  }

  public override suspend fun updateScanData(entity: ScanDataEntity) = update(entity)

  /**
   * The affected-row count is dropped, so deleting a row that is already gone is silent.
   */
  public override suspend fun delete(entity: ScanDataEntity) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfScanDataEntity.handle(_connection, entity)
    }
  }

  /**
   * All deletes share one transaction, so if one fails none of them is kept. An empty list changes
   * nothing.
   */
  public override suspend fun deleteList(entities: List<ScanDataEntity>) {
    performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfScanDataEntity.handleMultiple(_connection, entities)
    }
  }

  public override suspend fun deleteById(id: Long) {
    performSuspending(__db, false, true) { _connection ->
      _connection.prepare("DELETE FROM t_data WHERE id = ?").use { statement ->
        statement.bindLong(1, id)
        // One step executes the DELETE; there are no rows to read.
        statement.step()
      }
    }
  }

  /**
   * Unlike queryById, an unknown id throws IllegalStateException with this message instead of
   * returning null.
   */
  public override suspend fun getById(id: Long): ScanDataEntity =
      queryById(id)
          ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.cyvatro.scanner.`data`.database.entity.ScanDataEntity'.")

  public override suspend fun getScanDataById(id: Long): ScanDataEntity = getById(id)

  public override suspend fun queryById(id: Long): ScanDataEntity? =
      performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM t_data WHERE id = ?").use { statement ->
          statement.bindLong(1, id)
          // Reads only the first row returned and ignores the rest.
          if (statement.step()) readScanData(statement) else null
        }
      }

  public override suspend fun getAllWithCount(): List<ScanDataWithCount> =
      queryWithCount(ScanDataDao.ALL_WITH_COUNT, null)

  public override suspend fun getAllScanDataWithCount(): List<ScanDataWithCount> = getAllWithCount()

  public override suspend fun getByTopicDescTemp(topic: String): List<ScanDataWithCount> =
      queryWithCount(ScanDataDao.BY_TOPIC_WITH_COUNT, topic)

  /** Columns by position: id, img_path, topic, type, time, m_time, count. */
  private suspend fun queryWithCount(sql: String, arg: String?): List<ScanDataWithCount> =
      performSuspending(__db, true, false) { _connection ->
        _connection.prepare(sql).use { statement ->
          if (arg != null) statement.bindText(1, arg)
          // getAllWithCount passes null, so nothing is bound; getByTopicDescTemp binds its topic
          // as parameter 1.
          val _result = ArrayList<ScanDataWithCount>()
          while (statement.step()) {
            val item = ScanDataWithCount()
            // Reads by position, not by name, so each SQL constant must select exactly this order.
            // A reordered SELECT fills the wrong fields without any error.
            item.id = statement.getLong(0)
            item.imgPath = if (statement.isNull(1)) null else statement.getText(1)
            item.topic = if (statement.isNull(2)) null else statement.getText(2)
            item.type = statement.getLong(3).toInt()
            item.time = statement.getLong(4)
            item.modifyTime = statement.getLong(5)
            // The count arrives as a 64-bit integer and is narrowed to Int.
            item.count = statement.getLong(6).toInt()
            _result.add(item)
          }
          _result
        }
      }

  /**
   * Looks each column up by name, so SELECT * works whatever order the table uses; a missing
   * column throws IllegalArgumentException.
   */
  private fun readScanData(statement: SQLiteStatement): ScanDataEntity {
    val result = ScanDataEntity()
    result.id = statement.getLong(getColumnIndexOrThrow(statement, "id"))
    result.imgPath = readText(statement, getColumnIndexOrThrow(statement, "img_path"))
    result.topic = readText(statement, getColumnIndexOrThrow(statement, "topic"))
    result.content = readText(statement, getColumnIndexOrThrow(statement, "content"))
    result.time = statement.getLong(getColumnIndexOrThrow(statement, "time"))
    result.pdfPath = readText(statement, getColumnIndexOrThrow(statement, "pdf_path"))
    result.excelPath = readText(statement, getColumnIndexOrThrow(statement, "excel_path"))
    result.type = statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt()
    result.modifyTime = statement.getLong(getColumnIndexOrThrow(statement, "m_time"))
    return result
  }

  /**
   * A NULL column becomes null, not an empty string.
   */
  private fun readText(statement: SQLiteStatement, index: Int): String? =
      if (statement.isNull(index)) null else statement.getText(index)
}
