/*
 * Defines the application-wide contract: application injection, an entry point into the
 * identification config, the fragment context-fix flag, and the builder for activity-retained
 * components, from which the narrower scopes descend.
 */
package com.cyvatro.scanner.app;

import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ScannerApp_HiltComponents$SingletonC implements ScannerApp_GeneratedInjector,
      AIIdentifyConfig.AIIdentifyConfigEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
}
