// Stand-in for Google Maps' model classes (play-services-maps is not served): points, bounds,
// markers and their icons, kept as plain values.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

data class LatLng(val latitude: Double, val longitude: Double)

/** The smallest box holding the included points. */
data class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {
    class Builder {
        private val points = mutableListOf<LatLng>()

        fun include(point: LatLng) = apply { points += point }

        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            // This takes plain minimum and maximum longitudes. Google Maps' builder may instead
            // wrap the box across the 180th meridian when that span is smaller.
            return LatLngBounds(LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }))
        }
    }
}

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var title: String? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
    fun title(text: String?) = apply { title = text }
}

class Marker(options: MarkerOptions) {
    val position: LatLng = options.position!!
    val icon = options.icon
    val title = options.title
    var isInfoWindowShown = false
        private set

    fun showInfoWindow() {
        isInfoWindowShown = true
    }
}
