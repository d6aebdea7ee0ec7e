/*
 * Holds a saved parking spot and formats its creation time for display with Joda-Time.
 */
package biz.te2.carfinder.models

import android.content.res.Resources
import biz.te2.carfinder.R
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** Where the user parked, and when (milliseconds since the epoch). */
data class ParkingLocation(val latitude: Double, val longitude: Double, val createdAt: Long) {
    /** "Saved at 9:41 AM" on the day it was saved, with the date on later days. */
    fun getPrettyCreationTime(resources: Resources): String {
        val created = DateTime(createdAt)
        // Days are compared in the default time zone: a spot saved at 23:50 and viewed at 00:10
        // the next day falls on a different date, so the date is shown too.
        val format = if (created.toLocalDate() == DateTime.now().toLocalDate()) DateTimeFormat.shortTime() else DateTimeFormat.shortDateTime()
        return resources.getString(R.string.location_saved_at, format.print(created))
    }
}
