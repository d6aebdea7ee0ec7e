/*
 * Venue data as the server gives it. The address, location and center may each be missing.
 */
package com.renvodex.te2.core.model

/** A venue: its mailing address and where it is. */
data class Venue(val mailingAddress: String?, val location: Location?) {
    data class Location(val center: Center?)
    data class Center(val lat: Double, val lon: Double)
}
