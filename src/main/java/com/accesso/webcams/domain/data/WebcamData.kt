package com.accesso.webcams.domain.data

/** A webcam of a venue, as the app's server lists it. */
data class WebcamData(val title: String, val description: String?, val url: String, val thumbnailUrl: String)
