/*
 * Empty injector type that Hilt_ResultFragment casts its component to.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

public interface ResultFragment_GeneratedInjector {
}
