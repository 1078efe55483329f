/*
 * Persists the user profile as Gson JSON, and a payment-platform user id, in the "user_sp"
 * preferences.
 */
package com.base.subscribe.sp

import app.subscribe.sub.AppLogger

import com.base.subscribe.bean.UserInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 用户的信息
 */
class UserInfoSp : BaseSharePrefs() {

    override fun getSPName(): String {
        return "user_sp"
    }

    fun getUserInfo(): UserInfo? {
        val result = getString("key_user_info", "")
        // An empty stored string means no profile was saved, or it was cleared by
        // saveUserInfo(null).
        return if (result.isEmpty()) {
            null
        } else {
            Gson().fromJson<UserInfo>(result, TypeToken.get(UserInfo::class.java).type)
        }
    }

    fun saveUserInfo(userInfo: UserInfo?) {
        // Null is written as an empty string, so getUserInfo later returns null.
        val data = if (userInfo == null) "" else Gson().toJson(userInfo)
        AppLogger.debug("UserInfoSp", "sp-user:$data")
        putString("key_user_info", data)
    }

    fun getPaymentThirdPlatformUserId() : String{
        return getString("paymentThirdPlatformUserId", "")
    }

    fun savePaymentThirdPlatformUserId(id: String){
        putString("paymentThirdPlatformUserId", id)
    }

    companion object {
        /**
         * Callers take .value to get the shared instance.
         */
        @JvmField
        val userInfoLazy = lazy { UserInfoSp() }
    }
}
