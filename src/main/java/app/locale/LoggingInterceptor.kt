package app.locale

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/** Logs requests and responses with their bodies through the given logger. */
class LoggingInterceptor(logger: HttpLoggingInterceptor.Logger) : Interceptor {
    private val delegate = HttpLoggingInterceptor(logger).apply { level = HttpLoggingInterceptor.Level.BODY }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
