package com.cyvatro.scanner.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.cyvatro.scanner.data.database.AppDatabase_Impl
import com.cyvatro.scanner.data.database.entity.PulseFace

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL", "UNUSED_ANONYMOUS_PARAMETER",
)
public class PulseFaceDao_Impl(__db: AppDatabase_Impl) : PulseFaceDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPulseFace: EntityInsertAdapter<PulseFace>
  init {
    this.__db = __db
    this.__insertAdapterOfPulseFace = object : EntityInsertAdapter<PulseFace>() {
      // There are 27 columns and 27 placeholders. A new column needs its own placeholder and bind
      // index, shifting nothing before it. An id of 0 becomes NULL so SQLite assigns the key.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `pulse_face` (`id`,`score`,`pulse`,`breath`,`sys`,`dia`,`hrv`,`cardiac_workload`,`mental_stress_index`,`bmi`,`waist_to_height_ratio`,`body_shape_index`,`cardiovascular_disease_risk`,`heart_attack_risk`,`stroke_risk`,`hypertension_risk`,`type_2_diabetes_risk`,`hypercholesterolemia_risk`,`hypertriglyceridemia_risk`,`hemoglobin_a1c_risk`,`fasting_blood_glucose_risk`,`fatty_liver_disease_risk`,`overall_metabolic_health_risk`,`create_time`,`valid`,`trial`,`measure_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PulseFace) {
        // Each index must match its column's position in the query. A swap here silently stores
        // values in the wrong column, because all of 2 to 23 are doubles.
        statement.bindLong(1, entity.id)
        statement.bindDouble(2, entity.score)
        statement.bindDouble(3, entity.pulse)
        statement.bindDouble(4, entity.breath)
        statement.bindDouble(5, entity.sys)
        statement.bindDouble(6, entity.dia)
        statement.bindDouble(7, entity.hrv)
        statement.bindDouble(8, entity.cardiacWorkload)
        statement.bindDouble(9, entity.mentalStressIndex)
        statement.bindDouble(10, entity.bmi)
        statement.bindDouble(11, entity.waistToHeightRatio)
        statement.bindDouble(12, entity.bodyShapeIndex)
        statement.bindDouble(13, entity.cardiovascularDiseaseRisk)
        statement.bindDouble(14, entity.heartAttackRisk)
        statement.bindDouble(15, entity.strokeRisk)
        statement.bindDouble(16, entity.hypertensionRisk)
        statement.bindDouble(17, entity.type2DiabetesRisk)
        statement.bindDouble(18, entity.hypercholesterolemiaRisk)
        statement.bindDouble(19, entity.hypertriglyceridemiaRisk)
        statement.bindDouble(20, entity.hemoglobinA1cRisk)
        statement.bindDouble(21, entity.fastingBloodGlucoseRisk)
        statement.bindDouble(22, entity.fattyLiverDiseaseRisk)
        statement.bindDouble(23, entity.overallMetabolicHealthRisk)
        statement.bindLong(24, entity.createTime)
        // SQLite has no boolean type, so valid and trial are stored as 1 for true and 0 for false.
        val _tmp: Int = if (entity.valid) 1 else 0
        statement.bindLong(25, _tmp.toLong())
        val _tmp_1: Int = if (entity.trial) 1 else 0
        statement.bindLong(26, _tmp_1.toLong())
        statement.bindText(27, entity.measureType)
      }
    }
  }
}
