/*
 * Holds one ticket's validity rules, with most fields left untyped.
 */
package com.renvodex.te2.core.tickets.entity

data class Validity(val dateSpan: DateSpan, val timeSpan: Any?, val daysOfWeek: DaysOfWeek, val blockoutDates: Any?, val validAtSites: Any?, val validAtLocations: Any?, val isEvent: Boolean?)
