package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

/**
 * Abstract holder of one constant, so never instantiated directly.
 */
public abstract class ClassifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
