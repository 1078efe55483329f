/*
 * Holds one face-scan measurement as a Room row in the pulse_face table and as a Parcelable, so
 * the same object can be stored and passed between Android components. It stores vital signs, body
 * measures and risk values as floats, plus a creation time, a validity flag, a trial flag and a
 * measure type string. writeToParcel and CREATOR.createFromParcel encode the fields by position,
 * so both must list them in the same order. fromMeasureResults builds a new, unsaved record from
 * measurement results: it matches each known result id to a field and divides the ratio and risk
 * values by 100.
 */
package com.cyvatro.scanner.data.database.entity

import ai.dordevik.anurasdk.core.result.MeasurementResults
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.model.HealthIndexType
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * The id default of 0, with autoGenerate, lets Room assign the key on insert. Every measure
 * defaults to 0, so an unfilled field reads as 0 rather than null. Only trial and measure_type
 * declare schema-level column defaults.
 */
@Keep
@Entity(tableName = "pulse_face")
class PulseFace(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "score") val score: Float = 0f,
    @ColumnInfo(name = "pulse") val pulse: Float = 0f,
    @ColumnInfo(name = "breath") val breath: Float = 0f,
    @ColumnInfo(name = "sys") val sys: Float = 0f,
    @ColumnInfo(name = "dia") val dia: Float = 0f,
    @ColumnInfo(name = "hrv") val hrv: Float = 0f,
    @ColumnInfo(name = "cardiac_workload") val cardiacWorkload: Float = 0f,
    @ColumnInfo(name = "mental_stress_index") val mentalStressIndex: Float = 0f,
    @ColumnInfo(name = "bmi") val bmi: Float = 0f,
    @ColumnInfo(name = "waist_to_height_ratio") val waistToHeightRatio: Float = 0f,
    @ColumnInfo(name = "body_shape_index") val bodyShapeIndex: Float = 0f,
    @ColumnInfo(name = "cardiovascular_disease_risk") val cardiovascularDiseaseRisk: Float = 0f,
    @ColumnInfo(name = "heart_attack_risk") val heartAttackRisk: Float = 0f,
    @ColumnInfo(name = "stroke_risk") val strokeRisk: Float = 0f,
    @ColumnInfo(name = "hypertension_risk") val hypertensionRisk: Float = 0f,
    @ColumnInfo(name = "type_2_diabetes_risk") val type2DiabetesRisk: Float = 0f,
    @ColumnInfo(name = "hypercholesterolemia_risk") val hypercholesterolemiaRisk: Float = 0f,
    @ColumnInfo(name = "hypertriglyceridemia_risk") val hypertriglyceridemiaRisk: Float = 0f,
    @ColumnInfo(name = "hemoglobin_a1c_risk") val hemoglobinA1cRisk: Float = 0f,
    @ColumnInfo(name = "fasting_blood_glucose_risk") val fastingBloodGlucoseRisk: Float = 0f,
    @ColumnInfo(name = "fatty_liver_disease_risk") val fattyLiverDiseaseRisk: Float = 0f,
    @ColumnInfo(name = "overall_metabolic_health_risk") val overallMetabolicHealthRisk: Float = 0f,
    @ColumnInfo(name = "create_time") val createTime: Long = 0,
    @ColumnInfo(name = "valid") val valid: Boolean = false,
    @ColumnInfo(name = "trial", defaultValue = "false") val trial: Boolean = false,
    @ColumnInfo(name = "measure_type", defaultValue = "server") val measureType: String = "server",
) : Parcelable {
    // Fields are written in constructor order: the Long id, 22 floats, the Long createTime, two
    // booleans, then the string. The reads in createFromParcel are positional, so adding, removing
    // or reordering a field here needs the same change at the same spot there, or every later
    // value is read into the wrong field.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeFloat(score)
        dest.writeFloat(pulse)
        dest.writeFloat(breath)
        dest.writeFloat(sys)
        dest.writeFloat(dia)
        dest.writeFloat(hrv)
        dest.writeFloat(cardiacWorkload)
        dest.writeFloat(mentalStressIndex)
        dest.writeFloat(bmi)
        dest.writeFloat(waistToHeightRatio)
        dest.writeFloat(bodyShapeIndex)
        dest.writeFloat(cardiovascularDiseaseRisk)
        dest.writeFloat(heartAttackRisk)
        dest.writeFloat(strokeRisk)
        dest.writeFloat(hypertensionRisk)
        dest.writeFloat(type2DiabetesRisk)
        dest.writeFloat(hypercholesterolemiaRisk)
        dest.writeFloat(hypertriglyceridemiaRisk)
        dest.writeFloat(hemoglobinA1cRisk)
        dest.writeFloat(fastingBloodGlucoseRisk)
        dest.writeFloat(fattyLiverDiseaseRisk)
        dest.writeFloat(overallMetabolicHealthRisk)
        dest.writeLong(createTime)
        // Booleans go out as 1 or 0 and are read back with != 0, so any nonzero int reads as true.
        dest.writeInt(if (valid) 1 else 0)
        dest.writeInt(if (trial) 1 else 0)
        dest.writeString(measureType)
    }

    // Returns 0 because no field carries a file descriptor.
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PulseFace> = object : Parcelable.Creator<PulseFace> {
            // Arguments are passed by position, and their order must match both the constructor
            // parameters and writeToParcel. The !! on the final string holds for parcels written
            // by writeToParcel, because measureType is non-null there. A parcel from any other
            // writer that has null in that slot throws here.
            override fun createFromParcel(parcel: Parcel): PulseFace {
                return PulseFace(
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            // Supplies empty slots for Parcelable arrays; each element stays null until the
            // framework fills it.
            override fun newArray(size: Int): Array<PulseFace?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun formatMeasureResultsToPulseFace(
            measureResults: MeasurementResults,
            trial: Boolean
        ): PulseFace = fromMeasureResults(measureResults, trial)

        /**
         * Builds a PulseFace from the measurement results keyed by health index id, copying trial
         * as given. The result has id 0, valid set to true, the default measureType, and
         * createTime set to the moment of conversion.
         */
        fun fromMeasureResults(
            measureResults: MeasurementResults,
            trial: Boolean
        ): PulseFace {
            // Each local starts at 0, so any index absent from allResults stays 0 in the record,
            // the same value as the column default.
            var score = 0F
            var pulse = 0F
            var breath = 0F
            var sys = 0F
            var dia = 0F
            var hrv = 0F
            var cardiacWorkload = 0F
            var mentalStressIndex = 0F
            var bmi = 0F
            var waistToHeightRatio = 0F
            var bodyShapeIndex = 0F
            var cardiovascularDiseaseRisk = 0F
            var heartAttackRisk = 0F
            var strokeRisk = 0F
            var hypertensionRisk = 0F
            var type2DiabetesRisk = 0F
            var hypercholesterolemiaRisk = 0F
            var hypertriglyceridemiaRisk = 0F
            var hemoglobinA1cRisk = 0F
            var fastingBloodGlucoseRisk = 0F
            var fattyLiverDiseaseRisk = 0F
            var overallMetabolicHealthRisk = 0F

            // Keys are visited in sorted order, which makes the pass repeatable. In each when,
            // only the first matching branch runs, and keys with no matching branch are ignored
            // without error. Because each branch assigns its own local, visit order does not
            // change the outcome.
            measureResults.allResults.keys.sorted().forEach { healthIndex ->
                when (healthIndex) {
                    // result(healthIndex) is converted with toFloat whatever numeric type it
                    // returns, so a Double loses precision beyond Float range.
                    HealthIndexType.PULSE_RATE.getId() ->
                        pulse = measureResults.result(healthIndex).toFloat()
                    HealthIndexType.BREATHING_RATE.getId() ->
                        breath = measureResults.result(healthIndex).toFloat()
                    HealthIndexType.SYSTOLIC_BLOOD_PRESSURE.getId() ->
                        sys = measureResults.result(healthIndex).toFloat()
                    HealthIndexType.DIASTOLIC_BLOOD_PRESSURE.getId() ->
                        dia = measureResults.result(healthIndex).toFloat()
                    HealthIndexType.HEART_RATE_VARIABILITY.getId() ->
                        hrv = measureResults.result(healthIndex).toFloat()
                    HealthIndexType.CARDIAC_WORKLOAD.getId() ->
                        cardiacWorkload = measureResults.result(healthIndex).toFloat()
                    HealthIndexType.DORDEVIK_MENTAL_STRESS_INDEX.getId() ->
                        mentalStressIndex = measureResults.result(healthIndex).toFloat()
                    HealthIndexType.BODY_MASS_INDEX.getId() ->
                        bmi = measureResults.result(healthIndex).toFloat()
                    // Waist-to-height is divided by 100, so a result of 52 is stored as 0.52.
                    // bodyShapeIndex below is kept unscaled.
                    HealthIndexType.WAIST_TO_HEIGHT_RATIO.getId() ->
                        waistToHeightRatio = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.BODY_SHAPE_INDEX.getId() ->
                        bodyShapeIndex = measureResults.result(healthIndex).toFloat()
                    // This and every risk branch down to overall metabolic risk divide by 100, so
                    // a result of 12.5 is stored as 0.125. Code that reads these columns must
                    // expect that scale.
                    HealthIndexType.CARDIOVASCULAR_DISEASE_RISK.getId() ->
                        cardiovascularDiseaseRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.HEART_ATTACK_RISK.getId() ->
                        heartAttackRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.STROKE_RISK.getId() ->
                        strokeRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.HYPERTENSION_RISK.getId() ->
                        hypertensionRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.TYPE_2_DIABETES_RISK.getId() ->
                        type2DiabetesRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.HYPERCHOLESTEROLEMIA_RISK.getId() ->
                        hypercholesterolemiaRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.HYPERTRIGLYCERIDEMIA_RISK.getId() ->
                        hypertriglyceridemiaRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.HEMOGLOBIN_A1C_RISK.getId() ->
                        hemoglobinA1cRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.FASTING_BLOOD_GLUCOSE_RISK.getId() ->
                        fastingBloodGlucoseRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.FATTY_LIVER_DISEASE_RISK.getId() ->
                        fattyLiverDiseaseRisk = measureResults.result(healthIndex).toFloat() / 100
                    HealthIndexType.OVERALL_METABOLIC_HEALTH_RISK.getId() ->
                        overallMetabolicHealthRisk = measureResults.result(healthIndex).toFloat() / 100
                    // The score is stored unscaled, like pulse, breath and blood pressure.
                    HealthIndexType.SCORE.getId() ->
                        score = measureResults.result(healthIndex).toFloat()
                }
            }

            // id is omitted so it stays 0 and Room assigns a new key when the row is inserted.
            // measureType is omitted so it takes its default. createTime is the wall-clock time in
            // milliseconds when this conversion runs.
            return PulseFace(
                score = score,
                pulse = pulse,
                breath = breath,
                sys = sys,
                dia = dia,
                hrv = hrv,
                cardiacWorkload = cardiacWorkload,
                mentalStressIndex = mentalStressIndex,
                bmi = bmi,
                waistToHeightRatio = waistToHeightRatio,
                bodyShapeIndex = bodyShapeIndex,
                cardiovascularDiseaseRisk = cardiovascularDiseaseRisk,
                heartAttackRisk = heartAttackRisk,
                strokeRisk = strokeRisk,
                hypertensionRisk = hypertensionRisk,
                type2DiabetesRisk = type2DiabetesRisk,
                hypercholesterolemiaRisk = hypercholesterolemiaRisk,
                hypertriglyceridemiaRisk = hypertriglyceridemiaRisk,
                hemoglobinA1cRisk = hemoglobinA1cRisk,
                fastingBloodGlucoseRisk = fastingBloodGlucoseRisk,
                fattyLiverDiseaseRisk = fattyLiverDiseaseRisk,
                overallMetabolicHealthRisk = overallMetabolicHealthRisk,
                createTime = System.currentTimeMillis(),
                valid = true,
                trial = trial
            )
        }
    }
}
