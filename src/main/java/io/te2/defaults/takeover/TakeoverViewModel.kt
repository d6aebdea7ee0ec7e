/*
 * Gives the UI takeover data from TakeoverRepository. updateTakeOverData reloads the takeovers and
 * then publishes each one's tiles under its name; the other members read the repository's current
 * list.
 */
package io.te2.defaults.takeover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.te2.defaults.BaseApplication
import io.te2.defaults.takeover.model.HomeTile
import kotlinx.coroutines.launch

/** The takeovers' home tiles, by takeover name, and whether the selected venue's takeover was introduced. */
class TakeoverViewModel : ViewModel() {
    private val tiles = MutableLiveData<Map<String, MutableList<HomeTile>>>()
    val takeOverThemeHomeTilesLiveData: LiveData<Map<String, MutableList<HomeTile>>> = tiles

    /** Reloads the takeovers and their tiles. */
    fun updateTakeOverData() {
        // viewModelScope cancels the load when the view model is cleared. After a failed load the
        // previous tiles are published again.
        viewModelScope.launch {
            TakeoverRepository.load()
            // If two takeovers share a name, the later one's tiles are the ones kept.
            tiles.value = TakeoverRepository.takeovers.associate { it.name to it.tiles.toMutableList() }
        }
    }

    /**
     * Returns false for an unknown name.
     */
    fun isInTakeover(name: String): Boolean = TakeoverRepository.find(name)?.isRunning() == true

    /** True once the splash of the takeover that applies at the selected venue has played. */
    val wasOnboardingShown: Boolean
        get() = TakeoverRepository.getTakeOverToApply(BaseApplication.getInstance().selectedVenueId)
            ?.let { TakeoverRepository.wasOnboardingShown(it) } ?: false
}
