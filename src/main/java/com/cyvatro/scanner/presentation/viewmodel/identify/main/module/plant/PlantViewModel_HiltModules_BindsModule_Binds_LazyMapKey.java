package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

public abstract class PlantViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * Name of the view-model class this map key stands for; LazyClassKeyMap matches it against
     * Class.getName() so the class is not loaded to build the map.
     */
    public static String lazyClassKeyName = "com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantViewModel";
}
