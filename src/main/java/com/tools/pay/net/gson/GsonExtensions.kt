/*
 * Provides one shared Gson instance, built on first use, plus reified helpers that turn a Kotlin
 * type argument into a reflective Type so generic JSON can be parsed without building a TypeToken
 * by hand.
 */
package com.tools.pay.net.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Untyped object values are read as BigDecimal, Number fields as Long or Double, and Long values
 * are written as JSON strings.
 */
val GSON: Gson by lazy {
    GsonBuilder()
        .setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
        .setObjectToNumberStrategy(ToNumberPolicy.BIG_DECIMAL)
        .setLongSerializationPolicy(LongSerializationPolicy.STRING)
        .disableHtmlEscaping()
        .create()
}

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> typeOf(): Type {
    // The anonymous subclass keeps the full generic type of T, including type arguments.
    return object : TypeToken<T>() {}.type
}

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Gson.fromJsonObject(json: String?): T = fromJson(json, typeOf<T>())
