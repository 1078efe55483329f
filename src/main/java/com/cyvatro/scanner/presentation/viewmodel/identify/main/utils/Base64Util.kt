package com.cyvatro.scanner.presentation.viewmodel.identify.main.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Turns images into the Base64 text the recognition server takes.
 */
object Base64Util {

    /**
     * The bitmap as JPEG (quality 100) in Base64 without line breaks; "" for a null bitmap.
     */
    @JvmStatic
    fun encode(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
