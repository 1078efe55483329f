package com.cyvatro.scanner;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host, with one step of a device's start that Robolectric leaves out by
 * default: the manifest's content providers are created before Application.onCreate (the app's
 * ContextProvider fills OkContext there). It also instruments the Umeng analytics library: its
 * classes (built for Android's runtime) carry no stack map frames and fail the JVM's verifier when
 * loaded as they are; Robolectric's instrumentation rewrites them with frames. Each test class
 * gets its own sandbox: a fresh process, as the app's singletons (SDKs started once per process)
 * would otherwise carry one class's application and state into the next.
 */
public class AppTestRunner extends RobolectricTestRunner {

  public AppTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class)
        .invoke(environment, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .addInstrumentedPackage("com.umeng")
        .doNotAcquireClass("sandbox." + method.getDeclaringClass().getName())
        .build();
  }
}
