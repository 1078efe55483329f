package com.cyvatro.scanner;

import com.cyvatro.standin.AppBackendStandInServer;
import com.cyvatro.standin.PhoneLoginStandInServer;
import com.cyvatro.standin.DfxStandInServer;
import com.cyvatro.standin.ServiceStandInServer;
import com.drasarex.report.server.ReportStandInServer;
import java.lang.reflect.Method;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * AppTestRunner with the app's servers started on this machine for the test class: the report
 * stand-in, the app backend's, the service's and the phone login's stand-ins. The app's settings
 * (system properties xh.report.baseUrl, app.api.baseUrl, service.baseUrl, phonelogin.baseUrl) point
 * at them before the Application is
 * created; the servers stop after the class. Tests read the running servers from the static fields.
 */
public class ServersTestRunner extends AppTestRunner {

  public static ReportStandInServer report;
  public static AppBackendStandInServer backend;
  public static ServiceStandInServer service;
  public static PhoneLoginStandInServer phoneLogin;
  public static DfxStandInServer dfx;

  public ServersTestRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("com.drasarex.report.server")
        .doNotAcquirePackage("com.cyvatro.standin")
        .doNotAcquireClass(ServersTestRunner.class)
        .build();
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    if (backend == null) {
      report = ReportStandInServer.start();
      backend = AppBackendStandInServer.start();
      service = ServiceStandInServer.start();
      phoneLogin = PhoneLoginStandInServer.start();
      System.setProperty("xh.report.baseUrl", report.baseUrl());
      System.setProperty("app.api.baseUrl", backend.baseUrl());
      System.setProperty("service.baseUrl", service.baseUrl() + "/");
      System.setProperty("phonelogin.baseUrl", phoneLogin.baseUrl() + "/");
      dfx = DfxStandInServer.start();
      System.setProperty("dfx.restBaseUrl", dfx.baseUrl());
      System.setProperty("dfx.wsServer", dfx.wsUrl());
      System.setProperty("baidu.aip.baseUrl", service.baseUrl());
    }
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }

  @Override
  public void run(RunNotifier notifier) {
    try {
      super.run(notifier);
    } finally {
      if (backend != null) {
        report.stop();
        backend.stop();
        service.stop();
        phoneLogin.stop();
        dfx.stop();
        dfx = null;
        System.clearProperty("dfx.restBaseUrl");
        System.clearProperty("dfx.wsServer");
        report = null;
        backend = null;
        service = null;
        phoneLogin = null;
        System.setProperty("xh.report.baseUrl", "http://127.0.0.1:9/");
        System.clearProperty("app.api.baseUrl");
        System.clearProperty("service.baseUrl");
        System.clearProperty("phonelogin.baseUrl");
        System.clearProperty("baidu.aip.baseUrl");
      }
    }
  }
}
