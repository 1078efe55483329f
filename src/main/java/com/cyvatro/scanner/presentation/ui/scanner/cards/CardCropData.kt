/*
 * Holds the state of one card on the crop screen: its source path, decoded and rotated bitmaps,
 * crop corners, full-image corners and rotation. Equality and hash use only originPath, so a
 * copy() or any entry for the same image counts as equal whatever its crop or bitmap state.
 */
package com.cyvatro.scanner.presentation.ui.scanner.cards

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point

data class CardCropData(
    val originPath: String,
    val realPath: String,
    var useChangedImg: Boolean = false,
    var useBlack: Boolean = false,
    var inCropState: Boolean = true,
    var originBitmap: Bitmap? = null,
    var changedBitmap: Bitmap? = null,
    var cropPostions: Array<Point>? = null,
    var fullPositions: Array<Point?>? = null,

    var rotateMatrixArray: Array<Matrix>? = null,
    var rotateBitmap: Bitmap? = null,
    var degree: Int = 0,
    var hasAutoChoose: Boolean = false,

) {
    /** The crop points under the name the card screens use. */
    var cropPositions: Array<Point>?
        get() = cropPostions
        set(value) {
            // Writes go to the same backing field as cropPostions.
            cropPostions = value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CardCropData

        return originPath == other.originPath
    }

    override fun hashCode(): Int {
        return originPath.hashCode()
    }
}
