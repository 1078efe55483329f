/*
 * Runs HTTP calls on the IO dispatcher and reduces every outcome to an HttpResult. request
 * executes the call synchronously, turns a non-2xx status into Error with that status and a thrown
 * exception into Error 100400, then reads a 2xx body as text and hands it to the parser, using
 * 100401 for a missing or blank body or a parse failure. requestBusiness sends through one shared
 * client whose CommonHeadersInterceptor stamps every request with device, version and signature
 * headers. Error responses are closed before parsing starts; successful ones are closed after
 * their body is read.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.request

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.login.isTablet

import com.cyvatro.kitcommon.R
import com.cyvatro.kitcommon.log.LogHelper
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.utils.DeviceInfo

import device.io.DeviceIdProvider

import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.closeQuietly

object Requester {
    /**
     * Built on first use and shared by all requestBusiness calls, so the interceptor runs for each
     * of them.
     */
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(CommonHeadersInterceptor())
            .build()
    }

    /**
     * 请求业务接口
     */
    suspend fun <R> requestBusiness(
        request: Request,
        parser: BusinessResultParser<R>
    ): HttpResult<R> {
        return request(parser, httpClient, request)
    }

    /**
     * 执行 HTTP 请求并用 parser 解析响应
     */
    suspend fun <R> request(
        parser: ResultStringParser<R>,
        client: OkHttpClient,
        request: Request
    ): HttpResult<R> = withContext(Dispatchers.IO) {
        // Set only for a non-2xx response so the finally block closes it; a successful response
        // must stay open for the body read below.
        var errorResp: Response? = null
        val response = try {
            // execute call
            val res = client.newCall(request).execute()

            LogHelper.log("Requester", "response $res")

            if (res.isSuccessful) {
                LogHelper.log("Requester", "http request succeed.")
                // The raw Response travels as data to the parsing step; its code here is the HTTP
                // status, which the parser receives again.
                HttpResult.Success(res.code, res)
            } else {
                errorResp = res
                val errorRes = HttpResult.Error(res.code)
                errorRes.message = "http request error(${errorRes.code})"

                LogHelper.log("Requester", "http request failed(${res.code}).")
                LogHelper.log("Requester", "http request failed(${res.message}).")

                errorRes
            }
        } catch (e: Exception) {
            // Any failure while executing the call, such as an IOException, maps to code 100400
            // with the exception kept as cause.
            val error = HttpResult.Error(100400)
            error.message = e.message ?: ""
            error.cause = e

            error
        } finally {
            errorResp?.let {
                it.closeQuietly()
            }
        }

        // parse network response
        when(response) {
            is HttpResult.Success -> {
                // The cast holds because the only Success built above wraps the Response itself.
                val res = response.data as Response

                try {
                    // string() reads the whole body into memory; a null or blank body and any
                    // exception thrown by the parser, such as a JSONException, all become 100401.
                    res.body?.string()?.let {
                        if (it.isBlank())
                            HttpResult.Error(100401).apply {
                                message = "response body is empty"
                            }
                        else
                            parser.parse(res.code, it)
                    } ?: HttpResult.Error(100401).apply {
                        message = "response body is empty"
                    }
                } catch (e: Exception) {
                    HttpResult.Error(100401).apply {
                        message = "response body parse failed: ${e.message}"
                        cause = e
                    }
                } finally {
                    // Runs whether reading succeeded or failed, releasing the connection.
                    res.close()
                }
            }
            is HttpResult.Error -> {
                // Non-2xx and exception errors are returned unchanged after logging.
                LogHelper.log("Requester", response.message)
                response.cause?.printStackTrace()
                response
            }
        }
    }

    /**
     * This interceptor is used to add common headers to every http request.
     */
    class CommonHeadersInterceptor :
        Interceptor {
        /**
         * Runs for every request on the calling thread, so the first one also pays for reading
         * device resources and memory info.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val originRequest = chain.request()
            val context = KitCommManager.context

            val tk = DeviceIdProvider.getTK(context)
            val pkg = context.packageName

            LogHelper.log("Requester", "pkg = $pkg")

            // A fresh 32-character hex nonce per request, so two identical requests still get
            // different signatures.
            val random = UUID.randomUUID().toString().replace("-", "")
            val signTs = System.currentTimeMillis().toString()
            val versionName = "1.1.3"
            // SHA-1 over token, package, nonce, timestamp and version name, as lowercase hex
            val rawSign = "$tk${pkg}${random}${signTs}${versionName}"
            val signBytes = MessageDigest.getInstance("SHA-1").digest(rawSign.toByteArray())
            var signature = ""

            // Each digest byte becomes two lowercase hex digits, so the 20-byte SHA-1 yields a
            // 40-character signature.
            for (item in signBytes) signature += String.format("%02x", item)

            signature = signature.lowercase(Locale.ROOT)

            // Computed once and cached in DeviceInfo: a device counts as a phone only when it is
            // not a tablet and the isPhone boolean resource is true.
            val isPhone = DeviceInfo.cachedFlag ?: run {
                val flag = !context.isTablet()
                        && context.resources.getBoolean(R.bool.isPhone)
                DeviceInfo.cachedFlag = flag

                flag
            }
            val device = if (isPhone) "phone" else "pad"
            val memory = DeviceInfo.cachedValue ?: run {
                val outInfo = ActivityManager.MemoryInfo()
                val manager = KitCommManager.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                manager.getMemoryInfo(outInfo)

                val availableMemory = outInfo.availMem
                // Available memory in whole megabytes, cached after the first request; for example
                // 3,221,225,472 bytes / 1,048,576 gives 3072.
                val memoryMB = (availableMemory / (1024 * 1024)).toInt()
                DeviceInfo.cachedValue = memoryMB

                memoryMB
            }

            // addHeader appends, so headers already on the request are kept; ts carries the same
            // timestamp that went into the signature.
            val newReq = originRequest.newBuilder()
                .addHeader("api-token", "")
                .addHeader("pkg", context.packageName)
                .addHeader("tk", tk)
                .addHeader("v", "100014")
                .addHeader("vn", "1.1.3")
                .addHeader("version", "1.1.3")
                .addHeader("os", "android")
                .addHeader("lang", Locale.getDefault().language)
                .addHeader("h", DeviceInfo.screenHeight.toString())
                .addHeader("w", DeviceInfo.screenWidth.toString())
                .addHeader("ts", signTs)
                .addHeader("region", "CN")
                .addHeader("model", DeviceInfo.model)
                .addHeader("vendor", DeviceInfo.manufacturer)
                .addHeader("vs", Build.VERSION.SDK_INT.toString())
                .addHeader("brand", DeviceInfo.brand)
                .addHeader("signature", signature)
                .addHeader("memory", memory.toString())
                .addHeader("ch", "cn")
                .addHeader("channel", "common")
                .addHeader("device", device)
                .addHeader("encodeData", "")
                .build()

            // The signed request continues down the chain, and its response is returned unchanged.
            return chain.proceed(newReq)
        }
    }
}
