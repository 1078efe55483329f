/*
 * Asks the rate-limit endpoint for the current measurement count of one measure type and returns
 * it, doing the network work on the IO dispatcher. The response body goes through an inline
 * BusinessResultParser that reads curNum. A malformed body or any non-Success HttpResult comes
 * back as Int.MAX_VALUE.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.request

import com.cyvatro.scanner.presentation.ui.pulse.measure.front.limit.model.MeasureTimesType
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.BusinessResultParser
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.HttpResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.RequestUtils
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.Requester
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * 测量次数请求
 */
object MeasureTimesRequest {

    /**
     * 请求测量次数
     */
    suspend fun requestInternal(type: MeasureTimesType, countOnly: Boolean): Int =
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url(
                    RequestUtils.buildUrl("/api/fit/rate/limit").newBuilder()
                        .addQueryParameter("bizType", "${type.getTypeName()}")
                        .addQueryParameter("countType", "${type.getCountType()}")
                        .addQueryParameter("num", if (countOnly) "0" else "1")
                        .build()
                )
                .get()
                .build()
            val httpResult = Requester.requestBusiness(
                request,
                // 测量次数数据解析器
                object : BusinessResultParser<Int>() {
                    override fun parseData(result: String): Int {
                        return try {
                            // A valid JSON body without curNum yields -1, which is kept apart from
                            // the Int.MAX_VALUE returned when the body cannot be parsed.
                            JSONObject(result).optInt("curNum", -1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Int.MAX_VALUE
                        }
                    }
                }
            )
            // Any result other than Success, whatever its cause, is reported to the caller as
            // Int.MAX_VALUE.
            if (httpResult is HttpResult.Success) {
                httpResult.data
            } else {
                Int.MAX_VALUE
            }
        }

}
