package app.subscribe.sub

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span drawn in the given color without an underline.
 */
abstract class ClickSpan(private val color: Int) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
