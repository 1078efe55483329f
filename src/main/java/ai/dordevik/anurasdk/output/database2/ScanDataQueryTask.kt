/*
 * Runs the given SQL on a connection with id bound as its single parameter. By queryKind it reads
 * all rows as DataContentEntity objects (0), reads one row as a ScanDataEntity (1), or executes
 * the statement only for its effect (any other value). Text columns that may hold SQL NULL are
 * tested with isNull before getText so they become Kotlin null. Each result is returned as Any?,
 * so the caller casts it to the type its kind produces.
 */
package ai.dordevik.anurasdk.output.database2

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.cyvatro.scanner.data.database.entity.DataContentEntity
import com.cyvatro.scanner.data.database.entity.ScanDataEntity

class ScanDataQueryTask(
    val sql: String,
    val id: Long,
    val queryKind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (queryKind) {
        // Entities are built with the no-argument constructor and filled field by field, one per
        // row; a result with no rows gives an empty list.
        0 -> connection.prepare(sql).use { statement ->
            statement.bindLong(1, id)
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val imgPathIndex = getColumnIndexOrThrow(statement, "img_path")
            val contentIndex = getColumnIndexOrThrow(statement, "content")
            val parentIdIndex = getColumnIndexOrThrow(statement, "p_id")
            val timeIndex = getColumnIndexOrThrow(statement, "time")
            val list = mutableListOf<DataContentEntity>()
            while (statement.step()) {
                val item = DataContentEntity()
                item.id = statement.getLong(idIndex)
                // Checking isNull first keeps a NULL img_path as null instead of reading it as
                // text; content below follows the same rule.
                item.imgPath = if (statement.isNull(imgPathIndex)) {
                    null
                } else {
                    statement.getText(imgPathIndex)
                }
                item.content = if (statement.isNull(contentIndex)) {
                    null
                } else {
                    statement.getText(contentIndex)
                }
                // p_id and time are read as numbers without an isNull check.
                item.parentId = statement.getLong(parentIdIndex)
                item.time = statement.getLong(timeIndex)
                list.add(item)
            }
            list
        }

        1 -> connection.prepare(sql).use { statement ->
            statement.bindLong(1, id)
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val imgPathIndex = getColumnIndexOrThrow(statement, "img_path")
            val topicIndex = getColumnIndexOrThrow(statement, "topic")
            val contentIndex = getColumnIndexOrThrow(statement, "content")
            val timeIndex = getColumnIndexOrThrow(statement, "time")
            val pdfPathIndex = getColumnIndexOrThrow(statement, "pdf_path")
            val excelPathIndex = getColumnIndexOrThrow(statement, "excel_path")
            val typeIndex = getColumnIndexOrThrow(statement, "type")
            val modifyTimeIndex = getColumnIndexOrThrow(statement, "m_time")
            // Only the first row is read; any further rows are left unstepped, and the statement
            // is closed by use.
            if (statement.step()) {
                val result = ScanDataEntity()
                result.id = statement.getLong(idIndex)
                result.imgPath = if (statement.isNull(imgPathIndex)) {
                    null
                } else {
                    statement.getText(imgPathIndex)
                }
                result.topic = if (statement.isNull(topicIndex)) {
                    null
                } else {
                    statement.getText(topicIndex)
                }
                result.content = if (statement.isNull(contentIndex)) {
                    null
                } else {
                    statement.getText(contentIndex)
                }
                result.time = statement.getLong(timeIndex)
                result.pdfPath = if (statement.isNull(pdfPathIndex)) {
                    null
                } else {
                    statement.getText(pdfPathIndex)
                }
                result.excelPath = if (statement.isNull(excelPathIndex)) {
                    null
                } else {
                    statement.getText(excelPathIndex)
                }
                // type is stored as a Long column and narrowed to Int with toInt.
                result.type = statement.getLong(typeIndex).toInt()
                result.modifyTime = statement.getLong(modifyTimeIndex)
                result
            } else {
                // error throws IllegalStateException, so kind 1 never returns null: a missing row
                // surfaces as an exception to the caller.
                error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.cyvatro.scanner.`data`.database.entity.ScanDataEntity'.")
            }
        }

        else -> {
            connection.prepare(sql).use { statement ->
                statement.bindLong(1, id)
                // A single step runs the statement; whether it produced a row is ignored, and the
                // branch returns Unit.
                statement.step()
            }
            Unit
        }
    }
}
