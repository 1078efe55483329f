/*
 * Shows the heart rate detail screen. It sets its layout, then asks a view model scoped to this
 * activity to refresh.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.viewmodel.HeartRateDetailViewModel

class HeartRateDetailActivity : HealthManageActivity() {
    private val viewModel: HeartRateDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_heart_rate_detail)
        // This is called on every creation, so rotating the device refreshes the same retained
        // view model again.
        viewModel.refresh()
    }
}
