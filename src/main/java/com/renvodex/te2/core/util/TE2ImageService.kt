/*
 * Reduces an optional product image to a URL string, using only its src.
 */
package com.renvodex.te2.core.util

/** The URLs of product images. */
object TE2ImageService {
    class Image(val src: String, val width: Int, val height: Int)

    /** The image's URL; "" when there is no image. */
    @JvmStatic
    fun fetchImageUrl(image: Image?): String = image?.src ?: ""
}
