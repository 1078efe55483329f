/*
 * Serves as a callback whose branch is picked by kind. With kind 0 it takes each face tracking
 * state, stores and posts it, launches runMeasurement when the face is ready and the measure state
 * is NONE, and cancels the running job once readiness is lost. A kind-1 instance, attached to that
 * job, clears runStartMs on completion and, when the job ended with an error or cancellation, also
 * clears adjustStartMs, posts NONE and resets the view model.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.ui.viewmodel

import androidx.lifecycle.viewModelScope

import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FaceTrackingState
import com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.model.FakeMeasureState

import kotlinx.coroutines.launch

/**
 * kind 0 handles face tracking updates; any other kind handles completion of the measurement job.
 */
class RppgMeasureCallback(
    val viewModel: RppgMeasureViewmodel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val trackingState = t as FaceTrackingState
                val oldPosition = RppgMeasureViewmodel.faceBounds
                viewModel.trackingState = trackingState
                viewModel.resultLiveData.postValue(trackingState)
                val job = viewModel.measurementJob
                if (job != null && job.isActive) {
                    if (if (viewModel.measureStateLiveData.value == FakeMeasureState.RUNNING) !trackingState.isReadyToMeasure else !trackingState.isReadyToMeasure) {
                        viewModel.adjustStartMs = 0L
                        val job = viewModel.measurementJob!!
                        // Cancelling makes the kind-1 handler run with a CancellationException, so
                        // its failure branch also executes.
                        job.cancel(null)
                        viewModel.reset(true)
                    }
                } else if (trackingState.isReadyToMeasure && viewModel.measureStateLiveData.value == FakeMeasureState.NONE) {
                    // A job starts only when no job is active, the face is ready and the state is
                    // NONE.
                    val job = viewModel.viewModelScope.launch { viewModel.runMeasurement() }
                    viewModel.measurementJob = job
                    val i = RppgMeasureCallback(viewModel, 1)
                    job.invokeOnCompletion(i)
                }
                return
            }
            else -> {
                val th = t as Throwable?
                viewModel.runStartMs = 0L
                if (th != null) {
                    viewModel.adjustStartMs = 0L
                    viewModel.measureStateLiveData.postValue(FakeMeasureState.NONE)
                    viewModel.reset(true)
                }
                return
            }
        }
    }
}
