/*
 * Wraps the network calls for an AI video heart-rate scan: getting a presigned upload URL from the
 * backend, PUTting the video file to that URL, asking the backend to run OCR on an uploaded
 * object, and reading or reporting provider quota. Each suspend function switches to
 * Dispatchers.IO, builds an OkHttp request against a path from RequestUtils.buildApiUrl, and gives
 * it to Requester with a parser that turns the response into an HttpResult. The upload is the
 * exception: it uses its own client, calls OkHttp directly and reports only a Boolean. The parsers
 * are private classes that share one Gson instance per call.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.rppg.aiscan

import com.cyvatro.kitcommon.log.LogHelper
import com.google.gson.Gson
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.BusinessResultParser
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.HttpResult
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.RequestUtils
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.Requester
import com.cyvatro.scanner.presentation.ui.pulse.measure.request.ResultStringParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

object AiScanRequest {

    // Client used for uploading files to the presigned storage URL
    private val storageClient by lazy {
        OkHttpClient.Builder()
            .build()
    }

    // Client used for the video OCR request
    private val ocrClient by lazy {
        OkHttpClient.Builder()
            .build()
    }

    /**
     * Posts a JSON body built from the three arguments; FilePresignParser decodes whatever data
     * string BusinessResultParser extracts from the business envelope.
     */
    suspend fun getPresignedUrl(subDir: String, filename: String, contentType: String): HttpResult<FilePresignResult> {
        return withContext(Dispatchers.IO) {
            val json = Gson()
            val body = json.toJson(
                FilePresignRequest(subDir, filename, contentType)
            ).toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder()
                .url(RequestUtils.buildApiUrl("/api/fit/file/presign"))
                .post(body)
                .build()
            LogHelper.log("AiScanRequest", "getPresignedUrl: subDir=$subDir, filename=$filename")
            Requester.requestBusiness(request, FilePresignParser(json))
        }
    }

    /**
     * Returns true only for a 2xx response; a non-2xx code returns false, and any exception
     * (unreadable file, malformed content type, network failure) is logged and also returns false.
     */
    suspend fun uploadVideoToStorage(file: File, contentType: String, uploadUrl: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                // toMediaType throws on a malformed string, which lands in the catch below rather
                // than escaping.
                val mediaType = contentType.toMediaType()
                val requestBody = file.asRequestBody(mediaType)
                val request = Request.Builder()
                    .url(uploadUrl)
                    .put(requestBody)
                    .build()
                LogHelper.log("AiScanRequest", "uploadVideoToStorage: ${file.name} (${file.length()} bytes)")
                // execute() blocks, which is why the work runs on Dispatchers.IO; use closes the
                // response once the status is read.
                storageClient.newCall(request).execute().use { response ->
                    val isSuccess = response.isSuccessful
                    LogHelper.log("AiScanRequest", "uploadVideoToStorage: code=${response.code}, success=$isSuccess")
                    isSuccess
                }
            } catch (e: Exception) {
                LogHelper.e("AiScanRequest", e.message)
                false
            }
        }
    }

    /**
     * Unlike the other calls, the parser here receives the raw HTTP code and body, so it handles
     * both the transport and the business result itself.
     */
    suspend fun requestVideoOcr(objectKey: String): HttpResult<VideoOcrResult> {
        return withContext(Dispatchers.IO) {
            val json = Gson()
            val body = json.toJson(
                VideoOcrRequest(objectKey)
            ).toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder()
                .url(RequestUtils.buildApiUrl("/api/fit/ai/heartrate/video/ocr"))
                .post(body)
                .build()
            LogHelper.log("AiScanRequest", "requestVideoOcr: objectKey=$objectKey")
            Requester.request(VideoOcrParser(json), ocrClient, request)
        }
    }

    suspend fun getProviderQuota(): HttpResult<ProviderQuotaResult> {
        return withContext(Dispatchers.IO) {
            val json = Gson()
            val request = Request.Builder()
                .url(RequestUtils.buildApiUrl("/api/fit/dfx/config/provider/quota"))
                .get()
                .build()
            // A GET with no body; the Gson instance above is only for the parser.
            LogHelper.log("AiScanRequest", "getProviderQuota")
            Requester.requestBusiness(request, ProviderQuotaParser(json))
        }
    }

    /**
     * The usage report decodes its reply into the same ProviderQuotaResult type as
     * getProviderQuota.
     */
    suspend fun reportProviderUsage(provider: Int, measurementId: String): HttpResult<ProviderQuotaResult> {
        return withContext(Dispatchers.IO) {
            val json = Gson()
            val body = json.toJson(
                ProviderUsageRequest(provider = provider, measurementId = measurementId)
            ).toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder()
                .url(RequestUtils.buildApiUrl("/api/fit/dfx/measurement/provider/usage"))
                .post(body)
                .build()
            LogHelper.log("AiScanRequest", "reportProviderUsage: provider=$provider, measurementId=$measurementId")
            Requester.requestBusiness(request, ProviderUsageParser(json))
        }
    }

    private class ProviderQuotaParser(private val json: Gson) : BusinessResultParser<ProviderQuotaResult>() {
        override fun parseData(rawData: String): ProviderQuotaResult {
            LogHelper.log("AiScanRequest", "getProviderQuota raw result: $rawData")
            return json.fromJson(rawData, ProviderQuotaResult::class.java)
        }
    }

    private class ProviderUsageParser(private val json: Gson) : BusinessResultParser<ProviderQuotaResult>() {
        override fun parseData(rawData: String): ProviderQuotaResult {
            LogHelper.log("AiScanRequest", "reportProviderUsage raw result: $rawData")
            return json.fromJson(rawData, ProviderQuotaResult::class.java)
        }
    }

    private class FilePresignParser(private val json: Gson) : BusinessResultParser<FilePresignResult>() {
        override fun parseData(rawData: String): FilePresignResult {
            return json.fromJson(rawData, FilePresignResult::class.java)
        }
    }

    private class VideoOcrParser(private val json: Gson) : ResultStringParser<VideoOcrResult> {
        override fun parse(httpCode: Int, rawBody: String): HttpResult<VideoOcrResult> {
            LogHelper.log("AiScanRequest", "requestVideoOcr httpCode=$httpCode, body=$rawBody")
            // A non-2xx status becomes an Error carrying that HTTP code, so the body is not
            // parsed.
            if (httpCode !in 200..299) {
                return HttpResult.Error(httpCode).also {
                    it.message = "HTTP $httpCode"
                }
            }
            return try {
                val bizJson = JSONObject(rawBody)
                // A missing or non-numeric ret yields -1, which then fails the ret != 200 check
                // below.
                val ret = bizJson.optInt("ret", -1)
                val resultValue = bizJson.opt("result")
                // A missing result becomes an empty string; Gson returns null for empty input,
                // which the throw below turns into a parse failure.
                val dataJsonStr = resultValue?.toString() ?: ""
                LogHelper.log("AiScanRequest", "requestVideoOcr ret=$ret, result=$dataJsonStr")
                // Example: a body of {"ret":500} gives Error(500) whose message includes the whole
                // body.
                if (ret != 200) {
                    HttpResult.Error(ret).also { it.message = "business ret=$ret, body=$rawBody" }
                } else {
                    // The result value is re-serialized with toString and decoded again by Gson,
                    // so it must be a JSON object string matching VideoOcrResult.
                    val parsed = json.fromJson(dataJsonStr, VideoOcrResult::class.java)
                        ?: throw IllegalStateException("empty result")
                    HttpResult.Success(ret, parsed)
                }
            } catch (e: Exception) {
                LogHelper.e("AiScanRequest", e.message)
                // Every exception in the try block, such as malformed JSON or an empty result, is
                // reported under the fixed code 100401 with the exception kept as cause.
                HttpResult.Error(100401)
                    .also {
                        it.message = "parse failed: ${e.message}"
                        it.cause = e
                    }
            }
        }
    }
}
