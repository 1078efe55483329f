/*
 * Shows the pulse history screen: it runs the base activity's creation steps first, then sets the
 * history layout resource as the content view of the activity.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.activity

import android.os.Bundle

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.ui.activity.BasePulseActivity

class PulseNewHistoryActivity : BasePulseActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_measure_activity_pulse_history_new)
    }
}
