/*
 * Supplies the pages of a banner carousel, one per good, each with an image, a star icon and two
 * texts. The base BannerAdapter gets the number of real items from getRealCount.
 * onCreateViewHolder inflates the item layout and checks its four child views. onBindView casts
 * the holder back and fills it from the good at the given position.
 */
package com.cyvatro.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.lib.banner.BannerAdapter
import com.cyvatro.pay.R
import com.cyvatro.pay.bean.UerGoodBean
import com.cyvatro.pay.databinding.AiMeasureItemSubPageGoodLayoutBinding

class SubPageGoodAdapter(val goods: List<UerGoodBean>) :
    BannerAdapter() {

    class BannerViewHolder(val binding: AiMeasureItemSubPageGoodLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getRealCount(): Int = goods.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.ai_measure_item_sub_page_good_layout, viewGroup, false)
        // missingId always holds the id being looked up. The checks run header, star, message,
        // then name, and stop at the first null, so the exception below names exactly the view
        // that is missing.
        var missingId = R.id.itemSubPageGoodIvHeader
        val headerView = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId)
        if (headerView != null) {
            missingId = R.id.itemSubPageGoodIvStar
            val starView = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (starView != null) {
                missingId = R.id.itemSubPageGoodTvMsg
                val msgView = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (msgView != null) {
                    missingId = R.id.itemSubPageGoodTvName
                    val nameView = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (nameView != null) {
                        val binding = AiMeasureItemSubPageGoodLayoutBinding(
                            view as ConstraintLayout,
                            headerView, starView, msgView, nameView
                        )
                        return BannerViewHolder(binding)
                    }
                }
            }
        }
        // Reached only when one of the four child views was not found.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BannerViewHolder.
        val viewHolder = holder as BannerViewHolder
        // position must lie in 0 until goods.size, or this throws IndexOutOfBoundsException. An
        // empty list gives a real count of 0.
        val good = goods[position]
        with(viewHolder.binding) {
            // name and msg are string resource ids resolved through this context.
            // DiskCacheStrategy.NONE below keeps the cover out of Glide's disk cache, so it is
            // loaded again whenever it is not in memory.
            val context = root.context
            // 使用Glide加载图片
            Glide.with(context).load(good.header)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(coverImage)

            // 设置文本
            priceText.setText(context.getString(good.name))
            nameText.setText(context.getString(good.msg))
            // 设置星星图标
            Glide.with(context).load(R.drawable.ic_sub_page_star).into(iconImage)
        }
    }
}
