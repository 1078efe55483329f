/*
 * Writes one ScanDataEntity on a given connection through the dao's adapters, chosen by writeKind:
 * 0 upserts, 1 updates via handle, and any other value inserts and returns the new row id. The
 * first two return Unit, so callers cast the Any? result according to the kind they passed.
 */
package ai.dordevik.anurasdk.output.database2

import androidx.sqlite.SQLiteConnection
import com.cyvatro.scanner.data.database.dao.ScanDataDao_Impl
import com.cyvatro.scanner.data.database.entity.ScanDataEntity

class ScanDataWriteTask(
    val dao: ScanDataDao_Impl,
    val entity: ScanDataEntity,
    val writeKind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (writeKind) {
        0 -> {
            dao.__upsertionAdapterOfScanDataEntity.upsert(connection, entity)
            Unit
        }

        1 -> {
            dao.__updateAdapterOfScanDataEntity.handle(connection, entity)
            Unit
        }

        else -> dao.__insertAdapterOfScanDataEntity.insertAndReturnId(connection, entity)
    }
}
