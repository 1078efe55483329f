// Stand-in for the pay SDK's toast helper (com.tools.pay.utils.ToastUtils).
package com.tools.pay.utils

import android.widget.Toast
import com.tools.pay.PaySdk

object ToastUtils {
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty() || !PaySdk.isInitialized()) return
        ThreadPool.runOnUi { Toast.makeText(PaySdk.context, text, Toast.LENGTH_SHORT).show() }
    }
}
