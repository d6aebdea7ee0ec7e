/*
 * Wires the dialog's three fields to the view model's form. Watchers and focus listeners feed the
 * form, and a property callback copies its errors back onto the fields. Register checks the fields
 * and starts a registration. A collector on the state flow then drives the spinner, the failure
 * text and, on success, the reload and dismissal.
 */
package io.te2.tickets.addTickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import io.te2.tickets.R
import io.te2.tickets.RegisterTicketResponseState
import io.te2.tickets.TicketsModule
import kotlinx.coroutines.launch

/**
 * The add-ticket form, bound to AddTicketViewModel's observable form: a barcode registers that
 * ticket, otherwise the order id and email register the order's tickets (v2, or the v3 passport
 * as the settings say). A success reloads the tickets.
 */
class AddTicketFragment : DialogFragment() {
    private val viewModel: AddTicketViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_add_ticket, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val form = viewModel.addTicketObservable
        val barcode = view.findViewById<EditText>(R.id.add_ticket_barcode)
        val orderId = view.findViewById<EditText>(R.id.add_ticket_order_id)
        val email = view.findViewById<EditText>(R.id.add_ticket_email)
        val message = view.findViewById<TextView>(R.id.add_ticket_message)
        barcode.addTextChangedListener(form.barcodeTextWatcher)
        barcode.onFocusChangeListener = form.barcodeNumberFocusListener
        orderId.addTextChangedListener(form.orderIdNumberTextWatcher)
        orderId.onFocusChangeListener = form.orderIdNumberFocusListener
        email.addTextChangedListener(form.emailTextWatcher)
        email.onFocusChangeListener = form.emailFocusListener
        form.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Every property change re-reads both errors. A null order-id error, or an empty
                // email error, clears that field's error mark.
                orderId.error = form.orderIdNumberError
                email.error = form.emailError.ifEmpty { null }
            }
        })
        view.findViewById<View>(R.id.add_ticket_register).setOnClickListener {
            // A non-empty barcode takes precedence; the order id and email are then neither
            // checked nor sent.
            val code = form.barcodeNumber
            message.text = ""
            if (code.isNullOrEmpty()) {
                // Unfilled fields count as cleared, so their validation messages show.
                form.orderIDNumber = form.orderIDNumber ?: ""
                form.email = form.email ?: ""
                // Any remaining error stops the click here, before a registration starts.
                if (form.orderIdNumberError != null || form.emailError.isNotEmpty()) return@setOnClickListener
            }
            // The coroutine belongs to the view, so closing the dialog cancels a registration in
            // progress. The email is passed first, then the order id.
            viewLifecycleOwner.lifecycleScope.launch {
                if (!code.isNullOrEmpty()) viewModel.registerTicket(code) else viewModel.registerTicket(form.email, form.orderIDNumber)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.registerTicketEntitlementsStateFlow.collect { event ->
                val state = event.getContentIfNotHandled() ?: return@collect
                view.findViewById<View>(R.id.add_ticket_loading).visibility = if (state is RegisterTicketResponseState.Loading) View.VISIBLE else View.GONE
                message.text = if (state is RegisterTicketResponseState.Failure) getString(R.string.add_ticket_failed) else ""
                // Success asks the module to reload the tickets and then closes the dialog; every
                // other state leaves it open.
                if (state is RegisterTicketResponseState.Success) {
                    TicketsModule.instance.refreshTickets()
                    dismiss()
                }
            }
        }
    }
}
