/*
 * Opens the trail map with tracking, using the method's default argument, whenever the optional
 * user stats view model's CTA flow emits an unhandled event.
 */
package io.te2.refapp

import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Collects MappyTrail Map Cta click events from the UserStatsViewModel object.
 * */
internal class UserStatsMappyTrailCtaCollector(private val activity: NavigationActivity) {

    suspend fun run() {
        // The ?. chain makes run return immediately, with nothing collected, when the view model
        // or its flow is null.
        activity.userStatsViewModel?.homeMappyTrailMapCtaClickedStateFlow?.collect(Collector(activity))
    }

    private class Collector(
        private val activity: NavigationActivity,
    ) : FlowCollector<Event<Unit>> {

        override suspend fun emit(value: Event<Unit>) {
            value.getContentIfNotHandled()?.let {
                activity.showMappyTrailMapAndTracking()
            }
        }
    }
}
