/*
 * Fills one item_document_type list row from a DocumentFileBean. It sets the selected state on the
 * root view, loads the image path into the thumbnail with Glide, and fills in the topic, the time
 * formatted as "yyyy/MM/dd HH:mm" and the count. A payload update refreshes only the name and time
 * text.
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

class ItemDocumentBinder : BaseItemBinder<DocumentFileBean>(R.layout.item_document_type) {

    /**
     * Fixed at false, so the select icon is governed by the search-state branch in
     * onBindViewHolder.
     */
    val hideSelectIcon = false

    override fun onBindViewHolder(holder: ItemViewHolder, bean: DocumentFileBean, position: Int) {
        val rootView = holder.findViewCached<View>(R.id.root_view) as ConstraintLayout
        // The root's selected state follows the bean, so a selection style keyed to the selected
        // state can react.
        rootView.isSelected = bean.isSelected
        val imgView = holder.findViewCached<View>(R.id.img_view) as ShapeableImageView
        // The image is loaded with the item view's context, so the request is tied to that
        // context.
        Glide.with(holder.itemView.context)
            .load(bean.entity.imgPath)
            .into(imgView)
        holder.setTextView(R.id.document_name, bean.entity.topic)
        holder.setTextView(R.id.document_time, TimeUtils.formatTime(bean.entity.time, "yyyy/MM/dd HH:mm"))
        holder.setTextView(R.id.document_count, bean.entity.count.toString())

        val isSelectedIv = holder.findViewCached<View>(R.id.select_view) as ImageView

        if (hideSelectIcon) {
            isSelectedIv.visibility = View.GONE
            isSelectedIv.isSelected = false
        } else {
            // While searching, the select icon is hidden and cleared. Otherwise it is shown and
            // mirrors bean.isSelected.
            if (bean.isSearchState) {
                isSelectedIv.visibility = View.GONE
                isSelectedIv.isSelected = false
            } else {
                isSelectedIv.visibility = View.VISIBLE
                isSelectedIv.isSelected = bean.isSelected
            }
        }
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: MutableList<Any?>) {
        // Only the first payload is read, and only when it is a DocumentFileBean. Any other
        // payload leaves the row as it is.
        if (payloads[0] is DocumentFileBean) {
            val bean = payloads[0] as DocumentFileBean
            holder.setTextView(R.id.document_name, bean.entity.topic)
            holder.setTextView(R.id.document_time, TimeUtils.formatTime(bean.entity.time, "yyyy/MM/dd HH:mm"))
        }
    }
}
