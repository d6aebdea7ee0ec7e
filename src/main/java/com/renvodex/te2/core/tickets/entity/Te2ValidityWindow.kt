/*
 * Carries a ticket's validity dates as a Parcelable. writeToParcel writes the seven fields in
 * declaration order and CREATOR reads them back in exactly that order, so adding, removing or
 * reordering a field must change both sides together or every later field is read wrong. Nullable
 * booleans go through writeValue and readValue, which keep null distinct from false.
 */
package com.renvodex.te2.core.tickets.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/** When a ticket is valid; maxDate, the end of its last day, is set when the ticket is cached. */
data class Te2ValidityWindow(
    val startDate: String?,
    val endDate: String?,
    var maxDate: Date?,
    val startDateTime: String?,
    val endDateTime: String?,
    val isEvent: Boolean?,
    val datesFinalized: Boolean?,
) : Parcelable {
    /** An entitlement's window: activationDate to HCL are shown as its dates, final when it is a date span. */
    constructor(HCL: String?, HCL2: String?, activationDate: String?, startDate: String?, endDate: String?, isEvent: Boolean?, isDateSpan: Boolean) :
        this(startDate, endDate, null as Date?, activationDate, HCL ?: HCL2, isEvent, isDateSpan)

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(startDate)
        writeString(endDate)
        // maxDate travels as its epoch milliseconds boxed in a Long, so a null date comes back as
        // null rather than as the epoch.
        writeValue(maxDate?.time)
        writeString(startDateTime)
        writeString(endDateTime)
        writeValue(isEvent)
        writeValue(datesFinalized)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Te2ValidityWindow> = object : Parcelable.Creator<Te2ValidityWindow> {
            // A written null gives a null maxDate, while a written 0 gives the Date at the epoch.
            override fun createFromParcel(source: Parcel) = Te2ValidityWindow(
                source.readString(),
                source.readString(),
                (source.readValue(Long::class.java.classLoader) as Long?)?.let { Date(it) },
                source.readString(),
                source.readString(),
                source.readValue(Boolean::class.java.classLoader) as Boolean?,
                source.readValue(Boolean::class.java.classLoader) as Boolean?,
            )

            override fun newArray(size: Int): Array<Te2ValidityWindow?> = arrayOfNulls(size)
        }
    }
}
