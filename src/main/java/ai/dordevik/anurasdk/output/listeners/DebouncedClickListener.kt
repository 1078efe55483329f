/*
 * Drops clicks that arrive too soon after the last accepted one. The last accepted time is kept as
 * a tag on the clicked view, so each view is throttled on its own.
 */
package ai.dordevik.anurasdk.output.listeners

import android.os.SystemClock
import android.view.View
import com.base.subscribe.R
import com.cyvatro.kitcommon.R as KitCommonR

/** @suppress */
class DebouncedClickListener(
    val minIntervalMs: Long,
    val clickAction: (View) -> Unit,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 0) {
            val now = SystemClock.uptimeMillis()
            val last = (v.getTag(R.id.sub_click_timestamp) as? Long) ?: 0L
            // The test is strictly greater. With 500 ms and a last accept at 1000, a click at 1400
            // is dropped and leaves the stored time unchanged.
            if (now - last > minIntervalMs) {
                v.setTag(R.id.sub_click_timestamp, now)
                clickAction(v)
            }
        } else {
            val now = SystemClock.uptimeMillis()
            val last = (v.getTag(KitCommonR.id.ts_click_timestamp) as? Long) ?: 0L
            if (now - last > minIntervalMs) {
                v.setTag(KitCommonR.id.ts_click_timestamp, now)
                clickAction(v)
            }
        }
    }
}
