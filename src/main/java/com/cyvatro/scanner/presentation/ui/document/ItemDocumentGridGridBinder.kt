/*
 * Fills one grid cell from a DocumentFileBean, using the grid_ view ids and a layout passed in
 * through the constructor. It sets the selected state on the root, loads the image path with
 * Glide, and fills in the topic, the count and the time formatted as "yyyy/MM/dd HH:mm". A payload
 * update refreshes only the name and time.
 */
package com.cyvatro.scanner.presentation.ui.document

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.BaseItemBinder
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemViewHolder
import com.cyvatro.scanner.utils.helper.TimeUtils

/**
 * The layout id comes from the caller, so any layout given here must contain every grid_ id this
 * binder looks up.
 */
class ItemDocumentGridGridBinder(
    layoutId: Int,
) : BaseItemBinder<DocumentFileBean>(layoutId) {

    override fun onBindViewHolder(holder: ItemViewHolder, bean: DocumentFileBean, position: Int) {
        val rootView = holder.findViewCached<View>(R.id.grid_root_view) as ConstraintLayout
        // Mirrors the bean's selection on the cell root, which lets a selected-state style react.
        rootView.isSelected = bean.isSelected
        val imgView = holder.findViewCached<View>(R.id.grid_img_view) as ShapeableImageView
        Glide.with(holder.itemView.context)
            .load(bean.entity.imgPath)
            .into(imgView)
        holder.setTextView(R.id.grid_document_name, bean.entity.topic)
        holder.setTextView(R.id.grid_document_count, bean.entity.count.toString())
        holder.setTextView(R.id.grid_document_time, TimeUtils.formatTime(bean.entity.time, "yyyy/MM/dd HH:mm"))

        val isSelectedIv = holder.findViewCached<View>(R.id.grid_select_view) as ImageView

        // Unlike the list binder, there is no separate hide flag: the icon is hidden and cleared
        // while searching, and otherwise shows bean.isSelected.
        if (bean.isSearchState) {
            isSelectedIv.visibility = View.GONE
            isSelectedIv.isSelected = false
        } else {
            isSelectedIv.visibility = View.VISIBLE
            isSelectedIv.isSelected = bean.isSelected
        }
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: MutableList<Any?>) {
        // Acts only when the first payload is a DocumentFileBean. The count, image and selection
        // views are left unchanged.
        if (payloads[0] is DocumentFileBean) {
            val bean = payloads[0] as DocumentFileBean
            holder.setTextView(R.id.grid_document_name, bean.entity.topic)
            holder.setTextView(R.id.grid_document_time, TimeUtils.formatTime(bean.entity.time, "yyyy/MM/dd HH:mm"))
        }
    }
}
