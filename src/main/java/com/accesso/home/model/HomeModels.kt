/*
 * Models for home screen cards and webcams, and the two outcomes of choosing a webcam: the app's
 * own screen with the full data, or just the webcam's URL.
 */
package com.accesso.home.model

/**
 * A home screen card. type names the card ("map", "tickets", "webcams", "stats", "season_pass"),
 * which also decides what a tap does.
 */
data class HomeItem(val type: String, val title: String, val subtitle: String = "", val imageUrl: String? = null)

/** A webcam as the home screen shows it. */
interface HomeWebcamData

/**
 * Unlike in WebcamData, description here is non-null.
 */
data class StandardHomeWebcamData(val title: String, val description: String, val url: String, val thumbnailUrl: String) : HomeWebcamData

/** What choosing a webcam on the home screen leads to. */
sealed class WebCamSelectedAction

/** The app's own webcam screen, for this webcam. */
data class NativeRedirect(val homeWebcamData: StandardHomeWebcamData) : WebCamSelectedAction()

/** The webcam's page at its URL. */
data class SimpleUrlRedirection(val url: String) : WebCamSelectedAction()
