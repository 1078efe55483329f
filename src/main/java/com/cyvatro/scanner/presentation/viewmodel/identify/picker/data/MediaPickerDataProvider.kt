package com.cyvatro.scanner.presentation.viewmodel.identify.picker.data

import android.database.Cursor
import android.os.Bundle
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

/**
 * Media store queries of the picker, run through the LoaderManager.
 */
object MediaPickerDataProvider {

    /**
     * Hands out [loader] and passes each finished cursor to [callback].
     */
    class MediaLoaderCallbacks(
        private val loader: CursorLoader,
        private val callback: ImageLoadCallback,
    ) : LoaderManager.LoaderCallbacks<Cursor> {

        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> = loader

        override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
            callback.onLoadFinished(data)
        }

        override fun onLoaderReset(loader: Loader<Cursor>) {
        }
    }
}
