/*
 * Keeps the activity view's page index, page indicator and title in step with the selected
 * ViewPager2 page.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import androidx.viewpager2.widget.ViewPager2

class CardCropPageChangeCallback(private val activityView: CardCropActivityView) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(pos: Int) {
        // Position must be set before updateTitleText, which reads it.
        activityView.position = pos
        activityView.binding.pageNumberView.setCurrent(activityView.position)
        activityView.updateTitleText()
    }
}
