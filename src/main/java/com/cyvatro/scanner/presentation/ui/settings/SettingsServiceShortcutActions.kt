/*
 * Runs the unsubscribe flow from settings: it logs a click event, queries subscription info on the
 * fragment's lifecycle scope, and shows a cancel-renewal dialog only for renewal status 1.
 * Clicking in the dialog launches a second coroutine that cancels by numeric subscription id,
 * shows a toast on failure and dismisses the dialog in every case. Both coroutines are tied to the
 * fragment's lifecycle.
 */
package com.cyvatro.scanner.presentation.ui.settings

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.base.subscribe.PaySdkManager
import com.base.subscribe.template.SubDefaultCancelRenewalDialog
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.pulse.track.BaseReporter
import com.tools.pay.PaySdk
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

object SettingsServiceShortcutActions {
    fun openUnsubscribe(fragment: Fragment) {
        BaseReporter.reportEvent("event_unsubscribe_click", null)
        fragment.lifecycleScope.launch {
            val info = try {
                PaySdkManager.querySubscribeInfo(null)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (info == null) {
                return@launch
            }
            // The cancel dialog is only offered for renewal status 1.
            if (info.renewalStatus != 1) {
                return@launch
            }
            // A fragment without a context cannot host the dialog, so the flow ends here.
            val context = fragment.context ?: return@launch
            showCancelRenewalDialog(fragment, context, info.agreementId)
        }
    }

    private fun showCancelRenewalDialog(
        fragment: Fragment,
        context: Context,
        agreementId: String?,
    ) {
        val dialog = SubDefaultCancelRenewalDialog(context)
        // The same dialog instance is passed along so the public overload can dismiss it once the
        // cancel request finishes.
        dialog.setOnClickCancelRenewal {
            showCancelRenewalDialog(fragment, agreementId, dialog)
        }
        dialog.show()
    }

    /** The dialog's cancel-renewal click (DeferredAction's default kind calls it too). */
    @JvmStatic
    fun showCancelRenewalDialog(fragment: Fragment, agreementId: String?, dialog: SubDefaultCancelRenewalDialog) {
        fragment.lifecycleScope.launch {
            val success = cancelSubscribe(agreementId)
            if (!success) {
                showResourceToast(R.string.ai_measure_bingron_toast_query_subscribe_failed)
            }
            // The dialog is dismissed after the request completes, whether it succeeded or failed.
            dialog.dismiss()
        }
    }

    private suspend fun cancelSubscribe(agreementId: String?): Boolean {
        // A null or non-numeric id such as "abc" returns false without calling the SDK.
        val subId = agreementId?.toLongOrNull() ?: return false
        return try {
            // A null response or a null message counts as failure; only an explicit true from
            // isSuccess succeeds.
            PaySdk.cancelSubscribeBySubId(subId)?.message?.isSuccess() == true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }
}
