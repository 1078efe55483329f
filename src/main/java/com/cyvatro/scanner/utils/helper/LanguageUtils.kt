/*
 * Returns the system's primary locale language code. It falls back to the app string R.string.gt
 * when that code is empty or reading it throws.
 */
package com.cyvatro.scanner.utils.helper

import android.content.res.Resources
import android.text.TextUtils

import com.cyvatro.scanner.R
import com.cyvatro.scanner.app.ScannerApp

/**
 * @ClassName: LanguageUtils
 *
 */
object LanguageUtils {
    val language: String
        get() = try {
            // Resources.getSystem gives the device locale, not any app-specific locale override.
            val locale = Resources.getSystem().configuration.locales[0]
            if(TextUtils.isEmpty(locale.language)) {
                ScannerApp.instance.getString(R.string.gt)
            } else {
                locale.language
            }
        } catch(e: Exception) {
            e.message.toString()
            ScannerApp.instance.getString(R.string.gt)
        }
}
