// Stand-in for the pay SDK's silent redirect page (com.tools.pay.platform.PaySilentRedirectActivity).
// It has no payment to hand back, so its deferred step only closes the page.
package com.tools.pay.platform

import android.app.Activity

class PaySilentRedirectActivity : Activity() {
    companion object {
        @JvmStatic
        fun runDeferred(activity: PaySilentRedirectActivity) {
            if (!activity.isFinishing) activity.finish()
        }
    }
}
