package com.callaren.phonelogin.data

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account backend of the phone login (PhoneLoginHelper.mRetrofit). The service can't be had,
 * so no base URL is configured and these calls are not made unless the app sets mRetrofit.
 */
interface OneKeyApi {
    @POST("login/oneKey")
    suspend fun oneKeyLogin(@Body request: OneKeyLoginRequestBean): OneKeyLoginResultBean

    @POST("login/sendSmsCode")
    suspend fun sendSmsCode(@Body entry: PhoneEntry): OneKeyLoginResultBean

    @POST("login/sms")
    suspend fun smsLogin(@Body entry: PhoneEntry): OneKeyLoginResultBean
}
