/*
 * Bundles the ticket source settings. Its factory turns the show-expired flag into the list of
 * ticket states to leave out.
 */
package io.te2.tickets.config

import com.renvodex.te2.core.db.AppDatabase
import com.renvodex.te2.core.tickets.entity.Te2Ticket
import io.te2.tickets.remote.TicketsService

/** Where the tickets come from and are cached, and which ticket states are not listed. */
class TicketServerConfig(
    val appId: String,
    val appDatabase: AppDatabase,
    val ticketsService: TicketsService,
    val ticketsStatesToExclude: List<String>,
) {
    companion object {
        /** Revoked and hidden tickets are never listed; expired ones only when they are to be shown. */
        fun getInstance(appId: String, appDb: AppDatabase, ticketApi: TicketsService, showExpiredTickets: Boolean) =
            TicketServerConfig(appId, appDb, ticketApi,
                listOf(Te2Ticket.REVOKED, Te2Ticket.HIDDEN) + if (showExpiredTickets) emptyList() else listOf(Te2Ticket.EXPIRED))
    }
}
