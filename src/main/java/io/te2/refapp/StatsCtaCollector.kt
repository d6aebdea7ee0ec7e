/*
 * Opens the user screen on the activity each time the home venue view model's stats CTA flow
 * delivers an unhandled event. The Unit payload carries no data, so only the event's arrival
 * matters.
 */
package io.te2.refapp

import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Collects MappyTrail Stats CTA click events from the HomeVenueViewModel object.
 * */
internal class StatsCtaCollector(private val activity: NavigationActivity) {

    suspend fun run() {
        activity.mHomeVenueViewModel.statsCtaClickedStateFlow.collect(Collector(activity))
    }

    private class Collector(
        private val activity: NavigationActivity,
    ) : FlowCollector<Event<Unit>> {

        override suspend fun emit(value: Event<Unit>) {
            value.getContentIfNotHandled()?.let {
                activity.showUser()
            }
        }
    }
}
