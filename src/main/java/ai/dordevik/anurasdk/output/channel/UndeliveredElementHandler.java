/*
 * Binds one element to an undelivered-element callback and exposes the pair as a three-argument
 * Kotlin function, called with a cause, a value and a coroutine context.
 */
package ai.dordevik.anurasdk.output.channel;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;

public final class UndeliveredElementHandler implements Function3 {
    public final Object element;
    public final Function1 onUndelivered;

    public UndeliveredElementHandler(Object element, Function1 onUndelivered) {
        this.onUndelivered = onUndelivered;
        this.element = element;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        Throwable throwable = (Throwable) cause;
        // Only the context argument is passed on. The cause is only cast, which throws if it is
        // not a Throwable, and the stored element is passed in place of the middle argument.
        OnUndeliveredElementKt.callUndeliveredElement(onUndelivered, element, (CoroutineContext) context);
        return Unit.INSTANCE;
    }
}
