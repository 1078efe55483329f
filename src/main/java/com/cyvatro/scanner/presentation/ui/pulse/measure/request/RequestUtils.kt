package com.cyvatro.scanner.presentation.ui.pulse.measure.request

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object RequestUtils {
    /** The app backend's base URL, without a trailing '/': system property "app.api.baseUrl". */
    var baseUrl: String = System.getProperty("app.api.baseUrl") ?: "https://api.example"

    /**
     * Build the http/https url with given [subPath].
     *
     * @param [subPath] The sub http/https path, with or without a leading '/'.
     * @return The full http/https url.
     */
    fun buildUrl(subPath: String): HttpUrl {
        // The slash check leaves exactly one '/' after the host, so "v1/x" and "/v1/x" build the
        // same URL.
        val url = if (subPath.startsWith("/"))
            "${baseUrl}${subPath}"
        else
            "${baseUrl}/${subPath}"

        // toHttpUrl throws IllegalArgumentException if the joined string is not a valid URL.
        return url.toHttpUrl()
    }

    /**
     * Build the http/https api url with given [subPath].
     *
     * @param [subPath] The sub http/https path, with or without a leading '/'.
     * @return The full http/https api url.
     */
    fun buildApiUrl(subPath: String): HttpUrl {
        // Same base and joining rule as buildUrl.
        val url = if (subPath.startsWith("/"))
            "${baseUrl}${subPath}"
        else
            "${baseUrl}/${subPath}"

        return url.toHttpUrl()
    }
}
