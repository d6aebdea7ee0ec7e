/*
 * Calls showInfo for each event whose content is not yet handled.
 */
package io.te2.refapp

internal suspend fun observeShowInfo(activity: NavigationActivity) {
    activity.navigationActivityViewModel.showInfoStateFlow.collect {
        it.contentIfNotHandled?.also { activity.showInfo() }
    }
}
