/*
 * Builds the single Retrofit instance for the app's service calls, created lazily from the app
 * context on first use of retrofitLazy. Requests pass through the application interceptors in the
 * order they are added: a host rewrite, the encryption interceptor given a fixed host set, the
 * HTTP logger sharing the same log parameters, and the error body interceptor. Responses are
 * parsed by a Gson-based converter.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.base.network

import ai.dordevik.anurasdk.output.network.ErrorBodyInterceptor
import android.content.Context
import com.google.gson.Gson
import com.jy.nethelper.OkHttpClientHelper
import com.jy.nethelper.data.LogParams
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.scanner.presentation.viewmodel.identify.base.network.gson.CustomGsonConverterFactory
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.locale.LoggingInterceptor
import app.locale.NetInterceptors
import app.locale.NetLog
import java.util.concurrent.TimeUnit

internal abstract class NetworkService {

    companion object {

        val retrofitLazy = lazy {
            createRetrofit(KitCommManager.getContext())
        }

        fun createRetrofit(context: Context): Retrofit {
            // These are the hosts handed to the encryption interceptor, kept in a set so that
            // repeated hosts collapse into one.
            val list: MutableSet<String> = HashSet()
            list.add(OkHttpClientHelper.extractHost("https://service-a.example"))
            list.add(OkHttpClientHelper.extractHost("https://service-b.example"))
            list.add(OkHttpClientHelper.extractHost("https://service-c.example"))
            list.add(OkHttpClientHelper.extractHost("http://service-d.example/"))

            val logParams = LogParams()
            val builder = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                // Baidu's table call (an absolute URL) goes to the setting baidu.aip.baseUrl when it is set.
                .addInterceptor { chain -> val base = System.getProperty("baidu.aip.baseUrl")?.toHttpUrlOrNull(); val r = chain.request()
                    // Because this interceptor is added first, the encryption and logging
                    // interceptors see the rewritten URL. It changes only scheme, host and port
                    // and keeps path and query, so with the setting on an http host at port 8080,
                    // a call to that host goes there over http at 8080. An unset or unparsable
                    // setting gives null, and the request then passes through unchanged.
                    chain.proceed(if (base == null || r.url.host != "aip.baidubce.com") r else r.newBuilder().url(r.url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build()) }
                .addInterceptor(NetInterceptors.EncryptionInterceptor(list, logParams))
            NetLog.log("SampleScanner_Encryption", "addNetworkInterceptor")
            builder.addInterceptor(LoggingInterceptor(NetInterceptors.HttpLogger(logParams)))
            val client = builder.addInterceptor(ErrorBodyInterceptor()).build()
            val retrofitBuilder = Retrofit.Builder().baseUrl(System.getProperty("service.baseUrl") ?: "https://service-a.example")
            retrofitBuilder.client(client)
            val gson = Gson()
            retrofitBuilder.addConverterFactory(CustomGsonConverterFactory(gson))
            return retrofitBuilder.build()
        }
    }
}
