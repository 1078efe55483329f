/*
 * Joins the ViewModel scope with the entry point through which HiltViewModelFactory reaches
 * ViewModel bindings, as one abstract contract.
 */
package com.cyvatro.scanner.app;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ScannerApp_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
