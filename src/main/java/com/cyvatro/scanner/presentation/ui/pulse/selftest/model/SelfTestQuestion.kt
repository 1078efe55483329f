/*
 * One question: numeric id, title text and its answer options.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.model

data class SelfTestQuestion(
    val id: Int,
    val title: String,
    val options: List<SelfTestOption>
)
