/*
 * Pairs a result with an optional Message. Success needs a message whose code is 200, and a
 * missing message reports -1.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

data class TranslatorWrapper<T>(
    val result: T,
    val message: Message?
) {
    companion object {
        const val SUCCESS_CODE = 200
    }

    fun code(): Int {
        return message?.code ?: -1
    }

    fun isSuccessful(): Boolean {
        return message != null && message.code == SUCCESS_CODE
    }
}
