/*
 * Injector interface a Hilt component implements to fill DebugActivity's injected members.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.debug;

public interface DebugActivity_GeneratedInjector {
  void inject(DebugActivity debugActivity);
}
