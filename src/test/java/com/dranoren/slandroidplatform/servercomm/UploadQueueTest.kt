/*
 * Exercises three upload queues held by SLServerComm: lift wait times, group location samples and
 * replay files. Each test fills the mock server's responses in order, feeds data into the queue
 * object, and waits on the main looper until the expected number of requests has arrived. It then
 * reads the recorded bodies back in arrival order. Together the tests show that a queue sends one
 * item at a time, keeps an item until the server accepts it, and drops items when collection is
 * disabled or the group is inactive.
 */
package com.dranoren.slandroidplatform.servercomm

import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.PlatformTestSupport.waitFor
import com.dranoren.slandroidplatform.SLAndroidPlatform
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLGroup
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadQueueTest {
    private val deerValley = "5162a850-3bdd-4ab6-adc3-2e1be65514c1"

    @get:Rule val server = MockWebServer()

    /**
     * Uploads carry the local user's guid, so every test sets one before queueing data.
     */
    private fun startWithUser() {
        PlatformTestSupport.start(server)
        SLDataMgr.getInstance().userLocal.guid.guid = "user-1"
    }

    /**
     * takeRequest returns recorded requests in the order they arrived and blocks until one is
     * there.
     */
    private fun body() = JSONObject(server.takeRequest().body.readUtf8())

    @Test
    fun liftWaitsGoOneAtATimeAndLeaveOnlyOnSuccess() {
        startWithUser()
        // The first active resort is the one whose guid is deerValley, as the resort_guid check
        // below shows.
        SLResortList.getInstance().curResort = SLResortList.getInstance().getListOfActiveResorts()[0].resortData
        // Replies are served in order: the first upload fails with 500, and the next two succeed.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        val liftAdd = SLServerComm.getInstance().liftWaitDataAdd
        liftAdd.doLiftDataAdd("lift-1", 60)
        liftAdd.doLiftDataAdd("lift-2", 30)
        // retryAdd runs on every polling pass: after the 500, the lift-1 entry stays queued and is
        // only resent on a retry, so the second request repeats it.
        waitFor { liftAdd.retryAdd(); server.requestCount == 2 }
        // lift-2 leaves only after lift-1 has been accepted, without any further retry call.
        waitFor { server.requestCount == 3 }

        val first = body()
        assertEquals(listOf("lift-1", "lift-1", "lift-2"), listOf(first, body(), body()).map { it.getString("obj_guid") })
        assertEquals(deerValley, first.getString("resort_guid"))
        assertEquals("user-1", first.getString("user_guid"))
        // The wait time travels as a string.
        assertEquals("60", first.getString("wait_time"))
        assertEquals("app-guid", first.getString("app_guid"))

        // With collection disabled, a new wait is neither queued nor sent on retry, so the count
        // stays at 3.
        liftAdd.disableWaitTimeCollection()
        liftAdd.doLiftDataAdd("lift-3", 10)
        liftAdd.retryAdd()
        assertEquals(3, server.requestCount)
    }

    @Test
    fun locationSamplesOfTheActiveGroupAreSent() {
        startWithUser()
        // The samples go to this group's location endpoint, and only while the group is active.
        val group = SLGroup().apply { guid.guid = "group-1"; resortGuid.guid = deerValley; setActive(true) }
        // A channel with the shipped versions is active at once: the samples carry its versions.
        SLResortDeploymentMgr.getInstance().apply {
            beginRegisteringChannels()
            registerChannel(deerValley, SLResortDeploymentMgr.SLResortChannel().apply {
                resortGuid = deerValley
                dataChannel = SLResortDeploymentMgr.SLResortChannelData().also { it.resortGuid = deerValley; it.dataVersionNumber = 13236 }
                mapChannel = SLResortDeploymentMgr.SLResortChannelMap().also { it.resortGuid = deerValley; it.mapVersionNumber = 3 }
            })
            finishedRegisteringChannels(false)
        }
        // Making the group current gives the uploads their /group/group-1/location/add path.
        SLDataMgr.getInstance().setCurGroup(group)
        server.enqueue(MockResponse().setBody("{}"))
        server.enqueue(MockResponse().setBody("{}"))
        val locationAdd = SLServerComm.getInstance().locationAdd
        // This sample is sent at once; the next two are added while it is in flight.
        locationAdd.doLocationAdd("run-1", 50, 40.5, -111.25, 1f, 2f, 3f, 4f, 5f)
        // The user leaves while that sample is in flight and comes back: the final sample queued since is sent after it.
        SLDataMgr.getInstance().userLocal.guid.guid = ""
        locationAdd.doLocationAdd("run-1", 60, 40.5, -111.25, 1f, 2f, 3f, 4f, 5f)
        SLDataMgr.getInstance().userLocal.guid.guid = "user-1"
        locationAdd.doFinalLocationAdd("run-1", 100, 40.5, -111.25, 1f, 2f, 3f, 4f, 5f)
        // Only two requests arrive: the sample at 50 and then the final sample at 100; the sample
        // at 60 is not among them.
        waitFor { server.requestCount == 2 }

        val request = server.takeRequest()
        assertEquals("/group/group-1/location/add", request.path)
        val sample = JSONObject(request.body.readUtf8())
        // Each coordinate is split into its whole part and its fraction, both with six decimals:
        // 40.5 becomes 40.000000 and 0.500000, and -111.25 becomes -111.000000 and -0.250000, the
        // fraction keeping the sign.
        assertEquals("40.000000", sample.getString("latitude"))
        assertEquals("0.500000", sample.getString("latitude_dec"))
        assertEquals("-111.000000", sample.getString("longitude"))
        assertEquals("-0.250000", sample.getString("longitude_dec"))
        assertEquals("0", sample.getString("device_permissions"))
        // The versions come from the channel registered above: map 3, data 13236.
        assertEquals("3", sample.getString("map_version"))
        assertEquals("13236", sample.getString("data_version"))
        // final_add is 0 on ordinary samples and 1 on the one sent through doFinalLocationAdd.
        assertEquals("0", sample.getString("final_add"))
        assertEquals("1", body().getString("final_add"))

        // Once the group is inactive, a new sample is dropped without a request.
        group.setActive(false)
        locationAdd.doLocationAdd("run-1", 10, 40.5, -111.25, 1f, 2f, 3f, 4f, 5f)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun replayDataIsUploadedAndTheDelegateTold() {
        startWithUser()
        // Replay files live in filesDir/replays, one JSON file per group, named by the group guid.
        val dir = File(SLAndroidPlatform.getApplication().filesDir, "replays").apply { mkdirs() }
        File(dir, "group-1.json").writeText("""{"points":[1,2]}""")
        File(dir, "group-2.json").writeText("""{"points":[3]}""")
        // The first reply names group-1 in its replay_data; the second carries no replay_data.
        server.enqueue(MockResponse().setBody("""{"replay_data":{"group_guid":"group-1"}}"""))
        server.enqueue(MockResponse().setBody("{}"))
        val told = mutableListOf<String>()
        val replayAdd = SLServerComm.getInstance().replayDataAdd
        replayAdd.delegate = object : SLReplayDataAdd.SLReplayDataAddDelegate {
            override fun replayDataAddSuccess(groupGuid: String) { told.add("success $groupGuid") }
            override fun replayDataAddFailure(responseData: JSONObject, groupGuid: String) { told.add("failure $groupGuid") }
            override fun replayDataAddConnectionFailure() { told.add("connection") }
        }
        replayAdd.doReplayDataAdd("group-1")
        replayAdd.doReplayDataAdd("group-2")
        // Two uploads lead to three delegate calls, listed below in the order they came.
        waitFor { told.size == 3 }

        assertEquals(listOf("success group-1", "failure group-2", "success group-2"), told)
        // The first upload carries the group guid and the file's JSON object as replay_data, here
        // with both points of group-1.
        val sent = body()
        assertEquals("group-1", sent.getString("group_guid"))
        assertEquals(2, sent.getJSONObject("replay_data").getJSONArray("points").length())
    }
}
