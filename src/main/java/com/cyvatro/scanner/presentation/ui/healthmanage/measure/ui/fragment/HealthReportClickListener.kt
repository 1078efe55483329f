/*
 * Handles clicks by action code, with both 0 and 1 starting finishAfterSave in the report
 * fragment's view lifecycle scope, so that work is cancelled along with the view. Any other code
 * passes the fragment's context to PayHelper.runIfVipOrPay.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.measure.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.cyvatro.pay.PayHelper
import kotlinx.coroutines.launch

/**
 * 点击监听
 */
class HealthReportClickListener(private val fragment: HealthReportFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> { fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.finishAfterSave() } }
            1 -> { fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.finishAfterSave() } }
            else -> {
                PayHelper.runIfVipOrPay(fragment.requireContext(), null)
            }
        }
    }


}
