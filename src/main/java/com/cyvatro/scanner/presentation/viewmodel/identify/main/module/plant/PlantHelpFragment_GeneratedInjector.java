/*
 * Empty injector type Hilt_PlantHelpFragment casts its component to on attach.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant;

public interface PlantHelpFragment_GeneratedInjector {
}
