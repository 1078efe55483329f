/*
 * Shows a short toast from a string id on the application context, and does nothing while
 * PayLocalConfig has no application.
 */
package com.cyvatro.pay.ui

import android.widget.Toast
import androidx.annotation.StringRes
import com.cyvatro.pay.base.PayLocalConfig

/** Short toasts of the pay module. */
object PayToast {
    fun showShort(@StringRes resId: Int) {
        val context = PayLocalConfig.application ?: return
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }
}
