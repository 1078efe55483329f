/*
 * Builds a new map from platform directionality values to Kotlin CharDirectionality constants on
 * each invoke call.
 */
package ai.dordevik.anurasdk.output.provider;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class CharDirectionalityProvider implements Function0 {
    // CharDirectionality's lookup table: each directionality keyed by its platform value.
    @Override
    public final Object invoke() {
        java.util.Map<Integer, CharDirectionality> byValue = new java.util.LinkedHashMap<>();
        for (CharDirectionality directionality : CharDirectionality.values()) {
            // If two constants shared a value, the later one in declaration order would replace
            // the earlier. LinkedHashMap iterates in declaration order.
            byValue.put(directionality.getValue(), directionality);
        }
        return byValue;
    }
}
