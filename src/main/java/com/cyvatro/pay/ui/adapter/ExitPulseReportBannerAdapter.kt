/*
 * Shows one banner page per RetainUerGoodBean. onCreateViewHolder inflates the item layout into a
 * BannerViewHolder, and onBindView loads the avatar with Glide and fills in the time and comments
 * text. getRealCount passes the list size to BannerAdapter.
 */
package com.cyvatro.pay.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lib.banner.BannerAdapter
import com.cyvatro.pay.bean.RetainUerGoodBean
import com.cyvatro.pay.databinding.AiMeasureLayoutExitPulseDialogBannerItemBinding

class ExitPulseReportBannerAdapter(
    private val list: List<RetainUerGoodBean>,
) : BannerAdapter() {

    class BannerViewHolder(val viewBinding: AiMeasureLayoutExitPulseDialogBannerItemBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun getRealCount(): Int = list.size

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates BannerViewHolder.
        holder as BannerViewHolder
        // position indexes the list directly, so it has to fall within 0 until getRealCount().
        val item = list[position]
        Glide.with(holder.itemView.context).load(item.avatar).into(holder.viewBinding.avatar)
        holder.viewBinding.time.text = item.time
        holder.viewBinding.comments.text = item.comments
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = AiMeasureLayoutExitPulseDialogBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerViewHolder(binding)
    }
}
