/*
 * Runs the tracking flow from end to end. AppDranoRenManager starts tracking, simulated GPS fixes
 * along real Deer Valley lines are fed through the shadow LocationManager, and the test checks the
 * object-change and completion events, the season stats and the JSON bodies the app posts. The
 * dispatcher records every non-empty body with its path and answers group and replay creation with
 * g-1, so later posts land under /group/g-1. Setup order matters: dispatcher, platform, manager,
 * current resort, location permission, then a registered user. Teardown logs the user out and
 * unregisters the event recorders.
 */
package com.io.wearlynxtracking

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.PlatformTestSupport.waitFor
import com.dranoren.slandroidplatform.SLMessageEvents
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLReplayMgr
import com.dranoren.slandroidplatform.skiinfo.SLDataInfo
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import io.te2.refapp.user.AppDranoRenManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @get:Rule val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The resort data and the named lift and run are read from the shipped Deer Valley data on
     * every access.
     */
    private val resort get() = SLResortList.getInstance().getResortByGuid("5162a850-3bdd-4ab6-adc3-2e1be65514c1").resortData
    private val lift get() = resort.lifts.first { it.name == "Sultan Express" }
    private val run get() = resort.runs.first { it.name == "Upper Stein's Way" }
    private val changed = PlatformTestSupport.Events(SLMessageEvents.SL_EVENT_USER_OBJECT_CHANGE::class.java)
    private val completed = PlatformTestSupport.Events(SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED::class.java)
    /**
     * Bodies arrive on the server's threads, so every access to posts synchronizes on the list.
     */
    private val posts = mutableListOf<Pair<String, JSONObject>>()
    /**
     * A fake clock that moveTo advances, so the test controls the time between fixes.
     */
    private var time = 1_700_000_000_000L

    @Before
    fun start() {
        // The dispatcher is set before start so that it handles the very first request.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                // Only requests with a body are recorded, each parsed as JSON and paired with its
                // path.
                synchronized(posts) { if (body.isNotEmpty()) posts.add(request.path!! to JSONObject(body)) }
                return MockResponse().setBody(when (request.path) {
                    "/group/add" -> """{"group_guid":"g-1"}"""
                    "/replay/add" -> """{"replay_data":{"group_guid":"g-1"}}"""
                    else -> "{}"
                })
            }
        }
        PlatformTestSupport.start(server)
        AppDranoRenManager.init(app)
        AppDranoRenManager.setCurrentResort(resort.guid)
        // Fine-location permission is granted before tracking starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppDranoRenManager.registerUser("Ann", "Lee", "ann@example.com", "user-1")
        changed.register()
        completed.register()
    }

    @After
    fun stop() {
        AppDranoRenManager.clearUserInfoOnLogOut()
        changed.unregister()
        completed.unregister()
    }

    private fun posted(path: String) = synchronized(posts) { posts.filter { it.first == path }.map { it.second } }

    /** The device reports where the user is, `percent` along the line (or off the map), `seconds` after the last report. */
    private fun moveTo(line: SLDataInfo?, percent: Float, seconds: Int = 30) {
        // With no line, the fix is the first lift's first point shifted by 0.05 in both x and y,
        // which the test uses as a point off the map.
        val points = line?.points?.map { it.gpsPos } ?: listOf(resort.lifts[0].points[0].gpsPos.let { com.dranoren.slandroidplatform.math.ClVector3d(it.x + 0.05, it.y + 0.05, it.z.toDouble()) })
        // Segment lengths are planar distances in the same units as x and y.
        val lengths = points.zipWithNext { a, b -> Math.hypot((b.x - a.x).toDouble(), (b.y - a.y).toDouble()) }
        var rest = lengths.sum() * percent / 100
        var index = 0
        // Walks the segments until the remaining distance fits in one. Example: lengths 2 and 3 at
        // 60% give 3 to go, 1 left after the first segment, so t = 1/3 on the second.
        while (index < lengths.size - 1 && rest > lengths[index]) rest -= lengths[index++]
        val t = if (lengths.isEmpty()) 0.0 else rest / lengths[index]
        val a = points[index]
        // A line with a single point repeats that point.
        val b = points.getOrElse(index + 1) { a }
        // The clock moves before the fix, so each fix comes `seconds` after the previous one.
        time += seconds * 1000L
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = a.x + (b.x - a.x) * t
            longitude = a.y + (b.y - a.y) * t
            // x becomes latitude and y longitude. z is divided by the feet-per-metre factor, so
            // altitude is set in metres.
            altitude = (a.z + (b.z - a.z) * t) / 3.28084
            this.time = this@TrackingTest.time
            // elapsedRealtimeNanos follows the same fake clock.
            elapsedRealtimeNanos = this@TrackingTest.time * 1_000_000
        })
        // Idling the main looper delivers the fix to the listeners before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun aLiftThenARunBecomeEventsSeasonStatsAndUploads() {
        AppDranoRenManager.triggerStartTracking(Fragment())
        // Starting tracking creates the group asynchronously, so the test waits for the current
        // group.
        waitFor { SLDataMgr.getInstance().curGroup != null }
        moveTo(lift, 1f)
        // The 90 and 60 second gaps add up to 150, the wait_time the liftwait post is expected to
        // carry.
        moveTo(lift, 3f, seconds = 90)
        moveTo(lift, 50f, seconds = 60)
        assertEquals(lift.guid.guid, SLDataMgr.getInstance().userLocal.userLocation.objectGuid)
        // Reaching 99% of the lift and 98% of the run completes each of them, and a fix off the
        // map follows.
        moveTo(lift, 99f)
        moveTo(run, 40f)
        moveTo(run, 98f)
        moveTo(null, 0f)
        AppDranoRenManager.stopTracking()

        assertEquals(listOf(lift.guid.guid, run.guid.guid), changed.received.map { it.objGuid })
        assertEquals(listOf(lift.guid.guid, run.guid.guid), completed.received.map { it.objGuid })
        val stats = AppDranoRenManager.getWLSeasonStatsData()
        // The season stats show one day and one run.
        assertEquals(listOf(1, 1), listOf(stats.days, stats.runs))
        // Uploads are asynchronous, so the test waits for eight location posts, the replay and the
        // lift wait.
        waitFor { posted("/group/g-1/location/add").size == 8 && posted("/replay/add").isNotEmpty() && posted("/liftwait/add").isNotEmpty() }
        val locations = posted("/group/g-1/location/add")
        // The third location post names the lift and is not final. The last one is final and has a
        // positive linear_miles.
        assertEquals(listOf(lift.guid.guid, "0"), listOf(locations[2].getString("obj_guid"), locations[2].getString("final_add")))
        assertEquals("1", locations.last().getString("final_add"))
        assertTrue(locations.last().getString("linear_miles").toFloat() > 0)
        assertEquals("150", posted("/liftwait/add").single().getString("wait_time"))
        // The uploaded replay carries seven locations.
        assertEquals(7, posted("/replay/add").single().getJSONObject("replay_data").getJSONArray("locations").length())
        // After the upload, the locally stored replay for g-1 is expected to be gone.
        waitFor { SLReplayMgr.getInstance().loadReplayData("g-1") == null }
    }

    @Test
    fun leavingALineBeforeItsEndIsNoCompletionAndAnInactiveGroupGetsNoPosts() {
        AppDranoRenManager.triggerStartTracking(Fragment())
        waitFor { SLDataMgr.getInstance().curGroup != null }
        // With the group inactive there are no location posts, yet the replay is still uploaded.
        SLDataMgr.getInstance().curGroup.setActive(false)
        // The lift and the run are entered but left at 50% and 45%, so neither completes.
        moveTo(lift, 50f)
        moveTo(run, 40f)
        moveTo(run, 45f)
        AppDranoRenManager.stopTracking()
        assertEquals(listOf(lift.guid.guid, run.guid.guid), changed.received.map { it.objGuid })
        assertTrue(completed.received.isEmpty())
        waitFor { posted("/replay/add").isNotEmpty() }
        assertTrue(posted("/group/g-1/location/add").isEmpty())
    }

    @Test
    fun theAppComingToTheForegroundAndGoingToTheBackgroundArePosted() {
        val foreground = PlatformTestSupport.Events(SLMessageEvents.SL_EVENT_APP_TO_FOREGROUND::class.java).register()
        val background = PlatformTestSupport.Events(SLMessageEvents.SL_EVENT_APP_TO_BACKGROUND::class.java).register()
        // With two activities started, foreground is reported once, and background only when the
        // second one stops.
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        first.pause().stop()
        assertEquals(listOf(1, 0), listOf(foreground.received.size, background.received.size))
        second.pause().stop()
        assertEquals(listOf(1, 1), listOf(foreground.received.size, background.received.size))
        foreground.unregister()
        background.unregister()
    }
}
