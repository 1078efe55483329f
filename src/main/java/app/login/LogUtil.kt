package app.login

import android.util.Log
import com.callaren.phonelogin.PhoneLoginHelper

/**
 * Log output of the phone login; lines are written only while PhoneLoginHelper.isLogPrint is set.
 */
object LogUtil {
    private const val TAG = "PhoneLogin"

    /** Whether logging is on, read when first needed. */
    @JvmField
    val logger: Lazy<Boolean> = lazy { PhoneLoginHelper.isLogPrint }

    private val enabled: Boolean get() = PhoneLoginHelper.isLogPrint

    @JvmStatic
    fun log(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    @JvmStatic
    fun v(tag: String, msg: String) {
        if (enabled) Log.v(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (enabled) Log.e(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) = d(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = e(tag, msg)

    @JvmStatic
    fun info(msg: String) = i(TAG, msg)
}
