/*
 * Binds one Language row of an adapter list: a selected row gets a highlight background and a blue
 * name, and other rows get a transparent background and the default text color. The icon is loaded
 * with Glide over a placeholder color chosen by position. A text view showing the language's
 * pinyin initial appears only when that load fails.
 */
package com.cyvatro.scanner.presentation.ui.scanner.translate.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.subscribe.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.cyvatro.scanner.data.model.Language
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.BaseItemBinder
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemViewHolder

/**
 * Binds rows with the scanner_item_language layout. Each view is found by id through the holder's
 * cache, and any lookup may return null, so every view is touched only through a safe call.
 */
class ItemLanguageBinder : BaseItemBinder<Language>(R.layout.scanner_item_language) {
    /**
     * This is fixed to false, so the name color always follows the selection state. If it were
     * true, every name would use color_333333 whatever its selection.
     */
    private val useNormalTextColor = false
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        bean: Language,
        position: Int
    ) {
        val item = bean
        val llContainer = holder.findViewCached<ConstraintLayout>(R.id.item_parent)
        llContainer?.let {
            if (item.isSelected) {
                it.setBackgroundResource(R.drawable.scanner_item_language_bg)
            } else {
                it.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        val ivIcon = holder.findViewCached<ShapeableImageView>(R.id.iv_icon)
        val tvIconFirst = holder.findViewCached<TextView>(R.id.tv_icon_first)
        // The placeholder takes colorResIds[position % 7], so position 9 uses index 2, and a
        // negative position uses index 0. On success the listener hides tvIconFirst, so a recycled
        // row that once showed a letter clears it again. Both callbacks return false, so Glide
        // still puts the drawable or error state on the image view itself.
        ivIcon?.let { iv ->
            Glide.with(iv.context)
                .load(item.getIcon())
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 图片加载成功时隐藏文字
                        tvIconFirst?.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        exception: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The pinyin initial becomes a text badge over the placeholder color.
                        tvIconFirst?.apply {
                            text = item.firstPinYin
                            visibility = View.VISIBLE
                        }
                        return false
                    }
                })
                .placeholder(if (position < 0) ImgPlaceColor.colorResIds[0] else ImgPlaceColor.colorResIds[position % 7])
                .into(iv)
        }

        // The selected name is colored color_2782FF and all other names color_333333, so a row
        // must be rebound when its selection changes.
        holder.findViewCached<AppCompatTextView>(R.id.tv_name)?.let { tvName ->
            tvName.text = item.name
            if (useNormalTextColor) {
                tvName.setTextColor(holder.itemView.context.getColor(R.color.color_333333))
            } else {
                if (item.isSelected) {
                    tvName.setTextColor(holder.itemView.context.getColor(R.color.color_2782FF))
                } else {
                    tvName.setTextColor(holder.itemView.context.getColor(R.color.color_333333))
                }
            }
        }
    }
}
