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
    val displayChromeCustomTabStateFlow: SharedFlow<Event<String>> = MutableSharedFlow(replay = 1)
    val showSignInPromptStateFlow: SharedFlow<Event<Boolean>> = MutableSharedFlow(replay = 1)
    val snackbarFlow: SharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 8)
    val showInfoStateFlow: SharedFlow<Event<Unit>> = MutableSharedFlow(replay = 1)
    val showVirtualQueueManagementStateFlow: SharedFlow<Event<StandardConfig>?> = MutableSharedFlow(replay = 1)

    fun showInfo() = (showInfoStateFlow as MutableSharedFlow).tryEmit(Event(Unit))
}
