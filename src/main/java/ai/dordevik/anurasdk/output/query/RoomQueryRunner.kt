/*
 * Runs one fixed SQL string against a database handle passed in at call time and turns the result
 * into Kotlin values. The integer given at construction picks both the kind of handle expected and
 * the shape of the result. Kind 0 executes through a SupportSQLiteDatabase and yields null. Every
 * other kind prepares a statement on a SQLiteConnection, steps through its rows, copies column
 * values into entity objects or a single number, and closes the statement in a finally block. The
 * runner keeps only its two constructor values and each call prepares and closes its own
 * statement, so one instance can be invoked again and again; callers must pass the matching handle
 * and cast the untyped result themselves.
 */
package ai.dordevik.anurasdk.output.query

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

import com.cyvatro.scanner.data.database.entity.BloodOxygen
import com.cyvatro.scanner.data.database.entity.BloodPressure
import com.cyvatro.scanner.data.database.entity.BloodSugar
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.data.database.entity.ScanDataWithCount

/** Runs [sql] and maps its result; [kind] selects which row shape is read. */
class RoomQueryRunner(val sql: String, val kind: Int) : (Any?) -> Any? {

    /**
     * The result type depends on kind. Kind 0 gives null. Kinds 1, 2, 3 and 5 give a list of
     * BloodOxygen, BloodPressure, BloodSugar or PulseFace. Kind 4 gives a Long, and kinds 6 and 7
     * give a PulseFace or null. Every other value, negative ones included, gives a list of
     * ScanDataWithCount. A target of the wrong handle type fails at the cast with a
     * ClassCastException before any SQL runs. Nothing is bound to the statement, so every value
     * the query needs must already be written into sql.
     */
    override fun invoke(target: Any?): Any? = when (kind) {
        // This is the only branch that runs through the SupportSQLiteDatabase. No statement is prepared
        // or closed here.
        0 -> {
            // The auto-closing database's execSQL step.
            (target as SupportSQLiteDatabase).execSQL(sql)
            // Returning null lets this branch fit the same (Any?) -> Any? shape as the others; the
            // caller gets no row count or other feedback from it.
            null
        }
        // Kind 1 reads every row as a BloodOxygen; a query that matches nothing gives an empty
        // list rather than null.
        1 -> {
            // The cast and prepare happen before the try, so a failing prepare leaves no statement
            // to close; everything after it is covered by the finally below.
            val conn = target as SQLiteConnection; val st = conn.prepare(sql)
            try {
                val out = ArrayList<BloodOxygen>()
                // Column positions are looked up by name once, before stepping. The SELECT may
                // therefore list these columns in any order or add extra ones, but a missing name
                // throws here, and the finally still closes the statement.
                val cId = getColumnIndexOrThrow(st, "id")
                val cValuePercent = getColumnIndexOrThrow(st, "value_percent")
                val cStatus = getColumnIndexOrThrow(st, "status")
                val cCreateTime = getColumnIndexOrThrow(st, "create_time")
                // step() moves to the next row and returns false once the rows are used up, so
                // each row is copied once, in the order the query returns them.
                while (st.step()) {
                    // value_percent is read as a 64-bit integer and narrowed with toInt(), which
                    // keeps only the low 32 bits: a stored 97 stays 97, while a value past the Int
                    // range would wrap.
                    out.add(
                        BloodOxygen(
                            st.getLong(cId),
                            st.getLong(cValuePercent).toInt(),
                            st.getText(cStatus),
                            st.getLong(cCreateTime)
                        )
                    )
                }
                // The list holds values already copied out of the statement, so it stays usable
                // after the finally closes the statement.
                out
            } finally { st.close() }
        }
        // Kind 2 follows the same pattern for BloodPressure rows, with sys and dia each narrowed
        // from Long to Int the same way as value_percent in kind 1.
        2 -> {
            val conn = target as SQLiteConnection; val st = conn.prepare(sql)
            try {
                val out = ArrayList<BloodPressure>()
                val cId = getColumnIndexOrThrow(st, "id")
                val cSys = getColumnIndexOrThrow(st, "sys")
                val cDia = getColumnIndexOrThrow(st, "dia")
                val cStatus = getColumnIndexOrThrow(st, "status")
                val cCreateTime = getColumnIndexOrThrow(st, "create_time")
                while (st.step()) {
                    out.add(
                        BloodPressure(
                            st.getLong(cId),
                            st.getLong(cSys).toInt(),
                            st.getLong(cDia).toInt(),
                            st.getText(cStatus),
                            st.getLong(cCreateTime)
                        )
                    )
                }
                out
            } finally { st.close() }
        }
        // Kind 3 maps rows to BloodSugar. value_mgdl is narrowed to Int, while value_mmol is read
        // as a double and narrowed to Float, so it keeps only about seven significant digits of
        // what was stored.
        3 -> {
            val conn = target as SQLiteConnection; val st = conn.prepare(sql)
            try {
                val out = ArrayList<BloodSugar>()
                val cId = getColumnIndexOrThrow(st, "id")
                val cValueMgdl = getColumnIndexOrThrow(st, "value_mgdl")
                val cValueMmol = getColumnIndexOrThrow(st, "value_mmol")
                val cStatus = getColumnIndexOrThrow(st, "status")
                val cCreateTime = getColumnIndexOrThrow(st, "create_time")
                while (st.step()) {
                    out.add(
                        BloodSugar(
                            st.getLong(cId),
                            st.getLong(cValueMgdl).toInt(),
                            st.getDouble(cValueMmol).toFloat(),
                            st.getText(cStatus),
                            st.getLong(cCreateTime)
                        )
                    )
                }
                out
            } finally { st.close() }
        }
        // Kind 4 expects a single-value query such as a count and reads only column 0 of the first
        // row.
        4 -> {
            val conn = target as SQLiteConnection; val st = conn.prepare(sql)
            try {
                // A query that returns no rows yields 0L, so to the caller an empty result looks
                // the same as a stored zero; a second row, if any, is never read.
                if (st.step()) st.getLong(0) else 0L
            } finally { st.close() }
        }
        // Kind 5 maps every row to a PulseFace from 27 columns resolved by name. The 22
        // measurement and risk columns from score through overall_metabolic_health_risk are read
        // as doubles and narrowed to Float. create_time stays a Long, valid and trial become
        // booleans, and measure_type is read as text.
        5 -> {
            val conn = target as SQLiteConnection; val st = conn.prepare(sql)
            try {
                val out = ArrayList<PulseFace>()
                val cId = getColumnIndexOrThrow(st, "id")
                val cScore = getColumnIndexOrThrow(st, "score")
                val cPulse = getColumnIndexOrThrow(st, "pulse")
                val cBreath = getColumnIndexOrThrow(st, "breath")
                val cSys = getColumnIndexOrThrow(st, "sys")
                val cDia = getColumnIndexOrThrow(st, "dia")
                val cHrv = getColumnIndexOrThrow(st, "hrv")
                val cCardiacWorkload = getColumnIndexOrThrow(st, "cardiac_workload")
                val cMentalStressIndex = getColumnIndexOrThrow(st, "mental_stress_index")
                val cBmi = getColumnIndexOrThrow(st, "bmi")
                val cWaistToHeightRatio = getColumnIndexOrThrow(st, "waist_to_height_ratio")
                val cBodyShapeIndex = getColumnIndexOrThrow(st, "body_shape_index")
                val cCardiovascularDiseaseRisk = getColumnIndexOrThrow(st, "cardiovascular_disease_risk")
                val cHeartAttackRisk = getColumnIndexOrThrow(st, "heart_attack_risk")
                val cStrokeRisk = getColumnIndexOrThrow(st, "stroke_risk")
                val cHypertensionRisk = getColumnIndexOrThrow(st, "hypertension_risk")
                val cType2DiabetesRisk = getColumnIndexOrThrow(st, "type_2_diabetes_risk")
                val cHypercholesterolemiaRisk = getColumnIndexOrThrow(st, "hypercholesterolemia_risk")
                val cHypertriglyceridemiaRisk = getColumnIndexOrThrow(st, "hypertriglyceridemia_risk")
                val cHemoglobinA1cRisk = getColumnIndexOrThrow(st, "hemoglobin_a1c_risk")
                val cFastingBloodGlucoseRisk = getColumnIndexOrThrow(st, "fasting_blood_glucose_risk")
                val cFattyLiverDiseaseRisk = getColumnIndexOrThrow(st, "fatty_liver_disease_risk")
                val cOverallMetabolicHealthRisk = getColumnIndexOrThrow(st, "overall_metabolic_health_risk")
                val cCreateTime = getColumnIndexOrThrow(st, "create_time")
                val cValid = getColumnIndexOrThrow(st, "valid")
                val cTrial = getColumnIndexOrThrow(st, "trial")
                val cMeasureType = getColumnIndexOrThrow(st, "measure_type")
                while (st.step()) {
                    // The arguments go to the constructor by position, so their order has to match
                    // the PulseFace parameters; swapping two of the Float columns would still
                    // compile and quietly fill the wrong fields. valid and trial are compared
                    // after narrowing to Int, so 1 gives true and 0 gives false.
                    out.add(
                        PulseFace(
                            st.getLong(cId),
                            st.getDouble(cScore).toFloat(),
                            st.getDouble(cPulse).toFloat(),
                            st.getDouble(cBreath).toFloat(),
                            st.getDouble(cSys).toFloat(),
                            st.getDouble(cDia).toFloat(),
                            st.getDouble(cHrv).toFloat(),
                            st.getDouble(cCardiacWorkload).toFloat(),
                            st.getDouble(cMentalStressIndex).toFloat(),
                            st.getDouble(cBmi).toFloat(),
                            st.getDouble(cWaistToHeightRatio).toFloat(),
                            st.getDouble(cBodyShapeIndex).toFloat(),
                            st.getDouble(cCardiovascularDiseaseRisk).toFloat(),
                            st.getDouble(cHeartAttackRisk).toFloat(),
                            st.getDouble(cStrokeRisk).toFloat(),
                            st.getDouble(cHypertensionRisk).toFloat(),
                            st.getDouble(cType2DiabetesRisk).toFloat(),
                            st.getDouble(cHypercholesterolemiaRisk).toFloat(),
                            st.getDouble(cHypertriglyceridemiaRisk).toFloat(),
                            st.getDouble(cHemoglobinA1cRisk).toFloat(),
                            st.getDouble(cFastingBloodGlucoseRisk).toFloat(),
                            st.getDouble(cFattyLiverDiseaseRisk).toFloat(),
                            st.getDouble(cOverallMetabolicHealthRisk).toFloat(),
                            st.getLong(cCreateTime),
                            st.getLong(cValid).toInt() != 0,
                            st.getLong(cTrial).toInt() != 0,
                            st.getText(cMeasureType)
                        )
                    )
                }
                // As in the earlier list branches, the returned list outlives the statement closed
                // just below.
                out
            } finally { st.close() }
        }
        // Kind 6 resolves the same 27 columns as kind 5 but steps only once. It returns the first
        // row as a PulseFace, or null when there is no row; the ordering and limits in sql decide
        // which row comes first, and later rows are ignored.
        6 -> {
            val conn = target as SQLiteConnection; val st = conn.prepare(sql)
            try {
                val cId = getColumnIndexOrThrow(st, "id")
                val cScore = getColumnIndexOrThrow(st, "score")
                val cPulse = getColumnIndexOrThrow(st, "pulse")
                val cBreath = getColumnIndexOrThrow(st, "breath")
                val cSys = getColumnIndexOrThrow(st, "sys")
                val cDia = getColumnIndexOrThrow(st, "dia")
                val cHrv = getColumnIndexOrThrow(st, "hrv")
                val cCardiacWorkload = getColumnIndexOrThrow(st, "cardiac_workload")
                val cMentalStressIndex = getColumnIndexOrThrow(st, "mental_stress_index")
                val cBmi = getColumnIndexOrThrow(st, "bmi")
                val cWaistToHeightRatio = getColumnIndexOrThrow(st, "waist_to_height_ratio")
                val cBodyShapeIndex = getColumnIndexOrThrow(st, "body_shape_index")
                val cCardiovascularDiseaseRisk = getColumnIndexOrThrow(st, "cardiovascular_disease_risk")
                val cHeartAttackRisk = getColumnIndexOrThrow(st, "heart_attack_risk")
                val cStrokeRisk = getColumnIndexOrThrow(st, "stroke_risk")
                val cHypertensionRisk = getColumnIndexOrThrow(st, "hypertension_risk")
                val cType2DiabetesRisk = getColumnIndexOrThrow(st, "type_2_diabetes_risk")
                val cHypercholesterolemiaRisk = getColumnIndexOrThrow(st, "hypercholesterolemia_risk")
                val cHypertriglyceridemiaRisk = getColumnIndexOrThrow(st, "hypertriglyceridemia_risk")
                val cHemoglobinA1cRisk = getColumnIndexOrThrow(st, "hemoglobin_a1c_risk")
                val cFastingBloodGlucoseRisk = getColumnIndexOrThrow(st, "fasting_blood_glucose_risk")
                val cFattyLiverDiseaseRisk = getColumnIndexOrThrow(st, "fatty_liver_disease_risk")
                val cOverallMetabolicHealthRisk = getColumnIndexOrThrow(st, "overall_metabolic_health_risk")
                val cCreateTime = getColumnIndexOrThrow(st, "create_time")
                val cValid = getColumnIndexOrThrow(st, "valid")
                val cTrial = getColumnIndexOrThrow(st, "trial")
                val cMeasureType = getColumnIndexOrThrow(st, "measure_type")
                // All column lookups run before this first step, so a missing column throws even
                // when the query would have returned no rows.
                if (st.step()) {
                    // This construction repeats the one in kind 5 argument for argument; a change
                    // to how PulseFace is built has to be made in kinds 5, 6 and 7 alike.
                    PulseFace(
                        st.getLong(cId),
                        st.getDouble(cScore).toFloat(),
                        st.getDouble(cPulse).toFloat(),
                        st.getDouble(cBreath).toFloat(),
                        st.getDouble(cSys).toFloat(),
                        st.getDouble(cDia).toFloat(),
                        st.getDouble(cHrv).toFloat(),
                        st.getDouble(cCardiacWorkload).toFloat(),
                        st.getDouble(cMentalStressIndex).toFloat(),
                        st.getDouble(cBmi).toFloat(),
                        st.getDouble(cWaistToHeightRatio).toFloat(),
                        st.getDouble(cBodyShapeIndex).toFloat(),
                        st.getDouble(cCardiovascularDiseaseRisk).toFloat(),
                        st.getDouble(cHeartAttackRisk).toFloat(),
                        st.getDouble(cStrokeRisk).toFloat(),
                        st.getDouble(cHypertensionRisk).toFloat(),
                        st.getDouble(cType2DiabetesRisk).toFloat(),
                        st.getDouble(cHypercholesterolemiaRisk).toFloat(),
                        st.getDouble(cHypertriglyceridemiaRisk).toFloat(),
                        st.getDouble(cHemoglobinA1cRisk).toFloat(),
                        st.getDouble(cFastingBloodGlucoseRisk).toFloat(),
                        st.getDouble(cFattyLiverDiseaseRisk).toFloat(),
                        st.getDouble(cOverallMetabolicHealthRisk).toFloat(),
                        st.getLong(cCreateTime),
                        st.getLong(cValid).toInt() != 0,
                        st.getLong(cTrial).toInt() != 0,
                        st.getText(cMeasureType)
                    )
                } else null
            } finally { st.close() }
        }
        // Inside this method, kind 7 is identical to kind 6, so any difference between the two
        // results comes only from the sql each instance holds.
        7 -> {
            val conn = target as SQLiteConnection; val st = conn.prepare(sql)
            try {
                val cId = getColumnIndexOrThrow(st, "id")
                val cScore = getColumnIndexOrThrow(st, "score")
                val cPulse = getColumnIndexOrThrow(st, "pulse")
                val cBreath = getColumnIndexOrThrow(st, "breath")
                val cSys = getColumnIndexOrThrow(st, "sys")
                val cDia = getColumnIndexOrThrow(st, "dia")
                val cHrv = getColumnIndexOrThrow(st, "hrv")
                val cCardiacWorkload = getColumnIndexOrThrow(st, "cardiac_workload")
                val cMentalStressIndex = getColumnIndexOrThrow(st, "mental_stress_index")
                val cBmi = getColumnIndexOrThrow(st, "bmi")
                val cWaistToHeightRatio = getColumnIndexOrThrow(st, "waist_to_height_ratio")
                val cBodyShapeIndex = getColumnIndexOrThrow(st, "body_shape_index")
                val cCardiovascularDiseaseRisk = getColumnIndexOrThrow(st, "cardiovascular_disease_risk")
                val cHeartAttackRisk = getColumnIndexOrThrow(st, "heart_attack_risk")
                val cStrokeRisk = getColumnIndexOrThrow(st, "stroke_risk")
                val cHypertensionRisk = getColumnIndexOrThrow(st, "hypertension_risk")
                val cType2DiabetesRisk = getColumnIndexOrThrow(st, "type_2_diabetes_risk")
                val cHypercholesterolemiaRisk = getColumnIndexOrThrow(st, "hypercholesterolemia_risk")
                val cHypertriglyceridemiaRisk = getColumnIndexOrThrow(st, "hypertriglyceridemia_risk")
                val cHemoglobinA1cRisk = getColumnIndexOrThrow(st, "hemoglobin_a1c_risk")
                val cFastingBloodGlucoseRisk = getColumnIndexOrThrow(st, "fasting_blood_glucose_risk")
                val cFattyLiverDiseaseRisk = getColumnIndexOrThrow(st, "fatty_liver_disease_risk")
                val cOverallMetabolicHealthRisk = getColumnIndexOrThrow(st, "overall_metabolic_health_risk")
                val cCreateTime = getColumnIndexOrThrow(st, "create_time")
                val cValid = getColumnIndexOrThrow(st, "valid")
                val cTrial = getColumnIndexOrThrow(st, "trial")
                val cMeasureType = getColumnIndexOrThrow(st, "measure_type")
                // Only the first row is turned into an object; when step() returns false the
                // branch yields null instead of throwing.
                if (st.step()) {
                    PulseFace(
                        st.getLong(cId),
                        st.getDouble(cScore).toFloat(),
                        st.getDouble(cPulse).toFloat(),
                        st.getDouble(cBreath).toFloat(),
                        st.getDouble(cSys).toFloat(),
                        st.getDouble(cDia).toFloat(),
                        st.getDouble(cHrv).toFloat(),
                        st.getDouble(cCardiacWorkload).toFloat(),
                        st.getDouble(cMentalStressIndex).toFloat(),
                        st.getDouble(cBmi).toFloat(),
                        st.getDouble(cWaistToHeightRatio).toFloat(),
                        st.getDouble(cBodyShapeIndex).toFloat(),
                        st.getDouble(cCardiovascularDiseaseRisk).toFloat(),
                        st.getDouble(cHeartAttackRisk).toFloat(),
                        st.getDouble(cStrokeRisk).toFloat(),
                        st.getDouble(cHypertensionRisk).toFloat(),
                        st.getDouble(cType2DiabetesRisk).toFloat(),
                        st.getDouble(cHypercholesterolemiaRisk).toFloat(),
                        st.getDouble(cHypertriglyceridemiaRisk).toFloat(),
                        st.getDouble(cHemoglobinA1cRisk).toFloat(),
                        st.getDouble(cFastingBloodGlucoseRisk).toFloat(),
                        st.getDouble(cFattyLiverDiseaseRisk).toFloat(),
                        st.getDouble(cOverallMetabolicHealthRisk).toFloat(),
                        st.getLong(cCreateTime),
                        st.getLong(cValid).toInt() != 0,
                        st.getLong(cTrial).toInt() != 0,
                        st.getText(cMeasureType)
                    )
                } else null
            } finally { st.close() }
        }
        else -> {
            // This fallback catches any kind not matched above, so an unrecognised kind is not
            // rejected; it is treated as a ScanDataWithCount query.
            val conn = target as SQLiteConnection; val st = conn.prepare(sql)
            try {
                // Unlike the other row branches, this one reads columns by position, not by name.
                // The SELECT must return its seven values as columns 0 through 6 in the order the
                // setters below expect. A reordered or inserted column shifts values into the
                // wrong fields instead of failing.
                val out = ArrayList<ScanDataWithCount>()
                while (st.step()) {
                    out.add(
                        ScanDataWithCount().also {
                            it.setId(st.getLong(0))
                            // Columns 1 and 2 are checked with isNull first, so a NULL there
                            // reaches the object as a Kotlin null instead of being read as text;
                            // columns 0 and 3 to 6 get no such check.
                            it.setImgPath(if (st.isNull(1)) null else st.getText(1))
                            it.setTopic(if (st.isNull(2)) null else st.getText(2))
                            // The values for setType here and setCount below are narrowed from
                            // Long with toInt(): a stored count of 12 stays 12, while the two time
                            // columns keep their full Long values.
                            it.setType(st.getLong(3).toInt())
                            it.setTime(st.getLong(4))
                            it.setModifyTime(st.getLong(5))
                            it.setCount(st.getLong(6).toInt())
                        }
                    )
                }
                // Each object already holds its own copies of the row values, so returning the
                // list after the statement closes is fine.
                out
            } finally { st.close() }
        }
    }
}
