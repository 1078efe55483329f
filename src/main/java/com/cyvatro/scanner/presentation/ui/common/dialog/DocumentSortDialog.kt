/*
 * Shows a full-width dialog at the bottom of the screen that lists six document sort options and
 * reports which one is picked. onCreate builds the options and marks the one equal to
 * DocumentSortManager.currentSortType. It then shows them in an ItemAdapter through
 * ItemSortDialogBinder. A click on a different option stores it in DocumentSortManager and calls
 * onSelected; any click then closes the dialog.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.utils.setDebouncedClickListener
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureLayoutDocumentSortDialogBinding
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.BaseItemBinder
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemAdapter
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemViewHolder
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.OnItemListener
import com.cyvatro.scanner.utils.manager.DocumentSortManager

class DocumentSortDialog(context: Context,private val onSelected: (Int) -> Unit) : Dialog(context, 2132017759) {

    private var binding : AiMeasureLayoutDocumentSortDialogBinding? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating against a detached FrameLayout gives the root layout params without attaching
        // it, so setContentView can add it.
        binding = AiMeasureLayoutDocumentSortDialogBinding.inflate(layoutInflater, FrameLayout(context),false)
        setContentView(binding!!.root)
        binding?.closeIcon?.setDebouncedClickListener {
            dismiss()
        }
        // The loop below replaces these isSelected values; if currentSortType matches none of
        // types 1 to 6, no row is marked.
        val sortOptions = listOf(
            DocumentSortBean(2131951915, sortType = 1, isSelected = false),
            DocumentSortBean(2131951916, sortType = 2, isSelected = false),
            DocumentSortBean(2131951913, sortType = 3, isSelected = true),
            DocumentSortBean(2131951914, sortType = 4, isSelected = false),
            DocumentSortBean(2131951917, sortType = 5, isSelected = false),
            DocumentSortBean(2131951918, sortType = 6, isSelected = false)
        )

        for (it in sortOptions) {
            it.isSelected = it.sortType == DocumentSortManager.currentSortType
        }

        binding?.listView?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            val itemAdapter = ItemAdapter<DocumentSortBean>()
            itemAdapter.setOnItemListener(object : OnItemListener<DocumentSortBean> {
                override fun onItemClick(
                    view: View,
                    holder: ItemViewHolder,
                    data: DocumentSortBean
                ) {
                    // With current type 2, tapping type 5 stores 5 and calls onSelected(5), while
                    // tapping type 2 only closes the dialog.
                    if (DocumentSortManager.currentSortType !=data.sortType) {
                        DocumentSortManager.currentSortType = data.sortType
                        onSelected(data.sortType)
                    }
                    dismiss()
                }
            })
            // The binder is given the option count so that it can hide the divider under the last
            // row.
            itemAdapter.registerItemBinder(DocumentSortBean::class.java, ItemSortDialogBinder(sortOptions.size))
            it.adapter = itemAdapter
            itemAdapter.setItems(sortOptions)

        }

        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.windowAnimations = 2132017470
        // A touch outside leaves the dialog open, but back still cancels it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
    }


    /**
     * Binds one row: the text, its bold weight and the check icon follow isSelected, and the
     * divider follows the position.
     */
    class ItemSortDialogBinder(private val itemCount: Int) : BaseItemBinder<DocumentSortBean>(2131493152) {
        override fun onBindViewHolder(holder: ItemViewHolder, item: DocumentSortBean, position: Int) {
            holder.findViewCached<TextView>(R.id.content_text).apply {
                text = holder.itemView.context.getString(item.strRes)
                isSelected = item.isSelected
                typeface = if (item.isSelected) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            holder.findViewCached<ImageView>(R.id.select_iv).visibility = if (item.isSelected) View.VISIBLE else View.GONE

            // With itemCount 6, position 5 hides its divider and positions 0 to 4 show one.
            holder.findViewCached<View>(R.id.divider_line).visibility = if (position >= itemCount - 1) View.GONE else View.VISIBLE
        }
    }

}
