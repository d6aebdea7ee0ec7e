/*
 * Implements AppDatabase for Room. It creates the Te2Ticket and LoggerEventsEntity tables on first
 * open, tracks those two tables so LiveData queries refresh after writes, empties them on request,
 * and lazily builds one DAO of each kind. Room calls createOpenHelper and
 * createInvalidationTracker while building the database.
 */
package com.renvodex.te2.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renvodex.te2.core.tickets.dao.TicketsDAO;
import com.renvodex.te2.core.tickets.dao.TicketsDAO_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the lock-free first check in ticketsDAO sees a fully built DAO that another
  // thread published.
  private volatile TicketsDAO _ticketsDAO;

  private volatile LoggerEventsDAO _loggerEventsDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 must equal the @Database version. The first hash passed below equals the one
    // stored in room_master_table, and Room compares the two on open to detect a schema change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ticketId is the primary key, so the REPLACE inserts in TicketsDAO overwrite any row with
        // the same ticketId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Te2Ticket` (`ticketId` TEXT NOT NULL, `passholderId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchaseDate` TEXT NOT NULL, `barcodeType` TEXT, `barcode` TEXT, `ticketState` TEXT NOT NULL, `ticketholderName` TEXT, `customerUuid` TEXT NOT NULL, `redemptionUrl` TEXT, `usageCount` INTEGER NOT NULL, `seat` TEXT, `startTime` TEXT, `passportPhotoFilename` TEXT, `id` TEXT, `externalId` TEXT, `bundleIds` TEXT, `displayName` TEXT, `images` TEXT, `productClass` TEXT, `ticketType` TEXT, `barcodeFormat` TEXT, `validPlaces` TEXT, `description` TEXT, `ticketColor` TEXT, `instructions` TEXT, `terms` TEXT, `startDate` TEXT, `endDate` TEXT, `maxDate` INTEGER, `startDateTime` TEXT, `endDateTime` TEXT, `isEvent` INTEGER, `datesFinalized` INTEGER, `hasSeating` INTEGER, `seatingText` TEXT, `vendor` TEXT, `island` TEXT, `filename` TEXT, PRIMARY KEY(`ticketId`))");
        // AUTOINCREMENT gives an insert with a NULL id a fresh id that is never reused.
        // LoggerEventsDAO_Impl relies on this by turning id 0 into NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoggerEventsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `data` TEXT, `dateOfLog` INTEGER, `filter` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f1c2e0b4d5e6f708192a3b4c5d6e7f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables, then tells each registered callback that the data was destroyed.
        _db.execSQL("DROP TABLE IF EXISTS `Te2Ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `LoggerEventsEntity`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and tracking starts before the callbacks run, so writes made by a
        // callback already notify observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3f1c2e0b4d5e6f708192a3b4c5d6e7f", "b2e0d1c9a3f4e5d6c7b8a9f0e1d2c3b4");
    // Builds the helper from the configured factory, with the database name and the open callback
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    // These names must match the created tables. A LiveData query refreshes only when a listed
    // table changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Te2Ticket","LoggerEventsEntity");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread, since it rewrites the whole file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Te2Ticket`");
      _db.execSQL("DELETE FROM `LoggerEventsEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends. A full checkpoint moves the write-ahead log into the main
      // file. VACUUM, which SQLite refuses inside a transaction, then shrinks the file, and is
      // skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converters its implementation asks for; LoggerEventsDAO_Impl asks for
    // none.
    _typeConvertersMap.put(TicketsDAO.class, TicketsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoggerEventsDAO.class, LoggerEventsDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TicketsDAO ticketsDAO() {
    // Double-checked locking: the common path reads the volatile field without locking, and the
    // locked recheck keeps two threads from each building a DAO.
    if (_ticketsDAO != null) {
      return _ticketsDAO;
    } else {
      synchronized(this) {
        if(_ticketsDAO == null) {
          _ticketsDAO = new TicketsDAO_Impl(this);
        }
        return _ticketsDAO;
      }
    }
  }

  @Override
  public LoggerEventsDAO loggerEventsDAO() {
    if (_loggerEventsDAO != null) {
      return _loggerEventsDAO;
    } else {
      synchronized(this) {
        if(_loggerEventsDAO == null) {
          _loggerEventsDAO = new LoggerEventsDAO_Impl(this);
        }
        return _loggerEventsDAO;
      }
    }
  }
}
