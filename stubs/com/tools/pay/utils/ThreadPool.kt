// Stand-in for the pay SDK's thread helper (com.tools.pay.utils.ThreadPool).
package com.tools.pay.utils

import android.os.Handler
import android.os.Looper

object ThreadPool {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUi(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
