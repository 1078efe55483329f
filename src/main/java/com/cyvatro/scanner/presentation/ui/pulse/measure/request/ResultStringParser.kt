/*
 * Turns an HTTP status and body text into an HttpResult.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.request

import org.json.JSONException

interface ResultStringParser<R> {
    @Throws(JSONException::class)
    fun parse(code: Int, response: String): HttpResult<R>
}
