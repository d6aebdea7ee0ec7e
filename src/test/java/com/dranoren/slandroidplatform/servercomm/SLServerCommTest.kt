/*
 * Checks SLServerComm's request setup, its MD5 hex helper and how its network callback turns
 * connectivity changes into reachability events. The request test sends through the mock server
 * and waits on the main looper. The reachability test drives the callback that start registered
 * with ConnectivityManager directly and watches the default EventBus.
 */
package com.dranoren.slandroidplatform.servercomm

import android.net.ConnectivityManager
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.PlatformTestSupport.waitFor
import com.dranoren.slandroidplatform.SLMessageEvents
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class SLServerCommTest {
    @get:Rule val server = MockWebServer()

    @Test
    fun registeredRequestIsSentOnceWithoutCache() {
        PlatformTestSupport.start(server)
        // Only one response is queued: a second attempt would find none, so the count below shows
        // that a failed request is not retried.
        server.enqueue(MockResponse().setResponseCode(503))
        var failed = false
        val request = JsonObjectRequest(Request.Method.GET, server.url("/x").toString(), null, { }, { failed = true })
        SLServerComm.getInstance().registerVolleyRequest(request)
        // registerVolleyRequest turns caching off and sets a 30-second timeout on the request it
        // is given.
        assertFalse(request.shouldCache())
        assertEquals(30_000, request.retryPolicy.currentTimeout)
        waitFor { failed }
        assertEquals(1, server.requestCount)
    }

    @Test
    fun md5IsLowercaseHexWithTwoDigitsPerByte() {
        // Each of the 16 digest bytes becomes two lowercase hex digits, 32 characters in all, with
        // leading zeros kept.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SLServerComm.md5("abc".toByteArray()))
    }

    @Test
    fun reachabilityEventsFollowTheFirstNetworkCallback() {
        PlatformTestSupport.start()
        val comm = SLServerComm.getInstance()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // single() also checks that start registered exactly one network callback.
        val callback = shadowOf(manager).networkCallbacks.single()
        val network = ShadowNetwork.newInstance(1)
        val events = PlatformTestSupport.Events(Any::class.java).register()
        try {
            // A loss while no network was ever seen changes nothing and posts no event; only the
            // later changes produce the reachable and not-reachable events, in that order.
            callback.onLost(network)
            assertFalse(comm.internetActive)
            assertTrue(events.received.isEmpty())
            callback.onAvailable(network)
            assertTrue(comm.internetActive)
            callback.onLost(network)
            assertEquals(listOf(SLMessageEvents.SL_EVENT_INTERNET_REACHABLE::class.java, SLMessageEvents.SL_EVENT_INTERNET_NOT_REACHABLE::class.java),
                events.received.map { it.javaClass })
        } finally {
            // Unregistered in finally, so a failing assertion does not leave the collector on the
            // shared default EventBus.
            events.unregister()
        }
    }
}
