/*
 * Parcels one product image. The reader must mirror the writer's order (height, key, resolution,
 * src, width), since a parcel carries no field names and a swap would silently misread ints and
 * strings.
 */
package com.renvodex.te2.core.tickets.entity

import android.os.Parcel
import android.os.Parcelable

/** An image of a product; key "icon" names the ticket icon. */
data class Te2CommerceImages(val height: Int, val key: String, val resolution: String, val src: String, val width: Int) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(height)
        writeString(key)
        writeString(resolution)
        writeString(src)
        writeInt(width)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Te2CommerceImages> = object : Parcelable.Creator<Te2CommerceImages> {
            // All three strings are non-null properties, so writeToParcel never writes a null that
            // !! would reject.
            override fun createFromParcel(source: Parcel) =
                Te2CommerceImages(source.readInt(), source.readString()!!, source.readString()!!, source.readString()!!, source.readInt())

            override fun newArray(size: Int): Array<Te2CommerceImages?> = arrayOfNulls(size)
        }
    }
}
