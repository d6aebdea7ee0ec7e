package io.te2.tickets.remote

import com.renvodex.te2.core.tickets.entity.Te2Ticket

/** The v2 tickets list. */
class TicketsResponse(val tickets: List<Te2Ticket>?)

/** Where a pass holder's photo can be loaded from; "" when there is none. */
class PhotoPassResponse(val url: String)
