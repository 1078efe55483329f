/*
 * Stores and reads t_info rows for DataContentEntity through Room's connection API. The init block
 * builds the statement adapters once, and each public method then runs one of them, or a prepared
 * query, inside performSuspending. Writes run in a writable transaction and reads run read-only
 * without one. bindContent is the one place that maps entity fields to parameters 1 to 5, so
 * insert, update and upsert share a single column order, and every read method ends in queryList.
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
import com.cyvatro.scanner.data.database.entity.DataContentEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class DataContentDao_Impl(__db: AppDatabase_Impl) : DataContentDao {
  /**
   * The database that every performSuspending call in this class runs against.
   */
  val __db: RoomDatabase

  val __insertAdapterOfDataContentEntity: EntityInsertAdapter<DataContentEntity>

  val __updateAdapterOfDataContentEntity: EntityDeleteOrUpdateAdapter<DataContentEntity>

  /**
   * Tries the insert first and, on a unique-key conflict, runs the same entity through the update
   * adapter.
   */
  val __upsertionAdapterOfDataContentEntity: EntityUpsertAdapter<DataContentEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDataContentEntity = object : EntityInsertAdapter<DataContentEntity>() {
      // An id of 0 becomes NULL so SQLite assigns the key; p_id must name an existing document.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `t_info` (`id`,`img_path`,`content`,`time`,`p_id`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DataContentEntity) {
        bindContent(statement, entity)
      }
    }
    // The id is bound twice, once as the new value and once in the WHERE clause, so the row keeps
    // its key. An id with no matching row updates nothing and raises no error.
    this.__updateAdapterOfDataContentEntity = object : EntityDeleteOrUpdateAdapter<DataContentEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `t_info` SET `id` = ?,`img_path` = ?,`content` = ?,`time` = ?,`p_id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DataContentEntity) {
        bindContent(statement, entity)
        statement.bindLong(6, entity.id)
      }
    }
    this.__upsertionAdapterOfDataContentEntity = EntityUpsertAdapter(
        object : EntityInsertAdapter<DataContentEntity>() {
          // Uses SQLite's default conflict handling, which still raises an error on a duplicate
          // key; that error is what lets the upsert adapter switch to the update.
          protected override fun createQuery(): String =
              "INSERT INTO `t_info` (`id`,`img_path`,`content`,`time`,`p_id`) VALUES (nullif(?, 0),?,?,?,?)"

          protected override fun bind(statement: SQLiteStatement, entity: DataContentEntity) {
            bindContent(statement, entity)
          }
        },
        __updateAdapterOfDataContentEntity)
  }

  /**
   * Positions follow the column list of the insert statements. Null texts become SQL NULL, while
   * time and parentId are always bound as integers.
   */
  private fun bindContent(statement: SQLiteStatement, entity: DataContentEntity) {
    statement.bindLong(1, entity.id)
    val imgPath = entity.imgPath
    if (imgPath == null) statement.bindNull(2) else statement.bindText(2, imgPath)
    val content = entity.content
    if (content == null) statement.bindNull(3) else statement.bindText(3, content)
    statement.bindLong(4, entity.time)
    statement.bindLong(5, entity.parentId)
  }

  /**
   * Returns the new row's id. An id of 0 lets SQLite choose it; a non-zero id is stored as given,
   * and the insert aborts with an exception if that id is already taken.
   */
  public override suspend fun insert(entity: DataContentEntity): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDataContentEntity.insertAndReturnId(_connection, entity)
      }

  /**
   * All rows go in under one transaction, so a failure rolls back the whole batch. The returned
   * ids follow the input order, and an empty list gives an empty result.
   */
  public override suspend fun insertAll(entities: List<DataContentEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDataContentEntity.insertAndReturnIdsList(_connection, entities)
      }

  /**
   * The affected-row count from handle is dropped, so updating a row that does not exist goes
   * unnoticed.
   */
  public override suspend fun updateDataContent(entity: DataContentEntity) {
    performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfDataContentEntity.handle(_connection, entity)
    }
  }

  public override suspend fun getByDataId(id: Long): List<DataContentEntity> = byParent(id)

  public override suspend fun getByScanId(id: Long): List<DataContentEntity> = byParent(id)

  public override suspend fun getContentsByDataId(id: Long): List<DataContentEntity> = byParent(id)

  public override suspend fun getContentsByDocumentId(id: Long): List<DataContentEntity> = byParent(id)

  public override suspend fun getDataContentByScanId(id: Long): List<DataContentEntity> = byParent(id)

  public override suspend fun getDataContents(id: Long): List<DataContentEntity> = byParent(id)

  public override suspend fun getEntitiesByDataId(id: Long): List<DataContentEntity> = byParent(id)

  public override suspend fun queryByParentId(id: Long): List<DataContentEntity> = byParent(id)

  public override suspend fun getContentsByTime(time: Long): List<DataContentEntity> = byParent(time)

  /**
   * Every lookup above shares the query DataContentDao.BY_PARENT, with the given value bound as
   * its single parameter.
   */
  private suspend fun byParent(id: Long): List<DataContentEntity> = queryList(DataContentDao.BY_PARENT, id)

  private suspend fun queryList(sql: String, arg: Long): List<DataContentEntity> =
      performSuspending(__db, true, false) { _connection ->
        _connection.prepare(sql).use { statement ->
          statement.bindLong(1, arg)
          // Columns are found by name, so the query may change its column order, but a column
          // missing from the result throws IllegalArgumentException.
          val idIndex = getColumnIndexOrThrow(statement, "id")
          val imgPathIndex = getColumnIndexOrThrow(statement, "img_path")
          val contentIndex = getColumnIndexOrThrow(statement, "content")
          val parentIdIndex = getColumnIndexOrThrow(statement, "p_id")
          val timeIndex = getColumnIndexOrThrow(statement, "time")
          val list = ArrayList<DataContentEntity>()
          // Rows come back in the order the query gives them; no rows gives an empty list, never
          // null.
          while (statement.step()) {
            val item = DataContentEntity()
            item.id = statement.getLong(idIndex)
            item.imgPath = if (statement.isNull(imgPathIndex)) null else statement.getText(imgPathIndex)
            item.content = if (statement.isNull(contentIndex)) null else statement.getText(contentIndex)
            // getLong reads a NULL column as 0.
            item.parentId = statement.getLong(parentIdIndex)
            item.time = statement.getLong(timeIndex)
            list.add(item)
          }
          list
        }
      }
}
