/*
 * Shows each entry of imageMedias as one full-size page, loaded by uri into photoView with Glide.
 * fitCenter keeps the whole image visible instead of cropping it. The adapter holds no selection
 * state and no listeners. The list belongs to the caller, so any change to it needs a notify call
 * to stay in step with getItemCount.
 */
package com.media.picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.R
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.LayoutPreviewItemBinding

class PreviewPagerAdapter(val imageMedias: ArrayList<ImageMedia>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item layout is inflated without attaching to parent, then wrapped by its view
        // binding.
        return PreviewHolder(
            LayoutPreviewItemBinding.bind(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.layout_preview_item, parent, false
                )
            )
        )
    }


    override fun getItemCount(): Int {
        return imageMedias.size
    }

    inner class PreviewHolder(viewBinding: LayoutPreviewItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val binding = viewBinding

        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PreviewHolder
        // position indexes the caller's list directly.
        val media = imageMedias[position]
        Glide.with(holder.itemView.context)
            .load(
                media.uri
            ).fitCenter().into(holder.binding.photoView)


    }


}
