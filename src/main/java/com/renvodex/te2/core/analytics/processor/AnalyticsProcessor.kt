/*
 * Merges any number of event streams and forwards on observable only the events whose whole name
 * matches some step's pattern, renamed by that step.
 */
package com.renvodex.te2.core.analytics.processor

import com.renvodex.te2.core.AnalyticsEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Passes the events of its inputs through the steps: the first step whose pattern matches renames an event; others are dropped. */
class AnalyticsProcessor(private val steps: List<AnalyticsStep>) {
    private val processed = PublishSubject.create<AnalyticsEvent>()
    val observable: Observable<AnalyticsEvent> = processed

    fun registerAnalyticsInput(input: Observable<AnalyticsEvent>) {
        // Steps are tried in list order and only the first match counts. Pattern scroll_depth_(.*)
        // with event scroll_$1 turns scroll_depth_map into scroll_map and keeps the params.
        input.subscribe { event ->
            steps.firstOrNull { it.pattern.matches(event.name) }?.let { step ->
                processed.onNext(event.copy(name = event.name.replace(step.pattern, step.event)))
            }
        }
    }
}
