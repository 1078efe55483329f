package com.cyvatro.scanner.presentation.viewmodel.identify.picker.data

/**
 * Receives the images a load found; null when the query gave no cursor.
 */
interface ResultCallback {
    fun onResult(mediaList: ArrayList<PickerInfo>?)
}
