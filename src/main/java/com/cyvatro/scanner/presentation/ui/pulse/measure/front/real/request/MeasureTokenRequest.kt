/*
 * Fetches a study id and a token from two GET endpoints, each on the IO dispatcher, building the
 * URL from a relative path through RequestUtils and passing the request to
 * Requester.requestBusiness with an inline parser. getStudyId folds any non-Success result, or a
 * JSON body without "key", into an empty string. getToken instead returns the HttpResult holding
 * the raw body, so its caller handles failure. The two methods share no state.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.real.request

import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.BusinessResultParser
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.HttpResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.RequestUtils
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.Requester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

object MeasureTokenRequest {
    suspend fun getStudyId(): String {
        return withContext(Dispatchers.IO) {
            // The URL is logged inside apply before the request is built, so the logged value is
            // the exact URL sent.
            val request = Request.Builder()
                .url(RequestUtils.buildUrl("/api/fit/dfx/study/id")
                    .newBuilder()
                    .build().apply {
                        LogHelper.log("MeasureTokenRequest", this.toString())
                    })
                .get()
                .build()

            val result = Requester.requestBusiness(
                request,
                object : BusinessResultParser<String>() {
                    // The string is parsed as JSON: a missing "key" gives "" instead of throwing,
                    // but text that is not JSON makes the JSONObject constructor throw
                    // JSONException.
                    override fun parseData(result: String): String {
                        val jsonObject = JSONObject(result)
                        LogHelper.log("MeasureTokenRequest", jsonObject.toString())
                        return if (jsonObject.has(
                                "key"
                        )
                        ) {
                            jsonObject.optString("key")
                        } else {
                            ""
                        }
                    }
                })
            LogHelper.log("MeasureTokenRequest", "getStudyId: $result")
            // Every non-Success result becomes "", so the caller cannot tell a failed request from
            // a response that lacked "key".
            return@withContext if (result is HttpResult.Success) {
                result.data
            } else {
                ""
            }
        }
    }

    suspend fun getToken(name: String, version: String): HttpResult<String> {
        return withContext(Dispatchers.IO) {
            val params = mutableMapOf<String, String>().apply {
                put("isCnDomain", true.toString())
                put("deviceTypeID", "ANDROID_PHONE")
                put("name", name)
                put("identifier", "DFXCLIENT")
                // Versions longer than 12 characters are cut to their first 12, e.g.
                // "1.2.3.456789012" (15 chars) is sent as "1.2.3.456789".
                if (version.length > 12) {
                    put("version", version.substring(0, 12))
                } else {
                    put("version", version)
                }
                put("refresh", "true")
            }

            val urlBuilder = RequestUtils.buildUrl("/api/fit/dfx/token")
                .newBuilder().apply {
                    // mutableMapOf keeps insertion order, so the parameters go out in the order
                    // they were put, and addQueryParameter encodes each key and value.
                    params.forEach { (key, value) ->
                        addQueryParameter(key, value)
                    }
                }

            val request = Request.Builder()
                .url(urlBuilder.build())
                .get()
                .build()

            return@withContext Requester.requestBusiness(
                request,
                object : BusinessResultParser<String>() {
                    // The body is passed through unparsed, so the caller gets the whole response
                    // text as the token result.
                    override fun parseData(result: String): String {
                        return result
                    }
                })
        }
    }
}
