// Stand-in for the pay SDK's event reporter (com.tools.pay.Reporter): events are only logged.
package com.tools.pay

import android.util.Log

object Reporter {
    fun onEvent(event: String, params: Map<String, Any?>? = null) {
        Log.d("PaySdk", "event $event $params")
    }
}
