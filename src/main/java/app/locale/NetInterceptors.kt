package app.locale

import com.jy.nethelper.OkHttpClientHelper
import com.jy.nethelper.data.LogParams
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object NetInterceptors {

    /**
     * Requests to the listed hosts must be encrypted, which the native okhelper library did; no
     * encryption is available here, so such a request fails with an IOException instead of going
     * out unencrypted. Requests to other hosts pass unchanged.
     */
    class EncryptionInterceptor(
        private val hosts: Set<String>,
        private val logParams: LogParams,
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if (request.url.host !in hosts) return chain.proceed(request)
            NetLog.log("SampleScanner_Encryption", "no encryption (okhelper loaded: ${OkHttpClientHelper.nativeLoaded}), refused ${request.url.host}")
            throw IOException("request encryption unavailable")
        }
    }

    /** Writes the HTTP log lines through NetLog. */
    class HttpLogger(private val logParams: LogParams) : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            NetLog.log("SampleScanner_Http", message)
        }
    }
}
