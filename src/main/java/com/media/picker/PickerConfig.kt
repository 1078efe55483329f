package com.media.picker

import android.os.Parcel
import android.os.Parcelable

/**
 * Options of one picker session, handed to the picker screen in the "config" extra.
 */
class PickerConfig(
    var mode: Int = 3,
    /** How many images may be picked. */
    var maxSelect: Int = 3,
    var hideSelectIcon: Boolean = false,
    /** Columns of the image grid. */
    var spanCount: Int = 3,
) : Parcelable {

    /**
     * Only one image may be picked.
     */
    val singlePick: Boolean
        get() = maxSelect == 1

    /**
     * In single-pick mode the picker closes as soon as an image is picked.
     */
    val returnAfterClick: Boolean
        get() = singlePick

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mode)
        parcel.writeInt(maxSelect)
        parcel.writeByte(if (hideSelectIcon) 1 else 0)
        parcel.writeInt(spanCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PickerConfig> {
        override fun createFromParcel(parcel: Parcel): PickerConfig = PickerConfig(parcel)

        override fun newArray(size: Int): Array<PickerConfig?> = arrayOfNulls(size)
    }
}
