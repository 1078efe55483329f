/*
 * Exposes one shared BaseSharedPrefs subclass instance through a static field.
 */
package com.cyvatro.pay.sp

/**
 * 免费使用次数
 */

class FreeUseCountSp : BaseSharedPrefs() {
    companion object {
        @JvmField
        val instance = FreeUseCountSp()
    }
}
