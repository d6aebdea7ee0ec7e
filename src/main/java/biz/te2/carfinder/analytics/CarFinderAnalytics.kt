/*
 * Maps the car finder's three screen events to fixed event names and logs each one as an
 * AnalyticsEvent through CoreAnalytics.
 */
package biz.te2.carfinder.analytics

import android.content.Context
import com.renvodex.te2.core.AnalyticsEvent
import com.renvodex.te2.core.analytics.CoreAnalytics

/** The car finder's screen events, sent through the app's analytics. */
object CarFinderAnalytics {
    enum class CarFinderAnalyticsItem(val eventName: String) {
        CarFinder("car_finder"),
        CarFinderSaved("car_finder_saved"),
        CarFinderReturned("car_finder_returned"),
    }

    @JvmStatic
    fun sendCarFinderAnalyticsItem(context: Context, item: CarFinderAnalyticsItem) = CoreAnalytics.log(AnalyticsEvent(item.eventName))
}
