/*
 * Holds an image URL, an integer positive flag, a market type and a reason text, and maps them to
 * and from a flat JSON object. Every key except imageUrl uses snake_case. The companion hands out
 * a hand-written serializer that casts to the JSON decoder and encoder, so it works only with the
 * Json format. Decoding substitutes defaults for missing or mistyped values instead of failing.
 */
package com.cyvatro.scanner.presentation.ui.goodrating.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

@Serializable
data class PositiveOcrResult(
    val imageUrl: String = "",
    @SerialName("is_positive") val isPositive: Int = 0,
    @SerialName("market_type") val marketType: String = "",
    @SerialName("reason_zh") val reasonZh: String = ""
) {
    companion object {
        fun serializer(): KSerializer<PositiveOcrResult> = PositiveOcrResultSerializer
    }
}

/**
 * JSON-only serializer written out by hand (the build has no serialization compiler plugin); it
 * uses the @SerialName keys.
 */
private object PositiveOcrResultSerializer : KSerializer<PositiveOcrResult> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PositiveOcrResult")

    override fun deserialize(decoder: Decoder): PositiveOcrResult {
        val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        // text() accepts only quoted JSON strings, so "market_type": 5 or a null value becomes an
        // empty string rather than "5".
        fun text(key: String) = json[key]?.jsonPrimitive?.takeIf { it.isString }?.content ?: ""
        return PositiveOcrResult(
            imageUrl = text("imageUrl"),
            isPositive = json["is_positive"]?.jsonPrimitive?.intOrNull ?: 0,
            marketType = text("market_type"),
            reasonZh = text("reason_zh"),
        )
    }

    override fun serialize(encoder: Encoder, value: PositiveOcrResult) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            // imageUrl keeps its property name as its key, while the other three use the
            // @SerialName keys, matching what deserialize reads.
            put("imageUrl", value.imageUrl)
            put("is_positive", value.isPositive)
            put("market_type", value.marketType)
            put("reason_zh", value.reasonZh)
        })
    }
}
