/*
 * Fetches a photo pass URL for the tickets detail screen and hands the result to observers as a
 * one-shot Event string. Coroutines run on the main dispatcher under a Job owned by the ViewModel
 * and are cancelled in onCleared. photoRef and photoSelectedUri are plain holders for the screen
 * and play no part in the fetch.
 */
package io.te2.tickets

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvodex.te2.core.livedata.Event
import com.renvodex.te2.core.tickets.entity.PhotoRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class TicketsDetailsViewModel : ViewModel(), CoroutineScope {
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    var photoRef: PhotoRef? = null
    var photoSelectedUri: Uri? = null

    private val photoPassMutableLiveData = MutableLiveData<Event<String>>()
    /**
     * Observers only get this read-only view, so only the fetch below can post values.
     */
    private val photoPassLiveData: LiveData<Event<String>> = photoPassMutableLiveData
    fun getPhotoPassLiveData(): LiveData<Event<String>> = photoPassLiveData

    companion object {
        const val GET_PHOTO_PASS_ERROR = "GET_PHOTO_PASS_ERROR"
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * A null response and any thrown Exception both post the GET_PHOTO_PASS_ERROR marker in place
     * of a URL, so observers must compare the event content with that constant to tell failure
     * from success.
     */
    fun getPhotoPass(fileName: String) {
        launch {
            try {
                val response = TicketsModule.instance.ticketsRepository.getPhotoPass(fileName)
                if (response != null) {
                    photoPassMutableLiveData.postValue(Event(response.url))
                } else {
                    photoPassMutableLiveData.postValue(Event(GET_PHOTO_PASS_ERROR))
                }
            } catch (e: Exception) {
                photoPassMutableLiveData.postValue(Event(GET_PHOTO_PASS_ERROR))
            }
        }
    }
}
