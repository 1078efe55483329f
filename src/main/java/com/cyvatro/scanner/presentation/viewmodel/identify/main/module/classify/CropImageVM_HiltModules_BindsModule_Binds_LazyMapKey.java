package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

/**
 * Map key of CropImageVM in the Hilt view-model maps; abstract, never instantiated.
 */
public abstract class CropImageVM_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Name of the view-model class this key stands for; LazyClassKeyMap matches it against
   * Class.getName() so the class is not loaded to build the map.
   */
  public static String lazyClassKeyName = "com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropImageVM";
}
