/*
 * Drives NavigationActivity's home screen against a MockWebServer that answers only the webcams
 * endpoint. It asserts card order, the non-enhanced layout, navigation targets, analytics events,
 * app bar behaviour and hero video handling. open installs the dispatcher, points the webcam use
 * case at the server, builds the activity and blocks until the loading container is gone, so every
 * test starts from a loaded screen. Some tests change app-wide state (BaseApplication config, the
 * remote config JSON), and that state persists across open calls within a test.
 */
package io.te2.refapp.home

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.accesso.webcams.domain.GetWebcamHomeModuleDataUseCase
import com.google.android.material.appbar.AppBarLayout
import com.renvodex.te2.core.AnalyticsEvent
import com.renvodex.te2.core.livedata.Event
import io.te2.defaults.BaseApplication
import io.te2.defaults.R
import io.te2.refapp.NavigationActivity
import io.te2.refapp.remoteConfig.RemoteConfigRepository
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * The default "[]" serves an empty webcam list; every other path gets 404.
     */
    private fun open(webcams: String = "[]"): NavigationActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/webcams") -> MockResponse().setBody(webcams)
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Set before the activity is built so that its first webcam request reaches this server.
        GetWebcamHomeModuleDataUseCase.baseUrl = server.url("/").toString()
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // The wait runs inside TicketsTestSupport.call and returns only once the loading container
        // is GONE.
        io.te2.tickets.TicketsTestSupport.call { while (activity.findViewById<View>(R.id.loading_container).visibility != View.GONE) Thread.sleep(5) }
        return activity
    }

    private fun RecyclerView.titles(): List<String> {
        // Measuring and laying the list out at 1080x1920 creates its view holders;
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, and
        // the !! then throws.
        measure(0, 0); layout(0, 0, 1080, 1920)
        return (0 until adapter!!.itemCount).map { (findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(io.te2.refapp.R.id.home_card_title)).text.toString() }
    }

    @Test
    fun theHomeScreenShowsItsCardsInTheSettingsOrder() {
        val activity = open("""[{"title":"Summit","description":"Top","url":"https://cams.example/summit","thumbnailUrl":"https://cams.example/summit.jpg"}]""")
        // Titles are read in adapter order, so this checks both which cards appear and their
        // sequence.
        assertEquals(listOf("Trail map", "Tickets", "Season pass", "My season", "Webcams"), activity.findViewById<RecyclerView>(R.id.recycler_view).titles())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.appbar_layout).visibility)
        assertNotNull(activity.findViewById<ImageView>(R.id.map_image_view).drawable)
        // Both event names must have been recorded during the load; their order is not checked.
        assertTrue(listOf("enhanced_home_page_viewed", "screen_view_home").all { name -> app.googleAnalytics.events.any { it.name == name } })
    }

    @Test
    fun withoutTheEnhancedHomeTheWelcomeAndEventsShowAndEventsOpen() {
        // The copy changes only the enhanced-home flag, and it must be set before open so that the
        // activity builds the layout with welcome and events views.
        app.defaultsModuleConfig = app.defaultsModuleConfig.copy(isEnhancedHomeEnabled = false)
        val activity = open()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.welcome_text_view).visibility)
        activity.findViewById<View>(R.id.events_text_view).performClick()
        // The Events tap must show an alert dialog titled with the events string.
        assertEquals(activity.getString(R.string.events), shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun tappingCardsAndTheMapAsksTheActivityForTheirScreens() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        list.titles()
        // Position 2 is Season pass in the card order above; its tap must start a view of the
        // configured target URL. Position 1 is Tickets.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Idling runs any navigation the click posted before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(io.te2.refapp.R.string.season_pass_home_card_target_url), shadowOf(activity).nextStartedActivity.dataString)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tickets = shadowOf(activity).nextStartedActivity
        assertEquals(io.te2.tickets.TicketsActivity::class.java.name, tickets.component!!.className)
        // The tickets intent must carry the application's customer id as its extra.
        assertEquals(app.customerId, tickets.getStringExtra(io.te2.tickets.TicketsActivity.EXTRA_CUSTOMER_ID))
        activity.findViewById<View>(R.id.map_image_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The map tap replaces the fragment in the navigation container instead of starting an
        // activity.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.navigation_container) is com.io.wearlynxtracking.DranoRenFragment)
    }

    @Test
    fun scrollMilestonesAreLoggedOnce() {
        val activity = open()
        // Six calls must give five milestone events in call order, because the repeated 25 adds
        // nothing.
        listOf(0, 25, 25, 50, 75, 100).forEach { activity.mHomeVenueViewModel.onHomePageScrolled(it) }
        assertEquals(listOf("0", "25", "50", "75", "100"),
            app.googleAnalytics.events.filter { it.name.startsWith("home_scroll_milestone_") }.map { it.name.removePrefix("home_scroll_milestone_") })
    }

    @Test
    fun collapsingTheAppBarHidesTheRoundedLine() {
        val activity = open()
        val appBar = activity.findViewById<AppBarLayout>(R.id.appbar_layout)
        // AppBarLayout keeps its offset listeners in a private field; reading it by reflection
        // lets the test call the home listener directly instead of scrolling.
        val listeners = AppBarLayout::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(appBar) as List<*>
        val listener = listeners.filterIsInstance<HomeBarLayoutStateChangedListener>().single()
        // An offset one pixel beyond the total scroll range counts as collapsed, and 0 counts as
        // expanded.
        listener.onOffsetChanged(appBar, -(appBar.totalScrollRange + 1))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.top_rounded_line).visibility)
        listener.onOffsetChanged(appBar, 0)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.top_rounded_line).visibility)
    }

    private fun heroVideo(url: String) {
        // RemoteConfigRepository is an object whose values property is a lazy delegate stored in
        // values$delegate. Putting a key into the JSONObject it yields changes what later reads of
        // that config return in this process.
        val values = RemoteConfigRepository::class.java.getDeclaredField("values\$delegate").apply { isAccessible = true }.get(RemoteConfigRepository) as Lazy<*>
        (values.value as JSONObject).put("home_hero_video_url", url)
    }

    @Test
    fun aYoutubeHeroVideoPlaysInTheWebPageAndOthersInTheVideoView() {
        heroVideo("https://www.youtube.com/embed/abc123?rel=0")
        // The finally block puts back an empty URL so that the changed hero value does not carry
        // into other tests sharing the object.
        try {
            val activity = open()
            val page = shadowOf(activity.findViewById<WebView>(R.id.hero_video_web_view)).lastLoadData
            // The web view's load data is Base64 and is decoded with flags 0. The page must embed
            // the id from the embed path, so /embed/abc123?rel=0 gives abc123.
            assertTrue(String(android.util.Base64.decode(page.data, 0)).contains("videoId: 'abc123'"))
            heroVideo("https://video.example/hero.mp4")
            val other = open()
            // A URL that is not a YouTube embed goes to the VideoView unchanged as its path.
            assertEquals("https://video.example/hero.mp4", shadowOf(other.findViewById<VideoView>(R.id.hero_video_view)).videoPath)
        } finally {
            heroVideo("")
        }
    }
}
