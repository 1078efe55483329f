/*
 * Runs the action on click only when ViewClickUtils.isClickTooFast, given 500 ms and the stored
 * view, reports false.
 */
package ai.dordevik.anurasdk.output.resources

import android.view.View
import app.login.ViewClickUtils

class DebouncedClickListener(
    val view: View,
    val action: (View) -> Unit
) : View.OnClickListener {

    val debounceMillis = 500L

    override fun onClick(clicked: View) {
        if (!ViewClickUtils.isClickTooFast(debounceMillis, view)) {
            action(clicked)
        }
    }
}
