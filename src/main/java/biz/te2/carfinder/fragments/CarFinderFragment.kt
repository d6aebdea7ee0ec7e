/*
 * Shows the user's saved parking spot on a hybrid map and lets them save it, change it or get
 * directions to it. onCreateView binds the views, builds the presenter and requests the map
 * asynchronously. onStart checks the location permission and the device location setting, then
 * calls presenter.init, either at once or after a delay. The presenter answers through the view
 * methods (showCarMarker, showSavedLocationText, showSaveLocationButton, moveMapToLocations,
 * clearMarkers), which draw the marker and switch the panels. A SEEN/UNSEEN string in the
 * fragment's shared preferences decides whether the instruction and footer panels appear, and each
 * fragment lifecycle callback forwards to the MapView by hand.
 */
package biz.te2.carfinder.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import biz.te2.carfinder.R
import biz.te2.carfinder.analytics.CarFinderAnalytics
import biz.te2.carfinder.interfaces.CarFinderPresenter
import biz.te2.carfinder.models.ParkingLocation
import biz.te2.carfinder.ui.BaseFragment
import biz.te2.carfinder.ui.mvp.interactors.CarFinderInteractorImpl
import biz.te2.carfinder.ui.mvp.presenters.CarFinderPresenterImpl
import biz.te2.carfinder.util.LocationSettingsUtil
import biz.te2.carfinder.util.PreferenceUtils
import biz.te2.carfinder.views.CarFinderView

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.renvodex.te2.core.analytics.CoreAnalytics
import com.renvodex.te2.core.analytics.CoreAnalyticsEventFactory
import com.renvodex.te2.core.carfinder.CarFinderListener

import javax.inject.Inject

import net.danlew.android.joda.JodaTimeAndroid

/**
 * This fragment uses Google Maps API to show the parking location of the user in a map.
 *
 */
class CarFinderFragment : BaseFragment(), CarFinderView, OnMapReadyCallback {

    /**
     * Host activity, which must implement CarFinderListener. It is passed to the presenter and
     * used to show or hide the bottom navigation.
     */
    private var listener: CarFinderListener? = null

    /**
     * Found in onCreateView. The fragment's start, resume, pause, save, low-memory and destroy
     * callbacks are forwarded to it.
     */
    private var mapView: MapView? = null
    /**
     * Null until onMapReady runs. showCarMarker, hideCarMarkerBorder and showSavedLocationText
     * dereference it with !!, so the presenter must not call them before the map is ready.
     */
    private var googleMap: GoogleMap? = null
    private lateinit var locationSaveTimeText : TextView
    private lateinit var saveLocationButton: Button
    private lateinit var changeLocationButton: TextView
    private lateinit var changeLocationView: View
    private lateinit var parkedHereText: TextView

    private lateinit var directionsButton: ImageButton
    private var carMarker: Marker? = null
    /**
     * Last position passed to showCarMarker. onDirectionsClicked and the marker-click handler read
     * it, and a marker click only counts when the marker's position equals it.
     */
    private var markerLocation: LatLng? = null
    private lateinit var instructionLayout: RelativeLayout
    private lateinit var instructionTextTitle: TextView
    private lateinit var instructionTextDescription: TextView
    private lateinit var footerLayout: RelativeLayout
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * Posts the delayed presenter.init. onDestroyView removes the pending callback, so init cannot
     * run after the view is gone.
     */
    private val handler = Handler()
    /**
     * Held in a field because removeCallbacks needs this same Runnable instance to find the posted
     * task.
     */
    private val initPresenterRunnable = Runnable { presenter.init() }
    /**
     * Set when the GPS prompt is shown. The next onStart that finds location enabled clears it and
     * delays init by DELAY_MILLIS.
     */
    private var openedLocationSettings: Boolean = false
    /**
     * Still false while initUI runs inside onCreateView and set to true right after. Once true, it
     * lets showSaveLocationButton, showSavedLocationText and the marker-click handler change the
     * instruction panel.
     */
    private var isInstructionTextEnabled : Boolean = false
    private var carIconWithoutBorder: BitmapDescriptor? = null

