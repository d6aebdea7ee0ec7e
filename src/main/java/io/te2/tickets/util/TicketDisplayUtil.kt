/*
 * Turns a Te2Ticket into on-screen styling and into the labelled rows of its details view.
 * setTicketStyle picks a per-type config from the uppercased ticket type, loads the product's icon
 * URL into the image view with Glide, and sets the container's background shape and tint and the
 * title text. getDetailItems builds an ordered list of label/value pairs, skipping absent fields,
 * and formats validity and purchase dates through convertToDisplayFormat. Icon loading and date
 * parsing both change with the VRTPV3 entitlements flag, which is read from
 * TicketsModule.getInstance() on each call.
 */
package io.te2.tickets.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.renvodex.te2.core.tickets.entity.Te2Ticket
import com.renvodex.te2.core.tickets.entity.Te2ValidityWindow
import com.renvodex.te2.core.util.TE2ImageService

import io.te2.tickets.R
import io.te2.tickets.TicketsModule

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TicketDisplayUtil {

    private const val TAG = "TicketDisplayUtil"

    /**
     * Patterns for parsing incoming date strings. The ALT pattern expects an ISO-8601 'T'
     * separator and a zone offset, and is used only while the entitlements flag is on.
     */
    private const val SOURCE_DATA_LOCAL_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val ALT_SOURCE_DATA_LOCAL_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

    /**
     * Display skeletons go through getBestDateTimePattern, so the device locale decides the final
     * field order and separators. The ALT pair puts the day before the month, and the DATE_TIME
     * variants are used only for events.
     */
    private const val DATE_FORMAT = "EEE',' MMM d yyyy"

    private const val DATE_TIME_FORMAT = "EEE',' MMM d yyyy HH:mm:ss"

    private const val ALT_DATE_FORMAT = "EEE',' d MMM yyyy"

    private const val ALT_DATE_TIME_FORMAT = "EEE',' d MMM yyyy HH:mm:ss"

    /**
     * One row of the details list: a string-resource label and a value taken from the ticket.
     */
    data class DetailItem(val label: String, val displayValue: String)

    /**
     * Filled in by getTicketUIConfig, where every branch sets all five fields, so the 0 defaults
     * for icon and color are never handed to ContextCompat.
     */
    class TicketViewUIConfig {
        @DrawableRes
        var ticketIcon: Int = 0

        @ColorRes
        var ticketColor: Int = 0

        @DrawableRes
        var ticketSmallShape: Int = R.drawable.ticket_small_asset

        @DrawableRes
        var ticketLargeShape: Int = R.drawable.ticket_large_asset

        var ticketBarcodeType: BarcodeFormat = BarcodeFormat.CODE_128
    }

    /**
     * Populate the ticket view (large or small) with consistent set up
     */
    fun setTicketStyle(
        context: Context,
        ticket: Te2Ticket,
        container: View,
        imageView: ImageView,
        isLarge: Boolean,
        titleTextView: TextView
    ) {
        // determine ticket type
        val ticketType = ticket.productDetails?.ticketType ?: ""

        // determine ticket UI config based on ticket type
        val ticketViewUIConfig = getTicketUIConfig(ticketType)

        // get the ticket icon
        val ticketIconFallbackDrawable =
            ContextCompat.getDrawable(context, ticketViewUIConfig.ticketIcon)?.mutate()

        // get default text color
        val textColorInt = getTextColorInt(context, ticket)

        // get the ticket color
        val ticketColor: String? = ticket.productDetails?.content?.ticketColor

        //get ticket icon from backend
        val ticketIcon = getTicketIcon(ticket)

        // The icon tint comes from getTextColorInt, so it follows the expired state and also
        // applies to a remote icon loaded by Glide.
        imageView.setColorFilter(textColorInt)
        if (isLarge) {
            // Only the flag-off path passes the per-type drawable to Glide as the error image;
            // with the flag on, a failed load has no fallback.
            if (TicketsModule.getInstance().isVRTPV3EntitlementsEnabled()) {
                Glide.with(context).load(ticketIcon).into(imageView)
            } else {
                Glide.with(context).load(ticketIcon).error(ticketIconFallbackDrawable).into(imageView)
            }
            container.background =
                ContextCompat.getDrawable(context, ticketViewUIConfig.ticketLargeShape)
        } else {
            // Small tickets load the remote icon only when the flag is on; otherwise nothing is
            // loaded into imageView here.
            if (TicketsModule.getInstance().isVRTPV3EntitlementsEnabled()) {
                Glide.with(context).load(ticketIcon).into(imageView)
            }
            container.background =
                ContextCompat.getDrawable(context, ticketViewUIConfig.ticketSmallShape)
        }

        // A non-blank backend color wins over the type default, and the expired check below
        // overrides both.
        var ticketColorInt = ticketColorStringToColorInt(context, ticketColor, ticketViewUIConfig)

        // override the ticket color if the ticket is expired
        if (ticket.ticketState == Te2Ticket.EXPIRED) {
            ticketColorInt = ContextCompat.getColor(context, R.color.colorDarkHighlight)
        }

        // Set the text color
        titleTextView.setTextColor(textColorInt)
        val name = ticket.productDetails?.displayName
        // The prefix is added only when a name exists, so an expired ticket with no display name
        // gets a null title.
        if (ticket.ticketState == Te2Ticket.EXPIRED && name != null) {
            titleTextView.text =
                context.getString(R.string.expired_ticket_prepend_text) + name
        } else {
            titleTextView.text = name
        }
        // The tint is applied last, on top of whichever shape drawable was set above, so the shape
        // is drawn in ticketColorInt.
        container.backgroundTintList = ColorStateList.valueOf(ticketColorInt)
    }

    /**
     * Expired tickets use textPrimary over the dark highlight background, and all others use
     * white. This is public so callers can match the title color.
     */
    @ColorInt
    fun getTextColorInt(context: Context, ticket: Te2Ticket): Int = ContextCompat.getColor(
        context,
        if (ticket.ticketState == Te2Ticket.EXPIRED) R.color.textPrimary else R.color.colorWhite
    )

    @ColorInt
    private fun ticketColorStringToColorInt(
        context: Context, ticketColorString: String?, ticketViewUIConfig: TicketViewUIConfig
    ): Int {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known color name and throws
        // IllegalArgumentException for anything else. The exception is not caught here, so it
        // propagates out of setTicketStyle.
        val ticketColorInt = if (!ticketColorString.isNullOrBlank()) {
            Color.parseColor(ticketColorString)
        } else {
            // default case title color
            ContextCompat.getColor(context, ticketViewUIConfig.ticketColor)
        }
        return ticketColorInt
    }

    private fun getTicketUIConfig(ticketType: String): TicketViewUIConfig {

        val ticketViewUIConfig = TicketViewUIConfig()
        // Matching ignores case, and Locale.ROOT keeps the uppercasing the same on every device
        // locale. For example, "queueing" takes the QUEUEING branch, and an empty type from
        // missing productDetails falls to else.
        when (ticketType.uppercase(Locale.ROOT)) {
            "QUEUEING" -> {
                ticketViewUIConfig.ticketIcon = R.drawable.ic_loqueue_24
                ticketViewUIConfig.ticketColor = R.color.colorTicketQueueing
                ticketViewUIConfig.ticketSmallShape = R.drawable.ticket_small_asset
                ticketViewUIConfig.ticketLargeShape = R.drawable.ticket_large_asset
                ticketViewUIConfig.ticketBarcodeType = BarcodeFormat.ITF
            }
            "ADMISSION" -> {
                ticketViewUIConfig.ticketIcon = R.drawable.ic_balloon
                ticketViewUIConfig.ticketColor = R.color.colorTicketAdmission
                ticketViewUIConfig.ticketSmallShape = R.drawable.ticket_small_asset
                ticketViewUIConfig.ticketLargeShape = R.drawable.ticket_large_asset
                ticketViewUIConfig.ticketBarcodeType = BarcodeFormat.ITF
            }
            "PASS" -> {
                ticketViewUIConfig.ticketIcon = R.drawable.ic_balloon
                ticketViewUIConfig.ticketColor = R.color.colorTicketSeason
                ticketViewUIConfig.ticketSmallShape = R.drawable.pass_rectangle
                ticketViewUIConfig.ticketLargeShape = R.drawable.pass_rectangle
                ticketViewUIConfig.ticketBarcodeType = BarcodeFormat.ITF
            }
            else -> {
                ticketViewUIConfig.ticketIcon = R.drawable.ic_balloon
                ticketViewUIConfig.ticketColor = R.color.colorTicketOther
                ticketViewUIConfig.ticketSmallShape = R.drawable.ticket_small_asset
                ticketViewUIConfig.ticketLargeShape = R.drawable.ticket_large_asset
                ticketViewUIConfig.ticketBarcodeType = BarcodeFormat.ITF
            }
        }
        return ticketViewUIConfig
    }

    private fun getTicketIcon(ticket: Te2Ticket): String {

        var defaultImage: TE2ImageService.Image? = null

        // the product's icon image wins, else its last image
        val ticketIcon: TE2ImageService.Image? = if(ticket.productDetails != null) {
            // sortedBy on a Boolean is stable and puts false before true, so entries keyed "icon"
            // move to the end. forEach then overwrites defaultImage at each step, so the last
            // element wins. For example, [icon, banner] sorts to [banner, icon] and yields the
            // icon; with no "icon" entry, the last image is used; an empty list leaves null.
            ticket.productDetails!!.images.sortedBy { it.key == "icon" }.forEach {
                defaultImage = TE2ImageService.Image(it.src, it.width, it.height)
            }
            defaultImage
        } else {
            null
        }

        return TE2ImageService.fetchImageUrl(ticketIcon)
    }


    /**
     * Rows always appear in this order: guest, dates, ticket ID, seat, order ID, pass ID,
     * description, instructions, terms, purchase date. Any row whose source is empty is left out.
     */
    fun getDetailItems(context: Context, ticket: Te2Ticket, requirePhoto: Boolean): List<DetailItem> {
        val detailItems = mutableListOf<DetailItem>()

        val guestName = ticket.ticketholderName
        // The guest name row is left out whenever a photo is required.
        if (!guestName.isNullOrEmpty() && !requirePhoto) {
            detailItems.add(
                DetailItem(
                    label = context.getString(R.string.guest_name),
                    displayValue = guestName
                )
            )
        }

        // The dates row needs finalized validity and a non-empty result from getDatesValid. For
        // events, startTime is appended as the raw string, without date formatting.
        val datesValid = ticket.validity?.let { getDatesValid(it) } ?: ""
        if (datesValid.isNotBlank() && ticket.validity?.datesFinalized == true) {
            if (ticket.validity?.isEvent == true) {
                val eventDateTime = ticket.startTime
                val dateAndTime =
                    if (!eventDateTime.isNullOrEmpty()) "$datesValid at $eventDateTime" else datesValid
                detailItems.add(
                    DetailItem(
                        label = context.getString(R.string.dates_event),
                        displayValue = dateAndTime
                    )
                )
            } else {
                detailItems.add(
                    DetailItem(
                        label = context.getString(R.string.dates_valid),
                        displayValue = datesValid
                    )
                )
            }
        }

        if (ticket.ticketId.isNotBlank()) {
            detailItems.add(
                DetailItem(
                    label = context.getString(R.string.ticket_id_number),
                    displayValue = ticket.ticketId
                )
            )
        }

        // When hasSeating is true, only seatingText is consulted. A null seatingText then gives no
        // seat row, and ticket.seat is not used as a fallback.
        if (ticket.extendedData?.hasSeating == true) {
            ticket.extendedData?.seatingText?.let { seatingText ->
                detailItems.add(
                    DetailItem(
                        label = context.getString(R.string.seat_assignment),
                        displayValue = seatingText
                    )
                )
            }
        } else if (ticket.seat != null) {
            ticket.seat?.let { seat ->
                detailItems.add(
                    DetailItem(
                        label = context.getString(R.string.seat_assignment),
                        displayValue = seat
                    )
                )
            }
        }

        if (ticket.orderId.isNotBlank()) {
            detailItems.add(
                DetailItem(
                    label = context.getString(R.string.order_id_number),
                    displayValue = ticket.orderId
                )
            )
        }

        // A passholder ID of "0" is treated as no pass.
        if (ticket.passholderId.isNotBlank() && ticket.passholderId != "0") {
            detailItems.add(
                DetailItem(
                    label = context.getString(R.string.season_pass_id_number),
                    displayValue = ticket.passholderId
                )
            )
        }

        // If a description is not provided, block it from appearing
        if (ticket.productDetails?.content?.description?.isNotBlank() == true) {
            detailItems.add(
                DetailItem(
                    label = context.getString(R.string.description),
                    displayValue = ticket.productDetails?.content?.description ?: ""
                )
            )
        }

        // Instructions and terms are checked with isNotEmpty, so whitespace-only values still
        // produce a row, unlike the isNotBlank check on description.
        ticket.productDetails?.content?.instructions?.let {
            if (it.isNotEmpty()) {
                detailItems.add(
                    DetailItem(
                        label = context.getString(R.string.ticket_instructions),
                        displayValue = it
                    )
                )
            }
        }

        ticket.productDetails?.content?.terms?.let {
            if (it.isNotEmpty()) {
                detailItems.add(
                    DetailItem(
                        label = context.getString(R.string.ticket_terms),
                        displayValue = it
                    )
                )
            }
        }

        // An empty purchase date gives no row. An unparseable one is shown as the raw string,
        // because convertToDisplayFormat returns its input on ParseException.
        val purchaseDate = getPurchaseDate(ticket.purchaseDate)
        if (purchaseDate.isNotBlank()) {
            detailItems.add(
                DetailItem(
                    label = context.getString(R.string.purchase_date),
                    displayValue = purchaseDate
                )
            )
        }

        return detailItems
    }

    private fun getDatesValid(dates: Te2ValidityWindow): String {
        // A null isEvent counts as false. Events show only the formatted start, which includes the
        // time. Non-events whose two ends format to the same day show one date; otherwise they
        // show "start - end". If either end is missing, the result is empty.
        val isEvent = dates.isEvent ?: false
        val start = dates.startDateTime?.let { convertToDisplayFormat(it, isEvent) } ?: ""
        val end = dates.endDateTime?.let { convertToDisplayFormat(it, isEvent) } ?: ""

        return if (start.isNotBlank() && end.isNotBlank()) {
            if (start == end || isEvent) start else "$start - $end"
        } else {
            ""
        }
    }

    private fun getPurchaseDate(date: String): String {
        return if (date.isNotEmpty()) convertToDisplayFormat(date) else ""
    }

    /**
     * A new SimpleDateFormat is built on each call, using the default locale for both parsing and
     * output. The source pattern follows the entitlements flag at the moment of the call. Input
     * that fails to parse is returned unchanged.
     */
    private fun convertToDisplayFormat(date: String, isEvent: Boolean = false): String {
        return try {
            val isEntitlementsEnabled = TicketsModule.getInstance().isVRTPV3EntitlementsEnabled()
            val sourceDataFormatter = SimpleDateFormat(
                if (isEntitlementsEnabled) ALT_SOURCE_DATA_LOCAL_DATE_FORMAT else SOURCE_DATA_LOCAL_DATE_FORMAT,
                Locale.getDefault()
            )
            val sourceDate: Date = sourceDataFormatter.parse(date)
            val dateFormat = when {
                isEntitlementsEnabled -> if (isEvent) ALT_DATE_TIME_FORMAT else ALT_DATE_FORMAT
                else -> if (isEvent) DATE_TIME_FORMAT else DATE_FORMAT
            }
            // The skeleton's fields are reordered and punctuated for the default locale, so the
            // same ticket can display differently across device languages.
            val locString =
                DateFormat.getBestDateTimePattern(Locale.getDefault(), dateFormat)
            val finalFormatter = SimpleDateFormat(locString, Locale.getDefault())
            finalFormatter.format(sourceDate)
        } catch (e: ParseException) {
            date
        }
    }
}
