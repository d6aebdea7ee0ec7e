/*
 * Turns one-off URL events from the navigation view model's custom tab flow into Chrome Custom Tab
 * launches on the activity. run stays suspended for as long as collection lasts, so it needs a
 * coroutine of its own.
 */
package io.te2.refapp

import com.renvodex.te2.core.customtab.displayChromeCustomTab
import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Collects Chrome Custom Tab url load events from the NavigationActivityViewModel object.
 * */
internal class ChromeCustomTabCollector(private val activity: NavigationActivity) {

    suspend fun run() {
        activity.navigationActivityViewModel.displayChromeCustomTabStateFlow.collect(Collector(activity))
    }

    private class Collector(
        private val activity: NavigationActivity
    ) : FlowCollector<Event<String>> {

        override suspend fun emit(value: Event<String>) {
            // Events that getContentIfNotHandled no longer hands out give null and are skipped.
            value.getContentIfNotHandled()?.let {
                // Empty or whitespace-only URLs are dropped instead of opened.
                if (it.isNotBlank()) {
                    activity.displayChromeCustomTab(it)
                }
            }
        }
    }
}
