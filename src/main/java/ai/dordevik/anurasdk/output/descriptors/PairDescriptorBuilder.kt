/*
 * Fills a two-element class descriptor for either a map entry or a pair, with both element
 * descriptors taken from the given serializers; as a Function1 it can be passed directly as a
 * descriptor builder block.
 */
package ai.dordevik.anurasdk.output.descriptors

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

// caseIndex 0: map entry ("key"/"value"), else: pair ("first"/"second")
class PairDescriptorBuilder(
    val keySerializer: KSerializer<*>,
    val valueSerializer: KSerializer<*>,
    val caseIndex: Int
) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.run {
            when (caseIndex) {
                0 -> {
                    // Declaration order sets element indices: key or first is index 0, value or
                    // second is index 1.
                    element("key", keySerializer.descriptor)
                    element("value", valueSerializer.descriptor)
                }
                else -> {
                    // Every caseIndex other than 0, including negative ones, produces the pair
                    // names.
                    element("first", keySerializer.descriptor)
                    element("second", valueSerializer.descriptor)
                }
            }
        }
    }
}
