/*
 * Events raised during a pulse measurement; only front-measure completion exists.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.model

sealed class MeasureEvent {
    object FrontMeasureFinishEvent: MeasureEvent()
}
