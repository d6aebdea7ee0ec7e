/*
 * Parcels an optional photo reference by writing a presence flag, 1 or 0, before the photo's own
 * fields; CREATOR reads the flag first and only then asks PhotoRef.CREATOR to read the rest.
 */
package com.renvodex.te2.core.tickets.entity

import android.os.Parcel
import android.os.Parcelable

/** The ticket holder's photo, if the ticket needs one. */
data class TicketHolderDetails(val photoRef: PhotoRef?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (photoRef == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The photo is written inline, with no class name, so the reader must call
            // PhotoRef.CREATOR directly.
            photoRef.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketHolderDetails> = object : Parcelable.Creator<TicketHolderDetails> {
            override fun createFromParcel(source: Parcel) =
                TicketHolderDetails(if (source.readInt() == 0) null else PhotoRef.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<TicketHolderDetails?> = arrayOfNulls(size)
        }
    }
}
