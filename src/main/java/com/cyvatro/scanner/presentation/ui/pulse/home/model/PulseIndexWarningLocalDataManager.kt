/*
 * Holds one process-wide mutable list of six risk index entries, each built with the value 1f;
 * since it is a shared singleton, any change to the list is seen by every reader.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.model

import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.BasePulseIndexBean

object PulseIndexWarningLocalDataManager {


    val warningItems: MutableList<BasePulseIndexBean> = mutableListOf(
        BasePulseIndexBean.HypertensionRiskItem(1f),
        BasePulseIndexBean.Type2DiabetesRiskItem(1f),
        BasePulseIndexBean.CardiovascularDiseaseRiskItem(1f),
        BasePulseIndexBean.HeartAttackRiskItem(1f),
        BasePulseIndexBean.StrokeRiskItem(1f),
        BasePulseIndexBean.FattyLiverDiseaseRiskItem(1f),
    )
}
