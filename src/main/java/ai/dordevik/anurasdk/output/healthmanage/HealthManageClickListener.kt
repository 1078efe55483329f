/*
 * Handles clicks on a health home card, and the mode picks the metric: 0 pulse, 1 blood oxygen, 2
 * blood pressure, anything else blood sugar. For each metric, the binder's latest reading decides
 * the route: an existing reading opens its detail screen, and a missing one opens measuring or
 * scanning. Every metric except pulse first requires an active VIP, and without one the click goes
 * to PayHelper and does not navigate.
 */
package ai.dordevik.anurasdk.output.healthmanage

import android.content.Intent
import android.view.View
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.presentation.ui.healthmanage.HealthManageHomeBinder
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.activity.BloodOxygenMeasureActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodOxygenDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodPressureSugarScanActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.BloodSugarDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.activity.HeartRateDetailActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.activity.MeasurePulseActivity

class HealthManageClickListener(
    val binder: HealthManageHomeBinder,
    val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val holder = binder
        val context = view.context

        when (mode) {
            0 -> {
                // Pulse has no VIP check, and a null latest pulse leads to measuring.
                if (holder.latestPulse == null) {
                    context.startActivity(Intent(context, MeasurePulseActivity::class.java))
                } else {
                    context.startActivity(Intent(context, HeartRateDetailActivity::class.java))
                }
            }
            1 -> {
                // hasDetail is read before the VIP check, but it only matters when VIP is active.
                val hasDetail = holder.latestBloodOxygen != null
                if (!PayHelper.isVipActive()) {
                    // The null argument means no follow-up action is passed, and this listener
                    // does not navigate afterwards.
                    PayHelper.runIfVipOrPay(context, null)
                } else if (hasDetail) {
                    context.startActivity(Intent(context, BloodOxygenDetailActivity::class.java).apply {
                        // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                        addFlags(603979776)
                    })
                } else {
                    context.startActivity(Intent(context, BloodOxygenMeasureActivity::class.java))
                }
            }
            2 -> {
                val hasDetail = holder.latestBloodPressure != null
                if (!PayHelper.isVipActive()) {
                    PayHelper.runIfVipOrPay(context, null)
                } else if (hasDetail) {
                    context.startActivity(Intent(context, BloodPressureDetailActivity::class.java))
                } else {
                    // Blood pressure and blood sugar share one scan activity, told apart only by
                    // the MeasureType passed here.
                    BloodPressureSugarScanActivity.start(context, BloodPressureSugarScanFragment.MeasureType.BLOOD_PRESSURE)
                }
            }
            else -> {
                val hasDetail = holder.latestBloodSugar != null
                if (!PayHelper.isVipActive()) {
                    PayHelper.runIfVipOrPay(context, null)
                } else if (hasDetail) {
                    context.startActivity(Intent(context, BloodSugarDetailActivity::class.java))
                } else {
                    BloodPressureSugarScanActivity.start(context, BloodPressureSugarScanFragment.MeasureType.BLOOD_GLUCOSE)
                }
            }
        }
    }
}
