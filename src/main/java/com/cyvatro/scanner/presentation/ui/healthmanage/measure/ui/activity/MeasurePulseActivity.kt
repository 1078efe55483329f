/*
 * Shows the pulse measurement screen by inflating its layout without a parent and setting it as
 * content. The cast means the layout root must be a FrameLayout, otherwise a ClassCastException is
 * thrown.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity

/**
 * 测量脉率Activity
 */
class MeasurePulseActivity : HealthManageActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_measure_pulse, null, false)
            ?: throw NullPointerException("rootView")
        setContentView(view as FrameLayout)
    }
}
