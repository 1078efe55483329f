package app.locale

import android.util.Log
import com.jy.nethelper.OkHttpClientHelper

/** Log output of the app's network client; written in debuggable set-ups only. */
object NetLog {
    @JvmStatic
    fun log(tag: String, msg: String) {
        if (OkHttpClientHelper.debuggable) Log.d(tag, msg)
    }
}
