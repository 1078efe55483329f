/*
 * Builds descriptors for polymorphic serializers as a "type" string plus a contextual "value".
 * Case 0 handles sealed classes and uses a second instance with case 1 to fill the value
 * descriptor with one element per subclass. Any other case handles open polymorphism, and its
 * value descriptor has no elements. The serializer is cast according to the case, so caseIndex
 * must match its kind.
 */
package ai.dordevik.anurasdk.output.polymorphic

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

// caseIndex 0: sealed class descriptor, 1: elements of its subclasses, else: open polymorphic descriptor
@OptIn(InternalSerializationApi::class)
class PolymorphicDescriptorBuilder(
    val serializer: AbstractPolymorphicSerializer<*>,
    val caseIndex: Int
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(buider: ClassSerialDescriptorBuilder) {
        buider.run {
            when (caseIndex) {
                0 -> {
                    val sealedSerializer = serializer as SealedClassSerializer<*>
                    element("type", String.serializer().descriptor)
                    // simpleName is null for anonymous or local classes, and the template then
                    // produces the text "null" in the serial name.
                    val kTypeDescription = sealedSerializer.baseClass.simpleName
                    element("value",
                        buildSerialDescriptor(
                            "kotlinx.serialization.Sealed<${kTypeDescription}>",
                            SerialKind.CONTEXTUAL
                        ) {
                            // caseIndex is fixed for each instance, so a new builder with case 1
                            // is created to fill the nested descriptor.
                            PolymorphicDescriptorBuilder(sealedSerializer, 1).invoke(this)
                        }
                    )
                    annotations = sealedSerializer.l
                }
                1 -> {
                    val sealedSerializer = serializer as SealedClassSerializer<*>
                    // Each entry key becomes an element name, so element order follows the
                    // entries' iteration order.
                    for (entry in sealedSerializer.Il.entries) {
                        element(entry.key, entry.value.descriptor)
                    }
                }
                else -> {
                    val polymorphicSerializer = serializer as PolymorphicSerializer<*>
                    element("type", String.serializer().descriptor)
                    val kTypeDescription = polymorphicSerializer.baseClass.simpleName
                    // Without a builder block this value descriptor gets no elements, unlike the
                    // sealed variant.
                    element("value",
                        buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic<${kTypeDescription}>",
                            SerialKind.CONTEXTUAL)
                    )
                    annotations = polymorphicSerializer.l
                }
            }
        }
    }
}
