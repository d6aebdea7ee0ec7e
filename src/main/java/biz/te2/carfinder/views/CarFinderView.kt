/*
 * Implemented by the car finder screen. CarFinderPresenterImpl passes moveMapToLocations one point
 * or two: the car, the device, or both.
 */
package biz.te2.carfinder.views

import biz.te2.carfinder.models.ParkingLocation
import com.google.android.gms.maps.model.LatLng

/** What the car finder presenter asks its screen to show. */
interface CarFinderView {
    fun showCarMarker(location: LatLng)
    fun clearMarkers()
    fun moveMapToLocations(vararg locations: LatLng)
    fun showSavedLocationText(carLocation: ParkingLocation)
    fun showSaveLocationButton()
}
