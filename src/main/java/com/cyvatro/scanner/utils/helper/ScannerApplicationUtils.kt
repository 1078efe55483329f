package com.cyvatro.scanner.utils.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import com.cyvatro.kitcommon.manager.KitCommManager

/** App-level helpers: strings of the application and the system pages the app sends users to. */
object ScannerApplicationUtils {

    @JvmStatic
    fun getString(@StringRes resId: Int): String = KitCommManager.getContext().getString(resId)

    /** Opens this app's page in the system settings (permissions). */
    @JvmStatic
    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Used after a permission was refused for good: the user turns it on in the app's settings
     * page, and the app picks it up when it comes back.
     */
    @JvmStatic
    fun restart(context: Context) = openAppSettings(context)

    /** Opens this app's page in the installed app store; without a store, the app settings. */
    @JvmStatic
    fun openStore(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            openAppSettings(context)
        }
    }
}
