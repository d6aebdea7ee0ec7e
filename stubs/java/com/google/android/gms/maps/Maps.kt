// Stand-in for Google Maps (play-services-maps), which no registry serves: a MapView that hands
// its GoogleMap to getMapAsync, and a GoogleMap that keeps its markers, camera and listeners.
// It draws no map tiles.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

object MapsInitializer {
    @JvmStatic
    fun initialize(context: Context): Int = 0
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = GoogleMap()

    /** Hands the map to the callback on the main thread, as the real view does once it is ready. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onSaveInstanceState(outState: Bundle) {}
    fun onLowMemory() {}
    fun onDestroy() {}
}

/** Where the camera goes: a point at a zoom level, or bounds with padding. */
class CameraUpdate internal constructor(val target: LatLng?, val zoom: Float, val bounds: LatLngBounds?, val padding: Int)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom, null, 0)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(null, 0f, bounds, padding)
}

class UiSettings {
    var isMapToolbarEnabled = true
}

class GoogleMap {
    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_HYBRID = 4
    }

    var mapType = MAP_TYPE_NORMAL
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    val markers = mutableListOf<Marker>()
    var camera: CameraUpdate? = null
        private set
    var onMapClickListener: OnMapClickListener? = null
        private set
    var onMarkerClickListener: OnMarkerClickListener? = null
        private set

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        onMapClickListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun addMarker(options: MarkerOptions): Marker = Marker(options).also { markers += it }

    fun clear() = markers.clear()

    /** Moves the camera at once and tells the callback that the move finished. */
    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) {
        camera = update
        callback?.onFinish()
    }
}
