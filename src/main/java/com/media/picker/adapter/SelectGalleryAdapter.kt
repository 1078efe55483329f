/*
 * Shows a strip of the current selection. Each row has a Glide thumbnail and a delete icon whose
 * tap is passed to clickListener with the position and item. T serves only as a cast target for
 * elements of the global list. Removing the item, and notifying this adapter afterward, are left
 * to the listener.
 */
package com.media.picker.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.R
import com.media.picker.bean.MediaInfo
import com.media.picker.databinding.LayoutSelectGalleryItemBinding
import com.media.picker.manager.ImageMediaGlobalData

/**
 * Items come from ImageMediaGlobalData.selectedMedias rather than a list of its own, so count and
 * contents follow that list and any change there needs a notify call.
 */
class SelectGalleryAdapter<T : MediaInfo>() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var clickListener: ((Int, T) -> Unit)? = null

    inner class GalleryViewHolder(viewBinding: LayoutSelectGalleryItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val binding = viewBinding

        fun bindMedia(imageMedia: T) {
            binding.apply {
                // The delete icon is shown on every row; the parameter is not used.
                delete.isVisible = true
            }

        }
    }

    override fun getItemCount(): Int {
        return ImageMediaGlobalData.selectedMedias.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // GalleryViewHolder is the only holder type created, so this cast holds.
        val gh = holder as SelectGalleryAdapter<T>.GalleryViewHolder
        @Suppress("UNCHECKED_CAST")
        val media = ImageMediaGlobalData.selectedMedias[position] as T
        gh.bindMedia(media)

        // Scoped storage from Android Q on: load by content uri instead of file path
        val builder =   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               Glide.with(gh.itemView.context).asDrawable()
                .load( media.uri)
            } else {
                Glide.with(gh.itemView.context).asDrawable().load(media.path)
            }
        builder
            .override(gh.binding.image.width, gh.binding.image.height)
            .centerCrop()
            .into(gh.binding.image)
        gh.binding.delete.setOnClickListener {
            // The listener gets the position as of this bind, not one looked up at tap time.
            clickListener?.invoke(position, media)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GalleryViewHolder(
            LayoutSelectGalleryItemBinding.bind(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.layout_select_gallery_item, parent, false
                )
            )

        )
    }
}
