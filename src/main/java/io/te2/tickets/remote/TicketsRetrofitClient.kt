/*
 * Wraps TicketsService so that each ticket request runs as a suspend call on Dispatchers.IO and
 * returns the Retrofit Response unchanged. Some methods also choose between endpoints, or fill in
 * fixed query values, before calling the service.
 */
package io.te2.tickets.remote

import com.renvodex.te2.core.tickets.entity.EntitlementTicket
import io.te2.tickets.TicketsConfig
import io.te2.tickets.addTickets.AddEntitlementTicket
import io.te2.tickets.addTickets.AddTicketModel
import io.te2.tickets.deleteTicket.DeleteTicketModel
import io.te2.tickets.validation.ValidateTicketModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class TicketsRetrofitClient(private val ticketsService: TicketsService) {
  suspend fun addTickets(
    addTicketModel: AddTicketModel
  ): Response<Unit> {
    return withContext(Dispatchers.IO){
      // When the v3 flag is on, only orderId and email from the model are sent, to the entitlement
      // endpoint under the configured source-of-record id. Otherwise the whole model goes to the
      // v2 registration endpoint.
      if (TicketsConfig.enableV3Entitlements) {
        ticketsService.addEntitlementTicket(
          AddEntitlementTicket(
            addTicketModel.orderId,
            addTicketModel.email
          ),
          TicketsConfig.entitlementSourceOfRecordId
        )
      } else ticketsService.addTicket(addTicketModel)
    }
  }

  suspend fun validateTickets(validateTicketModel: ValidateTicketModel): Response<Unit> =
    withContext(Dispatchers.IO){ ticketsService.validateTicket(validateTicketModel) }

  suspend fun deleteTicket(ticketId: String, deleteTicketModel: DeleteTicketModel): Response<Unit> {
    return withContext(Dispatchers.IO){ ticketsService.deleteTicket(ticketId, deleteTicketModel) }
  }
  suspend fun deleteTicketV3(entitlementId: String, entitlementRecord: String): Response<Unit> {
    return withContext(Dispatchers.IO){
      // The service takes the source-of-record id first, so the two arguments are passed in the
      // reverse of this method's parameter order.
      ticketsService.deleteEntitlementTicketV3(entitlementRecord, entitlementId)
    }
  }

  suspend fun getTickets(ticketsStatesToExclude: String?, venueId: String?): Response<TicketsResponse> {
    return withContext(Dispatchers.IO) {
      // Null and empty exclusion strings both go to the unfiltered endpoint, so an empty
      // excludeTicketStates parameter is never sent.
      if (ticketsStatesToExclude.isNullOrEmpty()) {
        ticketsService.getTickets(venueId)
      } else {
        ticketsService.getTicketsFiltered(ticketsStatesToExclude, venueId)
      }
    }
  }

  suspend fun getEntitlementTickets(customerId: String): Response<List<EntitlementTicket>>  =
    withContext(Dispatchers.IO){ ticketsService.getEntitlementTickets(customerId) }

  suspend fun getPassportEntitlementTickets(customerId: String): Response<List<EntitlementTicket>> =
    withContext(Dispatchers.IO){
      // Fixed query values are passed here: entitlement type Ticket, excluded states REVOKED and
      // HIDDEN, and an endedWithinDays of 10.
      ticketsService.getPassportEntitlementTickets(
        customerId,
        "Ticket",
        "REVOKED,HIDDEN",
        "10"
      )
    }
}
