/*
 * Hosts the ticket screens and carries out what the shared TicketsViewModel asks for. Each new
 * selection replaces the details fragment in the window's content frame, barcode events open a
 * dialog, and link events start a viewer. Tickets are fetched on creation and on each repository
 * refresh event, and the view model picks which one is shown.
 */
package io.te2.tickets

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BarcodeFormat
import com.renvodex.te2.core.livedata.EventObserver
import com.renvodex.te2.core.tickets.entity.Te2Ticket
import io.te2.tickets.addTickets.AddTicketFragment
import io.te2.tickets.ticketDetails.TicketDetailsFragment
import io.te2.tickets.util.BarcodeUtil
import kotlinx.coroutines.launch

/**
 * The user's tickets, one at a time in TicketDetailsFragment: pages through them, shows a barcode
 * full screen, opens redemption links and reloads when the tickets change. Its menu adds a ticket.
 */
class TicketsActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_CUSTOMER_ID = "customer_id"
    }

    private val ticketsViewModel: TicketsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null selection, which an empty list produces, leaves the current fragment in place.
        // Any other value builds a new details fragment, with delete allowed as the module says.
        ticketsViewModel.selectedTicketLiveData.observe(this) { ticket: Te2Ticket? ->
            if (ticket != null) supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TicketDetailsFragment.newInstance(ticket, TicketsModule.deleteTicketEnabled))
                .commit()
        }
        ticketsViewModel.fullScreenBarcodeLiveData.observe(this, EventObserver { ticket ->
            val image = ImageView(this)
            // Only a format starting with QR in any case, such as qr_code, gives a QR code.
            // Anything else, including a missing format, gives Code 128.
            val format = if (ticket.productDetails?.barcodeFormat?.startsWith("QR", true) == true) BarcodeFormat.QR_CODE else BarcodeFormat.CODE_128
            // A barcode that cannot be encoded leaves the image empty, and the dialog still opens.
            runCatching { BarcodeUtil.inflateBarcodeImage(image, ticket.barcode ?: "", format) }
            AlertDialog.Builder(this).setView(image).setPositiveButton(android.R.string.ok, null).show()
        })
        ticketsViewModel.openUrlLiveData.observe(this, EventObserver { url -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) })
        // Each refresh event reloads the list, as does every creation, including one after a
        // configuration change.
        TicketsModule.instance.ticketsRepository.refreshTicketLiveData.observe(this, EventObserver { loadTickets() })
        loadTickets()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, R.id.menu_add_ticket, 0, R.string.add_ticket)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_add_ticket) return super.onOptionsItemSelected(item)
        AddTicketFragment().show(supportFragmentManager, AddTicketFragment::class.java.name)
        return true
    }

    private fun loadTickets() {
        lifecycleScope.launch {
            // A missing customer id extra becomes an empty id, and a null ticket list becomes an
            // empty one.
            val customerId = intent.getStringExtra(EXTRA_CUSTOMER_ID) ?: ""
            ticketsViewModel.setTickets(TicketsModule.instance.getUserTickets(customerId).orEmpty())
        }
    }
}
