/*
 * PrivilegedAction whose run builds a ServiceLoader for SLF4JServiceProvider from the stored class
 * loader; the loader is lazy, so providers are located and instantiated only when the result is
 * iterated.
 */
package ai.dordevik.anurasdk.output.logging;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.spi.SLF4JServiceProvider;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        return ServiceLoader.load(SLF4JServiceProvider.class, this.classLoader);
    }
}
