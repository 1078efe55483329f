package com.cyvatro.scanner.report;

import com.cyvatro.scanner.AppTestRunner;
import com.drasarex.report.server.ReportStandInServer;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * AppTestRunner with the report SDK pointed at a fresh ReportStandInServer before the Application
 * is created (system property xh.report.baseUrl), restored to the build's default afterwards. Each
 * test gets its own sandbox, so the app's start (which reports once per process) runs in it.
 */
public class ReportServerTestRunner extends AppTestRunner {

  /** The app status the stand-in answers to the test's app start (instead of "normal"). */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.METHOD)
  public @interface AppStatus {
    int type();

    String content();
  }

  /** The stand-in of the running test. */
  public static ReportStandInServer server;

  private String previousBaseUrl;

  public ReportServerTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("com.drasarex.report.server")
        .doNotAcquireClass(ReportServerTestRunner.class)
        // one sandbox per test: a fresh process for each start
        .doNotAcquireClass("sandbox." + method.getDeclaringClass().getName() + "." + method.getName())
        .build();
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    server = ReportStandInServer.start();
    AppStatus status = method.getAnnotation(AppStatus.class);
    if (status != null) {
      server.setAppStatus(status.type(), status.content());
    }
    previousBaseUrl = System.getProperty("xh.report.baseUrl");
    System.setProperty("xh.report.baseUrl", server.baseUrl());
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }

  @Override
  protected void finallyAfterTest(FrameworkMethod method) {
    super.finallyAfterTest(method);
    if (previousBaseUrl == null) {
      System.clearProperty("xh.report.baseUrl");
    } else {
      System.setProperty("xh.report.baseUrl", previousBaseUrl);
    }
    server.stop();
    server = null;
  }
}
