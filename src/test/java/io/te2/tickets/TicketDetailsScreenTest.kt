/*
 * Exercises the ticket details fragment, TicketsActivity and TicketDisplayUtil with tickets built
 * from TicketsTestSupport JSON and a MockWebServer for network calls. ticket parses JSON through
 * Moshi with RFC 3339 dates. show hosts TicketDetailsFragment for that ticket in a fresh
 * FragmentActivity and returns the content view, and texts reads a container's rows as lists of
 * their cell texts. Tickets reach TicketsActivity in the background from the server or the local
 * database, so those tests idle the main looper and poll the shown ticket name.
 */
package io.te2.tickets

import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renvodex.te2.core.livedata.AwaitLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.renvodex.te2.core.tickets.entity.Te2Ticket
import io.te2.tickets.addTickets.AddTicketFragment
import io.te2.tickets.deleteTicket.TooltipDeleteTicketFragment
import io.te2.tickets.ticketDetails.TicketDetailsFragment
import io.te2.tickets.util.TicketDisplayUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TicketDetailsScreenTest {
    @get:Rule val server = MockWebServer()

    /**
     * nullSafe lets null date fields parse to null instead of throwing, and
     * KotlinJsonAdapterFactory fills Kotlin constructor parameters by reflection.
     */
    private fun ticket(json: String): Te2Ticket = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(KotlinJsonAdapterFactory()).build().adapter(Te2Ticket::class.java).fromJson(json)!!

    private fun show(ticket: Te2Ticket): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, TicketDetailsFragment.newInstance(ticket)).commitNow()
        // commitNow attaches the fragment synchronously, but work it posts to the main looper runs
        // only on this idle.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById(android.R.id.content)
    }

    /**
     * A child that is not a LinearLayout maps to null, and a cell that is not a TextView becomes
     * the string "null" through toString on null.
     */
    private fun View.texts(id: Int) = findViewById<LinearLayout>(id).let { c ->
        (0 until c.childCount).map { (c.getChildAt(it) as? LinearLayout)?.let { row -> (0 until row.childCount).map { (row.getChildAt(it) as? TextView)?.text.toString() } } }
    }

    @Test
    fun aBarcodeTicketShowsItsCardRowsLinkAndDeleteOptionThatKeepsItOffline() {
        TicketsTestSupport.start(server)
        val shown = ticket(TicketsTestSupport.ticketJson("t1", barcode = "1234567890"))
        val view = show(shown)
        assertEquals("Day Ticket t1", view.findViewById<TextView>(R.id.ticket_display_name).text)
        assertEquals("1234567890", view.findViewById<TextView>(R.id.ticket_number).text)
        assertTrue(view.findViewById<ImageView>(R.id.ticket_barcode).drawable is BitmapDrawable)
        // The first cell of each row is its label; a child that is not a row gives null, and the
        // !! then throws.
        val rows = view.texts(R.id.ticket_details_info_container).map { it!!.first() }
        assertEquals(listOf("Guest name", "Valid", "Ticket ID", "Order ID", "Description", "Instructions", "Terms", "Purchase date"), rows)
        assertEquals("https://resort.example/redeem/t1", view.findViewById<TextView>(R.id.ticket_details_redemption_link).text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.delete_option).visibility)

        // Tapping the ticket card copies the barcode number to the clipboard and shows a toast.
        view.findViewById<View>(R.id.ticket_container).performClick()
        val clipboard = view.context.getSystemService(ClipboardManager::class.java)
        assertEquals("1234567890", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Pass number copied", ShadowToast.getTextOfLatestToast())
        view.findViewById<View>(R.id.delete_ticket).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((view.context as FragmentActivity).supportFragmentManager.fragments.any { it is TooltipDeleteTicketFragment })
        val dao = TicketsTestSupport.database.ticketsDAO()
        // Logging the ticket in the DAO gives the delete a local row to act on, and
        // withContext(IO) keeps the DAO call off the main thread.
        TicketsTestSupport.call { withContext(Dispatchers.IO) { dao.logTicket(shown) } }
        // With the server shut down, the delete's network call fails, so the steps below check
        // that the failure is handled and that the local row survives.
        server.shutdown()
        // What a device would end the app with.
        val uncaught = mutableListOf<Throwable>()
        // Exceptions that reach this thread's uncaught handler are collected instead of ending the
        // run, so the assertion below can report them.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // This gives the delete's background work half a second to finish or fail before the
        // handler is removed.
        TicketsTestSupport.call { Thread.sleep(500) }
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(emptyList<Throwable>(), uncaught)
        assertNotNull(TicketsTestSupport.call { AwaitLiveData(dao.getTicketById("t1")).await() })
    }

    @Test
    fun theCardFollowsTheBarcodeFormat() {
        TicketsTestSupport.start(server)
        // With QR_CODE format the barcode image view is still present.
        assertNotNull(show(ticket(TicketsTestSupport.ticketJson("q", barcode = "QRDATA", format = "QR_CODE"))).findViewById<ImageView>(R.id.ticket_barcode))
        // A ticket with no barcode has no barcode view at all, and the EXPIRED state prefixes its
        // name with "Expired: ".
        val noBarcode = show(ticket(TicketsTestSupport.ticketJson("n", barcode = null, color = null, state = "EXPIRED")))
        assertNull(noBarcode.findViewById<View>(R.id.ticket_barcode))
        assertEquals("Expired: Day Ticket n", noBarcode.findViewById<TextView>(R.id.ticket_display_name).text)
    }

    @Test
    fun aPassHoldersMissingPhotoOffersToAddOne() {
        TicketsTestSupport.start(server, takePhoto = true)
        // The 404 answers the photo lookup, and that failure is what makes the add-photo entry
        // appear.
        server.enqueue(MockResponse().setResponseCode(404))
        // dropLast(1) removes the closing brace so that a ticketHolderDetails object can be
        // appended inside the ticket object.
        val json = TicketsTestSupport.ticketJson("p").dropLast(1) + ""","ticketHolderDetails":{"photoRef":{"vendor":"v","filename":"p.jpg"}}}"""
        val view = show(ticket(json))
        TicketsTestSupport.call { while (view.findViewById<View>(R.id.add_pass_photo_nav).visibility != View.VISIBLE) Thread.sleep(5) }
        assertEquals("Ann Lee", view.findViewById<TextView>(R.id.guest_name_tv).text)
        assertEquals("/photopass/photos/p.jpg", server.takeRequest().path)
    }

    @Test
    fun theTicketsScreenPagesThroughTheTickets() {
        TicketsTestSupport.start(server)
        // The server lists t2 before t1, and the screen opens on the first ticket in that list.
        server.enqueue(MockResponse().setBody("""{"tickets":[${TicketsTestSupport.ticketJson("t2")},${TicketsTestSupport.ticketJson("t1")}]}"""))
        val activity = Robolectric.buildActivity(TicketsActivity::class.java).setup().get()
        TicketsTestSupport.call { while (activity.findViewById<TextView>(R.id.ticket_display_name)?.text != "Day Ticket t2") Thread.sleep(5) }
        activity.findViewById<View>(R.id.next_ticket_selector).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Day Ticket t1", activity.findViewById<TextView>(R.id.ticket_display_name).text)
        activity.findViewById<View>(R.id.next_ticket_selector).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A second next on the last ticket keeps t1 shown, so the selector does not wrap around.
        assertEquals("Day Ticket t1", activity.findViewById<TextView>(R.id.ticket_display_name).text)
        activity.findViewById<View>(R.id.ticket_details_redemption_link).performClick()
        assertEquals("https://resort.example/redeem/t1", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.ticket_barcode).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }

    @Test
    fun detailRowsFollowTheTicket() {
        TicketsTestSupport.start(server)
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        val seated = ticket(TicketsTestSupport.ticketJson("s")).copy(extendedData = com.renvodex.te2.core.tickets.entity.ExtendedData(true, "Row 4"), passholderId = "SP-9")
        // With requirePhoto true the rows include Seat and Season pass ID but no Guest name row.
        val rows = TicketDisplayUtil.getDetailItems(context, seated, requirePhoto = true).associate { it.label to it.displayValue }
        assertEquals("Row 4", rows["Seat"])
        assertEquals("SP-9", rows["Season pass ID"])
        assertNull(rows["Guest name"])
    }

    @Test
    fun theTicketsScreenAddsATicketThroughItsFormAndListsTheCacheWhenOffline() {
        TicketsTestSupport.start(server)
        server.enqueue(MockResponse().setBody("""{"tickets":[]}"""))
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), TicketsActivity::class.java)
            .putExtra(TicketsActivity.EXTRA_CUSTOMER_ID, TicketsTestSupport.CUSTOMER)
        val activity = Robolectric.buildActivity(TicketsActivity::class.java, intent).setup().get()
        shadowOf(activity).clickMenuItem(R.id.menu_add_ticket)
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentByTag(AddTicketFragment::class.java.name)!!.requireView()
        // Registering the empty form sets errors on the order id and email fields.
        form.findViewById<View>(R.id.add_ticket_register).performClick()
        assertEquals("Enter a ticket ID", form.findViewById<EditText>(R.id.add_ticket_order_id).error)
        assertEquals("Enter an email address", form.findViewById<EditText>(R.id.add_ticket_email).error)
        form.findViewById<EditText>(R.id.add_ticket_barcode).setText("1234567890")
        // Two responses are queued in order: the registration answer, then the refreshed list
        // containing t1.
        server.enqueue(MockResponse().setBody("""{"ticketId":"t1"}"""))
        server.enqueue(MockResponse().setBody("""{"tickets":[${TicketsTestSupport.ticketJson("t1")}]}"""))
        form.findViewById<View>(R.id.add_ticket_register).performClick()
        TicketsTestSupport.call { while (activity.findViewById<TextView>(R.id.ticket_display_name)?.text != "Day Ticket t1") Thread.sleep(5) }
        // A successful add removes the form fragment.
        assertNull(activity.supportFragmentManager.findFragmentByTag(AddTicketFragment::class.java.name))

        // The next load fails with 500, so the second activity can show t1 only from the database
        // the first run filled.
        server.enqueue(MockResponse().setResponseCode(500))
        val offline = Robolectric.buildActivity(TicketsActivity::class.java, intent).setup().get()
        TicketsTestSupport.call { while (offline.findViewById<TextView>(R.id.ticket_display_name)?.text != "Day Ticket t1") Thread.sleep(5) }
    }
}
