/*
 * Keeps the parking spot as one comma-joined string in SharedPreferences and builds the device's
 * spot from its newest cached fix.
 */
package biz.te2.carfinder.ui.mvp.interactors

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import biz.te2.carfinder.models.ParkingLocation

/**
 * Keeps the parking location in the car finder's preferences ("lat,lng,time" under
 * "saved car location") and reads the device's location from its LocationManager.
 */
class CarFinderInteractorImpl(context: Context?, private val prefs: SharedPreferences, locationManager: LocationManager?) {
    /**
     * A LocationManager passed in wins, otherwise the context's is used; with neither,
     * getCurrentLocation returns null.
     */
    private val locationManager = locationManager ?: context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /**
     * Reverses saveLocation's format: "1.5,2.5,1000" becomes ParkingLocation(1.5, 2.5, 1000), and
     * nothing stored gives null.
     */
    fun getSavedLocation(): ParkingLocation? = prefs.getString(KEY_CAR_LOCATION, null)?.split(",")?.let {
        ParkingLocation(it[0].toDouble(), it[1].toDouble(), it[2].toLong())
    }

    fun saveLocation(location: ParkingLocation) {
        prefs.edit().putString(KEY_CAR_LOCATION, "${location.latitude},${location.longitude},${location.createdAt}").apply()
    }

    fun clearSavedLocation() {
        prefs.edit().remove(KEY_CAR_LOCATION).apply()
    }

    /** The newest fix that GPS or the network gave, null when there is none; the caller holds the location permission. */
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(): ParkingLocation? {
        val manager = locationManager ?: return null
        // Keeps the later cached fix: a GPS fix at 900 and a network fix at 950 give the network
        // one. createdAt is the current clock, not the fix time.
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            ?.let { ParkingLocation(it.latitude, it.longitude, System.currentTimeMillis()) }
    }

    companion object {
        const val KEY_CAR_LOCATION = "saved car location"
    }
}
