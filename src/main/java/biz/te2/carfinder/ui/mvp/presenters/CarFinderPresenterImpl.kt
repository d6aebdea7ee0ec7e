/*
 * Drives the car finder screen. On init it shows either the saved car together with the device, or
 * the save button. Each user action reads or changes the saved spot through the interactor and
 * then redraws the view. Every path checks cancelled before touching the view, so once cancel has
 * run nothing more reaches it.
 */
package biz.te2.carfinder.ui.mvp.presenters

import android.os.Handler
import android.os.Looper
import biz.te2.carfinder.interfaces.CarFinderPresenter
import biz.te2.carfinder.models.ParkingLocation
import biz.te2.carfinder.ui.mvp.interactors.CarFinderInteractorImpl
import biz.te2.carfinder.views.CarFinderView
import com.google.android.gms.maps.model.LatLng
import com.renvodex.te2.core.carfinder.CarFinderListener

/** Saves the parking location where the device is, and shows it with the device on the map. */
class CarFinderPresenterImpl(
    private val listener: CarFinderListener?,
    private val view: CarFinderView,
    private val interactor: CarFinderInteractorImpl,
) : CarFinderPresenter {
    /**
     * Set once by cancel and never cleared; every action and the posted init check it first.
     */
    private var cancelled = false
    private val handler = Handler(Looper.getMainLooper())

    private val ParkingLocation.latLng get() = LatLng(latitude, longitude)

    /**
     * The saved car with the device, or the device alone with the save button. Posted to the main
     * thread, as a location fix arrives, so the map that the view asked for is ready first.
     */
    override fun init() {
        handler.post { if (!cancelled) show() }
    }

    /**
     * Without a saved spot, only the device is centred, and only if a fix exists; with a saved
     * spot, showCar draws the car and frames it with the device.
     */
    private fun show() {
        val saved = interactor.getSavedLocation()
        val current = interactor.getCurrentLocation()
        if (saved == null) {
            view.showSaveLocationButton()
            current?.let { view.moveMapToLocations(it.latLng) }
        } else {
            showCar(saved, current)
        }
    }

    override fun onSaveLocationClicked() {
        if (cancelled) return
        // Without a fix, nothing is saved or shown.
        val current = interactor.getCurrentLocation() ?: return
        interactor.saveLocation(current)
        // Passing null for the device keeps the camera on the car alone, because the car was just
        // saved at the device's spot.
        showCar(current, null)
    }

    private fun showCar(saved: ParkingLocation, current: ParkingLocation?) {
        view.clearMarkers()
        view.showCarMarker(saved.latLng)
        // listOfNotNull drops a missing device fix, so the camera frames either one point or two.
        view.moveMapToLocations(*listOfNotNull(saved.latLng, current?.latLng).toTypedArray())
        view.showSavedLocationText(saved)
        listener?.showBottomNavigation(true)
    }

    /** The walk starts: the map shows both the car and the device. */
    override fun onDirectionsClicked() {
        if (cancelled) return
        val saved = interactor.getSavedLocation() ?: return
        view.moveMapToLocations(*listOfNotNull(saved.latLng, interactor.getCurrentLocation()?.latLng).toTypedArray())
    }

    override fun onChangeLocationClicked() {
        if (cancelled) return
        interactor.clearSavedLocation()
        view.clearMarkers()
        view.showSaveLocationButton()
    }

    /** Back on the screen with a saved car: the map goes to it. */
    override fun onLocationViewed() {
        if (cancelled) return
        interactor.getSavedLocation()?.let { view.moveMapToLocations(it.latLng) }
    }

    override fun cancel() {
        cancelled = true
        // This also drops the init post if it has not run yet.
        handler.removeCallbacksAndMessages(null)
    }
}
