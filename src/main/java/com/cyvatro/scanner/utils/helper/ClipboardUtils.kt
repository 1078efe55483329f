package com.cyvatro.scanner.utils.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {

    /** Puts [text] on the system clipboard as plain text; a null context does nothing. */
    @JvmStatic
    fun copyText(context: Context?, text: CharSequence?) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
