/*
 * Shows the blood oxygen detail screen. It inflates its layout and asks a
 * BloodOxygenDetailViewModel, scoped to this activity, to load data on creation and again each
 * time a new intent is delivered.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.BloodOxygenDetailViewModel

/**
 * Blood Oxygen Detail Activity.
 */
class BloodOxygenDetailActivity : HealthManageActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val viewModel: BloodOxygenDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_ac_blood_oxygen_detail)
        viewModel.loadData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent first, so getIntent returns the newest intent rather than the
        // one that first launched the activity.
        setIntent(intent)
        viewModel.loadData()
    }
}
