/*
 * Holds a backend reply's `ret` code and server time, either as an error or as a success carrying
 * the parsed result; only a `ret` of 200 counts as successful.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.request

import androidx.annotation.Keep

@Keep
sealed class BusinessResult<out T>(val ret: Int, val serverTime: Long) {
    val isSuccessful: Boolean
        get() = this.ret == 200
    
    @Keep
    class Error(ret: Int, serverTime: Long): BusinessResult<Nothing>(ret, serverTime)
    
    @Keep
    class Success<T>(ret: Int, val result: T, serverTime: Long): BusinessResult<T>(ret, serverTime)
}
