/*
 * Follows a resort deployment channel from registration to active data. registerChannel, bracketed
 * by beginRegisteringChannels and finishedRegisteringChannels, makes the manager download the
 * channel's data zip and map image and compare each file's MD5 with the channel's checksum. The
 * manager then saves both files in the private documents directory and, once both are in place,
 * parses the data and makes the channel active. The tests serve the files from a mock server and
 * watch the channel's statuses and the resort's data; the last test calls the deployment parser
 * directly.
 */
package com.dranoren.slandroidplatform.skiinfo

import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.PlatformTestSupport.waitFor
import com.dranoren.slandroidplatform.SLMessageEvents
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SLResortDeploymentMgrTest {
    @get:Rule val server = MockWebServer()

    private val deerValley = "5162a850-3bdd-4ab6-adc3-2e1be65514c1"
    /**
     * One deployment object of type 1, a lift, with two points and two_way set.
     */
    private val json = """{"deployment":{"objects":[{"guid":"l1","type":1,"difficulty":0,"two_way":1,"hidden":0,"name":"New Lift","areaName":"Bald Mtn",
        "points":[{"image_x":10,"image_y":20,"gps_latitude":40.61,"gps_longitude":-111.47},{"image_x":30,"image_y":40,"gps_latitude":40.62,"gps_longitude":-111.48}]}]}}"""
    /**
     * The data file is a zip with a single data.json entry holding the JSON above.
     */
    private val zip = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("data.json")); it.write(json.toByteArray()) }
    }.toByteArray()
    private val map = byteArrayOf(1, 2, 3, 4)

    private fun serveFiles() {
        // A dispatcher answers by path, so repeated downloads of the same file always get the same
        // reply; any other path gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/files/dv_data_20.zip" -> MockResponse().setBody(Buffer().write(zip))
                "/files/dv_map_7.png" -> MockResponse().setBody(Buffer().write(map))
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    /**
     * Registers data version 20 and map version 7 at the mock server's URLs. The map checksum is
     * always the MD5 of the map bytes, while the data checksum comes from the caller so a test can
     * make it fail.
     */
    private fun register(dataChecksum: String): SLResortDeploymentMgr.SLResortChannel {
        val channel = SLResortDeploymentMgr.SLResortChannel().apply {
            resortGuid = deerValley
            channelVersionNumber = 2
            dataChannel = SLResortDeploymentMgr.SLResortChannelData().also {
                it.resortGuid = deerValley; it.dataVersionNumber = 20; it.dataURL = server.url("/files/dv_data_20.zip").toString(); it.dataChecksum = dataChecksum
            }
            mapChannel = SLResortDeploymentMgr.SLResortChannelMap().also {
                it.resortGuid = deerValley; it.mapVersionNumber = 7; it.mapURL = server.url("/files/dv_map_7.png").toString(); it.mapChecksum = SLServerComm.md5(map)
            }
        }
        val manager = SLResortDeploymentMgr.getInstance()
        manager.beginRegisteringChannels()
        manager.registerChannel(deerValley, channel)
        manager.finishedRegisteringChannels(false)
        return channel
    }

    private fun deerValleyData() = SLResortList.getInstance().getResortByGuid(deerValley).resortData

    @Test
    fun newChannelIsDownloadedCheckedSavedAndLoaded() {
        PlatformTestSupport.start(server)
        serveFiles()
        val events = PlatformTestSupport.Events(SLMessageEvents.SL_EVENT_DEPLOYMENT_CHANGE::class.java).register()
        try {
            // The checksum is taken over the zip bytes as downloaded, not over the JSON inside.
            register(SLServerComm.md5(zip))
            waitFor { SLResortDeploymentMgr.getInstance().getActiveChannel(deerValley) != null }
        } finally {
            events.unregister()
        }
        val dir = SLResortDeploymentMgr.getPrivateDocsDir()
        // The saved data file drops the .zip and holds the unzipped JSON; the map keeps its file
        // name and raw bytes.
        assertEquals(json, File(dir, "dv_data_20").readText())
        assertArrayEquals(map, File(dir, "dv_map_7.png").readBytes())
        // The deployment replaces the shipped tracking data: one lift, twoWay from two_way 1, and
        // no runs at all.
        assertEquals(listOf("New Lift"), deerValleyData().lifts.map { it.name })
        assertTrue(deerValleyData().lifts[0].twoWay)
        assertTrue(deerValleyData().runs.isEmpty())
        assertTrue(events.received.size >= 3)
    }

    @Test
    fun checksumMismatchLeavesTheShippedData() {
        PlatformTestSupport.start(server)
        serveFiles()
        // 32 zero digits never match a real MD5, so the data check fails.
        val channel = register("0".repeat(32))
        // The data status goes back to 0 while the map still reaches 3, and no channel becomes
        // active.
        waitFor { channel.dataChannel.dataStatus == 0 && channel.mapChannel.mapStatus == 3 }
        assertNull(SLResortDeploymentMgr.getInstance().getActiveChannel(deerValley))
        // The shipped data stays in place with its 24 lifts.
        assertEquals(24, deerValleyData().lifts.size)
    }

    @Test
    fun aChannelLeftPendingByAConnectionFailureIsFetchedWhenRegisteredAgain() {
        PlatformTestSupport.start(server)
        // Every download fails with 500.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        val channel = register(SLServerComm.md5(zip))
        // Each file is asked for once, and both statuses settle at 1.
        waitFor { channel.dataChannel.dataStatus == 1 && channel.mapChannel.mapStatus == 1 && server.requestCount == 2 }
        serveFiles()
        // Registered again with a new channel object, yet the manager fetches and activates the
        // channel it kept pending, the first object, as the identity check below shows.
        register(SLServerComm.md5(zip))
        waitFor { SLResortDeploymentMgr.getInstance().getActiveChannel(deerValley) === channel }
    }

    @Test
    fun parserSkipsBadObjectsAndPointsAndKeepsDataWithoutDeployment() {
        val data = SLResortList.getInstance().getResortByGuid(deerValley).makeResortData()
        val parser = TrackingDataParser.getInstance()
        // JSON without a deployment key returns false and leaves the data untouched.
        assertEquals(false, parser.parseDeployment(org.json.JSONObject("{}"), data))
        assertEquals(24, data.lifts.size)

        val point = """{"image_x":1,"image_y":2,"gps_latitude":40.6,"gps_longitude":-111.5}"""
        // Objects without a guid, without a name or with an unknown type are skipped. A point
        // missing its fields is skipped while the object keeps its other points. Type 2 is a run
        // and type 4 a building.
        val objects = listOf(
            """{"type":2,"difficulty":1,"two_way":0,"hidden":0,"name":"No Guid","areaName":"A","points":[$point]}""",
            """{"guid":"r1","type":2,"difficulty":1,"two_way":0,"hidden":0,"areaName":"A","points":[$point]}""",
            """{"guid":"r2","type":99,"difficulty":1,"two_way":0,"hidden":0,"name":"Unknown","areaName":"A","points":[$point]}""",
            """{"guid":"r3","type":2,"difficulty":1,"two_way":0,"hidden":0,"name":"Run","areaName":"A","points":[$point,{"image_x":5},$point]}""",
            """{"guid":"b1","type":4,"difficulty":0,"two_way":0,"hidden":1,"name":"Lodge","areaName":"A","points":[$point,$point,$point]}""")
        assertTrue(parser.parseDeployment(org.json.JSONObject("""{"deployment":{"objects":[${objects.joinToString(",")}]}}"""), data))
        assertEquals(listOf("Run"), data.runs.map { it.name })
        assertEquals(2, data.runs[0].points.size)
        assertEquals(listOf(true), data.buildings.map { it.hidden })
        // A successful parse replaces all tracking data, so the shipped lifts are gone although
        // none came in.
        assertTrue(data.lifts.isEmpty())
    }
}
