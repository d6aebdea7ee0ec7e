/*
 * Pairs an optional start and end, kept as unparsed, nullable strings.
 */
package com.renvodex.te2.core.tickets.entity

data class DateSpan(val start: String?,
                    val end: String?
)
