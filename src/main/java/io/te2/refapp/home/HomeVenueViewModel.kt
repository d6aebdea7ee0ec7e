/*
 * Holds the home screen's state for the activity. onFragmentResume rebuilds the card list and hero
 * image, and taps on cards or the image become Event-wrapped emissions on replayed shared flows
 * that NavigationActivity's collectors turn into screens. The webcams loaded during a rebuild are
 * kept, so a later webcams tap can redirect to the first one. Scroll and screen-view analytics go
 * straight to CoreAnalytics.
 */
package io.te2.refapp.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.accesso.home.model.HomeItem
import com.accesso.home.model.NativeRedirect
import com.accesso.home.model.SimpleUrlRedirection
import com.accesso.home.model.StandardHomeWebcamData
import com.accesso.home.model.WebCamSelectedAction
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import com.renvodex.te2.core.AnalyticsEvent
import com.renvodex.te2.core.analytics.CoreAnalytics
import com.renvodex.te2.core.livedata.Event
import io.te2.defaults.BaseApplication
import io.te2.refapp.R
import io.te2.refapp.user.AppDranoRenManager
import io.te2.tickets.TicketsModule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The home screen of the selected venue: its cards, built from what the app holds (the resort's
 * trail map, the user's tickets, the season pass and season stats when the settings show them,
 * the venue's webcams) in the settings' card order, its hero
 * image, and what tapping a card asks the activity to do.
 */
class HomeVenueViewModel : ViewModel() {
    val homeItems = HomeItemsLiveData()
    private val showHome = MutableLiveData<Event<Unit>>()
    val onShowHomeLiveData: LiveData<Event<Unit>> = showHome
    private val heroImage = MutableLiveData<String>()
    val heroImageLiveData: LiveData<String> = heroImage

    // The last event stays for collectors that start later; Event lets it be handled once.
    private val homeMappyTrailMapCtaClickedMutableStateFlow = MutableSharedFlow<Event<Boolean>>(replay = 1)
    val homeMappyTrailMapCtaClickedStateFlow: SharedFlow<Event<Boolean>> = homeMappyTrailMapCtaClickedMutableStateFlow
    private val homeSeasonPassCtaClickedMutableStateFlow = MutableSharedFlow<Event<Unit>>(replay = 1)
    val homeSeasonPassCtaClickedStateFlow: SharedFlow<Event<Unit>> = homeSeasonPassCtaClickedMutableStateFlow
    private val statsCtaClickedMutableStateFlow = MutableSharedFlow<Event<Unit>>(replay = 1)
    val statsCtaClickedStateFlow: SharedFlow<Event<Unit>> = statsCtaClickedMutableStateFlow
    private val ticketsCtaClickedMutableStateFlow = MutableSharedFlow<Event<Unit>>(replay = 1)
    val ticketsCtaClickedStateFlow: SharedFlow<Event<Unit>> = ticketsCtaClickedMutableStateFlow
    private val webcamSelectedMutableStateFlow = MutableSharedFlow<Event<WebCamSelectedAction>>(replay = 1)
    val webcamSelectedStateFlow: SharedFlow<Event<WebCamSelectedAction>> = webcamSelectedMutableStateFlow
    /**
     * Filled by onFragmentResume; until the first rebuild finishes, a webcams tap finds none and
     * does nothing.
     */
    private var webcams: List<StandardHomeWebcamData> = emptyList()
    /**
     * Holds the percentages already logged for as long as the view model lives, so returning to
     * the screen does not log them again.
     */
    private val milestonesLogged = mutableSetOf<Int>()

    /**
     * Wraps a value in an Event and emits without suspending, so click handlers can call it
     * directly.
     */
    private fun <T> MutableSharedFlow<Event<T>>.send(value: T) = tryEmit(Event(value))

    fun homePageViewed() = CoreAnalytics.log(AnalyticsEvent("screen_home"))

    /** The map card or hero image: the trail map, without tracking. */
    fun mapImageClicked() {
        // Sends true only when the setting enables hero image clicks; the map card below sends
        // false on the same flow.
        if (BaseApplication.getInstance().defaultsModuleConfig.homeMapHeroImageClickEnabled) homeMappyTrailMapCtaClickedMutableStateFlow.send(true)
    }

    fun homeItemClicked(item: HomeItem) {
        // The types match the keys used when the cards are built, and any other type is ignored. A
        // webcams tap uses only the first webcam, either natively or as a plain URL redirect,
        // depending on the setting.
        when (item.type) {
            "map" -> homeMappyTrailMapCtaClickedMutableStateFlow.send(false)
            "stats" -> statsCtaClickedMutableStateFlow.send(Unit)
            "tickets" -> ticketsCtaClickedMutableStateFlow.send(Unit)
            "season_pass" -> homeSeasonPassCtaClickedMutableStateFlow.send(Unit)
            "webcams" -> webcams.firstOrNull()?.let {
                webcamSelectedMutableStateFlow.send(if (BaseApplication.getInstance().defaultsModuleConfig.useNativeWebcams) NativeRedirect(it) else SimpleUrlRedirection(it.url))
            }
        }
    }

    /** Each scroll milestone (0, 25, 50, 75, 100 percent) is logged once. */
    fun onHomePageScrolled(percent: Int) {
        // Set.add returns false for a repeat, so calling with 25 twice logs home_scroll_25 once;
        // any percent value is logged the first time it arrives.
        if (milestonesLogged.add(percent)) CoreAnalytics.log(AnalyticsEvent("home_scroll_$percent"))
    }

    /** Rebuilds the cards and the hero image. */
    fun onFragmentResume() {
        val app = BaseApplication.getInstance()
        val resort = SLResortList.getInstance().curResort
        // The map file name comes from the resort's active channel; a missing resort, channel or
        // map yields null.
        val map = resort?.let { SLResortDeploymentMgr.getInstance().getActiveChannel(it.guid)?.mapChannel?.mapLocalFilename }
        // A local path becomes a file URI, for example /maps/a.png gives file:/maps/a.png. It is
        // set synchronously, before the cards, whose rebuild is asynchronous.
        heroImage.value = map?.takeIf { it.isNotEmpty() }?.let { File(it).toURI().toString() } ?: ""
        // Runs on viewModelScope's main dispatcher, so the LiveData assignments below are allowed,
        // and it is cancelled when the view model is cleared.
        viewModelScope.launch {
            // A failed ticket lookup counts as no tickets, so the tickets card still appears with
            // a count of zero.
            val tickets = runCatching { TicketsModule.instance.getUserTickets(app.customerId).orEmpty() }.getOrDefault(emptyList())
            // Keeps only standard webcam entries, and this list replaces the one that
            // homeItemClicked reads.
            webcams = AppWebcamManager.getHomeWebcamData().orEmpty().filterIsInstance<StandardHomeWebcamData>()
            // Keyed by type, so each type appears at most once, and insertion order is kept: map,
            // tickets, season pass, stats, webcams.
            val cards = mutableMapOf<String, HomeItem>()
            cards["map"] = HomeItem("map", app.getString(R.string.home_trail_map), resort?.name ?: "")
            cards["tickets"] = HomeItem("tickets", app.getString(R.string.home_tickets), app.resources.getQuantityString(R.plurals.home_ticket_count, tickets.size, tickets.size))
            if (app.defaultsModuleConfig.showSeasonPassHomeCard) cards["season_pass"] = HomeItem("season_pass", app.getString(R.string.home_season_pass))
            if (app.defaultsModuleConfig.showUserAccountWLSeasonStatsCard) cards["stats"] = AppDranoRenManager.getWLSeasonStatsData()
                .let { HomeItem("stats", app.getString(R.string.home_stats), app.getString(R.string.season_stats, it.days, it.runs, it.vert)) }
            if (webcams.isNotEmpty()) cards["webcams"] = HomeItem("webcams", app.getString(R.string.home_webcams), webcams.first().title, webcams.first().thumbnailUrl)
            val order = app.defaultsModuleConfig.homeScreenCardOrder
            // Cards are ranked by their type's index in the order setting, and unlisted types go
            // last in insertion order because the sort is stable. With the order [tickets, map],
            // the result is tickets, map, then season pass, stats and webcams when present.
            homeItems.value = cards.values.sortedBy { order.indexOf(it.type).let { i -> if (i < 0) order.size else i } }
            // Fired after the cards are set, so an observer of this event finds them in place.
            // Each resume launches a new rebuild, and the last one to finish decides the cards.
            showHome.value = Event(Unit)
        }
    }
}
