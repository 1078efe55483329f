/*
 * Hosts one scan fragment for a measurement type chosen by the caller. The type travels as an enum
 * ordinal from the start helper's intent extra into the fragment's arguments bundle. Callers use
 * start, and onCreate decodes the extra and adds the fragment only on a first creation.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment.MeasureType

class BloodPressureSugarScanActivity : HealthManageActivity() {
    companion object {
        /**
         * The ordinal is sent instead of the enum, so the sender and this receiver must share the
         * same MeasureType order.
         */
        fun start(context: Context, measureType: MeasureType) {
            context.startActivity(
                Intent(context, BloodPressureSugarScanActivity::class.java)
                    .putExtra("extra_measure_type", measureType.ordinal)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blood_pressure_sugar_scan)
        // On recreation the fragment manager restores the earlier fragment with its arguments, so
        // adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            // getOrNull turns an out-of-range ordinal, such as -1, into null, which then falls
            // back to BLOOD_PRESSURE. A missing extra also ends at BLOOD_PRESSURE through the
            // default.
            val measureType = MeasureType.values()
                .getOrNull(intent.getIntExtra("extra_measure_type", MeasureType.BLOOD_PRESSURE.ordinal))
                ?: MeasureType.BLOOD_PRESSURE

            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, BloodPressureSugarScanFragment().apply {
                    arguments = android.os.Bundle().apply {
                        putInt("arg_measure_type", measureType.ordinal)
                    }
                })
                .commit()
        }
    }
}
