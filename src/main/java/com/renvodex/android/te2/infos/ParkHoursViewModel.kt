/*
 * Holds the state for a park-hours screen: a selected date, the opening hours for that day, the
 * venue mailing address and a "lat, lon" string, each exposed read-only through LiveData. Callers
 * should set the date with dateChange before calling fetchHoursData, because the fetch matches
 * days against the date value current when the coroutine runs. Fetches run on the main dispatcher
 * under a job that is cancelled in onCleared.
 */
package com.renvodex.android.te2.infos

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvodex.te2.core.model.openinghours.DayHours
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import kotlin.coroutines.CoroutineContext

class ParkHoursViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {
    /**
     * Parent of every coroutine launched here, so cancelling it in onCleared stops any fetch still
     * pending.
     */
    val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private val selectedDateMutableLiveData = MutableLiveData<LocalDate>()
    val selectedDateLiveData: LiveData<LocalDate> = selectedDateMutableLiveData

    private val daysHoursSelectedMutableLiveData = MutableLiveData<DayHours?>()
    val daysHoursSelectedLiveData: LiveData<DayHours?> = daysHoursSelectedMutableLiveData

    private val addressMutableLiveData = MutableLiveData<String?>()
    val addressLiveData: LiveData<String?> = addressMutableLiveData

    private val locationMutableLiveData = MutableLiveData<String?>()
    val locationLiveData: LiveData<String?> = locationMutableLiveData

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun dateChange(date: LocalDate) {
        selectedDateMutableLiveData.value = date
    }

    fun fetchHoursData() {
        launch {
            try {
                val data = InfoModule.getInstance().dataBridge?.getParkHours()
                val days = data?.days
                // Takes the first day whose date equals the selected date. With no match, no data
                // or no bridge, null is posted.
                val hours = days?.firstOrNull { it.date == selectedDateMutableLiveData.value }
                daysHoursSelectedMutableLiveData.value = hours

                val venue = InfoModule.getInstance().dataBridge?.getCurrentVenue()
                addressMutableLiveData.value = venue?.mailingAddress
                val lat = venue?.location?.center?.lat
                val lng = venue?.location?.center?.lon
                // For example, lat 28.4 and lon -81.5 give "28.4, -81.5"; no center gives null.
                locationMutableLiveData.value = if (lat != null && lng != null) "$lat, $lng" else null

            } catch (e: Exception) {
                // Failures are only logged, and values posted earlier in the same run stay set,
                // such as hours when the venue lookup fails.
                e.printStackTrace()
            }
        }
    }
}
