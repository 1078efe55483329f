/*
 * Combines the injector interfaces for eight activities into one abstract contract, together with
 * the activity scope, the ViewModel factory entry point and the fragment-component builder entry
 * point. An object that fulfils it can inject any listed activity. It can also supply default
 * ViewModel factories and start building fragment components from the same activity scope.
 */
package com.cyvatro.scanner.app;

import com.cyvatro.scanner.presentation.ui.camera.RecognizeObjActivity_GeneratedInjector;
import com.cyvatro.scanner.presentation.ui.document.DocumentActivity_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ClassifyActivity_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.HomeActivity_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.RangeActivity_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugActivity_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantActivity_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The type has no body, so every method comes from the interfaces listed. Adding or removing an
 * activity's injector here changes which activities this component can inject.
 */
public abstract class ScannerApp_HiltComponents$ActivityC implements RecognizeObjActivity_GeneratedInjector,
      DocumentActivity_GeneratedInjector,
      ClassifyActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      RangeActivity_GeneratedInjector,
      DebugActivity_GeneratedInjector,
      PlantActivity_GeneratedInjector,
      MediaPickerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
}
