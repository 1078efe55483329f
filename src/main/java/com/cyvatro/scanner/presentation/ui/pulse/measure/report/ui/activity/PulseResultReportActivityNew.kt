/*
 * Report screen reached through start, which packs two flags and an optional PulseFace record into
 * Intent extras. onCreate reads them back into fields before the base class's onCreate runs, then
 * sets the report layout.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.presentation.ui.pulse.measure.front.fake.ui.activity.BasePulseActivity

class PulseResultReportActivityNew : BasePulseActivity() {
    companion object {
        fun start(
            context: Context,
            fromGuide: Boolean = false,
            historyFace: PulseFace? = null,
            fromFreshMeasure: Boolean = false
        ) {
            context.startActivity(Intent(context, PulseResultReportActivityNew::class.java).apply {
                putExtra("from_guide_key", fromGuide)
                putExtra("from_fresh_measure_key", fromFreshMeasure)
                // When historyFace is null the extra is left out, so getParcelableExtra returns
                // null on read and historyFace stays null.
                if (historyFace != null) {
                    putExtra("data_history_key", historyFace)
                }
            })
        }
    }

    var fromGuide: Boolean = false
    var freshMeasure: Boolean = false
    val reportEnabled: Boolean = true
    var historyFace: PulseFace? = null
    /**
     * Fields are filled before super.onCreate so they are already set when
     * BasePulseActivity.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The keys must match those written in start; a missing key falls back to false.
        fromGuide = intent.getBooleanExtra("from_guide_key", false)
        freshMeasure = intent.getBooleanExtra("from_fresh_measure_key", false)
        historyFace = intent.getParcelableExtra("data_history_key")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_measure_activity_pulse_report_new)
    }
}
