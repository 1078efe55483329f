/*
 * Shows the health report for the most recent pulse measurement. On a first creation it reads the
 * newest pulse record from HealthManageDataSource on the IO dispatcher. It then copies that
 * record's fields into a Bundle and places a HealthReportFragment carrying them in the fragment
 * container. The load runs in lifecycleScope, so it is cancelled if the activity is destroyed
 * before it finishes.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.HealthManageDataSource
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 测量后健康报告页面
 */
class HealthReportActivity : HealthManageActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_health_report)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // fragment that was already placed.
        if (savedInstanceState == null) {
            // 从数据库读取最新测量的脉率记录
            lifecycleScope.launch {
                val latestPulse = withContext(Dispatchers.IO) {
                    // firstOrNull gives null when no pulse record is returned, and then no
                    // fragment is added and the container stays empty.
                    HealthManageDataSource.getRecentPulseList(1).firstOrNull()
                }
                
                // The coroutine can finish after state has been saved, which is why the
                // transaction uses commitAllowingStateLoss instead of a plain commit that would
                // throw then.
                latestPulse?.let { pulse ->
                    if (!isFinishing) {
                        // 创建HealthReportFragment
                        val healthReportFragment = com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment.HealthReportFragment()
                        
                        // 将脉率记录数据传递给Fragment
                        val bundle = Bundle().apply {
                            putLong("arg_pulse_id", pulse.id)
                            putInt("arg_pulse_value", pulse.pulse)
                            putInt("arg_hrv", pulse.hrv)
                            putFloat("arg_sdnn", pulse.sdnn)
                            putFloat("arg_rmssd", pulse.rmssd)
                            putFloat("arg_stress", pulse.stressIndex)
                            // A Bundle stores only primitive int arrays, so the list is converted
                            // with toIntArray.
                            putIntArray("arg_pulse_list", pulse.pulseList.toIntArray())
                            putLong("arg_create_time", pulse.createTime)
                        }
                        healthReportFragment.arguments = bundle
                        
                        // 启动Fragment
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragment_container_view,
                                healthReportFragment
                            )
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }
}
