/*
 * Shows one page per question, each holding its own SelfTestOptionAdapter list. The owner sets
 * questions and selectedOptions and issues the notifications; a missing selectedOptions entry
 * means no choice. Clicks reach onOptionSelected as (question index, option index) and are not
 * stored here, so the owner updates selectedOptions and notifies with PAYLOAD_SELECTION.
 */
package com.cyvatro.scanner.presentation.ui.pulse.selftest.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.databinding.AiMeasureItemSelfTestQuestionPageBinding
import com.cyvatro.scanner.presentation.ui.pulse.selftest.model.SelfTestQuestion

class SelfTestQuestionPagerAdapter(
    val onOptionSelected: (questionIndex: Int, optionIndex: Int) -> Unit
) : RecyclerView.Adapter<SelfTestQuestionPagerAdapter.QuestionViewHolder>() {

    var questions: List<SelfTestQuestion> = emptyList()
    var selectedOptions: MutableList<Int?> = mutableListOf()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = questions.size

    /**
     * Stable ids come from question ids, so these must be distinct; out-of-range positions give
     * NO_ID.
     */
    override fun getItemId(position: Int): Long = questions.getOrNull(position)?.id?.toLong() ?: RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        AiMeasureItemSelfTestQuestionPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .run { QuestionViewHolder(this) }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val question = questions[position]
        val selectedOption = selectedOptions.getOrNull(position)
        // Recycled holders must report the question they now show, which the click handler reads.
        holder.boundPosition = position

        holder.binding.titleView.text = question.title

        // Applied now and again after the list commits, because an index past the old item count
        // is stored but not redrawn.
        holder.optionAdapter.submitList(question.options) {
            holder.optionAdapter.updateSelection(selectedOption)
        }
        holder.optionAdapter.updateSelection(selectedOption)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int, payloads: MutableList<Any>) {
        // A selection payload only reapplies the highlight; anything else does a full bind.
        if (payloads.contains(PAYLOAD_SELECTION)) {
            val selectedOption = selectedOptions.getOrNull(position)
            holder.optionAdapter.updateSelection(selectedOption)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class QuestionViewHolder(
        val binding: AiMeasureItemSelfTestQuestionPageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val optionAdapter = SelfTestOptionAdapter()
        var boundPosition: Int = RecyclerView.NO_POSITION

        init {
            binding.listView.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                adapter = optionAdapter
                // No animator, so selection changes redraw rows without a change animation.
                itemAnimator = null
            }

            optionAdapter.onOptionClick = { selectedIndex ->
                if (boundPosition != RecyclerView.NO_POSITION) {
                    onOptionSelected(boundPosition, selectedIndex)
                }
            }
        }
    }

    companion object {
        const val PAYLOAD_SELECTION = "payload_selection"
    }
}
