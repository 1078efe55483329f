/*
 * Lists seven measurement states as plain constants with no fields or behaviour.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.model

/** 测量状态 */
enum class MeasureState {
    NONE, DETECTING, RUNNING, PAUSED, GENERATING, END, FAILED
}
