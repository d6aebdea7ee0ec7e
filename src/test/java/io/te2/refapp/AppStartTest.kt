/*
 * Checks that Robolectric starts the app as BaseApplication, that getInstance returns that same
 * object, and that NavigationActivity reaches RESUMED after a full setup.
 */
package io.te2.refapp

import io.te2.defaults.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAndLauncherResumes() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        assertEquals(app, BaseApplication.getInstance())
        val controller = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        assertEquals(androidx.lifecycle.Lifecycle.State.RESUMED, controller.get().lifecycle.currentState)
    }
}
