/*
 * Starts PhoneLoginWebClientActivity with the given extras, either from an activity or from any
 * other context.
 */
package app.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.callaren.phonelogin.web.PhoneLoginWebClientActivity

/**
 * Opens an agreement page; the bundle holds "url" and "title".
 */
object WebLauncher {
    @JvmStatic
    fun launch(activity: Activity, args: Bundle) {
        activity.startActivity(Intent(activity, PhoneLoginWebClientActivity::class.java).putExtras(args))
    }

    @JvmStatic
    fun open(context: Context, args: Bundle) {
        val intent = Intent(context, PhoneLoginWebClientActivity::class.java).putExtras(args)
        // A non-activity context, such as the application, needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
