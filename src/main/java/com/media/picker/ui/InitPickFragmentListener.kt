package com.media.picker.ui

import com.media.picker.ImagePickListener

/**
 * Pick listener that the picker screen gives its image grid; [activity] is that screen.
 */
abstract class InitPickFragmentListener(val activity: MediaPickerActivity) : ImagePickListener
