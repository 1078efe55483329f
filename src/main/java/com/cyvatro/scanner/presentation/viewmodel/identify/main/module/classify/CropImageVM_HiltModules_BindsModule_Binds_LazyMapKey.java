package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

/**
 * Single constant in an abstract class, never instantiated directly.
 */
public abstract class CropImageVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
