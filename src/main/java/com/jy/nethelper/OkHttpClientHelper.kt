package com.jy.nethelper

import android.app.Application
import com.jy.nethelper.data.Params

object OkHttpClientHelper {
    /** False when the native helper library is not in the package (e.g. on a JVM host). */
    var nativeLoaded = false
        private set

    init {
        // Runs on first access of this object. Without the native library only the helpers
        // written here (extractHost) are available.
        nativeLoaded = try {
            System.loadLibrary("okhelper")
            true
        } catch (e: UnsatisfiedLinkError) {
            false
        }
    }

    var initialized = false

    lateinit var application: Application

    lateinit var params: Params

    var debuggable = false

    var callback: Callback? = null

    /**
     * 提取url中的host（去掉协议、端口及路径）
     */
    fun extractHost(url: String): String {
        val httpProtocol = "//"
        val httpSlash = "/"
        // Without "//", indexOf gives -1, so startIndex becomes 1.
        val startIndex = url.indexOf(httpProtocol, 0) + httpProtocol.length
        val endIndex = url.indexOf(httpSlash, startIndex)
        val endIndexQuery = url.indexOf(":", startIndex)
        return when {
            endIndexQuery != -1 -> {
                val host = url.substring(startIndex, endIndexQuery)
                host
            }
            endIndex != -1 -> {
                val host = url.substring(startIndex, endIndex)
                host
            }
            else -> {
                val host = url.substring(startIndex, url.length)
                host
            }
        }
    }

    /** Listener of the helper's events; the app sets none. */
    interface Callback
}
