// Stand-in for the pay SDK's client (com.tools.pay.PayClient). Only the deferred step that the
// app's glue (BackgroundTask) posts is called; the billing client behind it can't be had, so the
// step does nothing.
package com.tools.pay

class PayClient {
    companion object {
        @JvmStatic
        fun runDeferred(client: PayClient) {
        }
    }
}
