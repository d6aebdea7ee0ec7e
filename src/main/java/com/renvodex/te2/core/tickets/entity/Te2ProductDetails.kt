/*
 * Describes a ticket's product and parcels it field by field. Besides the constructor, the
 * companion invoke builds one from an entitlement's names: productCode becomes externalId,
 * reasonCodes become bundleIds, title becomes displayName, entitlementType becomes productClass,
 * and caseCode becomes barcodeFormat. The write order in writeToParcel must match the read order
 * in CREATOR exactly.
 */
package com.renvodex.te2.core.tickets.entity

import android.os.Parcel
import android.os.Parcelable

/** A ticket's product: names, content, images, type and barcode format (the Te2Ticket table's embedded columns). */
data class Te2ProductDetails(
    val id: String,
    val externalId: String,
    val bundleIds: List<String>,
    val displayName: String,
    val content: Te2Content,
    val images: List<Te2CommerceImages>,
    val productClass: String,
    val ticketType: String,
    val barcodeFormat: String,
    val validPlaces: List<String>,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(externalId)
        writeStringList(bundleIds)
        writeString(displayName)
        // Content is written inline, not as a nested parcelable, so CREATOR reads it back with
        // Te2Content.CREATOR at this same position.
        content.writeToParcel(dest, flags)
        // Each image is written by its own writeToParcel; createTypedArrayList reads them back
        // with Te2CommerceImages.CREATOR.
        writeTypedList(images)
        writeString(productClass)
        writeString(ticketType)
        writeString(barcodeFormat)
        writeStringList(validPlaces)
    }

    override fun describeContents(): Int = 0

    companion object {
        /** The product of an entitlement, under the names the entitlement uses. */
        operator fun invoke(
            id: String, productCode: String, reasonCodes: ArrayList<String>, title: String, content: Te2Content,
            commerceImages: ArrayList<Te2CommerceImages>, ticketType: String, entitlementType: String, caseCode: String,
            validPlaces: ArrayList<String>,
        ) = Te2ProductDetails(id, productCode, reasonCodes, title, content, commerceImages, entitlementType, ticketType, caseCode, validPlaces)

        @JvmField
        val CREATOR: Parcelable.Creator<Te2ProductDetails> = object : Parcelable.Creator<Te2ProductDetails> {
            override fun createFromParcel(source: Parcel) = Te2ProductDetails(
                source.readString()!!,
                source.readString()!!,
                source.createStringArrayList()!!,
                source.readString()!!,
                Te2Content.CREATOR.createFromParcel(source),
                source.createTypedArrayList(Te2CommerceImages.CREATOR)!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.createStringArrayList()!!,
            )

            override fun newArray(size: Int): Array<Te2ProductDetails?> = arrayOfNulls(size)
        }
    }
}
