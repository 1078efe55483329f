/*
 * Supplies the application-wide dependency component. componentManager builds the component
 * through the supplier when it is first requested, and generatedComponent returns it. onCreate
 * requests it before the platform's own startup runs, so it exists early.
 */
package com.cyvatro.scanner.app;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_ScannerApp extends Application implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
          return new DaggerScannerApp_HiltComponents_SingletonC$SingletonCImpl(
              new ApplicationContextModule(Hilt_ScannerApp.this));
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    // The flag limits the lookup and casts to one run, even if onCreate is entered again.
    if (!injected) {
      injected = true;
      // The application has no members to inject; the component and this instance are only cast.
      ScannerApp_GeneratedInjector injector = (ScannerApp_GeneratedInjector) componentManager.generatedComponent();
      ScannerApp app = (ScannerApp) this;
    }
    super.onCreate();
  }
}
