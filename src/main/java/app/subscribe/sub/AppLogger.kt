package app.subscribe.sub

import android.util.Log
import com.base.subscribe.SubInitManager

/**
 * Log output of the subscription module; debug lines are written only in debug set-ups.
 */
object AppLogger {
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (SubInitManager.isDeBug) Log.d(tag, msg)
    }
}
