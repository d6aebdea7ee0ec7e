/*
 * Sends group-manage clicks from the activity's optional user groups view model to the trail-map
 * group-manage screen on the activity.
 */
package io.te2.refapp

import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

internal class UserGroupsManageCtaCollector(private val activity: NavigationActivity) {

    suspend fun run() {
        // If the activity has no user groups view model, or that model exposes no flow, run
        // returns at once and nothing is collected.
        val userGroupsViewModel = activity.userGroupsViewModel ?: return
        val groupManageClickedStateFlow = userGroupsViewModel.homeMappyTrailMapGroupManageClickedStateFlow
            ?: return
        groupManageClickedStateFlow.collect(Collector(activity))
    }

    private class Collector(
        private val activity: NavigationActivity,
    ) : FlowCollector<Event<Unit>> {

        override suspend fun emit(value: Event<Unit>) {
            value.getContentIfNotHandled()?.let {
                activity.showMappyTrailMapAndTrackingGroupManage()
            }
        }
    }
}
