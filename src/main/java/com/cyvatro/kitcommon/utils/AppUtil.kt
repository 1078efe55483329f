/*
 * Returns KitCommManager's Application, which throws if it was never assigned.
 */
package com.cyvatro.kitcommon.utils

import android.app.Application
import com.cyvatro.kitcommon.manager.KitCommManager

fun getApplication(): Application {
    return KitCommManager.mApplication
}
