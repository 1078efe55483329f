/*
 * Hosts the blood oxygen measurement screen by inflating its layout and setting it as content.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity

class BloodOxygenMeasureActivity : HealthManageActivity() {

  companion object {
    const val defaultMode = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view: View? = layoutInflater.inflate(R.layout.activity_blood_oxygen_measure, null, false)
    if (view == null) throw NullPointerException("rootView")

    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    setContentView(view as FrameLayout)
  }

}
