/*
 * Parcels a ticket's seating flag and text. writeToParcel and CREATOR must keep the same field
 * order.
 */
package com.renvodex.te2.core.tickets.entity

import android.os.Parcel
import android.os.Parcelable

/** Seating of a ticket. */
data class ExtendedData(val hasSeating: Boolean, val seatingText: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag travels as an int: true writes 1, and reading treats only 1 as true.
        writeInt(if (hasSeating) 1 else 0)
        writeString(seatingText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtendedData> = object : Parcelable.Creator<ExtendedData> {
            override fun createFromParcel(source: Parcel) = ExtendedData(source.readInt() == 1, source.readString())
            override fun newArray(size: Int): Array<ExtendedData?> = arrayOfNulls(size)
        }
    }
}
