/*
 * A GoogleMap camera callback that only logs, under CarFinderFragment's tag, how many locations a
 * camera move covered and whether the move finished or was cancelled; it changes no state.
 */
package biz.te2.carfinder.fragments

import android.util.Log
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/** Reports how the car finder's camera move to these locations ended. */
class ZoomToLocationsCallback(private val locations: Array<out LatLng>, private val fragment: CarFinderFragment) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        Log.d(CarFinderFragment.TAG, "Map shows ${locations.size} location(s)")
    }

    override fun onCancel() {
        Log.d(CarFinderFragment.TAG, "Move to ${locations.size} location(s) cancelled, added: ${fragment.isAdded}")
    }
}
