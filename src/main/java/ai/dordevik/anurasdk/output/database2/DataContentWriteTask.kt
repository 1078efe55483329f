/*
 * Writes one DataContentEntity through the dao's adapters: writeKind 0 upserts it and returns
 * Unit, and any other value inserts it and returns the new row id. Note that 0 means upsert here
 * but insert in DataContentBatchWriteTask.
 */
package ai.dordevik.anurasdk.output.database2

import androidx.sqlite.SQLiteConnection
import com.cyvatro.scanner.data.database.dao.DataContentDao_Impl
import com.cyvatro.scanner.data.database.entity.DataContentEntity

class DataContentWriteTask(
    val dao: DataContentDao_Impl,
    val entity: DataContentEntity,
    val writeKind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (writeKind) {
        0 -> {
            dao.__upsertionAdapterOfDataContentEntity.upsert(connection, entity)
            Unit
        }

        else -> dao.__insertAdapterOfDataContentEntity.insertAndReturnId(connection, entity)
    }
}
