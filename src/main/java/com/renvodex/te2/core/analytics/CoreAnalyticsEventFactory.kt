/*
 * Builds analytics events whose parameters are all strings.
 */
package com.renvodex.te2.core.analytics

import com.renvodex.te2.core.AnalyticsEvent
import java.util.Locale

/**
 * Locale.US keeps a dot as the decimal separator on every device. Percent 42.46 on screen map
 * gives event scroll_depth_map with percent 42.5.
 */
object CoreAnalyticsEventFactory {
    /** How far down a screen the user scrolled, in percent. */
    fun scrollViewDepth(screen: String, percent: Float) =
        AnalyticsEvent("scroll_depth_$screen", mapOf("percent" to String.format(Locale.US, "%.1f", percent)))

    /** Where the user parked. */
    fun parkingLocation(longitude: Double, latitude: Double) =
        AnalyticsEvent("parking_location", mapOf("longitude" to longitude.toString(), "latitude" to latitude.toString()))
}
