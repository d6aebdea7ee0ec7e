/*
 * Checks park-hours loading against a MockWebServer that serves one venue record and one hours
 * list, with the info module rebuilt before each test so that it points at that server. The
 * dispatcher answers by path, so the requests may come in any order or be repeated, and every
 * other path gets a 404. The hours list always holds today's entry plus one fixed day that closes
 * earlier. The view-model test picks the fixed day by date, and the activity test reads today's
 * entry through InfoActivity.
 */
package com.renvodex.android.te2.infos

import android.widget.TextView
import io.te2.defaults.BaseApplication
import io.te2.defaults.modules.ModuleManager
import io.te2.tickets.TicketsTestSupport
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParkHoursTest {
    @get:Rule val server = MockWebServer()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            // Today's date is filled in each time a request is dispatched, so it matches what
            // LocalDate.now() gives the screen.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/rest/venues/deer-valley" -> MockResponse().setBody(
                    """{"mailingAddress":"2250 Deer Valley Drive","location":{"center":{"lat":40.6374,"lon":-111.4783}}}""")
                "/rest/venues/deer-valley/hours" -> MockResponse().setBody("""{"days":[{"date":"${LocalDate.now()}","open":"09:00","close":"16:00"},
                    {"date":"2026-12-24","open":"09:00","close":"14:00"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // The copy keeps the rest of the app's base config and swaps only the base URL, which ends
        // in /rest/ so the venue paths resolve under it.
        ModuleManager.createInfoModule(app.baseModuleConfig.copy(baseUrl = server.url("/rest/").toString()))
    }

    @Test
    fun theHoursOfTheChosenDateWithTheVenuesAddressAndLocation() {
        val viewModel = ParkHoursViewModel(RuntimeEnvironment.getApplication())
        viewModel.dateChange(LocalDate(2026, 12, 24))
        viewModel.fetchHoursData()
        // Polls every 5 ms until the location is set, then reads the hours and address.
        TicketsTestSupport.call { while (viewModel.locationLiveData.value == null) Thread.sleep(5) }
        assertEquals("14:00", viewModel.daysHoursSelectedLiveData.value!!.close)
        assertEquals("2250 Deer Valley Drive", viewModel.addressLiveData.value)
        // The location is the center's lat and lon, joined by a comma and a space.
        assertEquals("40.6374, -111.4783", viewModel.locationLiveData.value)

        // A date missing from the hours list must clear the selected hours to null, not keep the
        // previous day's hours.
        viewModel.dateChange(LocalDate(2026, 12, 25))
        viewModel.fetchHoursData()
        TicketsTestSupport.call { while (viewModel.daysHoursSelectedLiveData.value != null) Thread.sleep(5) }
        assertNull(viewModel.daysHoursSelectedLiveData.value)
    }

    @Test
    fun theInfoScreenShowsTodaysHours() {
        val activity = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        val location = activity.findViewById<TextView>(R.id.info_location)
        TicketsTestSupport.call { while (location.text.isEmpty()) Thread.sleep(5) }
        // The screen starts on today's date, so the hours come from the entry built from
        // LocalDate.now().
        assertEquals(LocalDate.now().toString(), activity.findViewById<TextView>(R.id.info_date).text.toString())
        assertEquals("Open 09:00 to 16:00", activity.findViewById<TextView>(R.id.info_hours).text.toString())
        assertEquals("2250 Deer Valley Drive", activity.findViewById<TextView>(R.id.info_address).text.toString())
    }
}
