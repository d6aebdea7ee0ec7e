/*
 * Holds a ticket's display text and passes it through an Android Parcel. writeToParcel writes the
 * four strings in a fixed order, and CREATOR reads them back in that same order.
 */
package com.renvodex.te2.core.tickets.entity

import android.os.Parcel
import android.os.Parcelable

@SuppressWarnings("WeakerAccess", "unused")
data class Te2Content(val description: String, val ticketColor: String?, val instructions: String?, val terms: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(description)
        writeString(ticketColor)
        writeString(instructions)
        writeString(terms)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Te2Content> = object : Parcelable.Creator<Te2Content> {
            // Reads the strings in write order. A parcel holding null in the description slot
            // makes the !! throw NullPointerException.
            override fun createFromParcel(source: Parcel): Te2Content = Te2Content(
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<Te2Content?> = arrayOfNulls(size)
        }
    }
}
