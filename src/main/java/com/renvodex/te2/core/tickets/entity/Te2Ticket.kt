/*
 * Models one purchased ticket and serializes it through an Android Parcel; the ticket holds ids,
 * barcode, state, usage count and optional nested detail objects. writeToParcel writes every field
 * in declaration order. CREATOR.createFromParcel must read them back in exactly that order,
 * because a Parcel stores no field names. Before each nullable nested object comes an int marker,
 * 0 for absent and 1 for present. The reader checks that marker before handing off to the nested
 * type's own CREATOR.
 */
package com.renvodex.te2.core.tickets.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef

@SuppressWarnings("WeakerAccess", "unused")
data class Te2Ticket(
        var ticketId: String,
        val passholderId: String,
        val orderId: String,
        val productId: String,
        val productDetails: Te2ProductDetails?,
        val purchaseDate: String,
        val barcodeType: String?,
        val barcode: String?,
        @TicketState val ticketState: String,
        val ticketholderName: String?,
        val customerUuid: String,
        val redemptionUrl: String?,
        val usageCount: Int,
        val seat: String?,
        val startTime: String?,
        val validity: Te2ValidityWindow?,
        val extendedData: ExtendedData?,
        val passportPhotoFilename: String?,
        val ticketHolderDetails: TicketHolderDetails?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(ticketId)
        writeString(passholderId)
        writeString(orderId)
        writeString(productId)
        // When productDetails is null, only the 0 is written, and the reader returns null without
        // calling the nested CREATOR. Each nested type must write exactly what its CREATOR reads,
        // or every later field here is read from the wrong position.
        if (productDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            productDetails.writeToParcel(dest, flags)
        }
        writeString(purchaseDate)
        writeString(barcodeType)
        writeString(barcode)
        writeString(ticketState)
        writeString(ticketholderName)
        writeString(customerUuid)
        writeString(redemptionUrl)
        // usageCount is the only plain int; it is written without a marker because it can never be
        // null.
        writeInt(usageCount)
        writeString(seat)
        writeString(startTime)
        if (validity == null) {
            writeInt(0)
        } else {
            writeInt(1)
            validity.writeToParcel(dest, flags)
        }
        if (extendedData == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extendedData.writeToParcel(dest, flags)
        }
        writeString(passportPhotoFilename)
        if (ticketHolderDetails == null) {
            writeInt(0)
        } else {
            writeInt(1)
            ticketHolderDetails.writeToParcel(dest, flags)
        }
    }

    companion object {
        const val PURCHASED = "PURCHASED"
        const val IN_USE = "IN_USE"
        const val USED = "USED"
        const val EXPIRED = "EXPIRED"
        const val REVOKED = "REVOKED"
        const val HIDDEN = "HIDDEN"

        /**
         * SOURCE retention means this check exists only at compile time. The state string is
         * written and read without validation, so a parcel may carry any value.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(PURCHASED, IN_USE, USED, EXPIRED, REVOKED, HIDDEN)
        annotation class TicketState

        @JvmField
        val CREATOR: Parcelable.Creator<Te2Ticket> = object : Parcelable.Creator<Te2Ticket> {
            // Kotlin evaluates arguments left to right, which matches the write order. Each !!
            // guards a non-null property, so a null string in one of those slots throws
            // NullPointerException.
            override fun createFromParcel(source: Parcel): Te2Ticket = Te2Ticket(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else Te2ProductDetails.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else Te2ValidityWindow.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ExtendedData.CREATOR.createFromParcel(source),
                    source.readString(),
                    if (source.readInt() == 0) null else TicketHolderDetails.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<Te2Ticket?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor that would need the CONTENTS_FILE_DESCRIPTOR
     * flag.
     */
    override fun describeContents(): Int = 0
}
