/*
 * Dispatches webcam selections from the home venue view model to one of two navigation paths on
 * the activity. Native redirects hand webcam data to nativeWebCamNavigation, while simple URL
 * redirects pass only a URL to legacyWebCamNavigation. run stays suspended for the whole
 * collection.
 */
package io.te2.refapp

import com.accesso.home.model.NativeRedirect
import com.accesso.home.model.SimpleUrlRedirection
import com.accesso.home.model.WebCamSelectedAction
import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Collects legacy and native webcam redirections
 * */
internal class WebcamSelectedCollector(private val activity: NavigationActivity) {

    suspend fun run() {
        activity.mHomeVenueViewModel.webcamSelectedStateFlow.collect(Collector(activity))
    }

    private class Collector(
        private val activity: NavigationActivity,
    ) : FlowCollector<Event<WebCamSelectedAction>> {

        override suspend fun emit(value: Event<WebCamSelectedAction>) {
            // Each unhandled action takes one branch by its runtime type; handled events skip the
            // when entirely.
            value.getContentIfNotHandled()?.let { action ->
                when (action) {
                    is NativeRedirect -> activity.nativeWebCamNavigation(action.homeWebcamData)
                    is SimpleUrlRedirection -> activity.legacyWebCamNavigation(action.url)
                }
            }
        }
    }
}
