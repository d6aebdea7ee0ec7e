/*
 * Checks AddTicketViewModel's form validation and its registration state flow against a
 * MockWebServer prepared by TicketsTestSupport.start. The form observable validates through its
 * text watchers and focus listener and reports changes through data-binding property callbacks.
 * registerTicket posts to the server and publishes NotStarted, then Success or Failure, as
 * one-shot events read with getContentIfNotHandled.
 */
package io.te2.tickets

import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.library.baseAdapters.BR
import io.te2.tickets.TicketsTestSupport.call
import io.te2.tickets.addTickets.AddTicketViewModel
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AddTicketViewModelTest {
    @get:Rule val server = MockWebServer()

    private fun viewModel() = AddTicketViewModel(RuntimeEnvironment.getApplication())

    @Test
    fun theFormValidatesWhatIsTyped() {
        TicketsTestSupport.start(server)
        val viewModel = viewModel()
        val form = viewModel.addTicketObservable
        val changed = mutableListOf<Int>()
        form.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) { changed.add(propertyId) }
        })
        // Before any input the email error is an empty string while the order id error is null, so
        // the two fields start in different states.
        assertEquals("", form.emailError)
        assertNull(form.orderIdNumberError)
        // Attaching the watcher to a real EditText and setting its text follows the same path as
        // typing: the watcher copies the text into form.email and revalidates.
        EditText(RuntimeEnvironment.getApplication()).apply { addTextChangedListener(form.emailTextWatcher); setText("ann@") }
        assertEquals("ann@", form.email)
        assertEquals("Enter a valid email address", form.emailError)
        // Setting email directly also revalidates, and an empty value gets its own message,
        // distinct from the malformed-address one.
        form.email = ""
        assertEquals("Enter an email address", form.emailError)
        EditText(RuntimeEnvironment.getApplication()).apply { addTextChangedListener(form.orderIdNumberTextWatcher); setText("") }
        assertEquals("Enter a ticket ID", form.orderIdNumberError)
        form.orderIdNumberFocusListener.onFocusChange(null, false)
        // Losing focus on the order id field notifies observers of that field's error property,
        // and that is the latest callback.
        assertEquals(BR.orderIdNumberError, changed.last())
        viewModel.reset()
        assertNull(form.barcodeNumber)
        // An invalid email makes addTicket return false without any request, as the zero request
        // count shows.
        assertFalse(call { viewModel.addTicket("o1", "not an email") })
        assertEquals(0, server.requestCount)
    }

    @Test
    fun registrationGoesFromLoadingToSuccessOrFailure() {
        TicketsTestSupport.start(server)
        val viewModel = viewModel()
        // getContentIfNotHandled consumes the event, so each published state can be read only
        // once.
        assertEquals(RegisterTicketResponseState.NotStarted, viewModel.registerTicketEntitlementsStateFlow.value.getContentIfNotHandled())
        server.enqueue(MockResponse().setBody("""{"ticketId":"t1"}"""))
        call { viewModel.registerTicket("1234") }
        val success = viewModel.registerTicketEntitlementsStateFlow.value.getContentIfNotHandled() as RegisterTicketResponseState.Success
        assertEquals(200, success.code)
        // The one-argument registerTicket sends its value as barcode; the two-argument form below
        // sends orderId.
        assertEquals("1234", JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).getString("barcode"))

        server.enqueue(MockResponse().setResponseCode(404))
        call { viewModel.registerTicket("ann@example.com", "o1") }
        // A 404 response turns into Failure.
        assertTrue(viewModel.registerTicketEntitlementsStateFlow.value.getContentIfNotHandled() is RegisterTicketResponseState.Failure)
        assertEquals("o1", JSONObject(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).getString("orderId"))
    }
}
