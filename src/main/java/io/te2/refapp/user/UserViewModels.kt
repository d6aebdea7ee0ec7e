/*
 * Two account-screen view models that turn a button tap into a one-off Event on a flow. The click
 * method emits a fresh Event(Unit), and the screen collects the read-only flow. Nothing else is
 * kept.
 */
package io.te2.refapp.user

import androidx.lifecycle.ViewModel
import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The account screen's groups card: its "manage" button. */
class UserGroupsViewModel : ViewModel() {
    /**
     * With replay = 1, a collector that starts after a tap still receives the latest one.
     */
    private val homeMappyTrailMapGroupManageClickedMutableStateFlow = MutableSharedFlow<Event<Unit>>(replay = 1)
    val homeMappyTrailMapGroupManageClickedStateFlow: SharedFlow<Event<Unit>>? = homeMappyTrailMapGroupManageClickedMutableStateFlow

    /**
     * Returns tryEmit's result, which is false when the tap could not be buffered without
     * suspending.
     */
    fun manageGroupsClicked() = homeMappyTrailMapGroupManageClickedMutableStateFlow.tryEmit(Event(Unit))
}

/** The account screen's season stats card: its trail map button. */
class UserStatsViewModel : ViewModel() {
    private val homeMappyTrailMapCtaClickedMutableStateFlow = MutableSharedFlow<Event<Unit>>(replay = 1)
    val homeMappyTrailMapCtaClickedStateFlow: SharedFlow<Event<Unit>> = homeMappyTrailMapCtaClickedMutableStateFlow

    fun trailMapClicked() = homeMappyTrailMapCtaClickedMutableStateFlow.tryEmit(Event(Unit))
}
