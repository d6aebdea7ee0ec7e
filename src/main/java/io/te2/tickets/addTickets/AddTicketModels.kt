/*
 * Request bodies for adding an order's tickets and for registering tickets, and the registration's
 * reply.
 */
package io.te2.tickets.addTickets

/** Adds the tickets of an order (v2). */
class AddTicketModel(val orderId: String?, val email: String?)

/** Adds the entitlements of an order (v3). */
class AddEntitlementTicket(val orderId: String?, val email: String?)

/** Registers a ticket by its barcode, or the tickets of an order by its id and email. */
class TicketRegistrationsBodyModel(val barcode: String?) {
    var orderId: String? = null
        private set
    var email: String? = null
        private set

    /**
     * Private setters fix a body at construction. This constructor leaves barcode null, and the
     * primary one leaves the order id and email null.
     */
    constructor(orderId: String?, email: String?) : this(null as String?) {
        this.orderId = orderId
        this.email = email
    }
}

/** The server's answer to a registration: the id of the registered ticket. */
class RegisterTicketResponse(val ticketId: String? = null)
