/*
 * Holds a review-grant flag, a day count and an expiry value, and maps them to and from one flat
 * JSON object. The companion's serializer() returns the hand-written serializer, which reads each
 * field leniently and writes all three under their property names. Decoding and encoding work only
 * with the Json format, because both methods cast to the JSON-specific decoder and encoder.
 */
package com.cyvatro.scanner.presentation.ui.goodrating.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

@Serializable
data class GrantVipResult(
    val reviewGrant: Boolean = false,
    val grantDays: Int = 0,
    val vipExpireTime: Long = 0
) {
    companion object {
        /**
         * Callers asking for GrantVipResult.serializer() therefore get the JSON-only object below.
         */
        fun serializer(): KSerializer<GrantVipResult> = GrantVipResultSerializer
    }
}

/**
 * JSON-only serializer written out by hand (the build has no serialization compiler plugin).
 */
private object GrantVipResultSerializer : KSerializer<GrantVipResult> {
    /**
     * The descriptor declares no elements; it carries only the serial name.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("GrantVipResult")

    override fun deserialize(decoder: Decoder): GrantVipResult {
        // A top-level value that is not an object throws from jsonObject, and a missing or null
        // field falls back to its default; for example {"reviewGrant":true} decodes to
        // GrantVipResult(true, 0, 0).
        val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        return GrantVipResult(
            reviewGrant = json["reviewGrant"]?.jsonPrimitive?.booleanOrNull ?: false,
            grantDays = json["grantDays"]?.jsonPrimitive?.intOrNull ?: 0,
            vipExpireTime = json["vipExpireTime"]?.jsonPrimitive?.longOrNull ?: 0,
        )
    }

    override fun serialize(encoder: Encoder, value: GrantVipResult) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            put("reviewGrant", value.reviewGrant)
            put("grantDays", value.grantDays)
            put("vipExpireTime", value.vipExpireTime)
        })
    }
}
