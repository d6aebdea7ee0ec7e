/*
 * Exercises AppDranoRenManager, the app's bridge to the tracking libraries, against a
 * MockWebServer. start connects PlatformTestSupport to the server and answers resortinfo with one
 * car park and one mountain guide. It answers leaderboard opt-in with optInAnswer and everything
 * else with an empty object. It then initialises the manager, replaces its dataRetriever with a
 * recorder appending to calls, and selects the resort. The manager keeps its state between tests,
 * so stop clears the user and the retriever after every test.
 */
package io.te2.refapp.user

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.PlatformTestSupport.waitFor
import com.dranoren.slandroidplatform.SLAndroidPlatform
import com.dranoren.slandroidresortinfo.info.SLAchievementMgr
import com.dranoren.slandroidresortinfo.info.SLLeaderboardMgr
import com.dranoren.slandroidresortinfo.info.SLLeaderboardsData
import com.dranoren.slandroidresortinfo.info.SLMountainGuideMgr
import com.dranoren.slandroidui.activity.MessagesViewActivity
import com.io.wearlynxtracking.DranoRenActivity
import com.io.wearlynxtracking.DranoRenModule
import com.io.wearlynxtracking.R
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AppDranoRenManagerTest {
    @get:Rule val server = MockWebServer()
    /**
     * This resort GUID is used both in the served guide and for setCurrentResort; the lookups
     * below ignore its case.
     */
    private val deerValley = "5162a850-3bdd-4ab6-adc3-2e1be65514c1"
    private val calls = mutableListOf<String>()
    /**
     * This is the body served for the /leaderboards/optin path.
     */
    private var optInAnswer = """{"error":"no"}"""

    private fun start() {
        PlatformTestSupport.start(server)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // The mask image URL points back at the mock server, so a fetch of it is answered
                // with "{}" instead of leaving the test.
                request.path!!.endsWith("/resortinfo") -> MockResponse().setBody("""{"info":{"parkings":[{"name":"Snow Park","status":"Full"}],
                    "mountain_guides":[{"guid":"g1","resort_guid":"$deerValley","resort_map_key":1,"active":2,"title":"Bowls","mask_image_url":"${server.url("/masks/g1.png")}"}]}}""")
                request.path!!.endsWith("/leaderboards/optin") -> MockResponse().setBody(optInAnswer)
                else -> MockResponse().setBody("{}")
            }
        }
        AppDranoRenManager.init(RuntimeEnvironment.getApplication())
        // Each bridge call appends a word to calls, which lets tests assert which screens the
        // library asked the app to show and in what order.
        AppDranoRenManager.dataRetriever = object : AppDranoRenManager.DranoRenModuleAppRepositoryBridge {
            override fun displayTrails() { calls.add("trails") }
            override fun displayLifts() { calls.add("lifts") }
            override fun displayLoginPromptForUnRegisteredUser() { calls.add("login") }
        }
        AppDranoRenManager.setCurrentResort(deerValley)
    }

    @After
    fun stop() {
        // This runs even when a test fails, so the registered user and recorder do not reach the
        // next test.
        AppDranoRenManager.clearUserInfoOnLogOut()
        AppDranoRenManager.dataRetriever = null
    }

    @Test
    fun initStartsTheLibrariesAndListsTheTrailMapsGuides() {
        start()
        assertEquals(RuntimeEnvironment.getApplication(), SLAndroidPlatform.getApplication())
        assertTrue(SLAchievementMgr.getInstance().appSupportAchievementsAndMedals())
        // Guides arrive asynchronously after init, so waitFor polls until the served guide is
        // listed.
        waitFor { SLMountainGuideMgr.getInstance().getMountainGuidesByResort(deerValley).map { it.title } == listOf("Bowls") }
        // The uppercased GUID still maps to deer-valley, and an unknown GUID gives null.
        assertEquals("deer-valley", AppDranoRenManager.getVenueIdFromResortGuid(deerValley.uppercase()))
        assertNull(AppDranoRenManager.getVenueIdFromResortGuid("other"))
    }

    @Test
    fun theModulesScreenTracksAndLeadsToTheLibrarysScreens() {
        start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AppDranoRenManager.getDranoRenFragment(true)
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        assertTrue(AppDranoRenManager.isDranoRenFragment(fragment))
        // Opening the fragment with no registered user asks the bridge for a login prompt exactly
        // once.
        assertEquals(listOf("login"), calls)
        val view = fragment.requireView()
        assertEquals("Deer Valley", view.findViewById<TextView>(R.id.tv_dranoren_resort).text)

        AppDranoRenManager.registerUser("Ann", "Lee", "ann@example.com", "user-1")
        // awaitUserRegistered suspends for up to the given milliseconds; true means registration
        // finished within 1000.
        assertTrue(runBlocking { AppDranoRenManager.awaitUserRegistered(1000) })
        view.findViewById<Button>(R.id.button_dranoren_tracking).performClick()
        // Tracking first requests only fine location and stays off until the permission result
        // comes back.
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(AppDranoRenManager.isTrackingOn())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The test grants the permission on the shadow application, then calls the fragment's
        // callback with the module's request code in place of the system dialog.
        fragment.onRequestPermissionsResult(DranoRenModule.REQUEST_LOCATION_PERMISSION, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        assertTrue(AppDranoRenManager.isTrackingOn())
        assertEquals("Stop tracking", view.findViewById<Button>(R.id.button_dranoren_tracking).text)
        view.findViewById<Button>(R.id.button_dranoren_lifts).performClick()
        view.findViewById<Button>(R.id.button_dranoren_trails).performClick()
        // Lift and trail taps reach the bridge in tap order, after the earlier login prompt.
        assertEquals(listOf("login", "lifts", "trails"), calls)
        view.findViewById<Button>(R.id.button_dranoren_messages).performClick()
        assertEquals(MessagesViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        AppDranoRenManager.navigateToWLMyStatsActivity(activity)
        assertEquals(DranoRenActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        AppDranoRenManager.stopTracking()
        assertFalse(AppDranoRenManager.isTrackingOn())
        AppDranoRenManager.clearUserInfoOnLogOut()
        // After logout the user is no longer registered, so even a 10 ms wait returns false.
        assertFalse(runBlocking { AppDranoRenManager.awaitUserRegistered(10) })
    }

    @Test
    fun theInvitedGroupBecomesTheCurrentActiveGroup() {
        start()
        assertFalse(AppDranoRenManager.isTheGroupActive())
        assertTrue(AppDranoRenManager.doesTheUserHasNoCurrentGroup)
        // Accepting the invitation makes group-1 current and active; the comparison below ignores
        // case, so GROUP-1 matches.
        AppDranoRenManager.setCurrentGroupGuidToInvitedUser(androidx.fragment.app.Fragment(), "group-1")
        assertTrue(AppDranoRenManager.isTheGroupActive())
        assertFalse(AppDranoRenManager.doesTheUserHasNoCurrentGroup)
        assertTrue(AppDranoRenManager.isCurrentGroupAndNewGroupSame("GROUP-1"))
        assertFalse(AppDranoRenManager.isCurrentGroupAndNewGroupSame("group-2"))
    }

    @Test
    fun aPrivateLeaderboardFromResortInfoOpensItsJoinScreen() {
        start()
        val context = RuntimeEnvironment.getApplication()
        // Joining fails while the leaderboard manager knows no board with that guid. Once the
        // board is added, joining succeeds and starts an activity carrying the guid in the
        // leaderboard extra.
        assertFalse(AppDranoRenManager.attemptJoinPrivateLeaderboard(context, "board-1"))
        SLLeaderboardMgr.getInstance().boards = listOf(SLLeaderboardsData.FullBoard().apply { guid = "board-1" })
        assertTrue(AppDranoRenManager.attemptJoinPrivateLeaderboard(context, "board-1"))
        assertEquals("board-1", shadowOf(context).nextStartedActivity.getStringExtra("leaderboard"))
    }

    @Test
    fun theParkingPageListsTheResortsCarParks() {
        start()
        // The parking page needs valid resort info, so the test waits for the resortinfo response
        // to be parsed.
        waitFor { com.dranoren.slandroidresortinfo.info.SLResortInfoMgr.getInstance().isResortInfoValid }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AppDranoRenManager.displayParkingAvailabilityPage(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // Each car park is listed as its name and status joined by ": ".
        assertEquals("Snow Park: Full", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items[0])
    }
}
