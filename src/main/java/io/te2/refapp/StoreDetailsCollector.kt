/*
 * Puts each emitted store's name in the action bar subtitle. A null store clears the subtitle, and
 * without an action bar nothing happens.
 */
package io.te2.refapp

import kotlinx.coroutines.flow.FlowCollector
import te2.io.userpreferences.Store

/** The chosen store's name shows under the title. */
internal class StoreDetailsCollector(private val activity: NavigationActivity) : FlowCollector<Store?> {
    override suspend fun emit(value: Store?) {
        activity.supportActionBar?.subtitle = value?.name
    }
}
