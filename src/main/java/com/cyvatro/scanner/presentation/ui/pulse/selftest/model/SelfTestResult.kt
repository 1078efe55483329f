/*
 * Pairs a score and its maximum score with one risk rule.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.model

data class SelfTestResult(
    val score: Int,
    val rule: SelfTestRiskRule,
    val maxScore: Int
)
