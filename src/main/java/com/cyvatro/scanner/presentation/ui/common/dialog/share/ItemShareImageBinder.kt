/*
 * Renders each String item in the share strip by loading it with Glide into the item's image view.
 * Each tile's width is fixed once, when its view holder is created.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog.share

import android.content.res.Resources
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.BaseItemBinder
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemViewHolder

class ItemShareImageBinder(@LayoutRes layoutId: Int) : BaseItemBinder<String>(layoutId) {

    override fun onViewHolderCreated(viewHolder: ItemViewHolder) {
        // The width is the screen width divided by 2.5, so about two and a half tiles fit across;
        // for example, 1080 px gives 432 px.
        viewHolder.itemView.layoutParams.width =
            (Resources.getSystem().displayMetrics.widthPixels / 2.5).toInt()
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, item: String, position: Int) {
        val imageView = viewHolder.findViewCached<ShapeableImageView>(R.id.earItemImage)
        // Glide is tied to the image view's context, so the load follows that view's lifecycle.
        Glide.with(imageView.context).load(item).into(imageView)
    }
}
