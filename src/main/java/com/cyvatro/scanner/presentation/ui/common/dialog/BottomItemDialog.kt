/*
 * Shows a dialog pinned to the screen bottom that lists items under a title. It reports the tapped
 * entry through itemClickCallback and then dismisses itself. onCreate inflates the content, sizes
 * the window from the item count and builds a BottomItemAdapter over items. The adapter's clicks
 * come back to the dialog through OnItemClickListener. Every entry of items must be an ItemData,
 * because the adapter casts each one when binding.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvatro.kitcommon.base.BaseActivity
import com.cyvatro.kitcommon.utils.DimensionUtil
import com.cyvatro.scanner.databinding.AiMeasureDialogBottomItemBinding
import com.cyvatro.scanner.databinding.AiMeasureItemDialogItemBinding

//装在在屏幕底部的
class BottomItemDialog(
    context: BaseActivity,
    private val title:String,
    private val items:List<*>
) : Dialog(context, 2132017466) {

    private var binding: AiMeasureDialogBottomItemBinding? = null
    var itemClickCallback: ((Any?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiMeasureDialogBottomItemBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // The height grows by 56 dp per row plus 86 dp for the rest. For example, 3 items give
        // 3*56+86 = 254 dp, converted by DimensionUtil.dpToPx.
        val height = DimensionUtil.dpToPx(items.size * 56 + 86)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = height
        window?.setAttributes(lp)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(2132017453)

        binding?.itemRecycler?.let {
            // All three lateinit adapter fields are set before the adapter is attached.
            // RecyclerView reads dataList and context as soon as it lays out rows.
            val adapter = BottomItemAdapter()
            adapter.context = context
            adapter.dataList = items
            adapter.onItemClickListener = object :BottomItemAdapter.OnItemClickListener {
                override fun onItemClicked(item: Any?) {
                    itemClickCallback?.invoke(item)
                    // The callback runs before dismiss, so it sees the dialog still showing. A
                    // null callback just closes it.
                    dismiss()
                }
            }
            it.adapter = adapter
        }
        binding?.itemRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.iconImage?.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // The title is set after super.show because the first show runs onCreate, and binding is
        // null until then.
        binding?.titleText?.text = title
    }

    /**
     * A resId of -1 means the row shows no icon.
     */
    data class ItemData(val text:String, val resId:Int)

    class BottomItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        interface OnItemClickListener { fun onItemClicked(item:Any?) }
        lateinit var dataList: List<*>
        lateinit var onItemClickListener: OnItemClickListener
        lateinit var context:Context

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as MyViewHolder
            val itemData= dataList[position] as ItemData
            val resId = itemData.resId
            val binding = holder.binding
            // Both branches set visibility because holders are reused, so a recycled row never
            // keeps an earlier row's icon state.
            if (resId != -1) {
                binding.iconView.setImageResource(resId)
                binding.iconView.visibility = View.VISIBLE
            }
            else {
                binding.iconView.visibility = View.GONE
            }
            binding.textView.text = itemData.text
            binding.root.setOnClickListener {
                // Only the item's text is passed on, so itemClickCallback receives a String, not
                // the ItemData.
                onItemClickListener.onItemClicked(itemData.text)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = AiMeasureItemDialogItemBinding.inflate(LayoutInflater.from(context), parent, false)
            return MyViewHolder(binding)
        }

        inner class MyViewHolder(val binding:AiMeasureItemDialogItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
