package com.lib.banner.indictor

import androidx.recyclerview.widget.RecyclerView

/** Runs [action] whenever the banner adapter's data changes. */
class AdapterDataChangedObserver(private val action: () -> Any?) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        action()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        action()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        action()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        action()
    }
}
