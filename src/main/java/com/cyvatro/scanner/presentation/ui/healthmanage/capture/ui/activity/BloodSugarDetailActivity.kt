/*
 * Shows the blood sugar detail screen. It inflates its layout, then has its activity-scoped view
 * model refresh.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.BloodSugarDetailViewModel

class BloodSugarDetailActivity : HealthManageActivity() {
    private val viewModel: BloodSugarDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_sugar_detail)
        // This runs on every onCreate, so recreating the activity repeats the refresh on the
        // retained view model.
        viewModel.refresh()
    }
}
