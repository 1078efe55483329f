package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestResult
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestStage
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestType

class SelfTestViewModel : ViewModel() {
    private var testType: SelfTestType = SelfTestType.HEART
    /** Chosen option index per question, null while unanswered. */
    var answers = mutableListOf<Int?>()
    @JvmField
    val uiState = MutableLiveData(SelfTestUiState())
    /**
     * This is the same MutableLiveData as uiState, so holders of uiStateData can also set the
     * state.
     */
    val uiStateData: MutableLiveData<SelfTestUiState> = uiState

    /**
     * Records the option for the current question, then moves to the next question, or scores the
     * test after the last one.
     */
    fun selectOption(optionIndex: Int) {
        val state = uiState.value ?: return
        val info = state.testInfo ?: return
        if (state.stage != SelfTestStage.QUESTION) return
        val index = state.currentIndex
        if (index !in info.questions.indices) return
        answers[index] = optionIndex
        val answered = answers.count { it != null }
        if (index < info.questions.lastIndex) {
            uiState.value = state.copy(
                currentIndex = index + 1,
                selectedAnswerIndex = answers[index + 1],
                answeredCount = answered
            )
            return
        }
        // Unanswered questions score 0; the rule is the first whose range holds the total.
        val total = info.questions.indices.sumOf { i ->
            answers[i]?.let { info.questions[i].options.getOrNull(it)?.score } ?: 0
        }
        val rule = info.riskRules.firstOrNull { total in it.range } ?: info.riskRules.last()
        val maxScore = info.questions.sumOf { q -> q.options.maxOfOrNull { it.score } ?: 0 }
        uiState.value = state.copy(
            stage = SelfTestStage.RESULT,
            selectedAnswerIndex = optionIndex,
            answeredCount = answered,
            result = SelfTestResult(total, rule, maxScore),
            resultTimestamp = System.currentTimeMillis()
        )
    }

    /** Goes back one question; on the first question this leaves the question flow. */
    fun previousPage() {
        val state = uiState.value ?: return
        if (state.stage != SelfTestStage.QUESTION) return
        if (state.currentIndex > 0) {
            uiState.value = state.copy(
                currentIndex = state.currentIndex - 1,
                selectedAnswerIndex = answers.getOrNull(state.currentIndex - 1)
            )
        } else {
            exitCurrentFlow()
        }
    }

    /** Index -1 tells the question screen to pop the question flow. */
    fun exitCurrentFlow() {
        val state = uiState.value ?: return
        uiState.value = state.copy(currentIndex = -1, selectedAnswerIndex = null)
    }
}
