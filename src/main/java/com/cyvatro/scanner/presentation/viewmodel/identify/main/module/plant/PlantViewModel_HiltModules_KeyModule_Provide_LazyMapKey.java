package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

public abstract class PlantViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * As a static final int, 0 is inlined into readers; changing it means recompiling them.
     */
    public static final int value = 0;
}
