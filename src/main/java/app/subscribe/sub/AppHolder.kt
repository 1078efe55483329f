package app.subscribe.sub

import android.app.Application

/**
 * The application of the subscription module, set by SubInitManager.init.
 */
object AppHolder {
    @JvmStatic
    var application: Application? = null
}
