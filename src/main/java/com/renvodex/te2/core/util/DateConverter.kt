/*
 * Room's conversion pair for Date columns: null stays null both ways, and a date round-trips
 * through its epoch milliseconds.
 */
package com.renvodex.te2.core.util

import androidx.room.TypeConverter
import java.util.Date

/** Dates as epoch milliseconds in the database. */
object DateConverter {
    @TypeConverter
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    @JvmStatic
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}
