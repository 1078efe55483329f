/*
 * One self-test's type, texts, minutes, cover background, questions and risk rules.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.model

data class SelfTestInfo(
    val type: SelfTestType,
    val title: String,
    val description: String,
    val minutes: Int,
    val coverBackground: Int,
    val questions: List<SelfTestQuestion>,
    val riskRules: List<SelfTestRiskRule>
)
