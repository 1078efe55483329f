/*
 * Registers as an Android ContentProvider so that, at startup, it can give OkContext the
 * application context when OkContext has none yet. Its query, type, insert, delete and update
 * calls return null or 0 and serve no data.
 */
package com.cyvatro.scanner.utils.helper.cp

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

open class ContextProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // 用提供者的上下文初始化OkContext的应用上下文
        val okContext = OkContext.getInstance()
        val providerContext = context
        // An already set context is never replaced, and applicationContext is stored rather than
        // the provider's own context.
        if (okContext.context == null && providerContext != null) {
            okContext.context = providerContext.applicationContext
        }
        // Returning true reports that the provider loaded.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?,
    ): Int {
        return 0
    }
}
