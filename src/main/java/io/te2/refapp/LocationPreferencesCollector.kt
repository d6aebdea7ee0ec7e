/*
 * Keeps the car finder menu item in step with the location-sharing preference: each emitted
 * preference changes only carFinderVisible and redraws the menu.
 */
package io.te2.refapp

import kotlinx.coroutines.flow.FlowCollector
import te2.io.userpreferences.LocationPreferences

/** The car finder is offered only while the user shares their location. */
internal class LocationPreferencesCollector(private val activity: NavigationActivity) : FlowCollector<LocationPreferences> {
    override suspend fun emit(value: LocationPreferences) = activity.updateMenu { copy(carFinderVisible = value.shareLocation) }
}
