package com.cyvatro.scanner.presentation.viewmodel.identify.picker.vm;

public abstract class MediaPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    /**
     * A static final literal is inlined into readers at compile time, so changing it requires
     * recompiling them.
     */
    public static final int KEY = 0;
}
