/*
 * Shows a full-width drop-down list of media folders for the picker activity, inflated from a view
 * binding. Each row shows a cover image loaded with Glide, the folder's localized name and its
 * file count. The adapter reads the popup's folders field every time it counts or binds rows, so
 * that field must be set before the list is shown. A row tap is reported through the selection
 * callback, and a tap on the container dismisses the popup.
 */
package com.media.picker.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.media.picker.R
import com.media.picker.bean.MediaFolder
import com.media.picker.databinding.LayoutMediaFolderItemBinding
import com.media.picker.databinding.LayoutMediaFolderPopupWindowBinding
import com.cyvatro.pay.view.divider.LinearLayoutDivider

/**
 * 文件夹
 */
class FolderPopupWindow(context: MediaPickerActivity) : PopupWindow(context) {

    private val binding: LayoutMediaFolderPopupWindowBinding

    /**
     * A plain field with no setter logic, so assigning it doesn't refresh rows already shown.
     * While it is null the list is empty.
     */
    @JvmField
    var folders: List<MediaFolder>? = null

    /**
     * Called with the tapped folder. The popup does not dismiss itself on selection, so that is
     * left to the receiver.
     */
    var onFolderSelected: ((folder: MediaFolder) -> Unit)? = null

    init {
        binding = LayoutMediaFolderPopupWindowBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A transparent background keeps the inflated layout as the only visible frame.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true

        with(binding) {
            recyclerView.adapter = FolderAdapter()
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            if (recyclerView.itemDecorationCount > 0) {
                for (i in 0 until recyclerView.itemDecorationCount) {
                    recyclerView.removeItemDecorationAt(i)
                }
            }
            // Rows are separated by a single grey divider built from the line_grey_E6 colour.
            recyclerView.addItemDecoration(
                LinearLayoutDivider(LinearLayoutDivider.Builder(recyclerView.context).apply {
                    divider =
                        ColorDrawable(recyclerView.context.getColor(R.color.line_grey_E6))
                })
            )

            // A tap on the container, rather than on a row, closes the popup.
            container.setOnClickListener {
                dismiss()
            }
        }
    }


    inner class FolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // Counts zero rows while no folders have been assigned.
            return folders?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return FolderHolder(
                LayoutMediaFolderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val holder = holder as FolderHolder
            // Binding is skipped if the folders were cleared after the row count was taken.
            val folders = folders ?: return
            val folder = folders[position]

            val coverUri = folder.coverUri
            // Glide applies the resource-specific options to android.resource uris itself.
            Glide.with(holder.itemView.context)
                .`as`(Drawable::class.java)
                .load(coverUri)
                .centerCrop()
                .into(holder.binding.thumbnail)

            holder.binding.name.text = folder.getLocalizedName(holder.itemView.context)
            // Fills the file count into the mp_string_media_count format string.
            holder.binding.count.text = holder.itemView.context.resources.getString(
                R.string.mp_string_media_count,
                folder.fileCount
            )

            // The listener is replaced on every bind, so a recycled row always reports the folder
            // it currently shows.
            holder.itemView.setOnClickListener {
                this@FolderPopupWindow.onFolderSelected?.invoke(folder)
            }
        }
    }

    class FolderHolder(viewBinding: LayoutMediaFolderItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding
    }

}
