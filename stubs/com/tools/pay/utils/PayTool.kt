// Stand-in for the pay SDK's utilities (com.tools.pay.utils.PayTool). The IP blacklist is a
// server verdict the stand-in never has, so the answer is "unknown" (null).
package com.tools.pay.utils

object PayTool {
    @JvmStatic
    fun isIpBlack(): Boolean? = null
}
