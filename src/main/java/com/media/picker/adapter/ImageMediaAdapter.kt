/*
 * Grid adapter that shows mediaList thumbnails loaded with Glide. Each thumbnail has a select icon
 * whose state is read from ImageMediaGlobalData.selectedMedias. Bound holders are tracked so
 * notifyDataDiffChanged can refresh icons on visible rows in place, without a RecyclerView rebind.
 * Taps go to two listener lambdas. Changing the selection is left to selectListener, after which
 * the holder re-reads its state.
 */
package com.media.picker.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.PickerConfig
import com.media.picker.bean.ImageMedia
import com.media.picker.databinding.LayoutImageMediaItemBinding
import com.media.picker.manager.ImageMediaGlobalData

class ImageMediaAdapter(
    val mConfig: PickerConfig,
    val mInterceptors: ArrayList<ImageMedia>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val mediaList = arrayListOf<ImageMedia>()
    var selectListener: ((Int, ImageMedia) -> Unit)? = null
    var itemClickListener: ((Int, ImageMedia, View) -> Unit)? = null
    /**
     * A holder is added on bind and removed on recycle. A set keeps repeated binds of the same
     * holder from adding duplicates.
     */
    private val boundHolders = hashSetOf<ImageMediaViewHolder>()
    private fun updateSelectStatus(
        viewHolder: ImageMediaViewHolder,
        position: Int,
        bundle: Bundle?,
    ) {
        // Only a bundle whose "notify_select_status" is true refreshes the row. A null bundle, or
        // one without that flag, leaves it unchanged.
        if (bundle?.getBoolean("notify_select_status") == true) {
            viewHolder.bindMedia(mediaList[position])
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }


    inner class ImageMediaViewHolder(viewBinding: LayoutImageMediaItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val binding = viewBinding

        fun bindMedia(imageMedia: ImageMedia) {
            binding.apply {
                icSelect.isVisible = !mConfig.hideSelectIcon
            }
            // Selection state comes from ImageMediaGlobalData.selectedMedias, matched by ImageMedia
            // equality.
            binding.icSelect.isSelected =
                ImageMediaGlobalData.selectedMedias.contains(imageMedia)
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        holder as ImageMediaViewHolder
        super.onViewRecycled(holder)
        boundHolders.remove(holder)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itr = holder as ImageMediaAdapter.ImageMediaViewHolder
        boundHolders.add(itr)
        val media = mediaList[position]
        itr.bindMedia(media)
        Glide.with(itr.itemView.context)
            .load(
                media.uri
            ).centerCrop()
            .into(itr.binding.image)
        itr.itemView.setOnClickListener {
            // Passes the position captured when this row was bound.
            itemClickListener?.invoke(position, media, it)
        }
        itr.binding.icSelect.setOnClickListener {
            selectListener?.invoke(position, media)
            // Rebinding after the listener lets the icon show whatever selectListener changed in
            // the global selection.
            itr.bindMedia(media)
        }

    }

    fun notifyDataDiffChanged(position: Int, bundle: Bundle?) {
        for (holder in boundHolders) {
            // Matches on the holder's current adapter position, not the one it was bound with.
            if (holder.bindingAdapterPosition == position) {
                updateSelectStatus(holder, holder.bindingAdapterPosition, bundle)
            }
        }
    }

    fun notifyDataDiffChanged(bundle: Bundle?) {
        for (holder in boundHolders) {
            // A holder whose position is NO_POSITION is skipped, because mediaList[-1] would
            // throw.
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) continue
            updateSelectStatus(holder, holder.bindingAdapterPosition, bundle)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutImageMediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageMediaViewHolder(binding)
    }
}
