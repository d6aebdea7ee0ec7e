/*
 * Parcels a photo reference as three strings in the order vendor, island, filename. CREATOR reads
 * them back in that same order.
 */
package com.renvodex.te2.core.tickets.entity

import android.os.Parcel
import android.os.Parcelable

/** Where a pass holder's photo is kept by the photo-pass service. */
data class PhotoRef(val vendor: String, val island: String?, val filename: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(vendor)
        writeString(island)
        writeString(filename)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoRef> = object : Parcelable.Creator<PhotoRef> {
            // vendor and filename are non-null when written, so the !! reads hold for parcels made
            // by writeToParcel. island may come back null.
            override fun createFromParcel(source: Parcel) = PhotoRef(source.readString()!!, source.readString(), source.readString()!!)
            override fun newArray(size: Int): Array<PhotoRef?> = arrayOfNulls(size)
        }
    }
}
