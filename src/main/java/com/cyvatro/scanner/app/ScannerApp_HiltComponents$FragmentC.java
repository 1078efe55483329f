/*
 * Combines the injector interfaces for eight fragments with the fragment scope and the ViewModel
 * factory entry point into one abstract contract. A single object that meets it can inject any
 * listed fragment and provide default ViewModel factories to it.
 */
package com.cyvatro.scanner.app;

import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.CropFragment_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureRangingFragment_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.PictureTakeFragment_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.RangingResultFragment_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify.ResultFragment_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantDetailFragment_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantHelpFragment_GeneratedInjector;
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeMenuFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The body is empty, so the contract is exactly the union of these interfaces. A fragment whose
 * injector is not listed here gets no injection method from this component.
 */
public abstract class ScannerApp_HiltComponents$FragmentC implements CropFragment_GeneratedInjector,
      PictureRangingFragment_GeneratedInjector,
      PictureTakeFragment_GeneratedInjector,
      RangingResultFragment_GeneratedInjector,
      ResultFragment_GeneratedInjector,
      PlantDetailFragment_GeneratedInjector,
      PlantHelpFragment_GeneratedInjector,
      HomeMenuFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
}
