/*
 * Empty injector type that Hilt_PlantActivity$1 casts the activity's component to.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

public interface PlantActivity_GeneratedInjector {
}
