/*
 * Checks how ModuleManager wires the app's modules. It covers what the application built at start,
 * how analytics events are renamed or dropped on their way to the listener, and which headers and
 * base URLs the tickets module sends. The tickets helper clears TicketsRepository's static field
 * and builds a fresh in-memory database on every call, so each call starts from its own config.
 * Requests go to a MockWebServer rule and are read back with takeRequest.
 */
package io.te2.defaults.modules

import androidx.room.Room
import com.renvodex.te2.core.AnalyticsEvent
import com.renvodex.te2.core.auth.AuthManager
import com.renvodex.te2.core.db.AppDatabase
import com.renvodex.te2.core.network.BaseModuleConfig
import io.te2.defaults.BaseApplication
import io.te2.tickets.TicketsConfig
import io.te2.tickets.TicketsModule
import io.te2.tickets.TicketsRepository
import io.te2.tickets.TicketsTestSupport.call
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModuleManagerTest {
    @get:Rule val server = MockWebServer()
    /**
     * This is a getter, so each use reads the application that Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    @Test
    fun theAppStartsWithEveryModuleFromItsSettings() {
        val config = app.defaultsModuleConfig
        assertEquals("deer-valley", config.singleVenueId)
        assertSame(app.ticketsModule, TicketsModule.instance)
        assertEquals("deer-valley", app.ticketsModule.ticketsConfig.venueId)
        // Each module's setting is compared with the matching defaults-config field, not with a
        // literal value.
        assertEquals(config.showUserAccountWLSeasonStatsCard, app.userModule.config.showSeasonStatsCard)
        assertSame(app, app.messagesModule.messagesModuleDelegate)
        assertEquals(config.eventDayLimit, app.eventsModuleConfig.dayLimit)
        assertEquals(config.isRideWaitTimesEnabled, app.poiModule.config.isRideWaitTimesEnabled)
    }

    @Test
    fun analyticsEventsPassThroughTheStepsToTheAppsListener() {
        // The unlisted event must not reach the listener. The other two arrive renamed:
        // sign_in_success becomes login_success with its params kept, and screen_home becomes
        // screen_view_home.
        app.userModule.logAnalyticsEvent(AnalyticsEvent("sign_in_success", mapOf("method" to "email")))
        app.userModule.logAnalyticsEvent(AnalyticsEvent("unlisted"))
        app.appAnalytics.onNext(AnalyticsEvent("screen_home"))
        assertEquals(listOf(AnalyticsEvent("login_success", mapOf("method" to "email")), AnalyticsEvent("screen_view_home")),
            app.googleAnalytics.events.takeLast(2))
    }

    private fun tickets(appUserId: String?, v3: Boolean): TicketsModule {
        // Sets the private static ticketsRepository field to null by reflection, so each build
        // starts with that field empty.
        TicketsRepository::class.java.getDeclaredField("ticketsRepository").apply { isAccessible = true }.set(null, null)
        // appUserId may be null; the second request checks what a null id does to the headers.
        val base = BaseModuleConfig(server.url("/rest/").toString(), "venue-1", 0, BaseModuleConfig.AuthInterceptorConfig("user", "pass", appUserId, "app-1"))
        val config = TicketsConfig("venue-1", listOf("venue-1"), v3, server.url("/entitlements/").toString(), "SOR", false, "", false)
        val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        return ModuleManager.createTicketsModule(base, AuthManager(), database, config, "app-1", true)!!
    }

    @Test
    fun theTicketsApiIsCalledWithTheHeadersAndBaseUrlOfTheConfig() {
        server.enqueue(MockResponse().setBody("""{"tickets":[]}"""))
        // The request is read back with up to 5 seconds of waiting, and the !! fails the test if
        // none arrived.
        call { tickets("device-1", v3 = false).ticketsRepository.getTickets("c") }
        val withUser = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v2/tickets", withUser.requestUrl!!.encodedPath)
        // With an app user id, that id goes into both X-Device-ID and app-user-id, the venue into
        // X-Customer-ID, and the app id into appId.
        assertEquals(listOf("device-1", "device-1", "venue-1", "app-1"), listOf("X-Device-ID", "app-user-id", "X-Customer-ID", "appId").map { withUser.getHeader(it) })
        assertEquals(okhttp3.Credentials.basic("user", "pass"), withUser.getHeader("Authorization"))

        server.enqueue(MockResponse().setBody("[]"))
        call { tickets(null, v3 = true).ticketsRepository.getEntitlementTickets("c") }
        val withoutUser = server.takeRequest(5, TimeUnit.SECONDS)!!
        // With v3 the call goes under the entitlements base URL instead of /rest/. Without a user
        // id, X-Device-ID is absent, and the customer id passed in, c, fills X-Customer-ID in
        // place of the venue.
        assertEquals("/entitlements/v3/entitlements/", withoutUser.path)
        assertNull(withoutUser.getHeader("X-Device-ID"))
        assertEquals("c", withoutUser.getHeader("X-Customer-ID"))
    }
}
