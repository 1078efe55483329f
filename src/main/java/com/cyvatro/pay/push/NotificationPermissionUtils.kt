/*
 * Leads the user to turn on notifications: a runtime request on Android 13 and later when given an
 * Activity, otherwise the system settings page.
 */
package com.cyvatro.pay.push

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat

object NotificationPermissionUtils {
    /**
     * Request code of the permission request; the Activity's onRequestPermissionsResult receives
     * the answer with this code.
     */
    private const val REQUEST_CODE = 1001

    /** Opens the app's notification settings (the app details page before Android 8). */
    @JvmStatic
    fun openSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A device without this settings screen throws ActivityNotFoundException; it is caught so
        // the caller does not crash.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /** Asks for POST_NOTIFICATIONS on Android 13+, else opens the settings. */
    @JvmStatic
    fun requestPermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context is Activity) {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_CODE)
        } else {
            openSettings(context)
        }
    }
}
