/*
 * Declares no methods, so casting a component to it injects nothing.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

public interface CropFragment_GeneratedInjector {
}
