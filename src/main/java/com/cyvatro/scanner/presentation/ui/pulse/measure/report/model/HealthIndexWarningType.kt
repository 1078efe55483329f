package com.cyvatro.scanner.presentation.ui.pulse.measure.report.model

/**
 * Ordinals follow declaration order from EXCEPTION to NORMAL. Reordering changes ordinal values.
 */
enum class HealthIndexWarningType{//健康指标预警类型
    EXCEPTION,//异常
    RISK,//风险
    NORMAL//正常
}
