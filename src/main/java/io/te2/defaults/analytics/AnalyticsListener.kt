/*
 * A single callback through which analytics events reach the app's listener.
 */
package io.te2.defaults.analytics

import com.renvodex.te2.core.AnalyticsEvent

/** Receives the analytics events the app's modules produce. */
interface AnalyticsListener {
    fun onAnalyticsEvent(event: AnalyticsEvent)
}
