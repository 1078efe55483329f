package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

/**
 * Abstract class holding only KEY; it cannot be instantiated directly.
 */
public abstract class ClassifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
