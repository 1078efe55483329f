/*
 * Shows the blood pressure history layout and asks the shared HealthAppBridge.HealthHomeData
 * object to load measurement data each time the activity is created.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthAppBridge

class BloodPressureHistoryActivity : HealthManageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_pressure_history)
        // This load is not guarded by savedInstanceState, so a recreated activity runs it again
        // after the layout is set.
        HealthAppBridge.HealthHomeData.loadMeasureData()
    }
}
