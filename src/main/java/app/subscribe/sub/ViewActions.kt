package app.subscribe.sub

import android.view.View

/**
 * Click handler that ignores a second click within 500 ms.
 */
fun View.onActionClick(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= 500L) {
            lastClick = now
            action(it)
        }
    }
}