    /**
     * onCreateView assigns this field directly. Every presenter call is therefore only valid after
     * onCreateView has run.
     */
    @Inject
    internal lateinit var presenter: CarFinderPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is checked on attach, so a wrong host fails at once instead of at the first
        // listener call.
        if (context is CarFinderListener) {
            listener = context
        } else {
            throw ClassCastException("${requireContext()} must implement CarFinderListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup Joda-Time lib for Android
        JodaTimeAndroid.init(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The last two arguments ensure LayoutParams are inflated properly.
        val view = inflater.inflate(R.layout.fragment_car_finder, container, false)
        // Each view is bound once here. The lateinit fields are read by initUI and the view
        // methods, so nothing may touch them before this runs.
        mapView = view.findViewById<View>(R.id.map_car_finder) as MapView
        locationSaveTimeText = view.findViewById(R.id.text_location_saved_at) as TextView
        saveLocationButton = (view.findViewById(R.id.button_save_location) as Button).apply {
            setOnClickListener { onSaveLocationClicked() }
        }
        changeLocationButton = (view.findViewById(R.id.button_change_location) as TextView).apply {
            setOnClickListener { onChangeLocationClicked() }
        }
        changeLocationView = view.findViewById(R.id.layout_saved_location)
        parkedHereText = view.findViewById(R.id.parked_here_text_view) as TextView
        instructionLayout = view.findViewById(R.id.instruction_text) as RelativeLayout
        instructionTextTitle = view.findViewById(R.id.instruction_text_title) as TextView
        instructionTextDescription = view.findViewById(R.id.instruction_text_description) as TextView
        footerLayout = view.findViewById(R.id.footer_layout) as RelativeLayout

        directionsButton = (view.findViewById(R.id.button_directions) as ImageButton).apply {
            setOnClickListener { onDirectionsClicked() }
        }

        // Opens a prefs file named after TAG in private mode (0). The interactor gets this same
        // instance, so the KEY_CAR_LOCATION entry checked in this class and the SEEN flag live in
        // one file.
        sharedPrefs = requireActivity().getSharedPreferences(CarFinderFragment.TAG, 0)
        // Must run after the view and sharedPrefs assignments above, because initUI reads both.
        initUI()

        // Presenter should always set after initUI()
        presenter = CarFinderPresenterImpl(listener, this, CarFinderInteractorImpl(activity, sharedPrefs, null))

        // The map will call onMapReady() when it is available.
        mapView!!.getMapAsync(this)
        // Set only after initUI has run. initUI therefore always takes its hiding branch when
        // called from here, while later presenter callbacks may fill in and show the instruction
        // panel.
        isInstructionTextEnabled = true
        return view
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Restores the MapView state that onSaveInstanceState stored under MAPVIEW_BUNDLE_KEY. Any
        // exception here is printed and swallowed, and mapView.onCreate is then skipped.
        super.onActivityCreated(savedInstanceState)
        try {
            MapsInitializer.initialize(requireContext())
            var mapViewBundle: Bundle? = null
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
            }
            mapView?.onCreate(mapViewBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the button and label texts, then shows the save state. It may hide the instruction
     * panel, and it hides the footer only when the stored flag is SEEN.
     */
    private fun initUI() {
        saveLocationButton.text = getString(R.string.save_my_location)
        changeLocationButton.text = getString(R.string.change_parking_location)
        parkedHereText.text = getString(R.string.your_vehicle)
        // showSaveLocationButton makes the footer visible, so the SEEN check below must follow it
        // to hide the footer again.
        showSaveLocationButton()

        // Sometimes user would have seen CarFinder and saved his location. Then, he would be directed
        // to CarFinder when he later launches the app so, hide the instructions.
        if (!isInstructionTextEnabled || sharedPrefs.getString(HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY, UNSEEN) == SEEN) {
            // The instruction panel is hidden whenever instructions are disabled or the flag is
            // SEEN. The footer needs the stronger condition: it is hidden only when the flag is
            // SEEN.
            Log.d(TAG, "Hiding the instruction layout")
            instructionLayout.visibility = View.GONE
            if (sharedPrefs.getString(HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY, UNSEEN) == SEEN) {
                Log.d(TAG, "Hiding the footer layout")
                footerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * This runs once GoogleMaps has initialized
     *
     * @param googleMap The map object representing the Google Map
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first so that the presenter-driven methods can draw markers and move the camera
        // from now on.
        this.googleMap = googleMap

        // Set the map type to Hybrid
        mapView = requireActivity().findViewById<View>(R.id.map_car_finder) as MapView
        googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        // The my-location layer is only turned on with the permission granted, because enabling it
        // without the permission raises a SecurityException. onRequestPermissionsResult turns it
        // on after a later grant.
        if (hasLocationPermission()) {
            googleMap.isMyLocationEnabled = true
        }
    }

    /**
     * User clicks on button Save Location.
     */
    private fun onSaveLocationClicked() {
        // Three gates run in order: first the permission, then the device location setting, then
        // the presenter. The permission answer arrives in onRequestPermissionsResult, not here.
        if (!hasLocationPermission()) {
            Log.d(TAG, "Do not have location permission")
            requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_REQUEST_CODE)
        } else if (!LocationSettingsUtil.isLocationEnabled(requireActivity())) {
            LocationSettingsUtil.displayPromptForEnablingGPS(activity)
        } else {
            presenter.onSaveLocationClicked()
        }
    }

    /**
    * User clicks on button to open Google Maps in order to navigate to the saved location.
    */
    private fun onDirectionsClicked() {
        // Builds a google.navigation URI whose q parameter holds "latitude,longitude" and whose
        // mode parameter is w, for walking directions.
        this.markerLocation?.let {
            // Starts Google Maps app in navigation mode for these coords
            val gmmIntentUri = Uri.Builder()
                .scheme("google.navigation")
                .appendQueryParameter("q", "${it.latitude},${it.longitude}")
                .appendQueryParameter("mode", "w")
                .build()
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Tries the Maps app first. If it is missing, any app that handles the URI is offered
            // through a chooser, and if no app can handle it a toast is shown.
            mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            try {
                startActivity(mapIntent)
            } catch(e: ActivityNotFoundException) {
                try {
                    val unrestrictedIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    startActivity(Intent.createChooser(unrestrictedIntent, getString(R.string.launch_maps)))
                } catch(innerEx: ActivityNotFoundException) {
                    Toast.makeText(context, getString(R.string.no_maps_notification), Toast.LENGTH_LONG).show()
                }
            }
        } ?: throw IllegalStateException("MarkerLocation must not be null when calling onDirections clicked")
        // Runs after the intent attempt in every case, including when only the toast appeared.
        presenter.onDirectionsClicked()
    }

    /**
     * Marks the saved car location as seen by the user.
     */
    private fun setHasUserSeenCarFinderLocation() {
        // With SEEN stored, initUI hides the panels on the next view creation, and
        // showSavedLocationText takes its else branch.
        sharedPrefs.edit().putString(HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY, SEEN).apply()
    }

    /**
     *  Returns whether the fine location permission is granted.
     */
    private fun hasLocationPermission(): Boolean {
        // A grant of ACCESS_FINE_LOCATION alone counts; coarse location is not accepted.
        return ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     *  User clicks on button Change Location.
     */
    private fun onChangeLocationClicked() {
        Log.d(TAG, "onChangeLocationClicked()")
        // The presenter is told first. The view is then put back into the pre-save state: default
        // instruction height, save button and footer visible, directions hidden, bottom navigation
        // shown.
        presenter.onChangeLocationClicked()

        // Show general instructions before saving the location.
        instructionLayout.layoutParams.height =
                resources.getDimension(R.dimen.instruction_text_old_height).toInt()
        instructionLayout.invalidate()
        saveLocationButton.visibility = View.VISIBLE
        footerLayout.visibility = View.VISIBLE
        listener?.showBottomNavigation(true)

        directionsButton.visibility = View.GONE
        // Resetting to UNSEEN makes the next saved location be treated as a first view by
        // showSavedLocationText.
        sharedPrefs.edit().putString(HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY, UNSEEN).apply()
    }

    /**
     * Shows a marker on the map at the specified location.
     *
     * @param location The LatLng coordinate that the map marker should be added to.
     */
    override fun showCarMarker(location: LatLng) {
        // Stored before the early returns, so the directions and click handlers know the position
        // even when no marker could be drawn.
        markerLocation = location
        val activity = activity ?: return
        val carDrawable = ContextCompat.getDrawable(activity, R.drawable.carfinder_circle) ?: return
        val markerIcon = getMarkerIconFromDrawable(carDrawable)
        carIconWithoutBorder = markerIcon
        val markerOptions = MarkerOptions().position(location).icon(markerIcon)
                .title(requireActivity().getString(R.string.your_vehicle))
        // addMarker may return null, so the info window (titled with the vehicle label) is only
        // opened on a real marker.
        val addedMarker: Marker? = googleMap!!.addMarker(markerOptions)
        addedMarker?.showInfoWindow()
        carMarker = addedMarker
    }

    /**
     * Hide car marker border, when showSavedLocationText() event is called on map click event.
     */
    private fun hideCarMarkerBorder() {
        // Swaps the bordered marker drawn by the marker-click handler back to the plain icon. It
        // does nothing unless a location, a marker and an attached activity all exist.
        val activity = activity
        val markerLocation = markerLocation
        if (markerLocation != null && carMarker != null && activity != null) {
            val markerDrawable = ContextCompat.getDrawable(activity, R.drawable.carfinder_circle)!!
            val markerIcon = getMarkerIconFromDrawable(markerDrawable)
            val markerOptions = MarkerOptions().position(markerLocation).icon(markerIcon)
                    .title(requireActivity().getString(R.string.your_vehicle))
            // The map has to be cleared because the icon is replaced by adding a new marker;
            // without this, two markers would sit on the same spot.
            clearMarkers() // clearing markers in order to remove markerlLocation.
            carMarker = googleMap!!.addMarker(markerOptions)
        }
    }

    /**
     * Helper method to convert Drawables to Bitmaps for use as BitmapDescriptors.
     *
     * @param vectorDrawable The drawable that the Bitmap will be created with
     * @return BitmapDescriptor that represents the supplied vectorDrawable
     */
    private fun getMarkerIconFromDrawable(vectorDrawable: Drawable): BitmapDescriptor {
        // The bitmap takes the drawable's intrinsic size, so the drawable must report a positive
        // width and height, or createBitmap rejects it. For example, a 48×48 drawable becomes a
        // 48×48 ARGB_8888 bitmap.
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Clear markers from the map.
     */
    override fun clearMarkers() {
        // GoogleMap.clear removes every marker and shape from the map, not just the car marker,
        // and carMarker is dropped to match.
        googleMap?.clear()
        carMarker = null
    }

    /**
     * Moves the map so the specified locations are within the visible area. This does not attempt
     * to center the map at the mid-point between any locations.
     *
     * @param locations The locations that must be visible.
     */
    override fun moveMapToLocations(vararg locations: LatLng) {
        // Callers must pass at least one location, because zoomToLocations builds bounds from
        // them.
        zoomToLocations(*locations)
    }

    /**
     * Shows instructions how to save a vehicle location when the user is on CarFinder fragment
     * for the first time. Show the time that the location was saved.
     *
     * @param carLocation The [ParkingLocation] object that contains location time.
     */
    override fun showSavedLocationText(carLocation: ParkingLocation) {
        Log.d(TAG, "showSavedLocationText()")

        // Counts as a first view only when the flag is UNSEEN and a car location is stored; a
        // missing flag reads as UNSEEN.
        val userHasNotYetBeenToCarFinderModule = sharedPrefs.getString(HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY, UNSEEN) == UNSEEN
        if (userHasNotYetBeenToCarFinderModule && sharedPrefs.contains(KEY_CAR_LOCATION)) {
            Log.d(TAG, "showSavedLocationText() sharedPrefs flag is set to UNSEEN")
            if (sharedPrefs.contains(KEY_CAR_LOCATION)) {
                Log.d(TAG, "showSavedLocationText() hiding footer.")
                // Always reached inside this branch, because the outer condition already required
                // KEY_CAR_LOCATION.
                footerLayout.visibility = View.GONE
            }

            if (isInstructionTextEnabled) {
                instructionTextTitle.text = getString(R.string.your_vehicle_location_has_been_saved)
                // The saved time is formatted by ParkingLocation using the app resources.
                instructionTextDescription.text = carLocation.getPrettyCreationTime(resources)
                // The taller "new" height fits the saved-time text. onChangeLocationClicked sets
                // the "old" height back.
                instructionLayout.layoutParams.height =
                        resources.getDimension(R.dimen.instruction_text_new_height).toInt()
                instructionLayout.invalidate()
                Log.d(TAG, "showSavedLocationText() showing header.")
                instructionLayout.visibility = View.VISIBLE
            }
            // Marks the location as seen, so later calls take the else branch and the map-click
            // handler may collapse the footer.
            setHasUserSeenCarFinderLocation()
        } else {
            Log.d(TAG, "showSavedLocationText() sharedPrefs flag is set to: ${sharedPrefs.getString(HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY, UNSEEN)}")
                // The header is hidden once the flag is SEEN or instructions are disabled. With
                // UNSEEN but no stored location, it is left as it was.
                if (!isInstructionTextEnabled || sharedPrefs.getString(HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY, UNSEEN) == SEEN) {
                Log.d(TAG, "showSavedLocationText() hiding header.")
                instructionLayout.visibility = View.GONE
            }
        }

        // Installed anew on each call, replacing the previous listener. A tap on the map collapses
        // the footer only after the location has been marked seen, then restores the plain icon
        // and the bottom navigation.
        googleMap!!.setOnMapClickListener {
            if (footerLayout.visibility == View.VISIBLE) {
                if (sharedPrefs.getString(HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY, UNSEEN) != UNSEEN) {
                    footerLayout.visibility = View.GONE
                    directionsButton.visibility = View.GONE
                    hideCarMarkerBorder()
                    listener!!.showBottomNavigation(true)
                }
            }
        }

        // When user clicks on the marker, the bottom navigation menu should become invisible and
        // show the bottom_sheet.
        googleMap!!.setOnMarkerClickListener { marker ->
            Log.d(TAG,"onMarkerClick markerLocation: ${markerLocation!!}")
            Log.d(TAG, "onMarkerClick marker.getPosition(): ${marker.position}")
            // LatLng equality compares both coordinates exactly, so only the marker placed at
            // markerLocation triggers the detail view.
            if (marker.position == markerLocation) {
                if (isInstructionTextEnabled) {
                    instructionLayout.visibility = View.GONE
                }
                saveLocationButton.visibility = View.INVISIBLE
                directionsButton.visibility = View.VISIBLE
                footerLayout.visibility = View.VISIBLE
                directionsButton.visibility = View.VISIBLE
                listener!!.showBottomNavigation(false)
                locationSaveTimeText.text = carLocation.getPrettyCreationTime(resources)
                changeLocationView.visibility = View.VISIBLE
                // The bordered drawable marks the selected state. hideCarMarkerBorder swaps it
                // back to the plain one on a map tap.
                val carMarkerIcon = getMarkerIconFromDrawable(ContextCompat.getDrawable(activity!!, R.drawable.circle_with_border)!!)
                val markerOptions = MarkerOptions().position(markerLocation!!).icon(carMarkerIcon).title(requireActivity().getString(R.string.your_vehicle))
                // Clearing before adding keeps exactly one car marker on the map.
                clearMarkers()
                carMarker = googleMap!!.addMarker(markerOptions)
                carMarker!!.showInfoWindow()
                // Hides the map toolbar that would otherwise appear for the tapped marker.
                googleMap!!.uiSettings.isMapToolbarEnabled = false

                CarFinderAnalytics.sendCarFinderAnalyticsItem(requireActivity(), CarFinderAnalytics.CarFinderAnalyticsItem.CarFinderReturned)
            }
            // Returning false keeps the map's default marker-click behaviour of moving the camera
            // to the marker and opening its info window.
            false
        }

        // Sends the saved event and the coordinate log on every call, whichever branch ran above.
        // The coordinates are passed longitude first.
        activity?.let {
            CarFinderAnalytics.sendCarFinderAnalyticsItem(it, CarFinderAnalytics.CarFinderAnalyticsItem.CarFinderSaved)
        }
        CoreAnalytics.log(CoreAnalyticsEventFactory.parkingLocation(carLocation.longitude, carLocation.latitude))
    }

    /**
     *  Shows button with "Save My Location" inside.
     */
    override fun showSaveLocationButton() {
        // INVISIBLE rather than GONE, so the saved-location view keeps its space in the layout.
        changeLocationView.visibility = View.INVISIBLE
        saveLocationButton.visibility = View.VISIBLE
        footerLayout.visibility = View.VISIBLE
        if (isInstructionTextEnabled) {
            instructionTextTitle.setText(R.string.instructional_text_title)
            instructionTextDescription.text = getString(R.string.instructional_text_description)
            instructionLayout.visibility = View.VISIBLE
        }
        // Runs on every call, including the one made from initUI during onCreateView.
        activity?.let {
            CarFinderAnalytics.sendCarFinderAnalyticsItem(it, CarFinderAnalytics.CarFinderAnalyticsItem.CarFinder)
        }
    }

    /**
     * For one LatLng we add a predetermined padding in all directions in order to be able to clearly
     * see the location on the map. If an int of latLng is passed then animate the camera centered on
     * that location. If more than one is supplied then zoom to bounds.
     *
     * @param locations The locations that need to be in bounds for the zoom to occur
     */
    private fun zoomToLocations(vararg locations: LatLng) {
        // For a single location, the camera centres on it at MAP_ZOOM (18). For two or more, it
        // fits their bounds with the map_bounds_padding dimension.
        val cameraUpdate: CameraUpdate?
        val boundsBuilder = LatLngBounds.Builder()
        for (latLng in locations) {
            boundsBuilder.include(latLng)
        }
        cameraUpdate = if (locations.size == 1) {
            CameraUpdateFactory.newLatLngZoom(locations[0], MAP_ZOOM.toFloat())
        } else {
            CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                    resources.getDimensionPixelSize(R.dimen.map_bounds_padding))
        }
        // If the map is not ready yet, the animation and its callback are skipped without error.
        googleMap?.animateCamera(cameraUpdate, ZoomToLocationsCallback(locations, this))
    }

    /**
     * Runs the same gate as onSaveLocationClicked, but here a ready device leads to presenter.init
     * instead of a save.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
        if (!hasLocationPermission()) {
            Log.d(TAG, "requestPermissions()")
            requestPermissions(
                    arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_REQUEST_CODE)
        } else if (!LocationSettingsUtil.isLocationEnabled(requireActivity())) {
            LocationSettingsUtil.displayPromptForEnablingGPS(activity)
            openedLocationSettings = true
        } else {
            // When the user comes back from the settings screen with location now on, a progress
            // indicator is shown and init runs DELAY_MILLIS (2000 ms) later instead of at once.
            if (openedLocationSettings) {
                // Location was just enabled in the settings, so delay calling presenter.init()
                openedLocationSettings = false
                showProgress()
                handler.postDelayed(initPresenterRunnable, DELAY_MILLIS.toLong())
            } else {
                presenter.init()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.d(TAG, "requestPermissions() requestCode: $requestCode")
        // Only the location request code is handled here. Any other code leaves the fragment
        // unchanged.
        if (requestCode == LOCATION_REQUEST_CODE) {
            Log.d(TAG, "requestPermissions() location requestCode")
            // If the request is cancelled, the result arrays are empty.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A cancelled request (empty arrays) counts as a denial. The flag is stored, and
                // the presenter is not initialized.
                PreferenceUtils.saveBooleanToPreferences(activity, true, "userDeniedLocationPermission")
            } else {
                if (!LocationSettingsUtil.isLocationEnabled(requireActivity())) {
                    LocationSettingsUtil.displayPromptForEnablingGPS(activity)
                    openedLocationSettings = true
                } else {
                    presenter.init()
                }
                // Runs after a grant whatever the location setting is, because onMapReady may have
                // run before the permission existed.
                googleMap?.isMyLocationEnabled = true
            }
        }
    }

    /**
     * mapView.onResume is forwarded before super.onResume. If a car location is stored, the
     * presenter is told on every resume, and the options menu is rebuilt.
     */
    override fun onResume() {
        mapView?.onResume()
        // Check if users have saved the car location before returning to the fragment.
        if (sharedPrefs.contains(KEY_CAR_LOCATION)) {
            presenter.onLocationViewed()
        }

        activity?.invalidateOptionsMenu()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    /**
     * The MapView state goes into a nested bundle under MAPVIEW_BUNDLE_KEY, reusing one if
     * present. Failures are only logged, and super runs last.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
                outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
            }
            mapView!!.onSaveInstanceState(mapViewBundle)
        } catch (ex: Exception) {
            Log.e(TAG, "onSaveInstanceState() exception: ${ex.message}")
        }
        super.onSaveInstanceState(outState)
    }

    override fun onLowMemory() {
        mapView!!.onLowMemory()
        super.onLowMemory()
    }

    /**
     * Tears down the map, drops any pending delayed init, cancels the presenter and hides the
     * progress indicator before super runs.
     */
    override fun onDestroyView() {
        mapView!!.onDestroy()
        handler.removeCallbacks(initPresenterRunnable)
        presenter.cancel()
        hideProgress()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "CarFinderFragment"
        private const val SEEN = "SEEN"
        private const val UNSEEN = "UNSEEN"
        private const val HAS_USER_SEEN_CAR_FINDER_LOCATION_KEY = "has_user_seen_car_finder_location"
        private const val KEY_CAR_LOCATION = "saved car location"
        private const val MAPVIEW_BUNDLE_KEY = "MapViewBundleKey"
        /**
         * Matched in onRequestPermissionsResult to recognize the location permission request.
         */
        private const val LOCATION_REQUEST_CODE = 43
        /**
         * Zoom level used when the camera centres on a single location.
         */
        private const val MAP_ZOOM = 18
        /**
         * Wait in milliseconds before presenter.init after returning from the location settings.
         */
        private const val DELAY_MILLIS = 2000

        fun newInstance(): CarFinderFragment {
            return CarFinderFragment()
        }
    }

    /**
     * String resource used as this fragment's title.
     */
    override val title: Int = R.string.menu_car_finder

}
