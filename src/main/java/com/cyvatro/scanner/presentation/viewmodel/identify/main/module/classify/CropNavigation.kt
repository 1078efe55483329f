/*
 * Extension that, inside a lifecycle-scope coroutine, passes an optional Uri and File to
 * toCropFragmentImpl, using Uri.EMPTY and an empty path when either is absent.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.classify

import android.net.Uri

import androidx.lifecycle.lifecycleScope

import java.io.File

import kotlinx.coroutines.launch

fun PictureTakeFragment.toCropFragment(
    fileUri: Uri? = null,
    fromFile: File? = null,
    photoFrom: String = "camera"
) {
    lifecycleScope.launch {
        val imagePath = fromFile?.absolutePath ?: ""
        val uri = fileUri ?: Uri.EMPTY
        toCropFragmentImpl(uri, imagePath, photoFrom)
    }
}
