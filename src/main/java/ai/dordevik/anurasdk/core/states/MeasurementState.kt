package ai.dordevik.anurasdk.core.states

/** States of a measurement pipeline, from switched off through a measurement to its end. */
enum class MeasurementState {
    Off,
    Idle,
    Extracting,
    Calibrating,
    Hold,
    ReadyToMeasure,
    Measuring,
    Analyzing,
    Complete,
    Failure,
    Locked,
}
