package app.login

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A link in a login dialog's text, drawn in the link color without underline. debounce is the
 * minimum time between two handled taps, in milliseconds.
 */
abstract class ThrottledClickListener(val debounce: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = LINK_COLOR
        ds.isUnderlineText = false
    }

    companion object {
        const val LINK_COLOR = 0xFF2782FF.toInt()
    }
}
