package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Decoded with Gson. Every property has a default, so the class has a no-argument constructor and
 * any key missing from the payload keeps that default instead of failing. A missing metric
 * therefore reads as 0.0 and cannot be told apart from a real zero. Only status defaults to -1, so
 * an absent status differs from a sent 0.
 */
@Serializable
data class VideoOcrResult(
    @SerializedName("measurementId") val measurementId: String = "",
    @SerializedName("status") val status: Int = -1,
    @SerializedName("HEALTH_SCORE") val healthScore: Double = 0.0,
    @SerializedName("VITAL_SCORE") val vitalScore: Double = 0.0,
    @SerializedName("PHYSIO_SCORE") val physioScore: Double = 0.0,
    @SerializedName("MENTAL_SCORE") val mentalScore: Double = 0.0,
    @SerializedName("PHYSICAL_SCORE") val physicalScore: Double = 0.0,
    @SerializedName("RISKS_SCORE") val risksScore: Double = 0.0,
    @SerializedName("HR_BPM") val hrBpm: Double = 0.0,
    @SerializedName("BR_BPM") val brBpm: Double = 0.0,
    @SerializedName("BP_SYSTOLIC") val bpSystolic: Double = 0.0,
    @SerializedName("BP_DIASTOLIC") val bpDiastolic: Double = 0.0,
    @SerializedName("HRV_SDNN") val hrvSdnn: Double = 0.0,
    @SerializedName("MSI") val msi: Double = 0.0,
    @SerializedName("SNR") val snr: Double = 0.0,
    @SerializedName("IHB_COUNT") val ihbCount: Int = 0,
    @SerializedName("AGE") val age: Double = 0.0,
    @SerializedName("GENDER") val gender: String = "",
    @SerializedName("HEIGHT") val height: Double = 0.0,
    @SerializedName("WEIGHT") val weight: Double = 0.0,
    @SerializedName("WAIST_CIRCUM") val waistCircum: Double = 0.0,
    @SerializedName("ABSI") val absi: Double = 0.0,
    @SerializedName("WAIST_TO_HEIGHT") val waistToHeight: Double = 0.0,
    @SerializedName("BMI_CALC") val bmiCalc: Double = 0.0,
    @SerializedName("OVERALL_METABOLIC_RISK_PROB") val overallMetabolicRiskProb: Double = 0.0,
    @SerializedName("BP_STROKE") val bpStroke: Double = 0.0,
    @SerializedName("BP_HEART_ATTACK") val bpHeartAttack: Double = 0.0,
    @SerializedName("BP_CVD") val bpCvd: Double = 0.0,
    @SerializedName("BP_RPP") val bpRpp: Double = 0.0,
    @SerializedName("BP_TAU") val bpTau: Double = 0.0,
    @SerializedName("HDLTC_RISK_PROB") val hdltcRiskProb: Double = 0.0,
    @SerializedName("TG_RISK_PROB") val tgRiskProb: Double = 0.0,
    @SerializedName("MFBG_RISK_PROB") val mfbgRiskProb: Double = 0.0,
    @SerializedName("DBT_RISK_PROB") val dbtRiskProb: Double = 0.0,
    @SerializedName("HPT_RISK_PROB") val hptRiskProb: Double = 0.0,
    @SerializedName("HBA1C_RISK_PROB") val hba1cRiskProb: Double = 0.0,
    @SerializedName("FLD_RISK_PROB") val fldRiskProb: Double = 0.0
) {
    // Builds a result from the 22 computed values. measurementId, status, snr, ihbCount, age,
    // gender, height, weight, waistCircum, bpTau and the vital, physio, mental, physical and risks
    // scores keep their defaults. The order differs from the primary constructor and every
    // parameter is a Double, so a swapped positional argument at a call site still compiles. The
    // named arguments in the delegation keep each value on its own field; measurementId is passed
    // so that the delegation resolves to the primary constructor, not to this one. This does not clash with
    // the primary constructor, whose first parameter is a String.
    constructor(
        healthScore: Double,
        hrBpm: Double,
        brBpm: Double,
        bpSystolic: Double,
        bpDiastolic: Double,
        hrvSdnn: Double,
        msi: Double,
        absi: Double,
        waistToHeight: Double,
        bmiCalc: Double,
        overallMetabolicRiskProb: Double,
        bpStroke: Double,
        bpHeartAttack: Double,
        bpCvd: Double,
        bpRpp: Double,
        hdltcRiskProb: Double,
        tgRiskProb: Double,
        mfbgRiskProb: Double,
        dbtRiskProb: Double,
        hptRiskProb: Double,
        hba1cRiskProb: Double,
        fldRiskProb: Double
    ) : this(
        measurementId = "",
        healthScore = healthScore,
        hrBpm = hrBpm,
        brBpm = brBpm,
        bpSystolic = bpSystolic,
        bpDiastolic = bpDiastolic,
        hrvSdnn = hrvSdnn,
        msi = msi,
        absi = absi,
        waistToHeight = waistToHeight,
        bmiCalc = bmiCalc,
        overallMetabolicRiskProb = overallMetabolicRiskProb,
        bpStroke = bpStroke,
        bpHeartAttack = bpHeartAttack,
        bpCvd = bpCvd,
        bpRpp = bpRpp,
        hdltcRiskProb = hdltcRiskProb,
        tgRiskProb = tgRiskProb,
        mfbgRiskProb = mfbgRiskProb,
        dbtRiskProb = dbtRiskProb,
        hptRiskProb = hptRiskProb,
        hba1cRiskProb = hba1cRiskProb,
        fldRiskProb = fldRiskProb
    )

    // Reports the serialized field names rather than the property names.
    override fun toString(): String =
        "VideoOcrResult(measurementId=" + measurementId + ", status=" + status + ", HEALTH_SCORE=" + healthScore +
            ", VITAL_SCORE=" + vitalScore + ", PHYSIO_SCORE=" + physioScore + ", MENTAL_SCORE=" + mentalScore +
            ", PHYSICAL_SCORE=" + physicalScore + ", RISKS_SCORE=" + risksScore + ", HR_BPM=" + hrBpm +
            ", BR_BPM=" + brBpm + ", BP_SYSTOLIC=" + bpSystolic + ", BP_DIASTOLIC=" + bpDiastolic +
            ", HRV_SDNN=" + hrvSdnn + ", MSI=" + msi + ", SNR=" + snr + ", IHB_COUNT=" + ihbCount +
            ", AGE=" + age + ", GENDER=" + gender + ", HEIGHT=" + height + ", WEIGHT=" + weight +
            ", WAIST_CIRCUM=" + waistCircum + ", ABSI=" + absi + ", WAIST_TO_HEIGHT=" + waistToHeight +
            ", BMI_CALC=" + bmiCalc + ", OVERALL_METABOLIC_RISK_PROB=" + overallMetabolicRiskProb +
            ", BP_STROKE=" + bpStroke + ", BP_HEART_ATTACK=" + bpHeartAttack + ", BP_CVD=" + bpCvd +
            ", BP_RPP=" + bpRpp + ", BP_TAU=" + bpTau + ", HDLTC_RISK_PROB=" + hdltcRiskProb +
            ", TG_RISK_PROB=" + tgRiskProb + ", MFBG_RISK_PROB=" + mfbgRiskProb +
            ", DBT_RISK_PROB=" + dbtRiskProb + ", HPT_RISK_PROB=" + hptRiskProb +
            ", HBA1C_RISK_PROB=" + hba1cRiskProb + ", FLD_RISK_PROB=" + fldRiskProb + ")"
}
