/*
 * Maps one argument to a result chosen by caseIndex at construction: InstantKt calls on a
 * character, dispatcher downcasts, serializer lookup for a KClass, entries for the JSON element
 * descriptor, and text for a JSON map entry. Cases 5 and 6 share one lookup, and 6 also passes a
 * found serializer through BuiltinSerializersKt.
 */
package ai.dordevik.anurasdk.output.serialization

import ai.dordevik.anurasdk.output.callbacks3.DefaultValueProvider
import kotlin.reflect.KClass
import kotlin.time.InstantKt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializersCacheKt
import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt
import kotlinx.serialization.internal.PlatformKt
import kotlinx.serialization.internal.SerializerCache
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.`JsonElementSerializersKt$defer$1`
import kotlinx.serialization.json.internal.StringOpsKt

@Suppress("IMPLICIT_CAST_TO_ANY", "NOTHING_TO_INLINE", "SENSELESS_COMPARISON", "UNREACHABLE_CODE")
public class SerializationFunction(val caseIndex: Int) : (Any?) -> Any? {

     /**
      * Casts p to the type the case expects; a mismatch throws ClassCastException, except in cases
      * 3 and 4, whose safe casts give null.
      */
     override fun invoke(p: Any?): Any? {


        return when (caseIndex) {
            0 -> {
                 // Cases 0 to 2 pass the character to three different InstantKt members and return
                 // their result.
                 InstantKt.II(p as Char)
            }
            1 -> {
                 InstantKt.I1(p as Char)
            }
            2 -> {
                InstantKt.l(p as Char)

            }

            3 ->{
                // Returns the dispatcher, or null when p is anything else.
                p as? CoroutineDispatcher
            }
            4 ->{
                p as? ExecutorCoroutineDispatcher
            }

            5 -> {
                 val kClass = p as KClass<*>; val cache: SerializerCache = SerializersCacheKt.I; val c = SerializersKt.II(kClass);
                if (c == null) {
                    // With no serializer found, PlatformKt.I1 decides between a
                    // PolymorphicSerializer for the class and null.
                    if (PlatformKt.I1(kClass)) PolymorphicSerializer(kClass) else null
                } else c
            }

            6 ->{
                 val kClass = p as KClass<*>; val cache: SerializerCache = SerializersCacheKt.I; val c = SerializersKt.II(kClass);
                 val c1 =  if (c == null) {
                    if (PlatformKt.I1(kClass)) PolymorphicSerializer(kClass) else null
                } else c;
                // A null lookup stays null; otherwise the serializer found is passed through
                // BuiltinSerializersKt.II.
                c1?.run { BuiltinSerializersKt.II(this) };
            }

            7 ->{
                // Only the cast has effect: another type throws ClassCastException, and the result
                // is Unit.
                p as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                Unit
            }

            8 ->{
                p as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                Unit
            }


            9 ->{
                val builder = p as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                kotlinx.serialization.json.JsonElementSerializer.I
                // Five entries are added to the builder in this order, each with a name and a
                // deferred wrapper around a provider.
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.I(builder, "JsonPrimitive", `JsonElementSerializersKt$defer$1`(DefaultValueProvider(29)))
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.I(builder, "JsonNull", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.I(0)))
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.I(builder, "JsonLiteral", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.I(1)))
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.I(builder, "JsonObject", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.I(2)))
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.I(builder, "JsonArray", `JsonElementSerializersKt$defer$1`(kotlinx.serialization.json.I(3)))
                Unit
            }

            else ->{
                // Builds the entry text as the key written by StringOpsKt.I, a colon, then the
                // value's toString.
                val entry = p as MutableMap.MutableEntry<String,JsonElement>; val key = entry.key; val value = entry.value; val tmp = StringBuilder(); StringOpsKt.I(tmp, key); tmp.append(':').append(value).toString()
            }
        }
    }
}
