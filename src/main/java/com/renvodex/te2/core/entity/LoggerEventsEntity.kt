/*
 * A mutable row of the LoggerEventsEntity table. Leaving id at 0 lets the database assign one.
 */
package com.renvodex.te2.core.entity

import java.util.Date

/** A line of the app's event log, kept in the LoggerEvents table. */
class LoggerEventsEntity {
    var id: Long = 0
    var type: String? = null
    var data: String? = null
    var dateOfLog: Date? = null
    var filter: String? = null
}
