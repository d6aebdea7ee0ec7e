/*
 * Drives the tickets repository and module against a MockWebServer, each test starting a fresh
 * module through TicketsTestSupport.start. Each test queues server responses in the order the
 * repository will call, then uses takeRequest to check the path, query, headers and body of each
 * call in that same order. The tests cover listing with cache fallback, v2 and v3 entitlement
 * mapping, add, register, validate and delete calls, and photo-pass fetch and upload. Suspending
 * calls run through TicketsTestSupport.call, so any exception they throw reaches the test, as
 * getTicketById's does.
 */
package io.te2.tickets

import com.renvodex.te2.core.livedata.EventObserver
import com.renvodex.te2.core.tickets.entity.PhotoRef
import io.te2.tickets.TicketsTestSupport.CUSTOMER
import io.te2.tickets.TicketsTestSupport.call
import io.te2.tickets.TicketsTestSupport.ticketJson
import io.te2.tickets.addTickets.AddTicketModel
import io.te2.tickets.addTickets.TicketRegistrationsBodyModel
import io.te2.tickets.addTickets.V3PassportTicketRegistrationsBodyModel
import io.te2.tickets.deleteTicket.DeleteTicketModel
import io.te2.tickets.validation.ValidateTicketModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TicketsRepositoryTest {
    @get:Rule val server = MockWebServer()

    /**
     * Wraps the given ticket JSON strings in the {"tickets":[...]} body of a v2 tickets list.
     */
    private fun tickets(vararg json: String) = MockResponse().setBody("""{"tickets":[${json.joinToString(",")}]}""")

    @Test
    fun theModuleHoldsItsConfigAndAsksScreensToReload() {
        // The module starts on venue V1 with v3 turned on.
        val module = TicketsTestSupport.start(server, venueId = "V1", v3 = true)
        assertEquals(module, TicketsModule.getInstance())
        // With v3 turned on, venue V1 still gives false, and the venue change to VRTP-2 below
        // turns the check true.
        assertFalse(module.isVRTPV3EntitlementsEnabled())
        module.changeVenue("VRTP-2")
        assertTrue(module.isVRTPV3EntitlementsEnabled())
        var reloads = 0
        // The observer counts each refresh event the repository posts.
        module.ticketsRepository.refreshTicketLiveData.observeForever(EventObserver { reloads++ })
        module.refreshTickets()
        // The refresh event is only delivered once the main looper runs, so the count is read
        // after idling it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(1, reloads)
    }

    @Test
    fun ticketsWithProductsAreListedCachedAndServedFromTheCacheWhenTheServerFails() {
        val repository = TicketsTestSupport.start(server).ticketsRepository
        // t2 has no productDetails, and the expected list below shows that such tickets are
        // dropped.
        server.enqueue(tickets(ticketJson("t1"), ticketJson("t2", withProduct = false)))
        assertEquals(listOf("t1"), call { repository.getTickets(CUSTOMER) }!!.map { it.ticketId })
        val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.requestUrl!!
        // The first request excludes three ticket states and asks only for the current venue, sent
        // as "venue:V1".
        assertEquals("REVOKED,HIDDEN,EXPIRED", request.queryParameter("excludeTicketStates"))
        assertEquals("venue:V1", request.queryParameter("placeIds"))

        // A server error makes getTickets fall back to the cache written by the first call. The
        // cached t1 still carries its product display name.
        server.enqueue(MockResponse().setResponseCode(500))
        assertEquals(listOf("Day Ticket t1"), call { repository.getTickets(CUSTOMER) }!!.map { it.productDetails!!.displayName })
        server.enqueue(MockResponse().setResponseCode(500))
        // A customer with nothing cached gets null when the server fails.
        assertNull(call { repository.getTickets("nobody") })
        // With the server shut down the connection fails, and the cached list is still returned.
        server.shutdown()
        assertEquals(listOf("t1"), call { repository.getTickets(CUSTOMER) }!!.map { it.ticketId })
    }

    @Test
    fun messagesAskForTheTicketsOfEveryVenueOfTheBrand() {
        val repository = TicketsTestSupport.start(server).ticketsRepository
        server.enqueue(tickets(ticketJson("t1")))
        // The messages flag widens placeIds from the current venue to every venue in the config's
        // list.
        call { repository.getTickets(CUSTOMER, isComingFromMessages = true) }
        assertEquals("venue:V1,venue:V2", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("placeIds"))
        server.enqueue(tickets(ticketJson("t1"), ticketJson("t2")))
        // getTicketById loads the customer's list and picks the ticket with the matching id.
        assertEquals("t2", call { repository.getTicketById(CUSTOMER, "t2") }.ticketId)
        server.enqueue(tickets(ticketJson("t1")))
        // An id missing from the list throws IllegalArgumentException, which call rethrows on the
        // test thread.
        assertTrue(runCatching { call { repository.getTicketById(CUSTOMER, "t9") } }.exceptionOrNull() is IllegalArgumentException)
    }

    /**
     * This single entitlement has both a displayClass and a productDetails with different names
     * and images, so the assertions can show which of the two the mapping reads on each kind of
     * venue.
     */
    private val entitlement = """[{"id":"e1","entitlementType":"PASS","couponCode":"","deleted":false,"displayClassId":"d","displayName":"Season Pass",
        "description":"All season","eligibleUsers":[],"entitlementRuleId":1,"lastEventAt":"","lastUsed":"","quantityTotal":1,"quantityUsed":0,
        "redemptionUrl":"","status":"PURCHASED","systemOfRecordId":"SOR","associatedEntitlementIds":[],"valueCurrency":"USD","valueTotal":1.0,
        "valueUsed":0.0,"orderId":"o1","barcode":"9876543210","parentEntitlement":"","seasonPassNumber":"SP-1",
        "displayClass":{"id":"d","color":"#2E7D32","image":{"src":"https://img.example/pass.png","width":10,"height":10,"key":"icon"},"name":"n","source":"s","type":"t"},
        "productDetails":{"id":"pp1","name":"Passport Pass","image":"https://img.example/passport.png","ticketColor":"#000000"},
        "passholder":{"firstName":"Ann","lastName":"Lee","passholderId":"PH-1"},
        "validity":{"dateSpan":{"start":"2026-12-01","end":"2027-04-15"},"daysOfWeek":{},"isEvent":false}}]"""

    @Test
    fun entitlementsBecomeTickets() {
        val module = TicketsTestSupport.start(server, v3 = true)
        server.enqueue(MockResponse().setBody(entitlement))
        // On a venue that is not VRTP, passholderId comes from seasonPassNumber, the name joins
        // passholder firstName and lastName, and the product fields come from displayName,
        // entitlementType and displayClass.image.
        val legacy = call { module.ticketsRepository.getEntitlementTickets(CUSTOMER) }!!.single()
        assertEquals("SP-1", legacy.passholderId)
        assertEquals("Ann Lee", legacy.ticketholderName)
        assertEquals("Season Pass", legacy.productDetails!!.displayName)
        assertEquals("PASS", legacy.productDetails!!.productClass)
        assertEquals("https://img.example/pass.png", legacy.productDetails!!.images.single().src)
        // The dateSpan start "2026-12-01" is expected back as "Tue, Dec 1, 2026".
        assertEquals("Tue, Dec 1, 2026", legacy.validity!!.startDate)
        // The customer id travels in the X-Customer-ID header.
        assertEquals(CUSTOMER, server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.getHeader("X-Customer-ID"))

        // After the switch to a VRTP venue, the passholder id and the product name and image come
        // from passholder and productDetails instead, and the request adds entitlementType=Ticket.
        module.changeVenue("VRTP")
        server.enqueue(MockResponse().setBody(entitlement))
        val passport = call { module.ticketsRepository.getEntitlementTickets(CUSTOMER) }!!.single()
        assertEquals("PH-1", passport.passholderId)
        assertEquals("Passport Pass", passport.productDetails!!.displayName)
        assertEquals("https://img.example/passport.png", passport.productDetails!!.images.single().src)
        assertEquals("Ticket", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.requestUrl!!.queryParameter("entitlementType"))
    }

    @Test
    fun ticketsAreAddedRegisteredValidatedAndDeleted() {
        val module = TicketsTestSupport.start(server)
        val repository = module.ticketsRepository
        server.enqueue(MockResponse().setBody("{}"))
        // The v2 add call posts only orderId and email.
        assertTrue(call { repository.addTicket(AddTicketModel("o1", "ann@example.com")) })
        assertEquals("""{"orderId":"o1","email":"ann@example.com"}""", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.body.readUtf8())

        server.enqueue(MockResponse().setBody("""{"ticketId":"t1"}"""))
        // Registering by barcode sends a body with the barcode alone, and a success response
        // carries the new ticket's id.
        val registered = call { repository.registerTicket(TicketRegistrationsBodyModel("1234")) } as RegisterTicketResponseState.Success
        assertEquals("t1", registered.response.ticketId)
        assertEquals("""{"barcode":"1234"}""", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.body.readUtf8())
        // A 404 turns into a Failure state rather than an exception. The order-and-email form of
        // the model still sends its email.
        server.enqueue(MockResponse().setResponseCode(404))
        assertTrue(call { repository.registerTicket(TicketRegistrationsBodyModel("o1", "ann@example.com")) } is RegisterTicketResponseState.Failure)
        assertEquals("ann@example.com", JSONObject(server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.body.readUtf8()).getString("email"))
        server.enqueue(MockResponse().setBody("{}"))
        // Passport registration goes to the v3 path built from the "SOR" system of record, and its
        // email key is orderEmail.
        call { repository.registerV3PassportTicket(V3PassportTicketRegistrationsBodyModel("o2", "bob@example.com")) }
        val v3 = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/v3/entitlements/SOR/registration", v3.path)
        assertEquals("""{"orderId":"o2","orderEmail":"bob@example.com"}""", v3.body.readUtf8())

        server.enqueue(MockResponse().setResponseCode(409))
        // A 409 comes back as the response code rather than being thrown.
        assertEquals(409, call { repository.addTicketThenGetResponseCodeOrThrow(ValidateTicketModel("1234")) })
        // The validation request is consumed here so that the next takeRequest returns the delete
        // call.
        server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        server.enqueue(MockResponse().setBody("{}"))
        // Deleting a v2 ticket posts a status, and DeleteTicketModel's default state is HIDDEN.
        assertTrue(call { repository.deleteTicket("t1", DeleteTicketModel()) })
        val delete = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("/v2/tickets/t1/statuses", delete.path)
        assertEquals("HIDDEN", JSONObject(delete.body.readUtf8()).getString("ticketState"))
    }

    @Test
    fun v3AddsAndDeletesEntitlements() {
        // With v3 on, the same add and delete calls go to the v3 entitlement endpoints.
        val repository = TicketsTestSupport.start(server, v3 = true).ticketsRepository
        server.enqueue(MockResponse().setBody("{}"))
        assertTrue(call { repository.addTicket(AddTicketModel("o1", "ann@example.com")) })
        assertEquals("/v3/entitlements/SOR/registration", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path)
        server.enqueue(MockResponse().setBody("{}"))
        assertTrue(call { repository.deleteTicket("e1", DeleteTicketModel()) })
        val delete = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        // Deleting an entitlement is an HTTP DELETE on its id, unlike the status post used for v2.
        assertEquals("DELETE /v3/entitlements/SOR/e1", "${delete.method} ${delete.path}")
    }

    @Test
    fun passPhotosAreFetchedAndUploaded() {
        val module = TicketsTestSupport.start(server)
        // A 404 for a pass photo gives a response with an empty url. The 500 below gives null
        // instead.
        server.enqueue(MockResponse().setResponseCode(404))
        assertEquals("", call { module.ticketsRepository.getPhotoPass("ph1.jpg") }!!.url)
        server.enqueue(MockResponse().setResponseCode(500))
        assertNull(call { module.ticketsRepository.getPhotoPass("ph1.jpg") })
        server.enqueue(MockResponse().setBody("""{"url":"https://photos.example/ph1.jpg"}"""))
        // The third queued response is taken by the view model, which posts the url as an event.
        val viewModel = TicketsDetailsViewModel()
        val posted = mutableListOf<String>()
        viewModel.getPhotoPassLiveData().observeForever(EventObserver { posted.add(it) })
        viewModel.getPhotoPass("ph1.jpg")
        // The loop runs on call's worker thread while the test thread pumps the main looper, so
        // the event can be delivered.
        TicketsTestSupport.call { while (posted.isEmpty()) Thread.sleep(5) }
        assertEquals(listOf("https://photos.example/ph1.jpg"), posted)
        // All three fetches use the same photo-pass path.
        repeat(3) { assertEquals("/photopass/photos/ph1.jpg", server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!.path) }

        // A 3-byte file in the app's cache dir is enough to build the upload body.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        server.enqueue(MockResponse().setBody("{}"))
        assertTrue(call { module.ticketsRepository.uploadPhotoPass(PhotoRef("v", null, "ph1.jpg"), android.net.Uri.fromFile(photo)) })
        val upload = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
        assertEquals("POST /photopass/photos/ph1.jpg", "${upload.method} ${upload.path}")
        // The file goes up as a multipart part named image.
        assertTrue(upload.body.readUtf8().contains("name=\"image\""))
        // Without a PhotoRef the upload returns false.
        assertFalse(call { module.ticketsRepository.uploadPhotoPass(null, android.net.Uri.fromFile(photo)) })
    }
}
