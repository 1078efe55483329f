package com.cyvatro.scanner.presentation.viewmodel.identify.main.debug

import androidx.lifecycle.lifecycleScope
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import kotlinx.coroutines.launch

/**
 * Callbacks of DebugActivity; [kind] 0 runs after the test VIP was cleared.
 */
class DebugActionFunction(
    private val activity: DebugActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Re-query the user and report if the VIP state is gone
                activity.lifecycleScope.launch {
                    val user = PayHelper.queryUser()
                    // A null user gives no toast.
                    if (user != null && !user.isVip) {
                        showResourceToast(R.string.ai_msg_not_vip)
                    }
                }
            }
        }
    }
}
