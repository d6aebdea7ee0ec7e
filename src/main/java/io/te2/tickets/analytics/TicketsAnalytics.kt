/*
 * Analytics events are only logged, with the calling activity's class name: TicketDetails from
 * TicketsActivity logs Ticket Details (TicketsActivity).
 */
package io.te2.tickets.analytics

import android.app.Activity
import android.util.Log

/** The tickets module's analytics events, written to the log. */
object TicketsAnalytics {
    enum class TicketsAnalyticsItem(val eventName: String) { TicketDetails("Ticket Details") }

    fun sendTicketsAnalyticsItem(activity: Activity, item: TicketsAnalyticsItem) {
        Log.i("TicketsAnalytics", "${item.eventName} (${activity.javaClass.simpleName})")
    }
}
