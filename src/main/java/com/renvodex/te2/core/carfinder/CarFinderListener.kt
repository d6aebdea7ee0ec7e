/*
 * Implemented by the host activity so the car finder can toggle its bottom navigation.
 */
package com.renvodex.te2.core.carfinder

/** The activity that hosts the car finder: it shows or hides its navigation around the map. */
interface CarFinderListener {
    fun showBottomNavigation(show: Boolean)
}
