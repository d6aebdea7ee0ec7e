package io.te2.defaults.takeover

import android.app.Activity
import android.view.View
import io.te2.defaults.BaseApplication
import io.te2.refapp.home.HomeRecyclerViewAdapter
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
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertTrue(task.isComplete)
    }

    @Test
    fun cancellingStopsTheAnimation() {
        val view = view()
        val started = android.os.SystemClock.uptimeMillis()
        val task = view.startAnimation(TakeoverAnimationView.Builder(animationDurationMillis = 60_000))
        view.cancelAnimation()
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(task.isComplete)
        assertTrue(android.os.SystemClock.uptimeMillis() - started < 60_000)
        assertFalse(view.mScrollAnimator!!.isRunning)
    }

    private val config = app.defaultsModuleConfig

    @After
    fun restore() {
        app.defaultsModuleConfig = config
    }

    @Test
    fun takeoverTilesReplaceHomeImagesOnlyWhileItRunsAtTheVenue() {
        server.enqueue(MockResponse().setBody("""[{"name":"winter","start":"2000-01-01 00:00:00","end":"2999-01-01 00:00:00",
            "tiles":[{"home_item_type":"map","image_url":"https://img.example/winter-map.png"}]},
            {"name":"past","start":"2000-01-01 00:00:00","end":"2000-01-02 00:00:00","tiles":[]}]"""))
        app.defaultsModuleConfig = config.copy(isTakeoverEnabled = true, takeoverEnabledVenues = listOf("deer-valley"), takeOverUrl = server.url("/takeovers").toString())
        val viewModel = TakeoverViewModel()
        viewModel.updateTakeOverData()
        io.te2.tickets.TicketsTestSupport.call { while (viewModel.takeOverThemeHomeTilesLiveData.value == null) Thread.sleep(5) }
        assertEquals("winter", TakeoverRepository.getTakeOverToApply("deer-valley"))
        assertNull(TakeoverRepository.getTakeOverToApply("other-venue"))
        assertTrue(viewModel.isInTakeover("winter"))
        assertFalse(viewModel.isInTakeover("past"))
        assertFalse(viewModel.wasOnboardingShown)

        val adapter = HomeRecyclerViewAdapter(app)
        adapter.replaceAllHomeItems(listOf(com.accesso.home.model.HomeItem("map", "Trail map")))
        adapter.replaceHomeTilesImages(viewModel.takeOverThemeHomeTilesLiveData.value!!["winter"]!!)
        val row = adapter.onCreateViewHolder(android.widget.FrameLayout(app), 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals(View.VISIBLE, row.image.visibility)

        TakeoverRepository.setOnboardingShown("winter")
        assertTrue(viewModel.wasOnboardingShown)
    }
}
