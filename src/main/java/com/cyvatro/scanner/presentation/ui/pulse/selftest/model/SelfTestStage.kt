/*
 * Three self-test stages, declared in order INTRO, QUESTION, RESULT.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.model

enum class SelfTestStage {
    INTRO,
    QUESTION,
    RESULT
}
