/*
 * Builds analytics events for the measurement flow on top of BaseReporter.reportEvent. The
 * companion's scan methods turn a numeric source code into a name with sourceName and send it as a
 * one-entry map, so reportEvent always takes its parameterized branch. toMetricsJson is a member
 * extension, so it can be called only inside a MeasureReporter scope, e.g. with(MeasureReporter())
 * { result.toMetricsJson() }.
 */
package com.cyvatro.scanner.presentation.ui.pulse.track

import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan.VideoOcrResult
import org.json.JSONObject

/**
 * 测量模块埋点上报器
 *
 * 底层通过 BaseReporter.reportEvent() 统一分发到友盟和悬壶平台。
 */
class MeasureReporter : BaseReporter() {

    companion object {
        // ========== scan 扫描交互 ==========

        /**
         * 上报人脸扫描返回事件
         */
        fun reportFaceScanBack(source: Int) {
            // Source 2, for example, is sent as {source=ai_model}.
            reportEvent(
                "event_face_scan_back",
                mapOf("source" to sourceName(source))
            )
        }

        /**
         * 上报人脸扫描成功事件
         */
        fun reportFaceScanSuccess(source: Int) {
            // This uses the same source mapping as the back event, so both events share one set of
            // source values.
            reportEvent(
                "event_face_scan_success",
                mapOf("source" to sourceName(source))
            )
        }

        // ========== 工具方法 ==========

        /**
         * source 码转事件名
         *
         * - 1：third_party
         * - 2：ai_model
         * - 3：local
         * - 其他：unknown
         */
        fun sourceName(source: Int): String {
            // Only 1, 2 and 3 are named; 0, negatives and any other code give "unknown", so the
            // source entry is never empty.
            return when (source) {
                1 -> "third_party"
                2 -> "ai_model"
                3 -> "local"
                else -> "unknown"
            }
        }
    }

    /**
     * 将 VideoOcrResult 转换为 JSONObject（用于上报测量数据）
     */
    fun VideoOcrResult.toMetricsJson(): JSONObject {
        // Each call builds a new object. Numeric fields pass through toString(), so values are
        // stored as JSON strings; an hrBpm of 72 becomes "72".
        return JSONObject().apply {
            put("HEALTH_SCORE", healthScore.toString())
            put("VITAL_SCORE", vitalScore.toString())
            put("PHYSIO_SCORE", physioScore.toString())
            put("MENTAL_SCORE", mentalScore.toString())
            put("PHYSICAL_SCORE", physicalScore.toString())
            put("RISKS_SCORE", risksScore.toString())
            put("OVERALL_METABOLIC_RISK_PROB", overallMetabolicRiskProb.toString())
            put("MSI", msi.toString())
            put("HRV_SDNN", hrvSdnn.toString())
            put("HR_BPM", hrBpm.toString())
            put("SNR", snr.toString())
            put("AGE", age.toString())
            // Gender is the one field put without toString(), so it keeps its own type in the
            // JSON.
            put("GENDER", gender)
            put("HEIGHT", height.toString())
            put("WEIGHT", weight.toString())
            put("WAIST_CIRCUM", waistCircum.toString())
            put("ABSI", absi.toString())
            put("WAIST_TO_HEIGHT", waistToHeight.toString())
            put("BP_SYSTOLIC", bpSystolic.toString())
            put("BP_DIASTOLIC", bpDiastolic.toString())
            put("BP_STROKE", bpStroke.toString())
            put("BP_HEART_ATTACK", bpHeartAttack.toString())
            put("BP_CVD", bpCvd.toString())
            put("BP_RPP", bpRpp.toString())
            put("BP_TAU", bpTau.toString())
            put("HDLTC_RISK_PROB", hdltcRiskProb.toString())
            put("TG_RISK_PROB", tgRiskProb.toString())
            put("MFBG_RISK_PROB", mfbgRiskProb.toString())
            put("DBT_RISK_PROB", dbtRiskProb.toString())
            put("HPT_RISK_PROB", hptRiskProb.toString())
            put("HBA1C_RISK_PROB", hba1cRiskProb.toString())
            put("FLD_RISK_PROB", fldRiskProb.toString())
            put("BR_BPM", brBpm.toString())
            put("IHB_COUNT", ihbCount.toString())
            put("BMI_CALC", bmiCalc.toString())
        }
    }
}
