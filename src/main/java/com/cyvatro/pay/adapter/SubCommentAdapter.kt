/*
 * Feeds a RecyclerView an endless, looping run of seven fixed comment strings. onCreateViewHolder
 * inflates the comment item layout and wraps it in a binding. onBindViewHolder maps each virtual
 * position onto the string list, so the same strings repeat in order as the list scrolls.
 */
package com.cyvatro.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cyvatro.pay.R
import com.cyvatro.pay.databinding.AiMeasureItemSubTopCommentBinding

class SubCommentAdapter : RecyclerView.Adapter<SubCommentAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: AiMeasureItemSubTopCommentBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The order here is display order, and the modulo in onBindViewHolder wraps over the list's
     * size, so adding or removing an entry changes the cycle length with no other edits.
     */
    val commentResIds = listOf(
        R.string.ai_measure_sub_top_comment_1,
        R.string.ai_measure_sub_top_comment_2,
        R.string.ai_measure_sub_top_comment_3,
        R.string.ai_measure_sub_top_comment_4,
        R.string.ai_measure_sub_top_comment_5,
        R.string.ai_measure_sub_top_comment_6,
        R.string.ai_measure_sub_top_comment_7
    )

    // 为了实现无缝循环，我们告诉系统我们有无限多个 item
    override fun getItemCount() = Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ai_measure_item_sub_top_comment, parent, false)
        val textId = R.id.text
        // If the layout lacks this id, this throws with the resource name instead of binding a
        // null view.
        val textView = ViewBindings.findChildViewById<TextView>(view, textId)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(textId)
            )
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        val binding = AiMeasureItemSubTopCommentBinding(view as ConstraintLayout, textView)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 通过取模运算，将一个无限增长的位置映射到有限的列表索引上
        val realPosition = position % commentResIds.size
        // For example, position 9 gives 9 % 7 = 2, so the third string is shown.
        holder.binding.commentText.setText(commentResIds[realPosition])
    }
}
