/*
 * Receives analytics events, logs each under the tag "Analytics" and keeps them in memory in
 * arrival order.
 */
package io.te2.defaults.analytics

import android.util.Log
import com.renvodex.te2.core.AnalyticsEvent

/** The app's analytics: each event is written to the log and kept, the newest last. */
class AppAnalyticsListener : AnalyticsListener {
    val events = mutableListOf<AnalyticsEvent>()

    /**
     * onEnhancedHPViewed also goes through here, so its event is logged and kept like any other.
     */
    override fun onAnalyticsEvent(event: AnalyticsEvent) {
        Log.i("Analytics", "${event.name} ${event.params}")
        events.add(event)
    }

    /** The enhanced home page was shown. */
    fun onEnhancedHPViewed() = onAnalyticsEvent(AnalyticsEvent("enhanced_home_page_viewed"))
}
