package com.cyvatro.scanner.settings;

import com.cyvatro.scanner.AppTestRunner;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * AppTestRunner that also instruments the Umeng analytics library. Its classes (built for
 * Android's runtime) carry no stack map frames and fail the JVM's verifier when loaded as they
 * are ("Expecting a stackmap frame"); Robolectric's instrumentation rewrites them with frames.
 * Needed by screens whose clicks report analytics events through BaseReporter (MobclickAgent).
 */
public class UmengTestRunner extends AppTestRunner {
  public UmengTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .addInstrumentedPackage("com.umeng")
        .build();
  }
}
