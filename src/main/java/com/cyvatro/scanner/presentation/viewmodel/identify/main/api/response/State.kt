/*
 * Outcome categories for a request: success, failure, exception, or a missing token.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response

enum class State {

    SUC, // 成功

    FAIL, // 失败

    EXCEPTION, // 异常

    NULL_TOKEN
}
