// Stand-in for the pay SDK's login callback (com.tools.pay.LoginListener).
package com.tools.pay

import com.tools.pay.entity.User

interface LoginListener {
    fun onStart()
    fun onSuccess(user: User?)
    fun onError(code: Int, messageInfo: String, message: String)
}
