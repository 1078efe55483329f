/*
 * Holds one immutable snapshot of the self-test flow: the loaded test, stage, question position,
 * answers and score. SelfTestViewModel replaces it through copy(); the defaults mean intro stage
 * with nothing loaded.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel

import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestInfo
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestResult
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage

data class SelfTestUiState(
    val testInfo: SelfTestInfo? = null,
    val stage: SelfTestStage = SelfTestStage.INTRO,
    val currentIndex: Int = 0,
    val selectedAnswerIndex: Int? = null,
    val result: SelfTestResult? = null,
    val answeredCount: Int = 0,
    val resultTimestamp: Long? = null
)
