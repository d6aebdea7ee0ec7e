package io.te2.defaults.takeover.model

/** A takeover's image for the home card of a type. */
data class HomeTile(val homeItemType: String, val imageUrl: String)
