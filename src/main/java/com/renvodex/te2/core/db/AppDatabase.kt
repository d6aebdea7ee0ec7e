/*
 * Declares the Room database of cached tickets and logged events, at version 1, with the type
 * converters their columns need. AppDatabase_Impl creates the tables and supplies the two DAO
 * accessors.
 */
package com.renvodex.te2.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renvodex.te2.core.entity.LoggerEventsEntity
import com.renvodex.te2.core.tickets.dao.TicketsDAO
import com.renvodex.te2.core.tickets.entity.Te2Ticket
import com.renvodex.te2.core.util.DateConverter
import com.renvodex.te2.core.util.StringConverter
import com.renvodex.te2.core.util.TE2CommerceImageConverter

/** The app's Room database; AppDatabase_Impl, written in Room's generated form, implements it. */
@Database(entities = [Te2Ticket::class, LoggerEventsEntity::class], version = 1)
@TypeConverters(DateConverter::class, StringConverter::class, TE2CommerceImageConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns one shared DAO per database instance.
     */
    abstract fun ticketsDAO(): TicketsDAO
    abstract fun loggerEventsDAO(): LoggerEventsDAO
}
