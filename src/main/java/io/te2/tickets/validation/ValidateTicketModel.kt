package io.te2.tickets.validation

/** Checks that a barcode belongs to a ticket. */
class ValidateTicketModel(val barcode: String)
