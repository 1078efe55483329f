/*
 * Click listener for the message list screen whose integer kind selects one of three actions:
 * closing the screen, refreshing the messages, or passing the activity to a global message click
 * callback.
 */
package ai.dordevik.anurasdk.output.clicklisteners

import android.view.View
import com.cyvatro.kitcommon.utils.showMessage
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.push.MessageListActivity
import com.cyvatro.pay.push.MessageViewModel
import com.cyvatro.pay.utils.NetworkUtil

/** Click listener for [MessageListActivity], its action selected by [kind]. */
class MessageListClickListener(val activity: MessageListActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> {
                // Without a network connection the refresh is skipped, and only the error notice
                // is shown.
                if (!NetworkUtil.isNetworkAvailable(activity)) {
                    val notice = activity.getString(R.string.ai_measure_pay_str_notice_net_error)
                    showMessage(notice)
                    return
                }
                (activity.viewModelLazy.value as MessageViewModel).refreshMessages(false)
            }
            else -> {
                // If no callback has been registered, this click does nothing.
                PayHelper.messageClickCallback?.invoke(activity)
            }
        }
    }
}
