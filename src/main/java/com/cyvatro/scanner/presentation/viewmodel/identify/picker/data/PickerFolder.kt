package com.cyvatro.scanner.presentation.viewmodel.identify.picker.data

import android.net.Uri

/**
 * An album of the picker. Folders compare by identity, so one can be a map key while its count
 * changes. The "all" entry has the id "all".
 */
class PickerFolder(
    val id: String?,
    /** Cover image. */
    val uri: Uri?,
    val name: String?,
    var count: Int,
    /** Folders are listed by this value, lowest first. */
    val sortOrder: Int,
)
