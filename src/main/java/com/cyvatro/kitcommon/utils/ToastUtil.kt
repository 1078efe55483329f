/*
 * Shows short messages through the Toaster library and falls back to a platform Toast on
 * KitCommManager's context when Toaster throws.
 */
package com.cyvatro.kitcommon.utils

import android.widget.Toast
import com.hjq.toast.Toaster
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager

fun showToast(msg: String?) {

    try {
        Toaster.show(msg)
    } catch (e: Exception) {
        LogHelper.logInfo("ToastUtil", "showToast ${e.message}")
        Toast.makeText(KitCommManager.getContext(),msg,Toast.LENGTH_SHORT).show()
    }
}
fun showMessage(msg: String) {
    showToast(msg)
}

fun showResourceToast(resId: Int){
    showToast(ResourceUtil.getString(resId))
}

/**
 * Renamed because this extension compiles to the same static signature as showResourceToast(Int)
 * above.
 */
@JvmName("showResourceToastOf")
fun Int.showResourceToast() = showResourceToast(this)
