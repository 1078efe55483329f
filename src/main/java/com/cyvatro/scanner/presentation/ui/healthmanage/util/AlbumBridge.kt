/*
 * Provides a shared one-element array holding only the Android camera permission.
 */
package com.cyvatro.scanner.presentation.ui.healthmanage.util

import android.Manifest

/** Camera permissions. */
object AlbumBridge {
    val cameraPermissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
