/*
 * Loads the current user's profile from the API on the IO dispatcher and keeps the last successful
 * result in a shared state flow. fetchUser builds a GET request and lets the shared requester
 * parse the business payload with HeartUser's JSON serializer. The cached user is replaced only on
 * success; every failure returns null and leaves the previous value in place. isMembershipActive
 * reads that cache, so it returns false until some fetch has succeeded.
 */
package com.cyvatro.scanner.presentation.ui.user.manager

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.core.ktx.createJson
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.BusinessResultParser
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.HttpResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.RequestUtils
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.Requester

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.Request

/**
 * 用户信息管理器
 *
 * 通过 [fetchUser] 从服务器获取用户信息并通过 [user] StateFlow 暴露给 UI 层。
 *
 * 数据流：[fetchUser] → [mutableUser]
 *
 */
object HeartUserManager {

    private val mutableUser = MutableStateFlow<HeartUser?>(null)
    /** 用户信息 StateFlow，UI 层通过此属性订阅用户数据变化 */
    val user = mutableUser.asStateFlow()

    /**
     * 从服务器获取用户信息，写入 [mutableUser]。
     *
     * @return 成功返回 [HeartUser]，失败返回 null
     */
    suspend fun fetchUser(): HeartUser? = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder()
                .url(RequestUtils.buildApiUrl("/api/fit/heart/user/info"))
                .get()
                .build()

            val parser = object : BusinessResultParser<HeartUser>() {
                // Decoding errors become null here instead of propagating out of the parser.
                override fun parseData(result: String): HeartUser? {
                    LogHelper.I("HeartUserManager", "fetchUser parseResult: $result")
                    return try {
                        createJson().decodeFromString(HeartUser.serializer(), result)
                    } catch (e: Exception) {
                        null
                    }
                }
            }

            when (val result = Requester.requestBusiness(request, parser)) {
                is HttpResult.Success -> {
                    // This is the only assignment to mutableUser, so an error result keeps
                    // whatever user was cached before.
                    mutableUser.value = result.data
                    result.data
                }
                is HttpResult.Error -> {
                    null
                }
            }
        } catch (e: Exception) {
            // Exceptions from building the request or from the call are swallowed, so callers see
            // null for every kind of failure.
            null
        }
    }

    /**
     * 判断当前用户是否为有效会员。
     *
     * @return 会员状态为 ACTIVE 且 membershipType=101 时返回 true
     */
    fun isMembershipActive(): Boolean {
        val user = mutableUser.value ?: return false
        return user.membershipStatus == "ACTIVE" && user.membershipType == 101
    }
}
