/*
 * Backs the add-ticket screen. It checks a ticket id and email before asking the tickets
 * repository to add a ticket, and it registers tickets either by barcode or by order id plus
 * email. Registration publishes Loading, then either the repository result or a Failure, through a
 * state flow of Event-wrapped states that the screen collects. The inner observable holds the
 * bound form fields, and each setter calls notifyChange so the bound error getters run
 * validateEmail and validateTicketId again. The repository is resolved lazily through
 * TicketsModule on first use.
 */
package io.te2.tickets.addTickets

import android.app.Application
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renvodex.te2.core.extensions.ifNotExpectedRecordException
import com.renvodex.te2.core.livedata.Event
import io.te2.tickets.R
import io.te2.tickets.RegisterTicketResponseState
import io.te2.tickets.TicketsModule
import io.te2.tickets.TicketsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AddTicketViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "AddTicketViewModel"
    }

    val email: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts at NotStarted so collectors see a defined state before any registration. Only this
     * class writes it, and the public flow below exposes it read-only.
     */
    private val registerTicketEntitlementsStateMutableStateFlow =
        MutableStateFlow(Event<RegisterTicketResponseState>(RegisterTicketResponseState.NotStarted))

    val registerTicketEntitlementsStateFlow: StateFlow<Event<RegisterTicketResponseState>> =
        registerTicketEntitlementsStateMutableStateFlow

    private val mAddTicketRepository: TicketsRepository by lazy {
        TicketsModule.instance.ticketsRepository
    }

    val addTicketObservable: AddTicketObservable by lazy {
        AddTicketObservable(this)
    }

    /**
     * Clears the three bound form fields. Each assignment goes through the observable's setter, so
     * each one also fires a change notification.
     */
    fun reset() {
        addTicketObservable.run {
            email = null
            orderIDNumber = null
            barcodeNumber = null
        }

    }

    /**
     * Returns false without calling the repository when validTicket rejects the input, and also
     * when the repository call throws. Otherwise it returns the repository's answer.
     */
    suspend fun addTicket(ticketId: String?, email: String?): Boolean {
        if (!validTicket(ticketId, email)) {
            return false
        }

        return try {
            val ticket = AddTicketModel(ticketId, email)
            mAddTicketRepository.addTicket(ticket)
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }

    suspend fun registerTicket(barcode: String?) {
        // Loading is published before the suspending call so observers can show progress while it
        // runs.
        registerTicketEntitlementsStateMutableStateFlow.value = Event(RegisterTicketResponseState.Loading)

        registerTicket(TicketRegistrationsBodyModel(barcode))
    }

    suspend fun registerTicket(email: String?, orderId: String?) {
        registerTicketEntitlementsStateMutableStateFlow.value = Event(RegisterTicketResponseState.Loading)

        // The entitlements flag picks the endpoint. When it is on, the order id and email go into
        // a V3 passport body; when it is off, they go into the older registration body.
        if (TicketsModule.instance.isVRTPV3EntitlementsEnabled()) {
            registerV3PassportTicket(V3PassportTicketRegistrationsBodyModel(orderId, email))
        } else {
            registerTicket(TicketRegistrationsBodyModel(orderId, email))
        }
    }

    private suspend fun registerTicket(ticket: TicketRegistrationsBodyModel) {
        try {
            // Failure states are rethrown so they share the error handling below
            when (val result = mAddTicketRepository.registerTicket(ticket)) {
                is RegisterTicketResponseState.Failure -> throw result.t
                else -> registerTicketEntitlementsStateMutableStateFlow.value = Event(result)
            }
        } catch (exception: Exception) {
            // Exceptions thrown by the repository itself also land here, so every error path ends
            // in the same Failure state.
            handleTicketRegistryError(exception)
        }
    }

    /**
     * Follows the same flow as the private registerTicket, but calls the V3 passport repository
     * method. Any non-Failure result is published as it is.
     */
    private suspend fun registerV3PassportTicket(ticket: V3PassportTicketRegistrationsBodyModel) {
        try {
            when (val result = mAddTicketRepository.registerV3PassportTicket(ticket)) {
                is RegisterTicketResponseState.Failure -> throw result.t
                else -> registerTicketEntitlementsStateMutableStateFlow.value = Event(result)
            }
        } catch (exception: Exception) {
            handleTicketRegistryError(exception)
        }
    }

    /**
     * Prints the stack trace, hands the exception to the Crashlytics extension with this class's
     * tag, then publishes a Failure that carries the exception.
     */
    private fun handleTicketRegistryError(t: Exception) {
        t.printStackTrace()
        FirebaseCrashlytics.getInstance().ifNotExpectedRecordException(t, TAG)
        registerTicketEntitlementsStateMutableStateFlow.value = Event(RegisterTicketResponseState.Failure(t))
    }

    private fun validTicket(ticketId: String?, email: String?): Boolean {
        val application = getApplication<Application>()
        // The ticket counts as missing when it is empty, the literal text "null", or exactly equal
        // to the ticket-id validation message.
        val emptyTicket = TextUtils.isEmpty(ticketId) || ticketId == "null" || ticketId == application.getString(R.string.ticket_id_validation)
        // Email gets the same checks against both email messages, plus the address pattern.
        // Because || short-circuits, the !! is reached only once the email is known to be
        // non-empty. For example, "user@" fails the pattern, so validTicket returns false.
        val invalidEmail = TextUtils.isEmpty(email) || email == "null" || email == application.getString(R.string.empty_email_validation) || email == application.getString(R.string.invalid_email_validation) || !Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
        return !(emptyTicket || invalidEmail)
    }

    /**
     * Returns the message to show for the email field, or an empty string when there is no error.
     * A null email also yields an empty string. For example, "" gives the empty-email message and
     * "user@" gives the invalid-email message.
     */
    fun validateEmail(email: String?): String {
        if (email == null) {
            return ""
        }
        if (email.isEmpty())
            return getApplication<Application>().getString(R.string.empty_email_validation)
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return getApplication<Application>().getString(R.string.invalid_email_validation)
        }
        return ""
    }

    /**
     * Returns null both for a null id and for valid input. It returns the ticket-id message for
     * empty text or the literal "null".
     */
    fun validateTicketId(ticketId: String?): String? {
        if (ticketId == null) return null

        if (TextUtils.isEmpty(ticketId)) {
            return getApplication<Application>().getString(R.string.ticket_id_validation)
        }
        if (ticketId.isEmpty() || ticketId == "null") {
            return getApplication<Application>().getString(R.string.ticket_id_validation)
        }
        return null
    }

    /**
     * Holds the form state bound to the layout. Its error getters call back into the passed-in
     * view model's validators.
     */
    inner class AddTicketObservable(private val mAddTicketViewModel: AddTicketViewModel) : BaseObservable() {

        @Bindable
        var email: String? = null
            set(email) {
                field = email
                // Uses notifyChange rather than a single-property notification, so the binding
                // also re-reads the error getters that depend on these fields.
                notifyChange()
            }

        @Bindable
        var orderIDNumber: String? = null
            set(orderIDNumber) {
                field = orderIDNumber
                notifyChange()
            }

        @Bindable
        var barcodeNumber: String? = null
            set(barcodeNumber) {
                field = barcodeNumber
                notifyChange()
            }

        /**
         * Computed on every read and never stored; it stays current only because the setters
         * notify all properties.
         */
        val emailError: String
            @Bindable
            get() = mAddTicketViewModel.validateEmail(email)

        val orderIdNumberError: String?
            @Bindable
            get() = mAddTicketViewModel.validateTicketId(orderIDNumber)

        /**
         * When the email field loses focus, this asks bindings of the email property to refresh.
         */
        val emailFocusListener: View.OnFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    notifyPropertyChanged(BR.email)
                }
            }

        /**
         * Declared as a getter, so every read builds a new EmailTextWatcher. The order id watcher
         * below, by contrast, is created once.
         */
        val emailTextWatcher: TextWatcher get() = EmailTextWatcher(this)

        val orderIdNumberTextWatcher: TextWatcher = OrderIdNumberTextWatcher(this)

        val barcodeTextWatcher: TextWatcher get() = BarcodeTextWatcher(this)

        var orderIdNumberFocusListener: View.OnFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Re-reads the order id error when that field loses focus.
                    notifyPropertyChanged(BR.orderIdNumberError)
                }
            }

        var barcodeNumberFocusListener: View.OnFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    notifyPropertyChanged(BR.barcodeNumber)
                }
            }
    }
}
