/*
 * Shows the camera tabs in a RecyclerView and tracks the selected one. setSelectedPosition moves
 * the selection and notifies only the old and new rows with a payload. The payload-aware
 * onBindViewHolder turns that into a style-only update instead of a full rebind. Full binds size
 * each item from availableWidth, which is read at bind time, so it must be set before binding.
 * They also attach a click dispatcher that carries the adapter, position and tab.
 */
package com.cyvatro.scanner.presentation.ui.camera.preview

import ai.dordevik.anurasdk.output.click.ClickDispatcher
import ai.dordevik.anurasdk.output.l1l1l.II
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.model.CameraTab

class TabIndicatorAdapter(
    private val tabs: ArrayList<CameraTab>,
    val onTabSelected: II
) : RecyclerView.Adapter<TabIndicatorAdapter.TabViewHolder>() {

    private var selectedPosition = 0// 当前选中的位置，默认为0

    // 标签栏可用宽度，大于0时按标签数平分
    var availableWidth = 0

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        // A repeat of the current position is ignored, and so is any index outside tabs, so no
        // stray notify is sent. For example, with 3 tabs a request for 3 is dropped.
        if (selectedPosition != position && position >= 0 && position < tabs.size) {
            val oldPosition = selectedPosition
            selectedPosition = position

            // 只更新状态，使用payload
            notifyItemChanged(oldPosition, "payLoad_select")
            // Both rows get the same payload, so the old row loses its bold style and the new row
            // gains it without a full rebind.
            notifyItemChanged(selectedPosition, "payLoad_select")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ai_measure_item_tab_indicator, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        // 设置宽度
        val layoutParams = holder.itemView.layoutParams
        // Four or fewer tabs share the known width after the two side margins are taken off. For
        // example, a width of 1080px, with dp_15 at 45px and 3 tabs, gives (1080-90)/3 = 330 each.
        // Otherwise each tab gets the fixed dp_65 width.
        if (tabs.size <= 4&&availableWidth>0) {
            //减去两侧margin后平分
            layoutParams.width = ((availableWidth- KitCommManager.getContext().resources.getDimension(R.dimen.dp_15)*2)/tabs.size).toInt()
        } else {
            layoutParams.width= KitCommManager.getContext().resources.getDimension(R.dimen.dp_65).toInt()
        }
        // Reassigning the params makes the item lay out again with the new width.
        holder.itemView.layoutParams = layoutParams

        val tab = tabs[position]
        val isSelected = position == selectedPosition

        // 完整绑定（第一次创建或需要完整刷新时）
        val data = tab.mText
        holder.titleView.text = data
        holder.titleView.isSelected = isSelected
        // Every tab uses the same primary colour, so selection shows only through isSelected and
        // the bold typeface.
        holder.titleView.setTextColor(// 文字颜色
            ContextCompat.getColor(
                holder.itemView.context,
                R.color.primary
            )
        )
        val typeface = if (isSelected) {// 选中状态字体样式
            Typeface.BOLD// 选中加粗
        } else {
            Typeface.NORMAL// 其他正常
        }
        holder.titleView.setTypeface(null, typeface)

        // A new listener is set on every full bind, so a recycled holder always carries its
        // current position and tab.
        holder.itemView.setOnClickListener(ClickDispatcher(this,position,tab,4))
    }

    // 支持 payload
    override fun onBindViewHolder(holder: TabViewHolder, position: Int, payLoads: MutableList<Any>) {
        // A full bind runs when there are no payloads or when none of them is the selection
        // marker.
        if (payLoads.isEmpty() || !payLoads.contains("payLoad_select")) {
            // 完整绑定
            onBindViewHolder(holder, position)
        } else {
            // 部分更新
            val isSelected = position == selectedPosition
            holder.titleView.apply {
                setSelected(isSelected)
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    inner class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the holder is created if the layout has no tabTitleTextView.
         */
        val titleView: TextView = itemView.findViewById<TextView>(R.id.tabTitleTextView)!!
    }

}
