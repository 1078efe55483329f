/*
 * Builds on demand one serial descriptor per enum entry. Each descriptor has OBJECT kind and no
 * elements, and is named prefix, a dot, then the matching entry of enumDescriptor.Il, so prefix
 * "Color" and entry "RED" give "Color.RED".
 */
package ai.dordevik.anurasdk.output.descriptors;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class EnumDescriptorsSupplier implements Function0 {
    /**
     * Must not exceed the length of enumDescriptor.Il, or indexing throws
     * ArrayIndexOutOfBoundsException; zero yields an empty array.
     */
    public final int count;
    public final String prefix;
    public final EnumDescriptor enumDescriptor;

    public EnumDescriptorsSupplier(int count, String prefix, EnumDescriptor enumDescriptor) {
        this.count = count;
        this.prefix = prefix;
        this.enumDescriptor = enumDescriptor;
    }

    @Override
    public final Object invoke() {
        SerialDescriptor[] descriptors = new SerialDescriptor[count];
        for (int i = 0; i < count; i++) {
            descriptors[i] = SerialDescriptorsKt.Il(prefix + "." + enumDescriptor.Il[i], StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);
        }
        return descriptors;
    }
}
