/*
 * Shows only the heart rate history layout. Unlike the blood pressure and blood sugar history
 * screens here, it starts no measurement data load when created.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity

class HeartRateHistoryActivity : HealthManageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_heart_rate_history)
    }
}
