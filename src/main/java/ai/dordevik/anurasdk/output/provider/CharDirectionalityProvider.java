package ai.dordevik.anurasdk.output.provider;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

/**
 * Supplies the CharDirectionality result only when invoked.
 */
public final class CharDirectionalityProvider implements Function0 {
    @Override
    public final Object invoke() {
        return CharDirectionality.I();
    }
}
