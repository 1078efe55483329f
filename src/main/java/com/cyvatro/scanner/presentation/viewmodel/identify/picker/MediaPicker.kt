/*
 * Parcelable settings object for the media picker. The parcel constructor and writeToParcel must
 * handle the fields in the same order, and the crop page class is sent as its name and loaded
 * again by that name.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.picker

import android.os.Parcel
import android.os.Parcelable

class MediaPicker {

    data class PickerParam(
        val dataType: Int,
        val minCount: Int,
        val maxCount: Int,
        val needCrop: Boolean,
        val cropResultReturn: Boolean,
        val singleSelect: Boolean,
        val multiSelect: Boolean,
        val cropPageCls: Class<*>,
    ) : Parcelable {

        /**
         * Reads the fields in exactly the order writeToParcel writes them: three ints, then four
         * booleans as bytes, then the class name. Any change on one side must be made on the other
         * as well.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            Class.forName(parcel.readString())
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(dataType)
            parcel.writeInt(minCount)
            parcel.writeInt(maxCount)
            // Booleans are stored as 1 or 0, and any nonzero byte reads back as true.
            parcel.writeByte(if (needCrop) 1 else 0)
            parcel.writeByte(if (cropResultReturn) 1 else 0)
            parcel.writeByte(if (singleSelect) 1 else 0)
            parcel.writeByte(if (multiSelect) 1 else 0)
            parcel.writeString(cropPageCls.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through a static field with this exact name when it unparcels
         * the object.
         */
        companion object CREATOR : Parcelable.Creator<PickerParam> {
            override fun createFromParcel(parcel: Parcel): PickerParam {
                return PickerParam(parcel)
            }

            override fun newArray(size: Int): Array<PickerParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
