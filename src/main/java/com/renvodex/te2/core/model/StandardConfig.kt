package com.renvodex.te2.core.model

/** A point of interest with a virtual queue. */
data class Poi(val id: String, val name: String)

/** What the virtual-queue management screen shows: a point of interest and its queueing point. */
data class StandardConfig(val poi: Poi? = null, val queueingPoiId: String? = null)
