/*
 * Tests how SLResortInfoMgr loads resort info. Cached info in SLAndroidResortInfoPrefs is used
 * first, then a fetch from MockWebServer is parsed, saved back to prefs and passed to the
 * business, lift-status and deployment managers. A catch-all PlatformTestSupport.Events recorder
 * is registered per test and unregistered in finally, because a subscriber left on the EventBus
 * would keep receiving later posts. Fetches run asynchronously, so their effects are polled with
 * waitFor.
 */
package com.dranoren.slandroidresortinfo.info

import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.PlatformTestSupport.waitFor
import com.dranoren.slandroidplatform.SLMessageEvents
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import com.dranoren.slandroidplatform.servercomm.SLServerURL
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr
import com.dranoren.slandroidresortinfo.ResortInfoTestSupport
import com.dranoren.slandroidresortinfo.ResortInfoTestSupport.DEER_VALLEY
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoMessageEvents
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoPrefs
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SLResortInfoMgrTest {
    /**
     * As a JUnit rule the server is started and shut down around each test, and it answers with
     * enqueued responses in order.
     */
    @get:Rule val server = MockWebServer()

    /**
     * The shared server payload: one lift, one business with an image, and a prod deployment
     * channel for Deer Valley with map and data versions.
     */
    private val fromServer = """{"info":{"lift_info":[{"guid":"lift-1"}],"businesses":[{"guid":"b1","image_url":"http://img/b1.png"}],
        "resort_deployments":[{"resort_guid":"$DEER_VALLEY","channels":{"prod":{"deployment_version":4,"map":{"ver":3,"url":"http://files/m.png"},"data":{"ver":13236,"url":"http://files/d.zip"}}}}]}}"""

    private fun events() = PlatformTestSupport.Events(Any::class.java).register()
    /**
     * Events are compared by class name, which keeps the order of different event types checkable.
     */
    private fun PlatformTestSupport.Events<Any>.names() = received.map { it.javaClass.simpleName }

    @Test
    fun cachedInfoFirstThenTheServersHandedToTheManagers() {
        PlatformTestSupport.start(server)
        SLAndroidResortInfoPrefs.getInstance().setCurrentResortInfo(ResortInfoTestSupport.parse("""{"info":{"businesses":[{"guid":"cached"}]}}"""))
        server.enqueue(MockResponse().setBody(fromServer))
        val events = events()
        try {
            val manager = SLResortInfoMgr.getInstance()
            // doInitialResortInfo applies the cached info at once, so the cached business is
            // already present and the update is flagged as coming from cache.
            manager.doInitialResortInfo()
            assertTrue(manager.isResortInfoEventFromCache)
            assertEquals("cached", SLBusinessMgr.getInstance().getVillageInfoByGuid("cached").guid)
            // The server copy arrives asynchronously. Its business appearing marks the point where
            // the fetch has been handled.
            waitFor { SLBusinessMgr.getInstance().getVillageInfoByGuid("b1") != null }
            assertTrue(!manager.isResortInfoEventFromCache && manager.isResortInfoValid)
            // The lift stored as 'lift-1' is found with 'LIFT-1', so the status lookup ignores
            // case.
            assertEquals("lift-1", SLLiftTrailStatusMgr.getInstance().getLiftStatus("LIFT-1").guid)
            assertEquals(4, SLResortDeploymentMgr.getInstance().getActiveChannel(DEER_VALLEY).channelVersionNumber)
            // Expected order: an update for the cache, a lift-info data event, then a second
            // update for the server result.
            assertEquals(listOf("ACTION_UPDATE_RESORT_INFO", "DATA_SERVER_LIFTINFO_UPDATE", "ACTION_UPDATE_RESORT_INFO"),
                events.names().filter { it.startsWith("ACTION") || it.startsWith("DATA") })
            // The server result also replaces the cached info kept in prefs.
            assertEquals("b1", SLAndroidResortInfoPrefs.getInstance().currentResortInfo.info.businessList[0].guid)
        } finally {
            events.unregister()
        }
    }

    @Test
    fun zippedInfoFromARemoteServer() {
        PlatformTestSupport.start(server)
        // With local off, the manager requests resortinfo.zip and reads info.json from inside it.
        SLServerURL.getInstance().local = false
        // use closes the ZipOutputStream before toByteArray is read on the next line, so the
        // archive is complete.
        val zip = ByteArrayOutputStream().also { out -> ZipOutputStream(out).use { it.putNextEntry(ZipEntry("info.json")); it.write(fromServer.toByteArray()) } }
        server.enqueue(MockResponse().setBody(Buffer().write(zip.toByteArray())))
        SLResortInfoMgr.getInstance().getResortInfo()
        waitFor { SLBusinessMgr.getInstance().getVillageInfoByGuid("b1") != null }
        assertTrue(server.takeRequest().path!!.endsWith("/resortinfo.zip"))
    }

    @Test
    fun failuresPostTheFailureEvent() {
        PlatformTestSupport.start(server)
        // The first fetch gets HTTP 500 and the second an empty JSON object. Both are expected to
        // post the failure event, never the update event, and to leave nothing in prefs.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("{}"))
        val events = events()
        try {
            SLResortInfoMgr.getInstance().getResortInfo()
            waitFor { events.names().count { it == "ACTION_UPDATE_RESORT_INFO_FAILURE" } == 1 }
            SLResortInfoMgr.getInstance().getResortInfo()
            waitFor { events.names().count { it == "ACTION_UPDATE_RESORT_INFO_FAILURE" } == 2 }
            assertTrue("ACTION_UPDATE_RESORT_INFO" !in events.names())
            assertNull(SLAndroidResortInfoPrefs.getInstance().currentResortInfo)
        } finally {
            events.unregister()
        }
    }

    @Test
    fun refetchesOnForegroundAndOnReconnectOnly() {
        PlatformTestSupport.start(server)
        // Three responses are queued, but only two requests are expected to arrive.
        repeat(3) { server.enqueue(MockResponse().setBody("""{"info":{}}""")) }
        val manager = SLResortInfoMgr.getInstance()
        // Coming to the foreground triggers the first fetch.
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_APP_TO_FOREGROUND())
        waitFor { server.requestCount == 1 }
        // A reachable event while already online does not fetch. Only a drop followed by a return
        // of connectivity, with internetActive set to match each event, gives the second request.
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_INTERNET_REACHABLE())
        SLServerComm.getInstance().internetActive = false
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_INTERNET_NOT_REACHABLE())
        SLServerComm.getInstance().internetActive = true
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_INTERNET_REACHABLE())
        waitFor { server.requestCount == 2 }
        // After going to the background, the same reconnect sequence must not fetch.
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_APP_TO_BACKGROUND())
        SLServerComm.getInstance().internetActive = false
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_INTERNET_NOT_REACHABLE())
        SLServerComm.getInstance().internetActive = true
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_INTERNET_REACHABLE())
        // The pause gives any fetch that starts by mistake time to reach the server before the
        // count is checked.
        Thread.sleep(200)
        waitFor { manager.isResortInfoValid }
        assertEquals(2, server.requestCount)
    }
}
