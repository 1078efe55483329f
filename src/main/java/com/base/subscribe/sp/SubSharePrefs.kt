/*
 * Keeps the OAID in the "sub_sp" preferences through one lazily built shared instance.
 */
package com.base.subscribe.sp

/**
 * app业务的一些sp配置
 */
class SubSharePrefs : BaseSharePrefs() {

    override fun getSPName(): String = "sub_sp"

    fun getOAId(): String {
        return getString("setAppOaId", "")
    }

    fun saveOAId(oaid: String?) {
        // Null leaves any stored OAID unchanged.
        if (oaid != null) {
            putString("setAppOaId", oaid)
        }
    }

    // 在SharePrefs中创建一个伴生对象
    companion object {
        val sp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SubSharePrefs() }
    }
}
