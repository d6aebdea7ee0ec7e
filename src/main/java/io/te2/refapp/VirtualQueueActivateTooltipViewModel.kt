/*
 * Carries virtual-queue activation requests from screens to NavigationActivity. activate wraps an
 * ActionDto in an Event on a replayed shared flow, and the activity walks the user through the
 * modal steps. With replay 1, a collector that starts later still gets the last request, and only
 * once.
 */
package io.te2.refapp

import androidx.lifecycle.ViewModel
import com.renvodex.te2.core.livedata.Event
import com.renvodex.te2.core.model.Poi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A step of the "activate your session" modal. */
data class ActivateSessionModalDTO(val title: String, val message: String)

/** A virtual-queue activation: the modal's steps, then where it leads (a point of interest, or its queueing point). */
data class ActionDto(val poi: Poi?, val queueingPoiId: String?, val activateSessionModalDTO: List<ActivateSessionModalDTO>)

/** Virtual-queue activations that the screens ask NavigationActivity to walk the user through. */
class VirtualQueueActivateTooltipViewModel : ViewModel() {
    private val activateSessionModalDTOListMutableStateFlow = MutableSharedFlow<Event<ActionDto>>(replay = 1)
    val activateSessionModalDTOListStateFlow: SharedFlow<Event<ActionDto>> = activateSessionModalDTOListMutableStateFlow

    fun activate(action: ActionDto) = activateSessionModalDTOListMutableStateFlow.tryEmit(Event(action))
}
