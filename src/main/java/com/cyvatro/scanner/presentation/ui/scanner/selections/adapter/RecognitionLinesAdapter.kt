/*
 * Shows the recognised text one line per row and mirrors each row's selection from mChoiceLines, a
 * SparseBooleanArray keyed by adapter position. The base class copies mLines into items and keeps
 * mChoiceLines itself as selectedFlags, so both refer to the bean's own data. Taps and long
 * presses on a row's text view go to selectionListener with the row position, and a payload notify
 * then reaches updateSelection.
 */
package com.cyvatro.scanner.presentation.ui.scanner.selections.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.cyvatro.scanner.data.model.RecognitionItemData
import com.cyvatro.scanner.data.model.RecognitionResultBean
import com.cyvatro.scanner.databinding.ItemRecofnitionLinesTextTagBinding

public class RecognitionLinesAdapter(bean: RecognitionResultBean) :
    BaseRecognitionAdapter(bean) {

    override fun updateSelection(holder: RecyclerView.ViewHolder) {
        if (holder is LinesViewHolder) {
            // A position with no key in mChoiceLines reads as false, so rows start out unselected.
            holder.binding.appCompatTextView.isSelected = resultBean.mChoiceLines[holder.absoluteAdapterPosition]
        }
    }

    override fun getSelectedFlags(): SparseBooleanArray {
        return resultBean.mChoiceLines
    }

    override fun isAllSelected(): Boolean {
        // Counts stored keys, not true values: with 5 lines this is true only once keys 0 to 4 are
        // all present, so a deselected line must be removed from the map rather than stored as
        // false.
        return resultBean.mLines.size == resultBean.mChoiceLines.size()
    }

    override fun hasAnySelected(): Boolean {
        return resultBean.mChoiceLines.size() != 0
    }

    override fun getSourceItems(): List<RecognitionItemData> {
        return resultBean.mLines
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LinesViewHolder) {
            val itemData = resultBean.mLines[position]
            holder.binding.apply {
                appCompatTextView.text = itemData.content
                appCompatTextView.isSelected = resultBean.mChoiceLines[holder.absoluteAdapterPosition]
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflated root must be a FrameLayout holding the text view, or creation fails with a
        // cast error or the NullPointerException below naming the missing ID.
        val view = LayoutInflater.from(parent.context).inflate(2131493258, parent, false)
        val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131298330)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131298330)
            )
        val itemView = ItemRecofnitionLinesTextTagBinding(view as FrameLayout, textView)
        return LinesViewHolder(itemView)
    }

    inner class LinesViewHolder(bind: ItemRecofnitionLinesTextTagBinding) :
        RecyclerView.ViewHolder(bind.rootLayout),
        View.OnClickListener, View.OnLongClickListener {
        val binding = bind

        init {
            binding.apply {
                appCompatTextView.setOnClickListener(this@LinesViewHolder)
                appCompatTextView.setOnLongClickListener(this@LinesViewHolder)
            }
        }

        override fun onClick(v: View?) {
            selectionListener?.onItemClick(absoluteAdapterPosition)
        }

        override fun onLongClick(v: View?): Boolean {
            selectionListener?.let {
                it.onItemLongClick(absoluteAdapterPosition)
                // Consumes the long press only when a listener is set; returning false lets the
                // view carry on with its default handling.
                return true
            }
            return false
        }
    }
}
