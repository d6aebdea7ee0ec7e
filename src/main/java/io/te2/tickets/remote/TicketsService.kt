/*
 * Declares the Retrofit endpoints for ticket registration, status changes, deletion and listing,
 * across the v2 tickets API and the v3 entitlements API. Each method is a suspend function
 * returning a Response, so HTTP error statuses arrive as unsuccessful responses rather than thrown
 * exceptions, while network failures still throw. TicketsRetrofitClient chooses which of these
 * endpoints to call.
 */
package io.te2.tickets.remote

import com.renvodex.te2.core.tickets.entity.EntitlementTicket
import io.te2.tickets.addTickets.AddEntitlementTicket
import io.te2.tickets.addTickets.AddTicketModel
import io.te2.tickets.addTickets.RegisterTicketResponse
import io.te2.tickets.addTickets.TicketRegistrationsBodyModel
import io.te2.tickets.addTickets.V3PassportTicketRegistrationsBodyModel
import io.te2.tickets.deleteTicket.DeleteTicketModel
import io.te2.tickets.validation.ValidateTicketModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketsService {
  // v2 Entitlements
  @POST("/v2/tickets/registrations")
  suspend fun registerTicket(
    @Body order: TicketRegistrationsBodyModel
  ): Response<RegisterTicketResponse>

  /**
   * registerTicket, addTicket and validateTicket all post to the same path; only the body type and
   * the parsed response type differ.
   */
  @POST("/v2/tickets/registrations")
  suspend fun addTicket(
    @Body addTicketModel: AddTicketModel
  ): Response<Unit>

  @POST("/v2/tickets/registrations")
  suspend fun validateTicket(
    @Body validateTicket: ValidateTicketModel
  ): Response<Unit>

  /**
   * A ticket's status is changed, including for deletion, by posting a DeleteTicketModel to its
   * statuses path rather than by sending an HTTP DELETE.
   */
  @POST("/v2/tickets/{ticketId}/statuses")
  suspend fun deleteTicket(
    @Path("ticketId") ticketId: String,
    @Body deleteTicketModel: DeleteTicketModel
  ): Response<Unit>

  // V3 Entitlements
  @POST("/v3/entitlements/{entitlementSourceOfRecordId}/registration")
  suspend fun registerEntitlementTicket(
    @Body order: V3PassportTicketRegistrationsBodyModel,
    @Path("entitlementSourceOfRecordId") entitlementSourceOfRecordId: String
  ): Response<RegisterTicketResponse>

  @POST("/v3/entitlements/{entitlementSourceOfRecordId}/registration")
  suspend fun addEntitlementTicket(
    @Body order: AddEntitlementTicket,
    @Path("entitlementSourceOfRecordId") entitlementSourceOfRecordId: String
  ): Response<Unit>

  /**
   * A path with no leading slash, like this one, resolves against the base URL's path, while a
   * path starting with a slash replaces that path.
   */
  @DELETE("v3/entitlements/{entitlementSourceOfRecordId}/{entitlementId}")
  suspend fun deleteEntitlementTicketV3(
    @Path("entitlementSourceOfRecordId") entitlementSourceOfRecordId: String,
    @Path("entitlementId") entitlementId: String
  ): Response<Unit>

  // v2 Entitlements
  @GET("/v2/tickets?&fields=*,extendedData")
  suspend fun getTickets(
    @Query("placeIds") placeIds: String?
  ): Response<TicketsResponse>

  @GET("/v2/tickets?&fields=*,extendedData")
  suspend fun getTicketsFiltered(
    @Query("excludeTicketStates") excludeTicketStates: String?,
    @Query("placeIds") placeIds: String?
  ): Response<TicketsResponse>

  /**
   * The customer id travels in the X-Customer-ID header, not in the path or the query.
   */
  @GET("v3/entitlements/")
  suspend fun getEntitlementTickets(
    @Header("X-Customer-ID") customerId: String
  ): Response<List<EntitlementTicket>>

  /**
   * The null defaults let callers leave filters out, and null query values are omitted from the
   * request URL.
   */
  @GET("v3/entitlements")
  suspend fun getPassportEntitlementTickets(
    @Header("X-Customer-ID") customerId: String,
    @Query("entitlementType") entitlementType: String? = null,
    @Query("excludeTicketStates") excludeTicketStates: String? = null,
    @Query("endedWithinDays") endedWithinDays: String? = null
  ): Response<List<EntitlementTicket>>
}
