package com.base.subscribe.widget.multiadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a multi-type list; an item click goes to the listener given for its view.
 */
open class MultiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        @JvmStatic
        fun onViewClick(listener: (View) -> Unit, view: View) {
            listener(view)
        }
    }
}
