/*
 * Checks the takeover feature at two levels. The first is the animation task of
 * TakeoverAnimationView, driven by Robolectric's paused main looper. The second is the full home
 * screen, where a takeover's tile replaces a home card's image and keeps it after the splash. The
 * view helper lays the view out at 1080 by 1920 so the animation has a size. The defaults config
 * is read once per test instance and put back after each test, because the last test swaps in a
 * config that turns takeovers on and points them at the mock server.
 */
package io.te2.defaults.takeover

import android.app.Activity
import android.view.View
import io.te2.defaults.BaseApplication
import androidx.recyclerview.widget.RecyclerView
import io.te2.refapp.NavigationActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TakeoverTest {
    @get:Rule val server = MockWebServer()
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    private fun view(): TakeoverAnimationView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return TakeoverAnimationView(activity, null).also {
            activity.setContentView(it)
            it.layout(0, 0, 1080, 1920)
        }
    }

    @Test
    fun theAnimationCompletesItsTask() {
        val task = view().startAnimation(TakeoverAnimationView.Builder(numberOfSprites = 2, animationDurationMillis = 1000, takeoverBackgroundColor = 0xFF1565C0.toInt()))
        assertFalse(task.isComplete)
        // The main looper advances only when idled. Two seconds covers the 1000 ms duration, after
        // which the task must report complete.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(task.isComplete)
    }

    @Test
    fun cancellingStopsTheAnimation() {
        val view = view()
        val started = android.os.SystemClock.uptimeMillis()
        val task = view.startAnimation(TakeoverAnimationView.Builder(animationDurationMillis = 60_000))
        // The cancel comes right after the start. 100 ms of looper time is far short of the 60 s
        // duration, so completion here can only come from the cancel.
        view.cancelAnimation()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(task.isComplete)
        assertTrue(android.os.SystemClock.uptimeMillis() - started < 60_000)
    }

    /**
     * Read when the test instance is built, before any test changes it, so restore has the
     * original to put back.
     */
    private val config = app.defaultsModuleConfig

    @After
    fun restore() {
        app.defaultsModuleConfig = config
    }

    @Test
    fun takeoverTilesShowOnTheHomeCardsBeforeAndAfterItsSplash() {
        server.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
            // Every path gets the same list: one takeover whose range includes now and one that
            // has already ended. The ended one is used for the isInTakeover check below.
            override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest) = MockResponse().setBody("""[{"name":"winter","start":"2000-01-01 00:00:00",
                "end":"2999-01-01 00:00:00","tiles":[{"home_item_type":"map","image_url":"https://img.example/winter-map.png"}]},
                {"name":"past","start":"2000-01-01 00:00:00","end":"2000-01-02 00:00:00","tiles":[]}]""")
        }
        // Only one venue is enabled, so the lookup for another venue below must return null.
        app.defaultsModuleConfig = config.copy(isTakeoverEnabled = true, takeoverEnabledVenues = listOf("deer-valley"), takeOverUrl = server.url("/takeovers").toString())
        val controller = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(io.te2.refapp.R.id.recycler_view)
        // Measures and lays out the list on each call so the view holder at position 0 exists,
        // then reads the image URL stored in that card image's tag.
        fun mapCardImage(): String? {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(io.te2.refapp.R.id.home_card_image)?.tag as String?
        }
        com.dranoren.slandroidplatform.PlatformTestSupport.waitFor { mapCardImage() == "https://img.example/winter-map.png" }
        // Four seconds of looper time let the splash run, after which the winter takeover's
        // onboarding must be recorded as shown.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(TakeoverRepository.wasOnboardingShown("winter"))
        // A pause and resume, plus a short wait for any reload, must leave the tile image in place
        // once the splash has been shown.
        controller.pause().resume()
        io.te2.tickets.TicketsTestSupport.call { Thread.sleep(300) }
        assertEquals("https://img.example/winter-map.png", mapCardImage())
        assertNull(TakeoverRepository.getTakeOverToApply("other-venue"))
        assertFalse(TakeoverViewModel().isInTakeover("past"))
    }
}
