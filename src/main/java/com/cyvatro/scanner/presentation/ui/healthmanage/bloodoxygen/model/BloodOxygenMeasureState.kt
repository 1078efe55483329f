/*
 * Enumerates the possible states of a blood oxygen measurement session.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.model

enum class BloodOxygenMeasureState {
  NONE,
  RUNNING,
  PAUSED,
  END,
  FAILED
}
