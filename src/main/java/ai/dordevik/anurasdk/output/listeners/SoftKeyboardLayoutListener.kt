/*
 * Fits a host's layout to the space above the soft keyboard. Each global layout measures the
 * window's visible frame. Only when that height differs from the one stored on the host does it
 * derive the keyboard height from screen, frame and status bar heights, set the params height and
 * relayout.
 */
package ai.dordevik.anurasdk.output.listeners

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import com.base.subscribe.SubInitManager
import app.subscribe.sub.SubHost

/** @suppress */
class SoftKeyboardLayoutListener(val host: SubHost) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val activity = host.activity
        val rect = Rect()
        val rootView = host.rootView
        // The host's rootView and params must be set before layouts fire, since the non-null
        // assertions throw on null.
        rootView!!.getWindowVisibleDisplayFrame(rect)
        val currentHeight = rect.bottom - rect.top
        if (currentHeight != host.lastHeight) {
            val screenHeight = getScreenHeight(SubInitManager.appContext)
            // Example: screen 2400, status bar 100 and visible frame 1400 give a keyboard of 900.
            // That is above the quarter of 600, so the height becomes 1500.
            val keyboardHeight = screenHeight - currentHeight - getStatusBarHeight(SubInitManager.appContext!!)
            val quarterHeight = screenHeight / 4
            val layoutParams = host.params
            // A visible frame smaller by more than a quarter of the screen means the keyboard is shown.
            if (keyboardHeight > quarterHeight) {
                layoutParams!!.height = screenHeight - keyboardHeight
            } else {
                layoutParams!!.height = screenHeight
            }
            rootView.requestLayout()
            // Storing the height makes later passes with the same frame skip the resize, so the
            // requestLayout above does not repeat it.
            host.lastHeight = currentHeight
        }
    }

    private fun getScreenHeight(context: Context?): Int {
        if (context == null) return 0
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Android 11 and later read the current window bounds, while older versions read the
        // display's real size.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            metrics.bounds.height()
        } else {
            val display = wm.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            point.y
        }
    }

    private fun getStatusBarHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val statusBarHeight: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = wm.currentWindowMetrics
            // Ignoring visibility keeps the status bar height even while the bar is hidden.
            val insetsCompat = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.statusBars()
            )
            statusBarHeight = insetsCompat.top
        } else {
            val resources = Resources.getSystem()
            val resourceId = resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
            statusBarHeight = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
        return statusBarHeight
    }
}
