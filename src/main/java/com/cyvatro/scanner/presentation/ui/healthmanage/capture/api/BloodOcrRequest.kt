/*
 * Sends one image string to the blood OCR endpoint as a JSON POST on the IO dispatcher and returns
 * the parsed result. Requester.requestBusiness executes the request and passes a result string to
 * the inline parser, which builds a BloodOcrResult field by field. A success yields that object
 * directly. On failure the message is logged and an exception is thrown, so callers must be ready
 * to catch it.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.capture.api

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
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object BloodOcrRequest {

    private const val TAG = "BloodOcrRequest"

    /**
     * 血液 OCR 识别；请求失败时抛出异常
     */
    suspend fun bloodOcr(image: String): BloodOcrResult = withContext(Dispatchers.IO) {
        val url = RequestUtils.buildApiUrl("/api/fit/ai/blood/ocr")
        val jsonType = "application/json; charset=utf-8".toMediaType()
        // The body is a single JSON object, {"images": image}, so each call carries exactly one
        // image string.
        val body = createJson().encodeToString(
            MapSerializer(String.serializer(), String.serializer()), mapOf("images" to image)
        ).toRequestBody(jsonType)

        val request = Request.Builder()
            .url(url)
            .post(body)
            .build()

        when (val r = Requester.requestBusiness(request = request, parser = object :
            BusinessResultParser<BloodOcrResult>() {
            override fun parseData(result: String): BloodOcrResult {
                LogHelper.d(TAG, "bloodOcr parseResult invoked")
                val json = createJson().parseToJsonElement(result).jsonObject
                // A field that is missing, JSON null or not readable as the wanted type takes the
                // default instead. For example, a "num2" of "abc" gives doubleOrNull null, so the
                // result keeps -1.0.
                val defaults = BloodOcrResult()
                return BloodOcrResult(
                    type = json["type"]?.jsonPrimitive?.contentOrNull ?: defaults.type,
                    num1 = json["num1"]?.jsonPrimitive?.doubleOrNull ?: defaults.num1,
                    num2 = json["num2"]?.jsonPrimitive?.doubleOrNull ?: defaults.num2,
                    status = json["status"]?.jsonPrimitive?.intOrNull ?: defaults.status
                )
            }
        })) {
            is HttpResult.Success -> r.data
            is HttpResult.Error -> {
                LogHelper.e(TAG, r.message)
                // The underlying cause is rethrown when present, so for example a network
                // exception keeps its original type. Only a causeless error becomes an
                // IllegalStateException.
                throw r.cause
                    ?: IllegalStateException(r.message)
            }
        }
    }
}
