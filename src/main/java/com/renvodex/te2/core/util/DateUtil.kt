/*
 * Date arithmetic on the device's current time, in its default zone and calendar.
 */
package com.renvodex.te2.core.util

import java.util.Calendar
import java.util.Date

object DateUtil {
    /** Now, moved by a number of days. */
    @JvmStatic
    fun getTodayPlusDays(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time
}
