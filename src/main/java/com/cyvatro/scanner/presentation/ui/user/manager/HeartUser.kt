/*
 * Defines the user profile, including its membership fields, and a hand-written JSON serializer
 * that the companion returns. Decoding reads the whole element as one object and fills each field
 * from its key, falling back to the data class default when a key is missing, null or not
 * parseable as that field's type. Encoding writes all nine fields as one flat object. Both
 * directions cast to the JSON-specific decoder and encoder, so this serializer works only with the
 * kotlinx JSON format.
 */
package com.cyvatro.scanner.presentation.ui.user.manager

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

@Serializable
data class HeartUser(
    val userId: Long = 0,
    val sex: Int = 0,
    val age: Int = 0,
    val height: Double = 0.0,
    val weight: Double = 0.0,
    val birthday: Long = 0,
    val membershipStatus: String = "NONE",
    val membershipType: Int = -1,
    val membershipExpiresAt: Long = 0
) {
    companion object {
        /**
         * Callers pass this serializer explicitly, as in decodeFromString(HeartUser.serializer(),
         * text).
         */
        fun serializer(): KSerializer<HeartUser> = HeartUserSerializer
    }
}

/**
 * JSON-only serializer written out by hand (the build has no serialization compiler plugin).
 */
private object HeartUserSerializer : KSerializer<HeartUser> {
    /**
     * The descriptor declares no elements, so the field layout exists only in the two JSON methods
     * below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("HeartUser")

    override fun deserialize(decoder: Decoder): HeartUser {
        // A non-JSON decoder fails this cast with ClassCastException, and a root that is not an
        // object makes jsonObject throw IllegalArgumentException. A key holding a nested object or
        // array also throws, in jsonPrimitive.
        val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        // A fresh default instance supplies each fallback, so a payload without membershipType
        // decodes to -1 and one without membershipStatus decodes to NONE.
        val default = HeartUser()
        // membershipStatus is taken only from a quoted JSON string, so {"membershipStatus":1}
        // keeps NONE, while numeric fields accept any primitive whose content parses.
        return HeartUser(
            userId = json["userId"]?.jsonPrimitive?.longOrNull ?: default.userId,
            sex = json["sex"]?.jsonPrimitive?.intOrNull ?: default.sex,
            age = json["age"]?.jsonPrimitive?.intOrNull ?: default.age,
            height = json["height"]?.jsonPrimitive?.doubleOrNull ?: default.height,
            weight = json["weight"]?.jsonPrimitive?.doubleOrNull ?: default.weight,
            birthday = json["birthday"]?.jsonPrimitive?.longOrNull ?: default.birthday,
            membershipStatus = json["membershipStatus"]?.jsonPrimitive?.takeIf { it.isString }?.content
                ?: default.membershipStatus,
            membershipType = json["membershipType"]?.jsonPrimitive?.intOrNull ?: default.membershipType,
            membershipExpiresAt = json["membershipExpiresAt"]?.jsonPrimitive?.longOrNull
                ?: default.membershipExpiresAt,
        )
    }

    override fun serialize(encoder: Encoder, value: HeartUser) {
        (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
            // These keys match the ones read in deserialize, so a value survives a round trip, and
            // default values are written out too.
            put("userId", value.userId)
            put("sex", value.sex)
            put("age", value.age)
            put("height", value.height)
            put("weight", value.weight)
            put("birthday", value.birthday)
            put("membershipStatus", value.membershipStatus)
            put("membershipType", value.membershipType)
            put("membershipExpiresAt", value.membershipExpiresAt)
        })
    }
}
