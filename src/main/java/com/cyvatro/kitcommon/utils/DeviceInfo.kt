/*
 * Exposes device facts: screen size and build strings captured once when the object is first used,
 * lazily computed notch and vendor flags, and live checks for store intents. Notch detection
 * combines vendor reflection with the API 30 window-metrics cutout. The store checks and the
 * cutout path read KitCommManager's context, so it must already be set.
 */
package com.cyvatro.kitcommon.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.content.res.Resources
import android.os.Build
import android.view.WindowManager
import com.cyvatro.kitcommon.manager.KitCommManager
import java.lang.reflect.Method

object DeviceInfo {

    /**
     * Read from the system Resources only when the object is initialised, so later rotation or
     * display changes are not reflected.
     */
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val model: String = Build.MODEL
    val manufacturer: String = Build.MANUFACTURER
    val brand: String = Build.BRAND

    val hasNotch by lazy {
        // This is an exact, case-sensitive match on the manufacturer, unlike isHuaweiDevice below,
        // and any SDK below P also sets it.
        val unSupport = manufacturer == "Huawei"
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.N


        var ret = false
        if (unSupport) {
            // Any reflection failure, or a lambda result that is not Boolean true, becomes false
            // through getOrNull() == true.
            ret = runCatching {
                val manufacturerSys = Build.MANUFACTURER
                val brandSys = Build.BRAND
                if (manufacturerSys == "Xiaomi" || brandSys == "Xiaomi") {
                    val ciClass =
                        Class.forName("miui.util.CutoutFeature")
                    val isSupportMethod =
                        ciClass.getDeclaredMethod("isFeatureSupport", Int::class.java)
                    val key = ciClass.getField("FULL_SCREEN_NOTCH").get(
                        null
                    ) as Int
                    val ret1 =
                        isSupportMethod.invoke(ciClass, key) as Boolean
                    if (ret1) {
                        ret = true
                    }
                }

                // Each vendor branch returns its reflected Boolean early from the lambda; a
                // missing class or method, or a failed cast, throws and ends as false.
                if (brandSys == "HUAWEI" || brandSys == "HONOR") {
                    val huaweiCiClass = Class.forName("com.huawei.android.util.HwNotchSizeUtil")
                    val huaweiRetMethod = huaweiCiClass.getDeclaredMethod("hasNotchInScreen")
                    return@runCatching huaweiRetMethod.invoke(huaweiCiClass) as Boolean
                }

                if (manufacturerSys == "OSOMO") {
                    val oosCiClass = Class.forName("android.util.OSOMOFeature")
                    val oosRetMethod = oosCiClass.getDeclaredMethod("hasFeature", String::class.java)
                    return@runCatching oosRetMethod.invoke(oosCiClass, "os.hide.tray") as Boolean

                }
                // The result depends only on whether android.util.FtFeature loads: a missing class
                // gives true and a present one gives false.
                if (manufacturerSys == "vivo" || brandSys == "vivo") {
                    return@runCatching try {
                        Class.forName("android.util.FtFeature")
                        false
                    } catch (e: ClassNotFoundException) {
                        true
                    }
                }
            }.getOrNull() == true
        }

        // Runs only when unSupport is false, so the two branches never both run; a non-Huawei
        // device on API 29 takes neither and reports false.
        if (!unSupport && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val context = KitCommManager.getContext()
            val windowInsets = context.getSystemService(Context.WINDOW_SERVICE)?.let {
                if (it is WindowManager) it.currentWindowMetrics.windowInsets.displayCutout
                else null
            }
            // A non-null DisplayCutout counts as a notch, and a service that is not a
            // WindowManager leaves the result false.
            ret = windowInsets != null
        }
        ret

    }


    /**
     * This is a Lazy rather than a delegated value, so callers read .value. Either element of the
     * Pair stays null if looking up SystemProperties.get(String) throws.
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    val getProperty = lazy {
        var clazz: Class<out Any>? = null
        var method: Method? = null
        try {
            clazz = Class.forName("android.os.SystemProperties")
            method = clazz.getDeclaredMethod("get", String::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Pair(clazz, method)
    }

    val isHuaweiDevice: Boolean by lazy { manufacturer.uppercase() == "HUAWEI" }

    /**
     * Upper-casing makes the match case-insensitive, and it also accepts the "REDMI" manufacturer
     * string.
     */
    val isXiaomiDevice: Boolean by lazy { manufacturer.uppercase().let { it == "XIAOMI" || it == "REDMI" } }

    /** True when some app on the device opens market:// links, so the app can be rated. */
    val isRatingAvailable: Boolean
        get() = resolves(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + KitCommManager.getContext().packageName)))

    /** True when Huawei AppGallery can open this app's page. */
    val isHuaweiRatingAvailable: Boolean
        get() = resolves(Intent("com.huawei.appmarket.intent.action.AppDetail").setPackage("com.huawei.appmarket"))

    /**
     * A null resolution means no installed activity handles the intent, and any thrown exception
     * is also reported as false.
     */
    private fun resolves(intent: Intent): Boolean = try {
        intent.resolveActivity(KitCommManager.getContext().packageManager) != null
    } catch (e: Exception) {
        false
    }

    var cachedValue: Int? = null
    var cachedFlag: Boolean? = null
}
