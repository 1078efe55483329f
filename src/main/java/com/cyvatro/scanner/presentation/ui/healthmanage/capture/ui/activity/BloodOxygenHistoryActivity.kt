/*
 * Shows blood oxygen history. On creation it inflates the history layout, triggers
 * HealthAppBridge.HealthHomeData.loadMeasureData(), and then has the view model load all data.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.BloodOxygenDetailViewModel
import com.cyvatro.scanner.presentation.ui.healthmanage.util.HealthAppBridge

/**
 * Blood Oxygen History Activity.
 */
class BloodOxygenHistoryActivity : HealthManageActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * viewModels() gives this activity its own instance, separate from the one held by
     * BloodOxygenDetailActivity, even though both use the same type.
     */
    private val viewModel: BloodOxygenDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_ac_blood_oxygen_history)
        // This call runs before loadAllData on every creation.
        HealthAppBridge.HealthHomeData.loadMeasureData()
        viewModel.loadAllData()
    }
}
