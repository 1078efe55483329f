/*
 * Shared base for the recognition-result lists: at construction it copies the subclass's source
 * items into items and keeps the subclass's selection map as selectedFlags, then serves the item
 * count from that copy. Binding with a payload refreshes only the selected look through
 * updateSelection, so a caller can change a selection and notify with any payload without a full
 * rebind.
 */
package com.cyvatro.scanner.presentation.ui.scanner.selections.adapter

import android.util.SparseBooleanArray
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.data.model.RecognitionItemData
import com.cyvatro.scanner.data.model.RecognitionResultBean
import com.cyvatro.scanner.presentation.ui.scanner.selections.listener.SelectionItemClickListener

public abstract class BaseRecognitionAdapter(var resultBean: RecognitionResultBean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectionListener: SelectionItemClickListener? = null
    val items: MutableList<RecognitionItemData> = arrayListOf()

    @JvmField
    var selectedFlags: SparseBooleanArray

    abstract fun updateSelection(holder: RecyclerView.ViewHolder)

    abstract fun getSelectedFlags(): SparseBooleanArray

    abstract fun isAllSelected(): Boolean

    abstract fun hasAnySelected():Boolean

    abstract fun getSourceItems(): List<RecognitionItemData>

    /**
     * The overrides called here run before any subclass initializer, so they may rely only on
     * resultBean.
     */
    init {
        if (items.isNotEmpty()) {
            items.clear()
        }
        items.addAll(getSourceItems())
        selectedFlags = getSelectedFlags()
    }


    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            updateSelection(holder)
        }
    }
}
