/*
 * Builds the confirm dialog from a ticket id kept in its arguments. The delete runs in the
 * activity's scope, because the dialog closes as soon as a button is pressed.
 */
package io.te2.tickets.deleteTicket

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import io.te2.tickets.R
import io.te2.tickets.TicketsModule
import kotlinx.coroutines.launch

/** Asks before deleting a ticket; a confirmed delete leaves the server and the cache, and the ticket screens reload. */
class TooltipDeleteTicketFragment : DialogFragment() {
    companion object {
        private const val KEY_TICKET_ID = "TICKET_ID"

        /**
         * The id lives in the arguments, so a recreated dialog still has it.
         */
        fun newInstance(ticketId: String) = TooltipDeleteTicketFragment().apply {
            arguments = Bundle().apply { putString(KEY_TICKET_ID, ticketId) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog must be created through newInstance; without the argument, !! throws.
        val ticketId = requireArguments().getString(KEY_TICKET_ID)!!
        val activity = requireActivity()
        return AlertDialog.Builder(activity)
            .setMessage(R.string.delete_ticket_confirm)
            .setPositiveButton(R.string.delete_ticket) { _, _ ->
                activity.lifecycleScope.launch {
                    val repository = TicketsModule.instance.ticketsRepository
                    // A call that fails (no connection) is a delete that did not happen.
                    if (runCatching { repository.deleteTicket(ticketId, DeleteTicketModel()) }.getOrDefault(false)) {
                        // The cached ticket is removed before the reload is requested. Both steps
                        // run only when the repository answers true.
                        repository.removeTicketFromCache(ticketId)
                        TicketsModule.instance.refreshTickets()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
