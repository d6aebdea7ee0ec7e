/*
 * Covers AppWebcamManager: fetching the home card's webcams from a mock server and opening the
 * webcam list with a chosen webcam first. serve installs a dispatcher that answers every request
 * with the current webcams string and points the use case at the server. Because the dispatcher
 * reads the field on each request, a test can change webcams between calls without calling serve
 * again.
 */
package io.te2.refapp.home

import android.widget.ListView
import com.accesso.home.model.StandardHomeWebcamData
import com.accesso.webcams.domain.GetWebcamHomeModuleDataUseCase
import com.accesso.webcams.view.WebcamListActivity
import io.te2.tickets.TicketsTestSupport.call
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebcamsTest {
    @get:Rule val server = MockWebServer()
    private var webcams = "[]"

    private fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(webcams)
        }
        GetWebcamHomeModuleDataUseCase.baseUrl = server.url("/").toString()
    }

    @Test
    fun theHomeCardsWebcamsComeFromTheVenue() {
        serve()
        // The default "[]" body must yield null, not an empty list.
        assertNull(call { AppWebcamManager.getHomeWebcamData() })
        webcams = """[{"title":"Summit","url":"https://cams.example/summit","thumbnailUrl":"t.jpg"}]"""
        // A missing description becomes an empty string in the second field of
        // StandardHomeWebcamData.
        assertEquals(listOf(StandardHomeWebcamData("Summit", "", "https://cams.example/summit", "t.jpg")), call { AppWebcamManager.getHomeWebcamData() })
        // takeRequest returns the first recorded request; its path fixes the venue segment the
        // manager requests.
        assertEquals("/venues/deer-valley/webcams", server.takeRequest().path)
    }

    @Test
    fun theWebcamListOpensWithTheChosenWebcamFirst() {
        serve()
        webcams = """[{"title":"Base","url":"https://cams.example/base","thumbnailUrl":""},{"title":"Summit","url":"https://cams.example/summit","thumbnailUrl":""}]"""
        val app = RuntimeEnvironment.getApplication()
        // launchWebcamActivity only starts an intent, so the activity is then built from that
        // intent to receive its extras.
        AppWebcamManager.launchWebcamActivity(app, StandardHomeWebcamData("Summit", "", "https://cams.example/summit", ""))
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(WebcamListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        // The adapter appears only after the list loads in the background, so this polls until it
        // is set.
        call { while (list.adapter == null) Thread.sleep(5) }
        // Summit comes first even though the server lists Base first, because it is the webcam
        // passed in.
        assertEquals(listOf("Summit", "Base"), (0 until list.adapter.count).map { list.adapter.getItem(it) })
        shadowOf(list).performItemClick(0)
        assertEquals("https://cams.example/summit", shadowOf(activity).nextStartedActivity.dataString)
        AppWebcamManager.launchWebcamActivity(app, null)
        // Passing null leaves the intent without a selected_url extra.
        assertNull(shadowOf(app).nextStartedActivity.getStringExtra("selected_url"))
    }
}
