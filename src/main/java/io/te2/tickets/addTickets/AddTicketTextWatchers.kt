/*
 * Text watchers that push a field's whole text into AddTicketViewModel's form after every edit.
 * The three classes differ only in the form property they set, and each keeps the form it was
 * built with.
 */
package io.te2.tickets.addTickets

import android.text.Editable
import android.text.TextWatcher

/** Copies a form field's text into the add-ticket form. */
abstract class FormTextWatcher(private val setText: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as an empty string.
        setText(s?.toString() ?: "")
    }
}

class EmailTextWatcher(form: AddTicketViewModel.AddTicketObservable) : FormTextWatcher({ form.email = it })

class OrderIdNumberTextWatcher(form: AddTicketViewModel.AddTicketObservable) : FormTextWatcher({ form.orderIDNumber = it })

class BarcodeTextWatcher(form: AddTicketViewModel.AddTicketObservable) : FormTextWatcher({ form.barcodeNumber = it })
