package com.accesso.webcams.view

/** The webcam chosen before the list opens. */
data class WebcamSelectedDetails(val title: String, val description: String, val url: String)
