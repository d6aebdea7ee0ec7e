/*
 * Routes map CTA clicks from the home venue view model to the activity's trail-map screen. The
 * event's boolean picks one of two display modes, and run stays suspended while it collects.
 */
package io.te2.refapp

import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects map CTA click events from the home venue ViewModel object.
 * */
internal class MappyTrailMapCtaCollector(private val activity: NavigationActivity) {

    suspend fun run() {
        activity.mHomeVenueViewModel.homeMappyTrailMapCtaClickedStateFlow.collect(Collector(activity))
    }

    private class Collector(
        private val activity: NavigationActivity,
    ) : FlowCollector<Event<Boolean>> {

        override suspend fun emit(value: Event<Boolean>) {
            value.getContentIfNotHandled()?.let { mappyOnly ->
                if(mappyOnly) {
                    // A true payload calls showMappyTrailMapAndTracking with false.
                    activity.showMappyTrailMapAndTracking(false)
                } else {
                    // A false payload calls it with no argument, so the method's default applies.
                    activity.showMappyTrailMapAndTracking()
                }
            }
        }
    }
}
