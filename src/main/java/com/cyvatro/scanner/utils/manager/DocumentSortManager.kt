package com.cyvatro.scanner.utils.manager

/**
 * The document list order picked in DocumentSortDialog (1/2 edit time, 3/4 creation time, 5/6
 * name; see BingronDocumentVM). Kept for the process; 3, newest created first, until one is
 * picked. sortMode and sortType are the same value under the names the list code uses.
 */
object DocumentSortManager {

    @JvmStatic
    var currentSortType: Int = 3

    var sortMode: Int
        get() = currentSortType
        set(value) {
            currentSortType = value
        }

    var sortType: Int
        get() = currentSortType
        set(value) {
            currentSortType = value
        }
}
