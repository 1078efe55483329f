/*
 * Turns an HTTP status and a JSON body into an HttpResult in two stages: the body's `ret`,
 * `serverTime` and `result` fields first become a BusinessResult, which is then mapped to
 * HttpResult. Subclasses supply parseData to decode the `result` text, and a non-2xx status skips
 * the body entirely.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.request

import org.json.JSONException
import org.json.JSONObject

abstract class BusinessResultParser<R> : ResultStringParser<R> {
    @Throws(JSONException::class)
    override fun parse(code: Int, response: String): HttpResult<R> {
        if (code !in 200..299) {
            return HttpResult.Error(code)
        }

        val json = JSONObject(response)
        // A missing `ret` counts as success, so a body without it goes straight to parseData.
        val ret = json.optInt("ret", 200)
        val serverTime = json.optLong("serverTime", 0)
        // Nested objects or arrays arrive as their JSON text; a missing `result` key gives an
        // empty string, which parseData must handle.
        val data = json.opt("result")?.toString() ?: ""

        val result =
            if (ret != 200) {
                // The `ret` value is not a success code.
                BusinessResult.Error(ret, serverTime)
            } else {
                // The `ret` value is a success code.
                val resultData = parseData(data)

                // A null from parseData turns a `ret` of 200 into an error, so the caller then
                // sees HttpResult.Error(200).
                if (resultData != null)
                    BusinessResult.Success(ret, resultData, serverTime)
                else
                    BusinessResult.Error(ret, serverTime)
            }

        if (result is BusinessResult.Success) {
            // The code passed on is `ret` (200 on this path), not the HTTP status, and serverTime
            // is dropped here.
            return HttpResult.Success(result.ret, result.result)
        } else {
            return HttpResult.Error(result.ret)
        }
    }

    @Throws(JSONException::class)
    abstract fun parseData(data: String): R?
}
