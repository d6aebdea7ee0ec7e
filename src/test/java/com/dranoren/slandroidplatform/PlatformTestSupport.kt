/*
 * Gives each Robolectric test a freshly started platform. start resets the library singletons by
 * reflection and points the server URLs at an optional MockWebServer; waitFor pumps the main
 * looper until an asynchronous result shows up; Events records what the default EventBus posts.
 * Tests call start first, then act, then call waitFor. An Events collector must be unregistered
 * afterwards, because the default EventBus is not among the reset singletons and keeps every
 * subscriber across tests.
 */
package com.dranoren.slandroidplatform

import android.os.Looper
import com.android.volley.RequestQueue
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import com.dranoren.slandroidplatform.servercomm.SLServerURL
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the platform library on the test's application, its server URL on a test server. */
object PlatformTestSupport {
    /**
     * Fully qualified names, loaded with Class.forName, of the classes whose self-typed static
     * fields start clears; a class missing from this list keeps its instance, and its state, from
     * the previous test.
     */
    private val singletons = listOf("com.dranoren.slandroidplatform.servercomm.SLServerComm", "com.dranoren.slandroidplatform.servercomm.SLServerURL",
        "com.dranoren.slandroidplatform.datamgr.SLDataMgr", "com.dranoren.slandroidplatform.datamgr.SLLocationMgr", "com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr",
        "com.dranoren.slandroidplatform.skiinfo.SLResortList", "com.dranoren.slandroidplatform.SLAppInfo", "com.dranoren.slandroidplatform.SLAppPrefs",
        "com.dranoren.slandroidplatform.datamgr.SLRestoreMgr", "com.dranoren.slandroidplatform.datamgr.SLSkiSeasonMgr",
        "com.dranoren.slandroidresortinfo.SLAndroidResortInfo", "com.dranoren.slandroidresortinfo.SLAndroidResortInfoPrefs",
        "com.dranoren.slandroidresortinfo.resortservercomm.SLResortServerComm", "com.dranoren.slandroidresortinfo.resortservercomm.SLResortServerURL",
        "com.dranoren.slandroidresortinfo.info.SLResortInfoMgr", "com.dranoren.slandroidresortinfo.info.SLAchievementMgr",
        "com.dranoren.slandroidresortinfo.info.SLMedalMgr", "com.dranoren.slandroidresortinfo.info.SLMountainGuideMgr",
        "com.dranoren.slandroidresortinfo.info.SLResortTodayMgr", "com.dranoren.slandroidresortinfo.info.SLNotificationMgr",
        "com.dranoren.slandroidresortinfo.info.SLLeaderboardMgr", "com.dranoren.slandroidresortinfo.info.SLLiftTrailStatusMgr",
        "com.dranoren.slandroidresortinfo.info.SLBusinessMgr", "com.dranoren.slandroidresortinfo.info.SLEventActivityMgr")

    fun start(server: MockWebServer? = null) {
        // The libraries' singletons outlive a test's application: start each test with new ones,
        // and drop the requests that the app's start sent.
        SLServerComm::class.java.getDeclaredField("instance").apply { isAccessible = true }.get(null)?.let { comm ->
            (SLServerComm::class.java.getDeclaredField("requestQueue").apply { isAccessible = true }.get(comm) as RequestQueue).cancelAll { true }
        }
        for (name in singletons) {
            val type = Class.forName(name)
            // Picks every static field whose type is the class itself, whatever it is called, so
            // each cached instance is found without knowing its field name.
            for (field in type.declaredFields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) && it.type == type }) {
                field.isAccessible = true
                // Unregistering first matters: the default EventBus keeps its subscribers, and a
                // nulled-out instance left registered would still receive, and act on, the next
                // test's events.
                field.get(null)?.let { if (EventBus.getDefault().isRegistered(it)) EventBus.getDefault().unregister(it) }
                field.set(null, null)
            }
        }
        // Runs after the reset, so the getInstance calls it triggers build new objects on the
        // test's application.
        SLAndroidPlatform.init(RuntimeEnvironment.getApplication())
        // Set after init so the URLs land on the instances the reset and init produced; with a
        // server, the platform uses its root and the resort library its /resort/ path.
        SLServerURL.getInstance().baseURL = server?.url("/")?.toString() ?: ""
        com.dranoren.slandroidresortinfo.resortservercomm.SLResortServerURL.getInstance().baseURL = server?.url("/resort/")?.toString() ?: ""
        // A fixed app guid, so uploads can be checked for app_guid "app-guid".
        SLAppInfo.getInstance().skilynxAppGuid = "app-guid"
        SLLog.clearLog()
    }

    /** Runs the main looper, where Volley delivers its responses, until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        // Ten-second deadline; the condition is checked before every pass, so a condition that
        // already holds costs no looper work.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives Volley's network threads time to finish before the looper is
            // idled again.
            Thread.sleep(5)
        }
        // Evaluates the condition once more, so a lambda with side effects runs one extra time; a
        // timeout fails the test with "timed out".
        assertTrue("timed out", condition())
    }

    /** Collects the events of one type posted on the default EventBus. */
    class Events<T>(private val type: Class<T>) {
        val received = mutableListOf<T>()

        /**
         * Subscribing to Any receives every event posted on the default bus, since EventBus
         * delivers events to subscribers of their supertypes by default; onEvent keeps only
         * instances of type.
         */
        @Subscribe
        fun onEvent(event: Any) {
            if (type.isInstance(event)) received.add(type.cast(event)!!)
        }

        /**
         * Returns the collector itself, so it can be created and registered in one expression.
         */
        fun register() = apply { EventBus.getDefault().register(this) }
        fun unregister() = EventBus.getDefault().unregister(this)
    }
}
