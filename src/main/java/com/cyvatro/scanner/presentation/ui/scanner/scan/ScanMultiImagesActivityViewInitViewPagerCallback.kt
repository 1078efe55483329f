/*
 * Keeps the activity in step with ViewPager2 swipes, updating the page number and shown image and
 * refreshing the label for each selected page.
 */
package com.cyvatro.scanner.presentation.ui.scanner.scan

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide

class ScanMultiImagesActivityViewInitViewPagerCallback(private val view: ScanMultiImagesActivityView) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // The position is stored first because the page number view reads it back on the next
        // line.
        view.currentPosition = position
        view.mViewBinding.pageNumberView.setCurrent(view.currentPosition)
        Glide.with(view.context).load(view.mAdapter.items[position].originPath)
            .into(view.mViewBinding.imageView2)
        view.refreshItemLabel()
    }
}
