package com.lib.banner

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of a looping banner: it repeats the real items [loopTimes] times, so the pager can keep
 * scrolling in both directions (BannerDriver adds loops when the edge comes near). Subclasses give
 * the real count and bind by real position. With one item or none there is no looping.
 */
abstract class BannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** How many copies of the real items the adapter currently holds. */
    var loopTimes = 2

    abstract fun getRealCount(): Int

    /** Binds the real item at [position] (0 until getRealCount()). */
    abstract fun onBindView(holder: RecyclerView.ViewHolder, position: Int)

    /** Number of items one loop adds; also where the middle loop starts. */
    fun getMDirection(): Int = getRealCount()

    fun isLoopDisabled(): Boolean = getRealCount() <= 1

    fun currentLoopTimes(): Int = loopTimes

    override fun getItemCount(): Int =
        if (isLoopDisabled()) getRealCount() else getRealCount() * loopTimes

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realCount = getRealCount()
        if (realCount > 0) onBindView(holder, position % realCount)
    }
}
