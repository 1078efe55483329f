/*
 * Implements PulseFaceDao on Room for face-scan results with 27 columns. Insert binds every field
 * through one shared adapter in a write transaction. The two single-row reads go through
 * querySingle, and the full list steps through all rows. Both paths map rows with readRow. The
 * daily count is a Flow that Room re-runs whenever pulse_face changes. The date filter and the
 * count query come from the PulseFaceDao companion, so the contract and this class use the same
 * SQL.
 */
package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.PulseFace
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class PulseFaceDao_Impl(__db: AppDatabase_Impl) : PulseFaceDao {
  val __db: RoomDatabase

  /**
   * Created once in init. Positions 1 to 27 in bind must match the column list of its INSERT one
   * for one.
   */
  val __insertAdapterOfPulseFace: EntityInsertAdapter<PulseFace>
  init {
    this.__db = __db
    this.__insertAdapterOfPulseFace = object : EntityInsertAdapter<PulseFace>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `pulse_face` (`id`,`score`,`pulse`,`breath`,`sys`,`dia`,`hrv`,`cardiac_workload`,`mental_stress_index`,`bmi`,`waist_to_height_ratio`,`body_shape_index`,`cardiovascular_disease_risk`,`heart_attack_risk`,`stroke_risk`,`hypertension_risk`,`type_2_diabetes_risk`,`hypercholesterolemia_risk`,`hypertriglyceridemia_risk`,`hemoglobin_a1c_risk`,`fasting_blood_glucose_risk`,`fatty_liver_disease_risk`,`overall_metabolic_health_risk`,`create_time`,`valid`,`trial`,`measure_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PulseFace) {
        statement.bindLong(1, entity.id)
        // Positions 2 to 23 hold float measures, each widened to a double; readRow narrows them
        // back with toFloat in the same order.
        statement.bindDouble(2, entity.score.toDouble())
        statement.bindDouble(3, entity.pulse.toDouble())
        statement.bindDouble(4, entity.breath.toDouble())
        statement.bindDouble(5, entity.sys.toDouble())
        statement.bindDouble(6, entity.dia.toDouble())
        statement.bindDouble(7, entity.hrv.toDouble())
        statement.bindDouble(8, entity.cardiacWorkload.toDouble())
        statement.bindDouble(9, entity.mentalStressIndex.toDouble())
        statement.bindDouble(10, entity.bmi.toDouble())
        statement.bindDouble(11, entity.waistToHeightRatio.toDouble())
        statement.bindDouble(12, entity.bodyShapeIndex.toDouble())
        statement.bindDouble(13, entity.cardiovascularDiseaseRisk.toDouble())
        statement.bindDouble(14, entity.heartAttackRisk.toDouble())
        statement.bindDouble(15, entity.strokeRisk.toDouble())
        statement.bindDouble(16, entity.hypertensionRisk.toDouble())
        statement.bindDouble(17, entity.type2DiabetesRisk.toDouble())
        statement.bindDouble(18, entity.hypercholesterolemiaRisk.toDouble())
        statement.bindDouble(19, entity.hypertriglyceridemiaRisk.toDouble())
        statement.bindDouble(20, entity.hemoglobinA1cRisk.toDouble())
        statement.bindDouble(21, entity.fastingBloodGlucoseRisk.toDouble())
        statement.bindDouble(22, entity.fattyLiverDiseaseRisk.toDouble())
        statement.bindDouble(23, entity.overallMetabolicHealthRisk.toDouble())
        // create_time is bound as stored, and the TODAY filter divides it by 1000.
        statement.bindLong(24, entity.createTime)
        // The booleans are stored as 1 or 0 because SQLite has no boolean type. The valid = 1
        // filters in the DAO queries depend on true being stored as exactly 1.
        val _tmp: Int = if (entity.valid) 1 else 0
        statement.bindLong(25, _tmp.toLong())
        val _tmp_1: Int = if (entity.trial) 1 else 0
        statement.bindLong(26, _tmp_1.toLong())
        // measure_type is bound as text at the last position, and readRow reads it back as the
        // last constructor argument.
        statement.bindText(27, entity.measureType)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction and returns the rowid of the new result.
   */
  public override suspend fun insertPulseFace(pulseFace: PulseFace): Long =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPulseFace.insertAndReturnId(_connection, pulseFace)
      }

  /**
   * Returns null when the table is empty.
   */
  public override suspend fun getLatestPulseFace(): PulseFace? =
      querySingle("SELECT * FROM pulse_face ORDER BY create_time DESC LIMIT 1")

  /**
   * Uses the shared constant, so this read and the contract's query text cannot drift apart.
   */
  public override suspend fun getLatestValidPulseFaceToday(): PulseFace? =
      querySingle(PulseFaceDao.LATEST_VALID_TODAY)

  /**
   * Read-only; rows arrive newest first, and an empty table gives an empty list.
   */
  public override suspend fun getAllPulseFace(): List<PulseFace> {
    val _sql = "SELECT * FROM pulse_face ORDER BY create_time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { statement ->
        val _result = ArrayList<PulseFace>()
        while (statement.step()) {
          _result.add(readRow(statement))
        }
        _result
      }
    }
  }

  /**
   * Room watches the pulse_face table and re-runs the query after each change to it, emitting the
   * new count. The query is not re-run when the local date changes, so the count only moves to the
   * new day after the next write to pulse_face.
   */
  public override fun getTodayValidCountFlow(): Flow<Int> =
      createFlow(__db, false, arrayOf("pulse_face")) { _connection ->
        _connection.prepare(PulseFaceDao.TODAY_VALID_COUNT).use { statement ->
          if (statement.step()) statement.getLong(0).toInt() else 0
        }
      }

  /**
   * Shared by both single-row reads. It runs the given SQL read-only, maps the first row if there
   * is one and returns null otherwise. Any rows after the first are ignored.
   */
  private suspend fun querySingle(sql: String): PulseFace? =
      performSuspending(__db, true, false) { _connection ->
        _connection.prepare(sql).use { statement ->
          if (statement.step()) readRow(statement) else null
        }
      }

  /**
   * Arguments are positional and must follow the PulseFace constructor order. The float measures
   * are read as doubles and narrowed. valid and trial count as true for any non-zero value, so a
   * stored 2 also reads as true.
   */
  private fun readRow(statement: SQLiteStatement): PulseFace = PulseFace(
      statement.getLong(getColumnIndexOrThrow(statement, "id")),
      statement.getDouble(getColumnIndexOrThrow(statement, "score")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "pulse")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "breath")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "sys")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "dia")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "hrv")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "cardiac_workload")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "mental_stress_index")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "bmi")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "waist_to_height_ratio")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "body_shape_index")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "cardiovascular_disease_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "heart_attack_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "stroke_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "hypertension_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "type_2_diabetes_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "hypercholesterolemia_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "hypertriglyceridemia_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "hemoglobin_a1c_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "fasting_blood_glucose_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "fatty_liver_disease_risk")).toFloat(),
      statement.getDouble(getColumnIndexOrThrow(statement, "overall_metabolic_health_risk")).toFloat(),
      statement.getLong(getColumnIndexOrThrow(statement, "create_time")),
      statement.getLong(getColumnIndexOrThrow(statement, "valid")) != 0L,
      statement.getLong(getColumnIndexOrThrow(statement, "trial")) != 0L,
      statement.getText(getColumnIndexOrThrow(statement, "measure_type"))
    )
}
