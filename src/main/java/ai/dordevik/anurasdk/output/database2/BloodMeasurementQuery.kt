/*
 * Runs the given SQL on a connection with key bound as its only parameter and turns every result
 * row into an entity. It returns a list whose element type depends on queryKind: 0 gives
 * BloodOxygen, 1 gives BloodPressure, and any other value, such as 2 or -1, gives BloodSugar. Each
 * branch looks up its column positions by name once and then steps through the rows, so the SQL
 * must select columns with exactly those names. The statement is closed by use whether mapping
 * finishes or throws.
 */
package ai.dordevik.anurasdk.output.database2

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar

class BloodMeasurementQuery(
    val sql: String,
    val key: Int,
    val queryKind: Int,
) : Function1<SQLiteConnection, Any> {
    /**
     * The result is typed Any, so a caller has to cast it to the list type that matches the
     * queryKind it passed.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (queryKind) {
        // SQLite parameters are numbered from 1, so the SQL needs one placeholder; the Int key is
        // widened to Long for binding.
        0 -> connection.prepare(sql).use { statement ->
            statement.bindLong(1, key.toLong())
            // getColumnIndexOrThrow fails before any row is read if a named column is missing from
            // the result.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val valuePercentIndex = getColumnIndexOrThrow(statement, "value_percent")
            val statusIndex = getColumnIndexOrThrow(statement, "status")
            val createTimeIndex = getColumnIndexOrThrow(statement, "create_time")
            val list = mutableListOf<BloodOxygen>()
            // step returns false once the rows run out, so an empty result yields an empty list
            // rather than an error.
            while (statement.step()) {
                val item = BloodOxygen(
                    id = statement.getLong(idIndex),
                    valuePercent = statement.getLong(valuePercentIndex).toInt(),
                    status = statement.getText(statusIndex),
                    createTime = statement.getLong(createTimeIndex),
                )
                list.add(item)
            }
            list
        }

        1 -> connection.prepare(sql).use { statement ->
            statement.bindLong(1, key.toLong())
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val sysIndex = getColumnIndexOrThrow(statement, "sys")
            val diaIndex = getColumnIndexOrThrow(statement, "dia")
            val statusIndex = getColumnIndexOrThrow(statement, "status")
            val createTimeIndex = getColumnIndexOrThrow(statement, "create_time")
            val list = mutableListOf<BloodPressure>()
            while (statement.step()) {
                val item = BloodPressure(
                    id = statement.getLong(idIndex),
                    sys = statement.getLong(sysIndex).toInt(),
                    dia = statement.getLong(diaIndex).toInt(),
                    status = statement.getText(statusIndex),
                    createTime = statement.getLong(createTimeIndex),
                )
                list.add(item)
            }
            list
        }

        else -> connection.prepare(sql).use { statement ->
            statement.bindLong(1, key.toLong())
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val valueMgdlIndex = getColumnIndexOrThrow(statement, "value_mgdl")
            val valueMmolIndex = getColumnIndexOrThrow(statement, "value_mmol")
            val statusIndex = getColumnIndexOrThrow(statement, "status")
            val createTimeIndex = getColumnIndexOrThrow(statement, "create_time")
            val list = mutableListOf<BloodSugar>()
            while (statement.step()) {
                val item = BloodSugar(
                    id = statement.getLong(idIndex),
                    valueMgDl = statement.getLong(valueMgdlIndex).toInt(),
                    valueMmol = statement.getDouble(valueMmolIndex).toFloat(),
                    status = statement.getText(statusIndex),
                    createTime = statement.getLong(createTimeIndex),
                )
                list.add(item)
            }
            list
        }
    }
}
