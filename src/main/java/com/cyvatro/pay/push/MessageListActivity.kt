/*
 * Shows pages of push messages from MessageViewModel. The loading flag blocks a second request
 * while one is pending, and hasLoaded decides whether a result replaces the list or is appended.
 * refreshMessages loads the first page, a scroll to the bottom calls getMessage(true), and every
 * result ends in updateState.
 */
package com.cyvatro.pay.push

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.pay.PayHelper
import com.cyvatro.pay.R
import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity
import com.cyvatro.pay.utils.NetworkUtil

/**
 * The message centre: pages of messages, loaded 10 at a time while scrolling down; a message opens
 * MessageDetailActivity.
 */
class MessageListActivity : BaseTranslateStatusBarActivity() {

    val viewModelLazy = viewModels<MessageViewModel>()

    /** The first page arrived. */
    var hasLoaded = false

    /** A page is being requested. */
    var loading = false

    /** Position of the message opened last, -1 before any. */
    var selectedPosition = -1

    private lateinit var recyclerView: RecyclerView
    private val adapter = MessageAdapter { position, message ->
        if (message != null) {
            selectedPosition = position
            // Only the id goes in the intent; the detail page loads the message itself.
            startActivity(Intent(this, MessageDetailActivity::class.java).putExtra(MessageDetailActivity.EXTRA_ID, message.id))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_measure_fragment_msg_list)
        (findViewById<View>(R.id.title_bar_back) ?: findViewById(R.id.back))?.setOnClickListener { finish() }
        // Tapping the network-error view loads the first page again.
        findViewById<View>(R.id.clNetError)?.setOnClickListener {
            // Clearing hasLoaded makes the next result replace the list instead of being appended.
            hasLoaded = false
            loading = true
            viewModelLazy.value.refreshMessages(false)
        }
        recyclerView = requireViewById(R.id.ai_rv)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls, canScrollVertically(1) being false means
                // the bottom is reached, and the loading flag stops a second request before the
                // first answers.
                if (dy > 0 && !loading && !rv.canScrollVertically(1)) {
                    loading = true
                    viewModelLazy.value.getMessage(true)
                }
            }
        })
        viewModelLazy.value.messageList.observe(this) { result ->
            loading = false
            // Any state other than 1 shows the error view and keeps the rows already loaded.
            if (result.state != 1) {
                updateState(true, false)
                return@observe
            }
            val messages = result.body.orEmpty()
            // An empty first page leaves hasLoaded false, so a later result still replaces the
            // list, and the page-shown event fires again for it.
            if (!hasLoaded) {
                PayHelper.payEventListener?.invoke("show_noti_list_page", "noti_list_page", "noti_list_page", 2)
                if (messages.isNotEmpty()) {
                    adapter.getMessages().clear()
                    adapter.getMessages().addAll(messages)
                    adapter.notifyDataSetChanged()
                    hasLoaded = true
                }
            } else if (messages.isNotEmpty()) {
                // Inserted rows start at the old size: with 10 rows and a page of 10, positions 10
                // to 19 are notified.
                val start = adapter.getMessages().size
                adapter.getMessages().addAll(messages)
                adapter.notifyItemRangeInserted(start, messages.size)
            }
            // Without a network the error view is shown even when rows were loaded.
            if (!NetworkUtil.isNetworkAvailable(this)) updateState(true, false)
            else updateState(false, adapter.getMessages().isEmpty())
        }
        loading = true
        viewModelLazy.value.refreshMessages(false)
    }

    override fun onResume() {
        super.onResume()
        // The bounds check covers a list that was replaced while the detail page was open.
        if (selectedPosition >= 0 && selectedPosition < adapter.getMessages().size) {
            adapter.getMessages()[selectedPosition].isRead = true
            adapter.notifyItemChanged(selectedPosition)
        }
    }

    /** Shows the network-error view, the empty view or the list. */
    fun updateState(error: Boolean, empty: Boolean) {
        findViewById<View>(R.id.clNetError)?.visibility = if (error) View.VISIBLE else View.GONE
        findViewById<View>(R.id.clEmpty)?.visibility = if (!error && empty) View.VISIBLE else View.GONE
        recyclerView.visibility = if (error || empty) View.GONE else View.VISIBLE
    }
}
