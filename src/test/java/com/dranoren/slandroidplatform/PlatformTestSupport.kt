package com.dranoren.slandroidplatform

import android.os.Looper
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import com.dranoren.slandroidplatform.servercomm.SLServerURL
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import okhttp3.mockwebserver.MockWebServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the platform library on the test's application, its server URL on a test server. */
object PlatformTestSupport {
    fun start(server: MockWebServer? = null) {
        // The library's singletons outlive a test's application: start each test with new ones.
        for (type in listOf(SLServerComm::class.java, SLServerURL::class.java, SLDataMgr::class.java,
                SLResortDeploymentMgr::class.java, SLResortList::class.java, SLAppInfo::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        SLAndroidPlatform.init(RuntimeEnvironment.getApplication())
        SLServerURL.getInstance().baseURL = server?.url("/")?.toString() ?: ""
        SLAppInfo.getInstance().skilynxAppGuid = "app-guid"
        SLLog.clearLog()
    }

    /** Runs the main looper, where Volley delivers its responses, until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    /** Collects the events of one type posted on the default EventBus. */
    class Events<T>(private val type: Class<T>) {
        val received = mutableListOf<T>()

        @Subscribe
        fun onEvent(event: Any) {
            if (type.isInstance(event)) received.add(type.cast(event)!!)
        }

        fun register() = apply { EventBus.getDefault().register(this) }
        fun unregister() = EventBus.getDefault().unregister(this)
    }
}
