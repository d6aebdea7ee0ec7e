/*
 * Keeps the ticket list and the selected ticket, which the activity observes. The navigation
 * methods move the selection within the list, and the one-shot requests travel as Event values.
 * Every setter assigns LiveData's value, so these methods belong on the main thread.
 */
package io.te2.tickets

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvodex.te2.core.livedata.Event
import com.renvodex.te2.core.tickets.entity.Te2Ticket

/**
 * The ticket screens' shared state: the user's tickets, the one shown, and what the screens ask
 * their activity to do (show a barcode full screen, open a link).
 */
class TicketsViewModel : ViewModel() {
    private var tickets: List<Te2Ticket> = emptyList()
    private val selectedTicketMutableLiveData = MutableLiveData<Te2Ticket>()
    val selectedTicketLiveData: LiveData<Te2Ticket> = selectedTicketMutableLiveData
    private val reloadPhotoMutableLiveData = MutableLiveData<Boolean>()
    val reloadPhotoLiveData: LiveData<Boolean> = reloadPhotoMutableLiveData
    private val fullScreenBarcodeMutableLiveData = MutableLiveData<Event<Te2Ticket>>()
    val fullScreenBarcodeLiveData: LiveData<Event<Te2Ticket>> = fullScreenBarcodeMutableLiveData
    private val openUrlMutableLiveData = MutableLiveData<Event<String>>()
    val openUrlLiveData: LiveData<Event<String>> = openUrlMutableLiveData

    /** The tickets to page through; the shown one stays if it is still among them. */
    fun setTickets(list: List<Te2Ticket>) {
        tickets = list
        val shown = selectedTicketMutableLiveData.value
        // Matching is by ticketId. With B shown, a new list A, B, C keeps B, a list A, C falls
        // back to A, and an empty list sets null.
        selectedTicketMutableLiveData.value = list.firstOrNull { it.ticketId == shown?.ticketId } ?: list.firstOrNull()
    }

    fun setTicket(ticket: Te2Ticket) {
        selectedTicketMutableLiveData.value = ticket
    }

    fun isTakePhotoChoosePhotoEnabled(): Boolean = TicketsModule.instance.ticketsConfig.isTakePhotoChoosePhotoEnabled

    fun viewPreviousTicket() = moveBy(-1)

    fun viewNextTicket() = moveBy(1)

    /** Shows the neighbouring ticket; nothing past either end. */
    private fun moveBy(step: Int) {
        // indexOfFirst gives -1 when the shown ticket is not in the list, so next then lands on
        // index 0 and previous on nothing. From index 2 of three tickets, next gives 3, which is
        // outside 0..2, so the selection stays.
        val index = tickets.indexOfFirst { it.ticketId == selectedTicketMutableLiveData.value?.ticketId } + step
        if (index in tickets.indices) selectedTicketMutableLiveData.value = tickets[index]
    }

    fun viewTicketBarcodeFullScreen(ticket: Te2Ticket) {
        fullScreenBarcodeMutableLiveData.value = Event(ticket)
    }

    fun redemptionUrlSelected(url: String) {
        openUrlMutableLiveData.value = Event(url)
    }

    fun onPassPhotoEventOccurred(action: PassPhotoEvent.PassPhotoUploadAction) {
        Log.i("TicketsViewModel", "Pass photo: $action")
    }

    /** A pass holder's photo was uploaded, so the screens show it again. */
    fun photoUploaded() {
        // LiveData notifies on every assignment, so setting true again still reaches observers.
        reloadPhotoMutableLiveData.value = true
    }
}
