package com.renvodex.te2.core.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

object ImageUtils {
    /** Loads the image cropped to a circle, showing the placeholder while it loads and the fallback if it fails. */
    @JvmStatic
    fun loadRoundedImage(context: Context, url: String, imageView: ImageView, placeholder: Drawable, @DrawableRes fallback: Int) {
        Glide.with(context).load(url).circleCrop().placeholder(placeholder).error(fallback).into(imageView)
    }
}
