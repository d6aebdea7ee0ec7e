/*
 * Appends events to the log table. insertLogEvent returns the new row's id.
 */
package com.renvodex.te2.core.db

import androidx.room.Dao
import androidx.room.Insert
import com.renvodex.te2.core.entity.LoggerEventsEntity

/** The app's event log (table LoggerEventsEntity); LoggerEventsDAO_Impl implements it. */
@Dao
interface LoggerEventsDAO {
    @Insert
    fun insertLogEvent(loggerEventsEntity: LoggerEventsEntity): Long
}
