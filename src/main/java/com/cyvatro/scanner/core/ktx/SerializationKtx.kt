/*
 * Builds a Json that skips unknown keys, parses leniently and writes default values.
 */
package com.cyvatro.scanner.core.ktx

import kotlinx.serialization.json.Json

fun createJson(): Json {
    return Json {
        ignoreUnknownKeys = true
        isLenient = true
        encodeDefaults = true
    }
}
