package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.model

/**
 * 健康指数类型
 */
enum class HealthIndexType(private val id: String) {
    // 基础生命体征指标
    PULSE_RATE("HR_BPM"),                    // 脉率 (bpm)
    BREATHING_RATE("BR_BPM"),                // 呼吸率 (bpm)
    SYSTOLIC_BLOOD_PRESSURE("BP_SYSTOLIC"),  // 收缩压
    DIASTOLIC_BLOOD_PRESSURE("BP_DIASTOLIC"), // 舒张压
    HEART_RATE_VARIABILITY("HRV_SDNN"),      // 心率变异性 SDNN
    CARDIAC_WORKLOAD("BP_RPP"),              // 心脏负荷
    DORDEVIK_MENTAL_STRESS_INDEX("MSI"),    // Dordevik 精神压力指数

    // BMI指标
    BODY_MASS_INDEX("BMI_CALC"),             // 体块指数/体质指数
    WAIST_TO_HEIGHT_RATIO("WAIST_TO_HEIGHT"), // 腰高比指数
    BODY_SHAPE_INDEX("ABSI"),                // 身体形状指数

    // 心血管疾病风险评分
    CARDIOVASCULAR_DISEASE_RISK("BP_CVD"),   // 心血管疾病风险
    HEART_ATTACK_RISK("BP_HEART_ATTACK"),    // 心脏病发作风险
    STROKE_RISK("BP_STROKE"),                // 中风风险

    // 代谢健康 - 风险概率
    HYPERTENSION_RISK("HPT_RISK_PROB"),                        // 高血压风险概率指数
    TYPE_2_DIABETES_RISK("DBT_RISK_PROB"),                     // 2型糖尿病风险概率指数
    HYPERCHOLESTEROLEMIA_RISK("HDLTC_RISK_PROB"),              // 高胆固醇血症风险概率指数
    HYPERTRIGLYCERIDEMIA_RISK("TG_RISK_PROB"),                 // 高甘油三酯血症风险概率指数
    HEMOGLOBIN_A1C_RISK("HBA1C_RISK_PROB"),                    // 血红蛋白A1C风险概率指数
    FASTING_BLOOD_GLUCOSE_RISK("MFBG_RISK_PROB"),              // 空腹血糖风险概率指数
    FATTY_LIVER_DISEASE_RISK("FLD_RISK_PROB"),                 // 脂肪肝疾病风险概率指数
    OVERALL_METABOLIC_HEALTH_RISK("OVERALL_METABOLIC_RISK_PROB"), // 总体代谢健康风险概率指数

    // 总体健康评分
    SCORE("HEALTH_SCORE");

    /**
     * Returns the key given to the constructor, which differs from the constant name. For example,
     * PULSE_RATE gives "HR_BPM" and SCORE gives "HEALTH_SCORE", so looking a value up by name()
     * would not match these keys.
     */
    fun getId(): String = "${this.id}"
}
