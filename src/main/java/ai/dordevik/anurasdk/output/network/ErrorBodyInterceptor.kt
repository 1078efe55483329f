/*
 * Passes each request on unchanged. For a response outside 200 to 299, it reads the error body
 * fully into a string and returns a rebuilt response whose new body holds that text with the same
 * content type.
 */
package ai.dordevik.anurasdk.output.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

// 保留 HTTP 错误响应 body。
class ErrorBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            try {
                response.body?.let { body ->
                    val bodyString = body.string()
                    val mediaType = body.contentType()
                    val newResponseBody = bodyString
                        .toResponseBody(mediaType)
                    return response.newBuilder().body(newResponseBody).build()
                }
            } catch (e: Exception) {
                // 读取失败时返回原响应
            }
        }
        return response
    }
}
