/*
 * Runs settings-screen actions for SettingFragmentView, with the mode choosing the action. The
 * actions open the review reward screen, forward a notification toggle, open subscription renewal,
 * confirm logout, open feedback, or, for any other mode, report and open the about screen. Modes
 * 0, 4 and the default return null when the fragment has no activity, and return Unit otherwise.
 * The other modes always return Unit.
 */
package ai.dordevik.anurasdk.output.refundtrack

import ai.dordevik.anurasdk.output.bootstrap.ViewCallbacks
import android.content.Intent
import androidx.core.content.ContextCompat
import com.base.subscribe.UserManager
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.base.ui.ConfirmDialog
import com.cyvatro.pay.sub.SubRenewalManagerActivity
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.goodrating.ui.activity.ReviewRewardActivity
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.cyvatro.scanner.presentation.ui.settings.OpinionFeedbackActivity
import com.cyvatro.scanner.presentation.ui.settings.SettingFragmentView
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.AboutActivity
import kotlin.jvm.functions.Function2

class SettingClickHandler(
    private val fragment: SettingFragmentView,
    private val mode: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast runs before the mode is checked, so every call must pass an Int as p1, even
        // though only mode 1 uses it. Any other value throws ClassCastException.
        val intent = p1 as Int
        return when (mode) {
            0 -> {
                fragment.hostFragment().activity?.let {
                    it.startActivity(Intent(it, ReviewRewardActivity::class.java))
                }
            }

            1 -> {
                // For this mode, p2 must be a Boolean and is passed on together with the Int.
                fragment.onNotifyToggled(intent, p2 as Boolean)
                Unit
            }

            2 -> {
                // The renewal screen opens only for a running subscription. Otherwise only the
                // toast appears.
                if (fragment.isOnSubscribe) {
                    // requireActivity throws when the fragment is detached, while the other modes
                    // skip quietly through the ?.let.
                    val activity = fragment.hostFragment().requireActivity()
                    ContextCompat.startActivity(
                        activity,
                        Intent(activity, SubRenewalManagerActivity::class.java),
                        null
                    )
                } else {
                    showResourceToast(R.string.setting_login_and_terminals_title)
                }
                Unit
            }

            3 -> {
                fragment.hostFragment().activity?.let {
                    // A user who is not logged in gets only a toast and no dialog.
                    if (!UserManager.isLogin()) {
                        showResourceToast(R.string.refund_center_please_login)
                    } else {
                        ConfirmDialog(it).apply {
                            binding.tvTitle.setText(R.string.setting_manage_logout_title)
                            binding.tvCancel.setText(R.string.share_cancel)
                            binding.tvConfirm.setText(R.string.system_tip_proceed)
                            // The cancel action is ViewCallbacks.invoke built with mode 4, holding
                            // the activity, the fragment and this dialog.
                            onCancel = ViewCallbacks(
                                it,
                                fragment,
                                this,
                                4
                            )::invoke
                        }.show()
                    }
                }
                Unit
            }

            4 -> {
                // The event is reported before the activity is checked, so it is recorded even if
                // nothing opens.
                BaseReporter.reportEvent("event_feedback_click", null)
                fragment.hostFragment().activity?.let { consumable ->
                    consumable.startActivity(
                        Intent(
                            consumable,
                            OpinionFeedbackActivity::class.java
                        )
                    )
                }
            }

            else -> {
                // As in mode 4, the report comes before the activity check.
                ReporterHelper.reportParam(
                    "click",
                    "about_us",
                    "about_us"
                )
                fragment.hostFragment().activity?.let {
                    it.startActivity(Intent(it, AboutActivity::class.java))
                }
            }
        }
    }
}
