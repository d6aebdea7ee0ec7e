package com.renvodex.te2.core.tickets.entity

/** The image of an entitlement's display class. */
data class Image(val height: Int?, val key: String?, val resolution: String?, val src: String?, val width: Int?)
