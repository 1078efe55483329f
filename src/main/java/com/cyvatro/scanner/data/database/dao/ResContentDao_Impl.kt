/*
 * Caches content in t_res, keyed by an md5 string and a type. insert adds a row through the
 * prepared adapter in a write transaction, and insertCacheEntity forwards to it. query reads the
 * first row for an md5 and type pair, and getValue runs that lookup with the type fixed at 1.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.ResContentEntity

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class ResContentDao_Impl(__db: AppDatabase_Impl) : ResContentDao {
  val __db: RoomDatabase

  val __insertAdapterOfResContentEntity: EntityInsertAdapter<ResContentEntity>
  init {
    this.__db = __db
    // An id of 0 becomes NULL so that SQLite picks the key, and OR ABORT makes a conflicting row
    // throw instead of replacing the existing one.
    this.__insertAdapterOfResContentEntity = object : EntityInsertAdapter<ResContentEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `t_res` (`id`,`md5`,`type`,`content`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ResContentEntity) {
        statement.bindLong(1, entity.id)
        val md5 = entity.imgBase64Md5
        if (md5 == null) statement.bindNull(2) else statement.bindText(2, md5)
        // The Int type is widened to a Long for binding and narrowed back with toInt when read.
        statement.bindLong(3, entity.type.toLong())
        val content = entity.content
        if (content == null) statement.bindNull(4) else statement.bindText(4, content)
      }
    }
  }

  public override suspend fun insert(entity: ResContentEntity): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfResContentEntity.insertAndReturnId(_connection, entity)
      }

  public override suspend fun insertCacheEntity(entity: ResContentEntity): Long = insert(entity)

  /**
   * A null md5 binds NULL, and in SQL md5 = NULL matches no row, so such a lookup returns null.
   */
  public override suspend fun query(md5: String?, type: Int): ResContentEntity? =
      performSuspending(__db, true, false) { _connection ->
        _connection.prepare("select * from t_res where md5 = ? and type = ?").use { statement ->
          if (md5 == null) statement.bindNull(1) else statement.bindText(1, md5)
          statement.bindLong(2, type.toLong())
          // Only the first matching row is read, even if several rows share the md5 and type.
          if (statement.step()) {
            val result = ResContentEntity()
            result.id = statement.getLong(getColumnIndexOrThrow(statement, "id"))
            val md5Index = getColumnIndexOrThrow(statement, "md5")
            result.imgBase64Md5 = if (statement.isNull(md5Index)) null else statement.getText(md5Index)
            result.type = statement.getLong(getColumnIndexOrThrow(statement, "type")).toInt()
            val contentIndex = getColumnIndexOrThrow(statement, "content")
            result.content = if (statement.isNull(contentIndex)) null else statement.getText(contentIndex)
            result
          } else {
            null
          }
        }
      }

  public override suspend fun getValue(md5: String?): ResContentEntity? = query(md5, 1)
}
