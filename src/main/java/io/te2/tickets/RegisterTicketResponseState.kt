/*
 * AddTicketFragment reads these states. It shows a spinner for Loading and a failure text for
 * Failure, and it reloads the tickets on Success, which also carries a status code.
 */
package io.te2.tickets

import io.te2.tickets.addTickets.RegisterTicketResponse

/** Where a ticket registration stands. */
sealed class RegisterTicketResponseState {
    object NotStarted : RegisterTicketResponseState()
    object Loading : RegisterTicketResponseState()
    data class Success(val response: RegisterTicketResponse, val code: Int) : RegisterTicketResponseState()
    data class Failure(val t: Throwable) : RegisterTicketResponseState()
}
