/*
 * Declares the method Hilt's component implements to inject a RangingResultFragment.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

public interface RangingResultFragment_GeneratedInjector {
    void injectRangingResultFragment(RangingResultFragment rangingResultFragment);
}
