/*
 * Turns an int into an object with the stored IntFunction and passes the result to the stored
 * Consumer. Both mode branches run the same steps, so the mode has no effect on the outcome. For
 * example, with the function i -> i * 2, accept(3) hands 6 to the consumer.
 */
package ai.dordevik.anurasdk.output.consumer;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

public final class MappedIntConsumer implements IntConsumer {
    public final Consumer consumer;
    public final IntFunction function;
    public final int mode;

    public MappedIntConsumer(Consumer consumer, IntFunction intFunction, int mode) {
        this.mode = mode;
        this.consumer = consumer;
        this.function = intFunction;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int i) {
        switch (this.mode) {
            case 0:
                this.consumer.accept(this.function.apply(i));
                return;
            default:
                this.consumer.accept(this.function.apply(i));
                return;
        }
    }
}
