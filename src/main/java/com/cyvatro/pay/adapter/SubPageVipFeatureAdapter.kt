/*
 * Feeds a grid RecyclerView with feature cells. Each cell is inflated at the fixed itemWidth and
 * filled with a string resource and a Glide-loaded icon. It is then passed to
 * VipFeatureGridItemLayout.layoutGridItem with its position, a span count of 4 and a SpanMetrics
 * object shared by all cells. updateSpans sets that shared object's lastWidth to -1 and reruns
 * layoutGridItem on each attached child, so the layout can be reapplied without rebinding.
 */
package com.cyvatro.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyvatro.pay.bean.VipFeatureBean
import com.cyvatro.pay.databinding.AiMeasureItemSubPageVipFeatureLayoutBinding
import com.cyvatro.pay.ui.VipFeatureGridItemLayout

//内购会员说明图标适配器 (图片 + 文字的 带样式列表)
class SubPageVipFeatureAdapter(
    private val items: MutableList<VipFeatureBean>,
    private val itemWidth: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val spanCount = 4
    /**
     * One SpanMetrics instance, built from itemWidth, is reused by both onBindViewHolder and
     * updateSpans for every cell.
     */
    private val spanMetrics = VipFeatureGridItemLayout.SpanMetrics(itemWidth)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemVipFeatureViewHolder(
            AiMeasureItemSubPageVipFeatureLayoutBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        ).apply {
            // GridLayoutManager.LayoutParams fixes each cell's width to itemWidth and lets its
            // height wrap the content.
            itemView.layoutParams = GridLayoutManager.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Resets the span metrics and lays out the visible items again.
     */
    fun updateSpans(recyclerView: RecyclerView) {
        val metrics = spanMetrics
        metrics.lastWidth = -1
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val pos = recyclerView.getChildAdapterPosition(child)
            // Children that are being removed or are not yet bound report NO_POSITION and are
            // skipped, so layoutGridItem only gets a valid index.
            if (pos != RecyclerView.NO_POSITION) {
                VipFeatureGridItemLayout.layoutGridItem(child, pos, spanCount, metrics)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ItemVipFeatureViewHolder
        val model = items[position]
        holder.binding.run {
            itemSubVipFeatureTv.text = root.context.getString(model.info)
            Glide.with(holder.itemView.context)
                .load(model.icon)
                .into(itemSubVipFeatureIv)
        }
        VipFeatureGridItemLayout.layoutGridItem(holder.itemView, position, spanCount, spanMetrics)
    }
}
