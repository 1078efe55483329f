/*
 * Shows the blood sugar history layout and triggers a measurement data load through the shared
 * HealthAppBridge.HealthHomeData object whenever the activity is created.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthAppBridge

class BloodSugarHistoryActivity : HealthManageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_sugar_history)
        // There is no savedInstanceState check, so recreating the activity repeats this load.
        HealthAppBridge.HealthHomeData.loadMeasureData()
    }
}
