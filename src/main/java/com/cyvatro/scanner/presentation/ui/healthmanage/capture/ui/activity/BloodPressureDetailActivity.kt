/*
 * Shows the blood pressure detail screen. It inflates its layout, then asks a view model scoped to
 * this activity to refresh.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.BloodPressureDetailViewModel

class BloodPressureDetailActivity : HealthManageActivity() {
    private val viewModel: BloodPressureDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_pressure_detail)
        // This call sits outside any savedInstanceState check, so recreating the activity, for
        // example on rotation, calls refresh again on the same retained view model.
        viewModel.refresh()
    }
}
