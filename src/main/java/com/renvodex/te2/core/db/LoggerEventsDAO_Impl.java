/*
 * Inserts LoggerEventsEntity rows through one prepared statement. It binds each field in column
 * order and runs each insert in its own transaction so the new row id can be returned.
 */
package com.renvodex.te2.core.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvodex.te2.core.entity.LoggerEventsEntity;
import com.renvodex.te2.core.util.DateConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class LoggerEventsDAO_Impl implements LoggerEventsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoggerEventsEntity> __insertionAdapterOfLoggerEventsEntity;

  public LoggerEventsDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoggerEventsEntity = new EntityInsertionAdapter<LoggerEventsEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so that AUTOINCREMENT picks the id: an entity with id
        // 0 might become row 7, and 7 is returned. A nonzero id is used as given, and OR ABORT
        // makes an id already in use fail with a constraint error.
        return "INSERT OR ABORT INTO `LoggerEventsEntity` (`id`,`type`,`data`,`dateOfLog`,`filter`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoggerEventsEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }
        // The date is stored as the converter's Long; a null result binds NULL.
        final Long _tmp = DateConverter.dateToTimestamp(value.getDateOfLog());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getFilter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFilter());
        }
      }
    };
  }

  @Override
  public long insertLogEvent(final LoggerEventsEntity loggerEventsEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLoggerEventsEntity.insertAndReturnId(loggerEventsEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
