/*
 * Image helpers: size query parameters for image URLs, and circular loading through Glide.
 */
package com.renvodex.te2.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Arguments come height first but the query puts width first: url "a.png", height 200, width 100
 * gives "a.png?width=100&height=200", and an url already holding "?" gets "&" instead.
 */
object ImageUtils {
    /** The image URL asking for this size; 0 by 0 asks for the original. */
    @JvmStatic
    fun getFullThumborURL(url: String, height: Int, width: Int): String =
        if (height == 0 && width == 0) url else "$url${if ("?" in url) "&" else "?"}width=$width&height=$height"

    /** Loads the image cropped to a circle, showing the placeholder while it loads and the fallback if it fails. */
    @JvmStatic
    fun loadRoundedImage(context: Context, url: String, imageView: ImageView, placeholder: Drawable, @DrawableRes fallback: Int) {
        Glide.with(context).load(url).circleCrop().placeholder(placeholder).error(fallback).into(imageView)
    }
}
