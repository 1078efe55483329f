/*
 * Base click listener that drops any tap arriving within 500 ms of the last accepted one.
 * Subclasses put their action in onPreventedClick.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.utils

import android.view.View

abstract class OnPreventedClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < 500) {
            return
        }
        onPreventedClick()
        // The time is taken after the action returns, so the 500 ms window starts when the action
        // finishes.
        lastClickTime = System.currentTimeMillis()
    }

    abstract fun onPreventedClick()
}
