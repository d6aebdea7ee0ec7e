/*
 * Checks the tickets DAO against an in-memory Room database: three tickets are logged, read back
 * by customer and by id, then removed by id and by the not-active delete. ticket() parses the
 * shared ticket JSON with Moshi, using an RFC 3339 adapter for dates, and adds a photo reference
 * to the holder details, so the equality check on a read-back ticket covers a nested object too.
 */
package io.te2.tickets

import com.renvodex.te2.core.livedata.AwaitLiveData
import com.renvodex.te2.core.tickets.entity.PhotoRef
import com.renvodex.te2.core.tickets.entity.Te2Ticket
import com.renvodex.te2.core.tickets.entity.TicketHolderDetails
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.te2.tickets.TicketsTestSupport.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TicketsCacheTest {
    @get:Rule val server = MockWebServer()

    private fun ticket(id: String): Te2Ticket =
        Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).add(KotlinJsonAdapterFactory()).build()
            .adapter(Te2Ticket::class.java).fromJson(TicketsTestSupport.ticketJson(id))!!
            .copy(ticketHolderDetails = TicketHolderDetails(PhotoRef("vendor", "island", "$id.jpg")))

    @Test
    fun theDaoStoresEveryFieldAndDeletes() {
        TicketsTestSupport.start(server)
        val dao = TicketsTestSupport.database.ticketsDAO()
        // 4_000_000_000_000 ms after the epoch falls in 2096, so t1 stays valid.
        val t1 = ticket("t1").apply { validity!!.maxDate = Date(4_000_000_000_000) }
        // 1_000_000_000_000 ms after the epoch falls in 2001, so t3's maxDate is already past.
        val expired = ticket("t3").apply { validity!!.maxDate = Date(1_000_000_000_000) }
        call { withContext(Dispatchers.IO) { dao.logTicket(t1); dao.logTicket(ticket("t2")); dao.logTicket(expired) } }
        // The expected list leaves out t3, whose maxDate is past, and puts t2, whose maxDate stays
        // as parsed, ahead of t1.
        assertEquals(listOf("t2", "t1"), call { AwaitLiveData(dao.getTicketsByCustomerId(TicketsTestSupport.CUSTOMER)).await() }!!.map { it.ticketId })
        // Comparing the whole ticket shows that every field, the photo reference included,
        // survives the write and read.
        assertEquals(t1, call { AwaitLiveData(dao.getTicketById("t1")).await() })
        call { withContext(Dispatchers.IO) { dao.deleteTicketById("t2") } }
        assertNull(call { AwaitLiveData(dao.getTicketById("t2")).await() })
        // Of the remaining t1 and t3, only t3, the one with the past maxDate, is expected to be
        // removed.
        call { withContext(Dispatchers.IO) { dao.deleteNotActiveTicketsByCustomer(TicketsTestSupport.CUSTOMER) } }
        assertEquals(listOf("t1"), call { AwaitLiveData(dao.getTicketsByCustomerId(TicketsTestSupport.CUSTOMER)).await() }!!.map { it.ticketId })
        assertNull(call { AwaitLiveData(dao.getTicketById("t3")).await() })
    }
}
