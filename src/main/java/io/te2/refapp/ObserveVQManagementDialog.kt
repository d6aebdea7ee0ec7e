/*
 * Shows a VQManagementDialog built from each unhandled config event, skipping null flow values and
 * events that were already handled.
 */
package io.te2.refapp

import io.te2.defaults.views.VQManagementDialog

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeVQManagementDialog(activity: NavigationActivity) {
    activity.navigationActivityViewModel.showVirtualQueueManagementStateFlow.collect {
        it?.let { event ->
            event.contentIfNotHandled?.let { config ->
                val dialog = VQManagementDialog.newInstance(config)
                // The tag is the class name of the CoroutineScope receiver.
                dialog.show(activity.supportFragmentManager, javaClass.name)
            }
        }
    }
}
