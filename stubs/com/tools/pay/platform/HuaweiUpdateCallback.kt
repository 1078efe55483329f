// Stand-in for the pay SDK's HMS Core update callback (com.tools.pay.platform.HuaweiUpdateCallback).
package com.tools.pay.platform

import android.app.Activity
import android.content.Intent
import com.huawei.hms.jos.CheckUpdateCallBack

internal class HuaweiUpdateCallback(private val activity: Activity) : CheckUpdateCallBack {
    override fun onUpdateInfo(intent: Intent?) {}
}
