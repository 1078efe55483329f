/*
 * Lays recognised words out as tag views, turning entries of non-zero type into full-width spacers
 * so a flexbox layout breaks the line there. Selection works as in the lines list but over
 * mChoiceWords, keyed by adapter position; the base class keeps items as a copy of mWords, and
 * getItemViewType reads each entry's type from that copy to pick the holder. Word taps and long
 * presses reach selectionListener, and a payload notify updates only the tag's selected state.
 */
package com.cyvatro.scanner.presentation.ui.scanner.selections.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexboxLayout
import com.cyvatro.pay.utils.UiUtils
import com.cyvatro.scanner.data.model.RecognitionItemData
import com.cyvatro.scanner.data.model.RecognitionResultBean
import com.cyvatro.scanner.databinding.ItemRecofnitionTextTagBinding

public class RecognitionWordsAdapter(bean: RecognitionResultBean) : BaseRecognitionAdapter(bean) {

    override fun updateSelection(holder: RecyclerView.ViewHolder) {
        if (holder is WordsViewHolder) {
            holder.binding.appCompatTextView.isSelected = resultBean.mChoiceWords[holder.absoluteAdapterPosition]
        }
    }

    override fun getSelectedFlags(): SparseBooleanArray {
        return resultBean.mChoiceWords
    }

    override fun isAllSelected(): Boolean {
        // The total comes from mWordsCount rather than mWords, which also holds the spacer
        // entries; as with the lines list this counts stored keys, so unselected words must not
        // stay in the map as false.
        return resultBean.mWordsCount == resultBean.mChoiceWords.size()
    }

    override fun hasAnySelected(): Boolean {
        return resultBean.mChoiceWords.size() != 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 gives a word tag in onCreateViewHolder; any other value, for example 1, gives a
        // spacer.
        return items[position].type
    }

    override fun getSourceItems(): List<RecognitionItemData> {
        return resultBean.mWords
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Spacer holders need no binding and are left as created.
        if (holder is WordsViewHolder) {
            val itemData = resultBean.mWords[position]
            holder.binding.apply {
                appCompatTextView.text = itemData.content
                appCompatTextView.isSelected =
                    resultBean.mChoiceWords[holder.absoluteAdapterPosition]
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(2131493259, parent, false)
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(view, 2131298330)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131298330)
                )
            val itemView = ItemRecofnitionTextTagBinding(view as FrameLayout, textView)
            return WordsViewHolder(itemView)
        } else {
            // Zero-height spacer as wide as the screen, forcing a line break in the flexbox
            val newLineView = ImageView(parent.context)
            // Clickable with no listener, so a tap on the spacer is absorbed and never reaches
            // selectionListener.
            newLineView.isClickable = true
            newLineView.isFocusable = true
            newLineView.layoutParams = FlexboxLayout.LayoutParams(
                UiUtils.getScreenWidth(parent.context), 0
            )
            return NewLineHolder(newLineView)
        }
    }

    inner class WordsViewHolder(bind: ItemRecofnitionTextTagBinding) :
        RecyclerView.ViewHolder(bind.rootLayout), View.OnClickListener, View.OnLongClickListener {
        val binding = bind

        init {
            binding.apply {
                appCompatTextView.setOnClickListener(this@WordsViewHolder)
                appCompatTextView.setOnLongClickListener(this@WordsViewHolder)
            }
        }

        override fun onClick(v: View?) {
            selectionListener?.onItemClick(absoluteAdapterPosition)
        }

        override fun onLongClick(v: View?): Boolean {
            // Returns true to consume the long press only if a listener is set; otherwise false
            // leaves default handling in place.
            selectionListener?.let {
                it.onItemLongClick(absoluteAdapterPosition)
                return true
            }
            return false
        }
    }

    inner class NewLineHolder(view: View) : RecyclerView.ViewHolder(view)
}
