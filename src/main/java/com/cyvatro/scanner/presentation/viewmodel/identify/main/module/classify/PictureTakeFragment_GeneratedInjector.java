/*
 * Declares the method Hilt's component implements to inject a PictureTakeFragment.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify;

public interface PictureTakeFragment_GeneratedInjector {
    void injectPictureTakeFragment(PictureTakeFragment pictureTakeFragment);
}
