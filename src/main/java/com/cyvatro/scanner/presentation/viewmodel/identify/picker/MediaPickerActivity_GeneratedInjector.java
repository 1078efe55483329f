/*
 * Implemented by the activity's Hilt component; inject fills MediaPickerActivity's injected
 * members.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker;

public interface MediaPickerActivity_GeneratedInjector {

    void inject(MediaPickerActivity mediaPickerActivity);
}
