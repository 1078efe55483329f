// Stand-in for the pay SDK's OAID holder (com.tools.pay.OaidStore).
package com.tools.pay

object OaidStore {
    @Volatile
    var oaid: String? = null

    @JvmStatic
    fun handleOaid(oaid: String?) {
        this.oaid = oaid
    }
}
