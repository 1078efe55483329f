/*
 * Wraps a result with a state and failure fields. empty() gives the Init state with no body, and
 * success() carries the body with state Success and the default NO_FAIL code.
 */
package com.cyvatro.pay.base

/**
 * viewModel层UI相关数据发送请求响应管理类 请求状态：方便统一管理请求状态，可根据不同的状态，来通知UI层做出相应处理
 */
data class ResultState<out T>(
    val body: T? = null,
    val state: Int = Success,
    val failCode: Int = NO_FAIL,
    val exception: java.lang.Exception? = null
) {
    companion object {
        const val Init = -1
        const val Success = 1
        const val NO_FAIL = -1

        fun <T> empty(): ResultState<T> {
            return ResultState(state = Init, failCode = NO_FAIL)
        }

        fun <T> success(t: T): ResultState<T> {
            return ResultState(body = t, state = Success)
        }

    }


}
