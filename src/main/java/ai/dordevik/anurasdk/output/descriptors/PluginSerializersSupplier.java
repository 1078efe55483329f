/*
 * Lazy supplier over a PluginGeneratedSerialDescriptor, where kind picks one of three results.
 * Kind 0 gives the child serializers, kind 1 the descriptors of the type-parameter serializers,
 * and any other kind a hash computed from the descriptor.
 */
package ai.dordevik.anurasdk.output.descriptors;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PluginSerializersSupplier implements Function0 {
    // Selects which of the bundled actions invoke() performs.
    public final int kind;
    public final PluginGeneratedSerialDescriptor desc;

    public PluginSerializersSupplier(PluginGeneratedSerialDescriptor desc, int kind) {
        this.kind = kind;
        this.desc = desc;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                GeneratedSerializer generatedSerializer = this.desc.l;
                KSerializer[] childSerializers;
                // A missing serializer and a null childSerializers result both give the shared
                // empty array, so this branch never returns null.
                return (generatedSerializer == null || (childSerializers = generatedSerializer.childSerializers()) == null) ? PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY : childSerializers;
            }
            case 1: {
                KSerializer[] typeParametersSerializers;
                GeneratedSerializer generated = this.desc.l;
                ArrayList descriptorList = null;
                // Each type-parameter serializer adds its descriptor in order; with no serializer
                // or a null array, the list stays null.
                if (generated != null && (typeParametersSerializers = generated.typeParametersSerializers()) != null) {
                    ArrayList descriptors = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        descriptors.add(kSerializer.getDescriptor());
                    }
                    descriptorList = descriptors;
                }
                // compactArray receives null when there was nothing to collect.
                return Platform_commonKt.compactArray(descriptorList);
            }
            default: {
                // The value held by I1I is cast to SerialDescriptor[], so any other type throws
                // ClassCastException before hashing.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(this.desc, (SerialDescriptor[]) this.desc.I1I.getValue());
            }
        }
    }
}
