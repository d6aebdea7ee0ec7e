/*
 * Moshi-serialised body for V3 passport registration. The secondary constructors set either the
 * barcode or the order id and email, leaving the other fields null.
 */
package io.te2.tickets.addTickets

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class V3PassportTicketRegistrationsBodyModel(
    val orderId: String? = null,
    val orderEmail: String? = null,
    val barcode: String? = null,
) {
    constructor(barcode: String) : this(barcode = barcode, orderId = null, orderEmail = null)
    constructor(orderId: String, orderEmail: String) : this(orderId = orderId, orderEmail = orderEmail, barcode = null)
}
