// Stand-in for the pay SDK's server message (com.tools.pay.net.Message).
package com.tools.pay.net

class Message(val code: Int, val messageInfo: String? = null) {
    fun isSuccess(): Boolean = code == 200
}

/** A server answer: the message and, when it succeeded, the result. */
class ApiResponse<T>(val message: Message?, val result: T?)
