/*
 * Requests one message by id from MessageViewModel and shows it when the result arrives. Only a
 * result with state 1 and a body is displayed and then marked read; any other result leaves the
 * page empty.
 */
package com.cyvatro.pay.push

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.cyvatro.pay.R
import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity
import com.cyvatro.pay.utils.DateUtils
import com.tools.pay.entity.PushMessage

/**
 * One message (extra EXTRA_ID); it is marked read once shown.
 */
class MessageDetailActivity : BaseTranslateStatusBarActivity() {

    val viewModel = viewModels<MessageViewModel>()

    /**
     * Null when the activity was started without the extra; then no request is made.
     */
    val messageId: String? get() = intent?.getStringExtra(EXTRA_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_measure_fragment_msg_detail)
        (findViewById<View>(R.id.title_bar_back) ?: findViewById(R.id.back))?.setOnClickListener { finish() }
        viewModel.value.messageDetail.observe(this) { result ->
            val message = result.body
            if (result.state == 1 && message != null) {
                showMessage(message)
                viewModel.value.readMessage(messageId)
            }
        }
        messageId?.let { viewModel.value.getMessageDetail(it) }
    }

    fun showMessage(message: PushMessage) {
        findViewById<TextView>(R.id.ai_msg_title)?.text = message.title
        // The time is formatted by DateUtils.formatDate, the same as in the list rows.
        findViewById<TextView>(R.id.ai_msg_time)?.text = DateUtils.formatDate(message.time)
        findViewById<TextView>(R.id.ai_msg_content)?.text = message.content
    }

    companion object {
        const val EXTRA_ID = "message_id"
    }
}
