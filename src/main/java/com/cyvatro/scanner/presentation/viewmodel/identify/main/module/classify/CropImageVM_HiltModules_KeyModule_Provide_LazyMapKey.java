package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

/**
 * Only a constant holder; being abstract, it has no direct instances.
 */
public abstract class CropImageVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
