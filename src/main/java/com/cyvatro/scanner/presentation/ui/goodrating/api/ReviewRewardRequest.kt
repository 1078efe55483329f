/*
 * Sends two POST requests to the app's API on the IO dispatcher and turns the replies into typed
 * results. Each method builds an OkHttp request with a JSON body and hands it to
 * Requester.requestBusiness with an anonymous BusinessResultParser that decodes the payload
 * through createJson. A Success result returns its data, and an Error result is thrown as
 * ReviewRewardException, so callers must run in a coroutine and catch that exception.
 */
package com.cyvatro.scanner.presentation.ui.goodrating.api

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.core.ktx.createJson
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.BusinessResultParser
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.HttpResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.RequestUtils
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.Requester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object ReviewRewardRequest {
    private const val TAG = "ReviewRewardRequest"

    /**
     * The body is the empty JSON object "{}", so this call sends no parameters of its own;
     * withContext keeps the network work off the caller's thread.
     */
    suspend fun grantVip(): GrantVipResult = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(RequestUtils.buildApiUrl("/api/fit/heart/user/grant/vip"))
            .post("{}".toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // The when is an expression, so its value is the method's result: Success returns the
        // decoded GrantVipResult, and Error never returns because it becomes a thrown exception.
        when (
            val result = Requester.requestBusiness(
                request,
                object : BusinessResultParser<GrantVipResult>() {
                    override fun parseData(result: String): GrantVipResult {
                        LogHelper.I(TAG, "grantVip parseResult invoked")
                        return createJson().decodeFromString(GrantVipResult.serializer(), result)
                    }
                }
            )
        ) {
            is HttpResult.Success -> result.data
            is HttpResult.Error -> throw ReviewRewardException(result.code, result.message)
        }
    }

    suspend fun submitPositiveOcr(images: String): PositiveOcrResult = withContext(Dispatchers.IO) {
        // Encodes a one-entry string map, so images "abc" gives {"images":"abc"}; the value is
        // sent as given, even if it is empty.
        val body = createJson().encodeToString(
            MapSerializer(String.serializer(), String.serializer()),
            mapOf("images" to images)
        )
        val request = Request.Builder()
            .url(RequestUtils.buildApiUrl("/api/fit/ai/positive/ocr"))
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        when (
            val result = Requester.requestBusiness(
                request,
                object : BusinessResultParser<PositiveOcrResult>() {
                    // Decodes the same way as grantVip but into PositiveOcrResult, and logs the
                    // raw string first.
                    override fun parseData(result: String): PositiveOcrResult {
                        LogHelper.I(TAG, "submitPositiveOcr parseResult invoked，result = $result")
                        return createJson().decodeFromString(PositiveOcrResult.serializer(), result)
                    }
                }
            )
        ) {
            is HttpResult.Success -> result.data
            is HttpResult.Error -> throw ReviewRewardException(result.code, result.message)
        }
    }
}
