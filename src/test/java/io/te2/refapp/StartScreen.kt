/*
 * Launches one activity outside the normal suite and prints its screen as an indented view tree.
 * start reads the activity class from the start.activity property, falling back to
 * NavigationActivity, and builds it through setup. It then alternates idling the main looper with
 * short sleeps so that background results get posted before print walks the decor view.
 */
package io.te2.refapp

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The host's start (run by ./start, not by the test suite): the Application, then the launcher
 * activity or the one named by -Dstart.activity, then the view tree that the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {
    @Test
    fun start() {
        // A missing or blank property selects NavigationActivity; any other value must name an
        // Activity subclass, or Class.forName or the cast throws.
        val name = System.getProperty("start.activity")?.takeIf { it.isNotBlank() } ?: NavigationActivity::class.java.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>).setup().get()
        // Lets the main looper run while the screen's background work (server calls, database) finishes.
        repeat(40) {
            // Forty rounds of 50 ms give about two seconds, and each idle runs whatever background
            // work has posted so far.
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        println("== ${activity.javaClass.name}: ${activity.title}")
        print(activity.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        // Only positive ids are looked up; runCatching turns an id with no resource entry into no
        // name instead of an exception.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val visibility = when (view.visibility) { View.VISIBLE -> "visible"; View.INVISIBLE -> "invisible"; else -> "gone" }
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Each level indents two spaces, for example `    TextView #title [visible] "Hi"` at depth
        // 2.
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + " [$visibility]" + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
