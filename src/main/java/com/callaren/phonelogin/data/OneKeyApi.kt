/*
 * Declares the phone login's three POST calls as Retrofit suspend functions; each returns the
 * parsed OneKeyLoginResultBean, and a network or HTTP failure is thrown to the calling coroutine.
 */
package com.callaren.phonelogin.data

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account backend of the phone login (PhoneLoginHelper.mRetrofit, on
 * PhoneLoginHelper.accountBaseUrl).
 */
interface OneKeyApi {
    @POST("login/oneKey")
    suspend fun oneKeyLogin(@Body request: OneKeyLoginRequestBean): OneKeyLoginResultBean

    @POST("login/sendSmsCode")
    suspend fun sendSmsCode(@Body entry: PhoneEntry): OneKeyLoginResultBean

    @POST("login/sms")
    suspend fun smsLogin(@Body entry: PhoneEntry): OneKeyLoginResultBean
}
