/*
 * Empty injector type Hilt_PlantDetailFragment casts its component to on attach.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

public interface PlantDetailFragment_GeneratedInjector {
}
