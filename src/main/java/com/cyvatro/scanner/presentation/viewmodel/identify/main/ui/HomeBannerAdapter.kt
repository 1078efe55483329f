/*
 * Feeds the home header banner with drawable resource ids. The banner base class gets the count
 * from the list, holders are inflated from the banner item binding, and each bind uses Glide to
 * load the id at that position into the image.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lib.banner.BannerAdapter
import com.cyvatro.scanner.databinding.AiMeasureLayoutHomeBannerItemBinding

/**
 * 主页头部轮播图适配器。
 */
class HomeBannerAdapter(
    val icons: ArrayList<Int>
) : BannerAdapter() {

    override fun getRealCount(): Int = icons.size

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as BannerViewHolder
        // position is used directly as the list index, so it must lie in 0 until icons.size.
        val iconRes = icons[position]
        Glide.with(vh.itemView.context).load(iconRes).into(vh.binding.bannerImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BannerViewHolder(
            AiMeasureLayoutHomeBannerItemBinding.inflate(inflater, parent, false)
        )
    }

    class BannerViewHolder(
        viewBinding: AiMeasureLayoutHomeBannerItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }
}
