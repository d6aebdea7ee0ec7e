/*
 * A single process-wide stream: any code calls log, and whoever subscribes to observable receives
 * the events logged from then on. Earlier events are not replayed.
 */
package com.renvodex.te2.core.analytics

import com.renvodex.te2.core.AnalyticsEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The core's analytics events; the app routes them to its analytics. */
object CoreAnalytics {
    private val events = PublishSubject.create<AnalyticsEvent>()
    val observable: Observable<AnalyticsEvent> = events

    fun log(event: AnalyticsEvent) = events.onNext(event)
}
