/*
 * Four states whose declared order, and so their ordinals, runs NONE, ADJUSTING, RUNNING, END.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model

enum class FakeMeasureState {
    NONE,
    ADJUSTING,
    RUNNING,
    END
}
