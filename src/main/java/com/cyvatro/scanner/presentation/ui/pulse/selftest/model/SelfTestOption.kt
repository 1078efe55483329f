/*
 * One answer choice: display label, shown text and integer score.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.model

data class SelfTestOption(
    val label: String,
    val content: String,
    val score: Int
)
