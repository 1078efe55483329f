/*
 * Declares the method Hilt's component implements to inject a PictureRangingFragment.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

public interface PictureRangingFragment_GeneratedInjector {
    void injectPictureRangingFragment(PictureRangingFragment pictureRangingFragment);
}
