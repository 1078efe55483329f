/*
 * Lazily walks a view tree depth-first, yielding each view before its children, in child order.
 */
package app.login

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class ViewTreeSequence(private val view: View) {
    fun sequence(): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            for (child in view.children) {
                yieldAll(ViewTreeSequence(child).sequence())
            }
        }
    }
}
