/*
 * Every public helper, whatever its name, installs a ThrottledClickListener on the view, which
 * replaces any click listener already set. The listener wraps either a lambda or an existing
 * View.OnClickListener, and it keeps its own time of the last handled click.
 */
package com.cyvatro.kitcommon.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that drop repeated taps: a click within [CLICK_INTERVAL] ms of the last handled
 * click on the same view is ignored. The app calls the same helper under many names.
 */
const val CLICK_INTERVAL = 500L

/**
 * lastClick belongs to this listener instance, so setting a new listener on the same view starts
 * the timing afresh; the lambda's return value is ignored.
 */
private class ThrottledClickListener(private val action: (View) -> Any?) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        // elapsedRealtime is monotonic and not moved by wall-clock changes.
        val now = SystemClock.elapsedRealtime()
        // A lastClick of 0 means nothing has been handled yet, so the first tap always passes.
        // With taps at 1000, 1300 and 1600 ms, 1300 is dropped (300 < 500) and 1600 is handled
        // (600 since 1000), because a dropped tap does not move lastClick.
        if (lastClick != 0L && now - lastClick < CLICK_INTERVAL) return
        lastClick = now
        action(v)
    }
}

private fun View.throttled(action: (View) -> Any?) = setOnClickListener(ThrottledClickListener(action))

/**
 * An OnClickListener is adapted to the lambda form, so it is throttled the same way.
 */
private fun View.throttled(listener: View.OnClickListener) = throttled { v: View -> listener.onClick(v) }

fun View.onViewClick(action: (View) -> Any?) = throttled(action)
fun View.onViewClick(listener: View.OnClickListener) = throttled(listener)

@JvmName("onViewClickOf")
fun onViewClick(view: View?, action: (View) -> Any?) { view?.throttled(action) }

fun View.setClickListener(action: (View) -> Any?) = throttled(action)
fun View.setClickListener(listener: View.OnClickListener) = throttled(listener)

fun View.setOnSingleClickListener(action: (View) -> Any?) = throttled(action)
fun View.setOnSingleClickListener(listener: View.OnClickListener) = throttled(listener)

fun View.singleClick(action: (View) -> Any?) = throttled(action)

@JvmName("singleClickOf")
fun singleClick(view: View?, action: (View) -> Any?) { view?.throttled(action) }

fun View.setOnViewClickListener(action: (View) -> Any?) = throttled(action)
fun View.setOnViewClickListener(listener: View.OnClickListener) = throttled(listener)

fun View.setOnViewClick(action: (View) -> Any?) = throttled(action)
fun View.setOnViewClick(listener: View.OnClickListener) = throttled(listener)

fun View.onClick(action: (View) -> Any?) = throttled(action)
fun View.onClick(listener: View.OnClickListener) = throttled(listener)

fun View.setViewClickListener(action: (View) -> Any?) = throttled(action)
fun View.setViewClickListener(listener: View.OnClickListener) = throttled(listener)

@JvmName("setViewClickOf")
fun setViewClick(view: View?, action: (View) -> Any?) { view?.throttled(action) }

fun View.setSafeClickListener(action: (View) -> Any?) = throttled(action)
fun View.setSafeClickListener(listener: View.OnClickListener) = throttled(listener)

fun View.setOnThrottleClickListener(action: (View) -> Any?) = throttled(action)
fun View.setOnThrottleClickListener(listener: View.OnClickListener) = throttled(listener)

fun View.setOnClick(action: (View) -> Any?) = throttled(action)
fun View.setOnClick(listener: View.OnClickListener) = throttled(listener)

fun View.setDebouncedClickListener(action: (View) -> Any?) = throttled(action)

fun View.setClickAction(action: (View) -> Any?) = throttled(action)
fun View.setClickAction(listener: View.OnClickListener) = throttled(listener)

@JvmName("onSingleClickOf")
fun onSingleClick(view: View?, action: (View) -> Any?) { view?.throttled(action) }

fun View.clickTo(action: (View) -> Any?) = throttled(action)
