/*
 * Binds push messages to rows and reports taps to the owner through toDetail. The owner fills the
 * list through getMessages and must call the notify methods itself, because the adapter never
 * does.
 */
package com.cyvatro.pay.push

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.pay.R
import com.cyvatro.pay.utils.DateUtils
import com.tools.pay.entity.PushMessage

/**
 * The message list; a tap opens the message (toDetail gets position and message).
 */
class MessageAdapter(val toDetail: (Int, PushMessage?) -> Unit) : RecyclerView.Adapter<MessageAdapter.Holder>() {

    private val messages = ArrayList<PushMessage>()

    /**
     * Returns the backing list itself, not a copy, so edits change what the adapter shows.
     */
    fun getMessages(): MutableList<PushMessage> = messages

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.ai_msg_title)
        val content: TextView? = view.findViewById(R.id.ai_msg_content)
        val time: TextView? = view.findViewById(R.id.ai_msg_time)
        val ring: View? = view.findViewById(R.id.ivRing)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.ai_measure_item_message_tx, parent, false))

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = messages[position]
        holder.title?.text = message.title
        holder.content?.text = message.content
        holder.time?.text = DateUtils.formatDate(message.time)
        // INVISIBLE keeps the dot's space, so read and unread rows line up.
        holder.ring?.visibility = if (message.isRead) View.INVISIBLE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than at bind time, so an insert or removal
            // since binding does not open the wrong message.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) toDetail(pos, messages[pos])
        }
    }
}
