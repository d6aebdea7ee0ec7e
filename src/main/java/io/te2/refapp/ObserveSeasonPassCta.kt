/*
 * Opens the season pass target URL in a custom tab for each unhandled card click event.
 */
package io.te2.refapp

internal suspend fun observeSeasonPassCta(activity: NavigationActivity) {
    activity.mHomeVenueViewModel.homeSeasonPassCtaClickedStateFlow.collect {
        it.contentIfNotHandled ?: return@collect
        activity.showCustomTab(activity.getString(R.string.season_pass_home_card_target_url))
    }
}
