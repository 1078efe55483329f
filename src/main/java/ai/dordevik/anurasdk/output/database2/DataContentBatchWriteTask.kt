/*
 * Writes a list of DataContentEntity on a given connection through adapters held by the dao.
 * writeKind 0 inserts them all and returns the list of new row ids, and any other value updates
 * them and returns Unit.
 */
package ai.dordevik.anurasdk.output.database2

import androidx.sqlite.SQLiteConnection
import com.cyvatro.scanner.data.database.dao.DataContentDao_Impl
import com.cyvatro.scanner.data.database.entity.DataContentEntity

class DataContentBatchWriteTask(
    val dao: DataContentDao_Impl,
    val entities: List<DataContentEntity>,
    val writeKind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (writeKind) {
        0 -> dao.__insertAdapterOfDataContentEntity.insertAndReturnIdsList(connection, entities)
        else -> {
            dao.__updateAdapterOfDataContentEntity.handleMultiple(connection, entities)
            Unit
        }
    }
}
