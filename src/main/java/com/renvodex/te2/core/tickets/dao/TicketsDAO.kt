/*
 * Room queries on cached tickets, where maxDate is compared with the current time in epoch
 * milliseconds, that is strftime('%s','now') times 1000.
 */
package com.renvodex.te2.core.tickets.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renvodex.te2.core.tickets.entity.Te2Ticket

/** The cached tickets (table Te2Ticket); TicketsDAO_Impl implements it. */
@Dao
interface TicketsDAO {
    /**
     * REPLACE overwrites any row with the same ticketId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun logTicket(te2Ticket: Te2Ticket): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun logTickets(te2Ticket: List<Te2Ticket>)

    @Query("DELETE FROM Te2Ticket WHERE ticketId = :ticketId")
    fun deleteTicketById(ticketId: String)

    /**
     * Deletes the customer's tickets whose maxDate is now or earlier, or missing.
     */
    @Query("DELETE FROM Te2Ticket WHERE customerUuid = :customerUuid AND (maxDate <= strftime('%s', 'now') * 1000 OR maxDate IS NULL)")
    fun deleteNotActiveTicketsByCustomer(customerUuid: String)

    /**
     * Returns tickets whose maxDate is after now or missing, ordered by ticketId text descending.
     * With now at 1,000 s, maxDate 1,000,000 is left out and 1,000,001 is kept. Now is read only
     * when the query runs again after a write.
     */
    @Query("SELECT * FROM Te2Ticket WHERE customerUuid = :customerUuid AND (maxDate > strftime('%s', 'now') * 1000 OR maxDate IS NULL) ORDER BY ticketId DESC")
    fun getTicketsByCustomerId(customerUuid: String): LiveData<List<Te2Ticket>>

    /**
     * Emits null while no ticket has this id.
     */
    @Query("SELECT * FROM Te2Ticket WHERE ticketId = :ticketId")
    fun getTicketById(ticketId: String): LiveData<Te2Ticket>
}
