/*
 * Holds a lazy value built on first access by ExceptionLazyInitializer.INSTANCE. SYNCHRONIZED mode
 * makes concurrent first reads run it once.
 */
package app.login;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolderPage extends PhoneLoginBase {
    public static final Lazy lazyDefault = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
            , ExceptionLazyInitializer.INSTANCE);
}
