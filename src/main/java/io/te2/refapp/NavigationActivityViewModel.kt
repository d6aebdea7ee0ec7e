/*
 * Queues one-shot navigation requests as shared flows that NavigationActivity collects. Screens
 * call the methods, which wrap the value in an Event and emit without suspending.
 */
package io.te2.refapp

import androidx.lifecycle.ViewModel
import com.renvodex.te2.core.livedata.Event
import com.renvodex.te2.core.model.StandardConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * What the app's screens ask NavigationActivity to do. The last event of each flow stays for
 * collectors that start later; Event lets it be handled once.
 */
class NavigationActivityViewModel : ViewModel() {
    /**
     * With replay 1, a new collector, for instance after the activity is recreated, still receives
     * the last request, and getContentIfNotHandled stops it from running twice.
     */
    private val displayChromeCustomTabMutableStateFlow = MutableSharedFlow<Event<String>>(replay = 1)
    val displayChromeCustomTabStateFlow: SharedFlow<Event<String>> = displayChromeCustomTabMutableStateFlow
    private val showSignInPromptMutableStateFlow = MutableSharedFlow<Event<Boolean>>(replay = 1)
    val showSignInPromptStateFlow: SharedFlow<Event<Boolean>> = showSignInPromptMutableStateFlow
    /**
     * No replay: a message emitted while nobody collects is lost, and up to 8 messages wait for a
     * slow collector before tryEmit returns false.
     */
    private val snackbarMutableFlow = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val snackbarFlow: SharedFlow<String> = snackbarMutableFlow
    private val showInfoMutableStateFlow = MutableSharedFlow<Event<Unit>>(replay = 1)
    val showInfoStateFlow: SharedFlow<Event<Unit>> = showInfoMutableStateFlow
    private val showVirtualQueueManagementMutableStateFlow = MutableSharedFlow<Event<StandardConfig>?>(replay = 1)
    val showVirtualQueueManagementStateFlow: SharedFlow<Event<StandardConfig>?> = showVirtualQueueManagementMutableStateFlow

    fun displayChromeCustomTab(url: String) = displayChromeCustomTabMutableStateFlow.tryEmit(Event(url))

    fun showSignInPrompt() = showSignInPromptMutableStateFlow.tryEmit(Event(true))

    fun showSnackbar(message: String) = snackbarMutableFlow.tryEmit(message)

    fun showInfo() = showInfoMutableStateFlow.tryEmit(Event(Unit))

    fun showVirtualQueueManagement(config: StandardConfig) = showVirtualQueueManagementMutableStateFlow.tryEmit(Event(config))
}
