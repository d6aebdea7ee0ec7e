/*
 * Room's pair for Te2CommerceImages list columns: Gson writes the list as a JSON array and reads
 * it back through a TypeToken, which keeps the element type that erasure would otherwise lose.
 */
package com.renvodex.te2.core.util

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvodex.te2.core.tickets.entity.Te2CommerceImages

/** Product image lists as JSON text in the database. */
object TE2CommerceImageConverter {
    @TypeConverter
    @JvmStatic
    fun fromArrayListToObject(list: List<Te2CommerceImages>): String = Gson().toJson(list)

    @TypeConverter
    @JvmStatic
    fun fromObject(value: String): ArrayList<Te2CommerceImages> =
        Gson().fromJson(value, object : TypeToken<ArrayList<Te2CommerceImages>>() {}.type)
}
