package io.te2.tickets.deleteTicket

import com.renvodex.te2.core.tickets.entity.Te2Ticket

/** The v2 status that deletes a ticket: it is hidden. */
class DeleteTicketModel(val ticketState: String = Te2Ticket.HIDDEN)
