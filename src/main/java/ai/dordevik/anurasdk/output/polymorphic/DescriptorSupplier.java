/*
 * Lazy supplier whose kind picks the result. Kinds 0 to 2 behave the same: each reads the first
 * KType from the List held in value and returns its classifier. Any other kind treats value as a
 * PolymorphicSerializer and builds an open polymorphic descriptor tied to its base class.
 */
package ai.dordevik.anurasdk.output.polymorphic;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class DescriptorSupplier implements Function0 {
    // Selects which of the bundled actions invoke() performs.
    public final int kind;
    public final Object value;

    public DescriptorSupplier(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The list must be non-empty and start with a KType, or get(0) or the cast throws;
                // a type whose classifier cannot be expressed yields null.
                return ((KType) ((List) value).get(0)).getClassifier();
            case 1: {
                List arg = (List) value;
                return ((KType) arg.get(0)).getClassifier();
            }
            case 2: {
                List arg = (List) value;
                return ((KType) arg.get(0)).getClassifier();
            }
            // Kinds above 2 and negative kinds reach here, so value must then be a
            // PolymorphicSerializer or the cast throws ClassCastException.
            default: {
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) value;
                // Builds an OPEN polymorphic descriptor with no element descriptors, then attaches
                // the serializer's base class to it through withContext.
                return ContextAwareKt.withContext(SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new PolymorphicDescriptorBuilder(polymorphicSerializer, 2)), polymorphicSerializer.getBaseClass());
            }
        }
    }
}
