package io.te2.refapp.user

import androidx.lifecycle.ViewModel
import com.renvodex.te2.core.livedata.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The account screen's groups card: its "manage" button. */
class UserGroupsViewModel : ViewModel() {
    val homeMappyTrailMapGroupManageClickedStateFlow: SharedFlow<Event<Unit>>? = MutableSharedFlow(replay = 1)

    fun manageGroupsClicked() = (homeMappyTrailMapGroupManageClickedStateFlow as MutableSharedFlow).tryEmit(Event(Unit))
}

/** The account screen's season stats card: its trail map button. */
class UserStatsViewModel : ViewModel() {
    val homeMappyTrailMapCtaClickedStateFlow: SharedFlow<Event<Unit>> = MutableSharedFlow(replay = 1)

    fun trailMapClicked() = (homeMappyTrailMapCtaClickedStateFlow as MutableSharedFlow).tryEmit(Event(Unit))
}
