package com.renvodex.te2.core.model.openinghours

import org.joda.time.LocalDate

/** The venue's opening hours, day by day. */
data class ParkHours(val days: List<DayHours>?)

/** One day's opening and closing times, as the server gives them ("09:00"). */
data class DayHours(val date: LocalDate, val open: String?, val close: String?)
