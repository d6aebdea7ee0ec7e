/*
 * Room's pair for string-list columns via Gson; the TypeToken keeps the element type that erasure
 * would drop, so ["a","b"] round-trips as a list.
 */
package com.renvodex.te2.core.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** String lists as JSON text in the database. */
object StringConverter {
    @TypeConverter
    @JvmStatic
    fun fromArrayListToString(list: List<String>): String = Gson().toJson(list)

    @TypeConverter
    @JvmStatic
    fun fromString(value: String): ArrayList<String> = Gson().fromJson(value, object : TypeToken<ArrayList<String>>() {}.type)
}
