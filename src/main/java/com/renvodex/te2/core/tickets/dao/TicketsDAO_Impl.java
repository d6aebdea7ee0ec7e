/*
 * Stores and reads Te2Ticket rows in one SQLite table through Room, flattening each ticket and its
 * nested parts into a single 40-column row. The nested parts are product details with content, the
 * validity window, extended data and the holder's photo reference. Writes use one insertion
 * adapter or two reusable delete statements, and each write runs in its own transaction on the
 * shared RoomDatabase. The two reads return LiveData that re-runs its query whenever Room marks
 * the Te2Ticket table changed, rebuilding a nested object only when at least one of its columns is
 * non-NULL. The customer read and the expiry delete both compare maxDate with SQLite's current
 * time scaled to milliseconds.
 */
package com.renvodex.te2.core.tickets.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvodex.te2.core.tickets.entity.ExtendedData;
import com.renvodex.te2.core.tickets.entity.PhotoRef;
import com.renvodex.te2.core.tickets.entity.Te2CommerceImages;
import com.renvodex.te2.core.tickets.entity.Te2Content;
import com.renvodex.te2.core.tickets.entity.Te2ProductDetails;
import com.renvodex.te2.core.tickets.entity.Te2Ticket;
import com.renvodex.te2.core.tickets.entity.Te2ValidityWindow;
import com.renvodex.te2.core.tickets.entity.TicketHolderDetails;
import com.renvodex.te2.core.util.DateConverter;
import com.renvodex.te2.core.util.StringConverter;
import com.renvodex.te2.core.util.TE2CommerceImageConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The insert column list, the bind indices and both cursor readers must stay in step with the
 * Te2Ticket entity. Adding, removing or reordering a field means changing each of them together,
 * or values land in the wrong columns.
 */
@SuppressWarnings("unchecked")
public final class TicketsDAO_Impl implements TicketsDAO {
  /**
   * Shared database that supplies the transactions for every write and the invalidation tracker
   * that re-runs both LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and used by both logTicket and logTickets. It holds one compiled
   * INSERT that it reuses whenever that statement is not already in use.
   */
  private final EntityInsertionAdapter<Te2Ticket> __insertionAdapterOfTe2Ticket;

  /**
   * Reusable DELETE keyed on ticketId. Each use must acquire it and release it afterwards, as
   * deleteTicketById does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTicketById;

  /**
   * Reusable DELETE of one customer's expired or undated tickets, used only by
   * deleteNotActiveTicketsByCustomer.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotActiveTicketsByCustomer;

  /**
   * Only builds the adapter and statements. No SQL is compiled or run until a DAO method first
   * acquires one of them.
   */
  public TicketsDAO_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTe2Ticket = new EntityInsertionAdapter<Te2Ticket>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that collides on a unique or primary key and
        // writes the new one, so saving a ticket again overwrites it instead of failing. The 40
        // placeholders are filled by bind in exactly this column order; for example, the 16th
        // column, id, receives the product-details id.
        return "INSERT OR REPLACE INTO `Te2Ticket` (`ticketId`,`passholderId`,`orderId`,`productId`,`purchaseDate`,`barcodeType`,`barcode`,`ticketState`,`ticketholderName`,`customerUuid`,`redemptionUrl`,`usageCount`,`seat`,`startTime`,`passportPhotoFilename`,`id`,`externalId`,`bundleIds`,`displayName`,`images`,`productClass`,`ticketType`,`barcodeFormat`,`validPlaces`,`description`,`ticketColor`,`instructions`,`terms`,`startDate`,`endDate`,`maxDate`,`startDateTime`,`endDateTime`,`isEvent`,`datesFinalized`,`hasSeating`,`seatingText`,`vendor`,`island`,`filename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 40 in createQuery's order. Columns 1-15 hold the ticket's own
      // fields, 16-28 product details and content, 29-35 the validity window, 36-37 extended data
      // and 38-40 the photo reference. A null nested object writes NULL into every column of its
      // block.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Te2Ticket value) {
        // Fields bound with bindString and no null check must be non-null, because Android's
        // bindString rejects a null argument with IllegalArgumentException. Nullable fields go
        // through the bindNull branches instead.
        stmt.bindString(1, value.getTicketId());
        stmt.bindString(2, value.getPassholderId());
        stmt.bindString(3, value.getOrderId());
        stmt.bindString(4, value.getProductId());
        stmt.bindString(5, value.getPurchaseDate());
        if (value.getBarcodeType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBarcodeType());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }
        stmt.bindString(8, value.getTicketState());
        if (value.getTicketholderName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTicketholderName());
        }
        stmt.bindString(10, value.getCustomerUuid());
        if (value.getRedemptionUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRedemptionUrl());
        }
        // Bound as a number with no null branch, so this column always holds a value after an
        // insert made here.
        stmt.bindLong(12, value.getUsageCount());
        if (value.getSeat() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSeat());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStartTime());
        }
        if (value.getPassportPhotoFilename() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPassportPhotoFilename());
        }
        // Product details live in columns 16-28 of the same row rather than in a separate table,
        // and both readers rebuild them from those columns.
        final Te2ProductDetails _tmpProductDetails = value.getProductDetails();
        if (_tmpProductDetails != null) {
          // id, externalId, displayName, productClass, ticketType and barcodeFormat are bound
          // without null checks. Each must be non-null whenever product details are present.
          stmt.bindString(16, _tmpProductDetails.getId());
          stmt.bindString(17, _tmpProductDetails.getExternalId());
          // The bundle id list becomes one text value through StringConverter and is split back
          // with StringConverter.fromString on read. Both directions must therefore agree on one
          // format.
          stmt.bindString(18, StringConverter.fromArrayListToString(_tmpProductDetails.getBundleIds()));
          stmt.bindString(19, _tmpProductDetails.getDisplayName());
          // Images are likewise stored as a single string through TE2CommerceImageConverter and
          // parsed back by its fromObject method in the readers.
          stmt.bindString(20, TE2CommerceImageConverter.fromArrayListToObject(_tmpProductDetails.getImages()));
          stmt.bindString(21, _tmpProductDetails.getProductClass());
          stmt.bindString(22, _tmpProductDetails.getTicketType());
          stmt.bindString(23, _tmpProductDetails.getBarcodeFormat());
          stmt.bindString(24, StringConverter.fromArrayListToString(_tmpProductDetails.getValidPlaces()));
          // Content is dereferenced without a null check, so any ticket carrying product details
          // must also carry non-null content, or bind throws NullPointerException. Its description
          // is also required to be non-null by bindString.
          final Te2Content _tmpContent = _tmpProductDetails.getContent();
          stmt.bindString(25, _tmpContent.getDescription());
          if (_tmpContent.getTicketColor() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpContent.getTicketColor());
          }
          if (_tmpContent.getInstructions() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpContent.getInstructions());
          }
          if (_tmpContent.getTerms() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpContent.getTerms());
          }
        } else {
          // No product details means all thirteen columns become NULL. The readers treat that
          // all-NULL block as absent and return null product details.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // The validity fields go to columns 29-35. maxDate is the one the expiry filters in the
        // customer select and the delete rely on.
        final Te2ValidityWindow _tmpValidity = value.getValidity();
        if (_tmpValidity != null) {
          if (_tmpValidity.getStartDate() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpValidity.getStartDate());
          }
          if (_tmpValidity.getEndDate() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpValidity.getEndDate());
          }
          final Long _tmp;
          // DateConverter turns maxDate into a Long timestamp. The select and delete compare it
          // with strftime('%s','now') * 1000, so the value must be in milliseconds for the expiry
          // filter to match. A null result leaves maxDate NULL, which the select keeps and
          // deleteNotActiveTicketsByCustomer removes.
          _tmp = DateConverter.dateToTimestamp(_tmpValidity.getMaxDate());
          if (_tmp == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmp);
          }
          if (_tmpValidity.getStartDateTime() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpValidity.getStartDateTime());
          }
          if (_tmpValidity.getEndDateTime() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpValidity.getEndDateTime());
          }
          // A nullable Boolean becomes 1, 0 or NULL, keeping its three states apart. The readers
          // map any non-zero value back to true and NULL back to null.
          final Integer _tmp_1;
          if (_tmpValidity.isEvent() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpValidity.isEvent() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmp_1);
          }
          final Integer _tmp_2;
          if (_tmpValidity.getDatesFinalized() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpValidity.getDatesFinalized() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmp_2);
          }
        } else {
          // With no validity window, maxDate is NULL too. Such a ticket is still listed by
          // getTicketsByCustomerId but is removed by the next deleteNotActiveTicketsByCustomer for
          // its customer.
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        final ExtendedData _tmpExtendedData = value.getExtendedData();
        if (_tmpExtendedData != null) {
          final int _tmp_3;
          // hasSeating is a primitive boolean, so a non-null ExtendedData always stores 0 or 1
          // here. That keeps the readers' all-NULL test false, and the object reads back non-null
          // even when seatingText is null.
          _tmp_3 = _tmpExtendedData.getHasSeating() ? 1 : 0;
          stmt.bindLong(36, _tmp_3);
          if (_tmpExtendedData.getSeatingText() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpExtendedData.getSeatingText());
          }
        } else {
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Columns 38-40 come from the photo reference two levels down. A null TicketHolderDetails
        // and one with a null photoRef both store three NULLs, so both read back as null
        // TicketHolderDetails.
        final TicketHolderDetails _tmpTicketHolderDetails = value.getTicketHolderDetails();
        if (_tmpTicketHolderDetails != null) {
          final PhotoRef _tmpPhotoRef = _tmpTicketHolderDetails.getPhotoRef();
          if (_tmpPhotoRef != null) {
            // vendor and filename are bound without null checks, so a present photoRef needs both
            // to be non-null; island alone may be null.
            stmt.bindString(38, _tmpPhotoRef.getVendor());
            if (_tmpPhotoRef.getIsland() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpPhotoRef.getIsland());
            }
            stmt.bindString(40, _tmpPhotoRef.getFilename());
          } else {
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
          }
        } else {
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      }
    };
    // Its one placeholder is rebound with the ticket id on every call to deleteTicketById.
    this.__preparedStmtOfDeleteTicketById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Te2Ticket WHERE ticketId = ?";
        return _query;
      }
    };
    // The time test is evaluated by SQLite when the delete runs. Which rows go therefore depends
    // on the database clock at execution, not on when the statement was built or compiled.
    this.__preparedStmtOfDeleteNotActiveTicketsByCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only this customer's rows whose maxDate (milliseconds) is NULL or at or before
        // now. Other customers' rows are never touched.
        final String _query = "DELETE FROM Te2Ticket WHERE customerUuid = ? AND (maxDate <= strftime('%s', 'now') * 1000 OR maxDate IS NULL)";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one ticket inside its own transaction and returns the row id reported by
   * the insert. Room's assertion fails fast if this is called while a suspending transaction is
   * active on this thread.
   */
  @Override
  public long logTicket(final Te2Ticket te2Ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the ticket into the shared statement and executes it; the returned id is
      // the rowid of the row just written.
      final long _result = __insertionAdapterOfTe2Ticket.insertAndReturnId(te2Ticket);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always runs and commits only when setTransactionSuccessful was reached. If the insert
      // throws, the write is rolled back and the table is left unchanged.
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction: every ticket is inserted or replaced, or none are if
   * any bind or insert throws. An empty list commits an empty transaction. Two tickets in the list
   * that collide on a key leave only the later one, since each insert replaces the earlier row.
   */
  @Override
  public void logTickets(final List<Te2Ticket> te2Ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per list element, reusing one compiled statement for the whole
      // loop.
      __insertionAdapterOfTe2Ticket.insert(te2Ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose ticketId equals the argument; an unknown id deletes nothing and does
   * not fail. The statement is bound before the transaction opens and released in the outer
   * finally, so it returns for reuse even when the delete throws.
   */
  @Override
  public void deleteTicketById(final String ticketId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the cached compiled statement when it is free, or compiles a fresh one
    // when another call is holding it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTicketById.acquire();
    int _argIndex = 1;
    // ticketId must be non-null, because bindString rejects null before any transaction starts.
    _stmt.bindString(_argIndex, ticketId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which this method discards;
        // callers cannot tell whether anything was deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteTicketById.release(_stmt);
    }
  }

  /**
   * Removes each of one customer's tickets whose maxDate is NULL or at or before the current whole
   * second times 1000. Example: if SQLite's clock reads 5.7 seconds, strftime gives 5, so the
   * limit is 5000. Rows with maxDate 4000 or 5000 go, while 5500 stays even though it has already
   * passed in real time.
   */
  @Override
  public void deleteNotActiveTicketsByCustomer(final String customerUuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotActiveTicketsByCustomer.acquire();
    int _argIndex = 1;
    // customerUuid must be non-null for the same bindString reason.
    _stmt.bindString(_argIndex, customerUuid);
    try {
      __db.beginTransaction();
      try {
        // The deleted count is discarded; nothing here reports how many expired tickets were
        // removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction ends, so the next call can reuse the compiled statement
      // instead of compiling another.
      __preparedStmtOfDeleteNotActiveTicketsByCustomer.release(_stmt);
    }
  }

  /**
   * Returns LiveData that re-runs the select whenever Room marks Te2Ticket changed, including
   * writes through this DAO. Time passing alone triggers no re-run, so a ticket whose maxDate
   * passes while observed stays in the last emitted list until the table is next written. Rows
   * with NULL maxDate are included here.
   */
  @Override
  public LiveData<List<Te2Ticket>> getTicketsByCustomerId(final String customerUuid) {
    // ticketId is text, so DESC ordering is lexicographic. For example, "9" sorts ahead of "10",
    // because '9' is greater than '1'. Tickets whose maxDate (milliseconds) has passed are left
    // out, the ones that the delete-not-active statement removes.
    final String _sql = "SELECT * FROM Te2Ticket WHERE customerUuid = ? AND (maxDate > strftime('%s', 'now') * 1000 OR maxDate IS NULL) ORDER BY ticketId DESC";
    // Takes a pooled query with one argument slot. It is bound once here, reused by every re-run
    // of the callable, and returned to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, customerUuid);
    // The table array names what to watch, and false means the callable is not wrapped in a
    // transaction. The callable runs on Room's query executor rather than the caller's thread
    // while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Te2Ticket"}, false, new Callable<List<Te2Ticket>>() {
      @Override
      public List<Te2Ticket> call() throws Exception {
        // Runs the bound query without copying the cursor. The finally block closes the cursor
        // even when mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their position in SELECT * does not matter. The table
          // must contain all 40 columns, or getColumnIndexOrThrow throws IllegalArgumentException.
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfPassholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "passholderId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
          final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeType");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfTicketState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketState");
          final int _cursorIndexOfTicketholderName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketholderName");
          final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
          final int _cursorIndexOfRedemptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionUrl");
          final int _cursorIndexOfUsageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "usageCount");
          final int _cursorIndexOfSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "seat");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfPassportPhotoFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "passportPhotoFilename");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBundleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleIds");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "productClass");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfBarcodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeFormat");
          final int _cursorIndexOfValidPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "validPlaces");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTicketColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketColor");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfMaxDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDate");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfIsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvent");
          final int _cursorIndexOfDatesFinalized = CursorUtil.getColumnIndexOrThrow(_cursor, "datesFinalized");
          final int _cursorIndexOfHasSeating = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSeating");
          final int _cursorIndexOfSeatingText = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingText");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          // Capacity is preset to the row count so the list does not regrow while rows are added.
          final List<Te2Ticket> _result = new ArrayList<Te2Ticket>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Te2Ticket _item;
            final String _tmpTicketId;
            // Columns read without an isNull check go straight through getString, which gives null
            // for a NULL value; that null is passed to the Te2Ticket constructor as is.
            _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            final String _tmpPassholderId;
            _tmpPassholderId = _cursor.getString(_cursorIndexOfPassholderId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPurchaseDate;
            _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
            final String _tmpBarcodeType;
            if (_cursor.isNull(_cursorIndexOfBarcodeType)) {
              _tmpBarcodeType = null;
            } else {
              _tmpBarcodeType = _cursor.getString(_cursorIndexOfBarcodeType);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpTicketState;
            _tmpTicketState = _cursor.getString(_cursorIndexOfTicketState);
            final String _tmpTicketholderName;
            if (_cursor.isNull(_cursorIndexOfTicketholderName)) {
              _tmpTicketholderName = null;
            } else {
              _tmpTicketholderName = _cursor.getString(_cursorIndexOfTicketholderName);
            }
            final String _tmpCustomerUuid;
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
            final String _tmpRedemptionUrl;
            if (_cursor.isNull(_cursorIndexOfRedemptionUrl)) {
              _tmpRedemptionUrl = null;
            } else {
              _tmpRedemptionUrl = _cursor.getString(_cursorIndexOfRedemptionUrl);
            }
            final int _tmpUsageCount;
            // getInt would give 0 for a NULL usageCount, though bind never stores NULL in this
            // column.
            _tmpUsageCount = _cursor.getInt(_cursorIndexOfUsageCount);
            final String _tmpSeat;
            if (_cursor.isNull(_cursorIndexOfSeat)) {
              _tmpSeat = null;
            } else {
              _tmpSeat = _cursor.getString(_cursorIndexOfSeat);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpPassportPhotoFilename;
            if (_cursor.isNull(_cursorIndexOfPassportPhotoFilename)) {
              _tmpPassportPhotoFilename = null;
            } else {
              _tmpPassportPhotoFilename = _cursor.getString(_cursorIndexOfPassportPhotoFilename);
            }
            final Te2ProductDetails _tmpProductDetails;
            // Product details are rebuilt only if at least one of their 13 columns is non-NULL.
            // All NULL, as bind writes for a ticket without product details, gives null. Once any
            // column has a value, every field is read, and the list converters receive whatever
            // getString returns, which is null for a NULL column.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfBundleIds) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfProductClass) && _cursor.isNull(_cursorIndexOfTicketType) && _cursor.isNull(_cursorIndexOfBarcodeFormat) && _cursor.isNull(_cursorIndexOfValidPlaces) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTicketColor) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfTerms))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpExternalId;
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              final ArrayList<String> _tmpBundleIds;
              _tmpBundleIds = StringConverter.fromString(_cursor.getString(_cursorIndexOfBundleIds));
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final ArrayList<Te2CommerceImages> _tmpImages;
              _tmpImages = TE2CommerceImageConverter.fromObject(_cursor.getString(_cursorIndexOfImages));
              final String _tmpProductClass;
              _tmpProductClass = _cursor.getString(_cursorIndexOfProductClass);
              final String _tmpTicketType;
              _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
              final String _tmpBarcodeFormat;
              _tmpBarcodeFormat = _cursor.getString(_cursorIndexOfBarcodeFormat);
              final ArrayList<String> _tmpValidPlaces;
              _tmpValidPlaces = StringConverter.fromString(_cursor.getString(_cursorIndexOfValidPlaces));
              final Te2Content _tmpContent;
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpTicketColor;
              if (_cursor.isNull(_cursorIndexOfTicketColor)) {
                _tmpTicketColor = null;
              } else {
                _tmpTicketColor = _cursor.getString(_cursorIndexOfTicketColor);
              }
              final String _tmpInstructions;
              if (_cursor.isNull(_cursorIndexOfInstructions)) {
                _tmpInstructions = null;
              } else {
                _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
              }
              final String _tmpTerms;
              if (_cursor.isNull(_cursorIndexOfTerms)) {
                _tmpTerms = null;
              } else {
                _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
              }
              // Content is always created together with product details, so a read never yields
              // product details with null content.
              _tmpContent = new Te2Content(_tmpDescription,_tmpTicketColor,_tmpInstructions,_tmpTerms);
              _tmpProductDetails = new Te2ProductDetails(_tmpId,_tmpExternalId,_tmpBundleIds,_tmpDisplayName,_tmpContent,_tmpImages,_tmpProductClass,_tmpTicketType,_tmpBarcodeFormat,_tmpValidPlaces);
            }  else  {
              _tmpProductDetails = null;
            }
            final Te2ValidityWindow _tmpValidity;
            // Validity follows the same all-NULL rule over columns 29-35, so a stored window whose
            // seven fields were all null reads back as a null window.
            if (!(_cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfMaxDate) && _cursor.isNull(_cursorIndexOfStartDateTime) && _cursor.isNull(_cursorIndexOfEndDateTime) && _cursor.isNull(_cursorIndexOfIsEvent) && _cursor.isNull(_cursorIndexOfDatesFinalized))) {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final Date _tmpMaxDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfMaxDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfMaxDate);
              }
              // maxDate goes back through DateConverter.fromTimestamp, the counterpart of
              // dateToTimestamp in bind, receiving a null Long for a NULL column.
              _tmpMaxDate = DateConverter.fromTimestamp(_tmp);
              final String _tmpStartDateTime;
              if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                _tmpStartDateTime = null;
              } else {
                _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
              }
              final String _tmpEndDateTime;
              if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                _tmpEndDateTime = null;
              } else {
                _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
              }
              final Boolean _tmpIsEvent;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsEvent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEvent);
              }
              if (_tmp_1 == null) {
                _tmpIsEvent = null;
              } else {
                // Any non-zero integer counts as true, so a stored 1 gives true and 0 gives false,
                // while NULL stays null rather than becoming false.
                _tmpIsEvent = _tmp_1 != 0;
              }
              final Boolean _tmpDatesFinalized;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDatesFinalized)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfDatesFinalized);
              }
              if (_tmp_2 == null) {
                _tmpDatesFinalized = null;
              } else {
                _tmpDatesFinalized = _tmp_2 != 0;
              }
              _tmpValidity = new Te2ValidityWindow(_tmpStartDate,_tmpEndDate,_tmpMaxDate,_tmpStartDateTime,_tmpEndDateTime,_tmpIsEvent,_tmpDatesFinalized);
            }  else  {
              _tmpValidity = null;
            }
            final ExtendedData _tmpExtendedData;
            // Extended data is rebuilt when either of its two columns has a value. If only
            // seatingText is set, getInt reads the NULL hasSeating as 0, giving false.
            if (!(_cursor.isNull(_cursorIndexOfHasSeating) && _cursor.isNull(_cursorIndexOfSeatingText))) {
              final boolean _tmpHasSeating;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasSeating);
              _tmpHasSeating = _tmp_3 != 0;
              final String _tmpSeatingText;
              if (_cursor.isNull(_cursorIndexOfSeatingText)) {
                _tmpSeatingText = null;
              } else {
                _tmpSeatingText = _cursor.getString(_cursorIndexOfSeatingText);
              }
              _tmpExtendedData = new ExtendedData(_tmpHasSeating,_tmpSeatingText);
            }  else  {
              _tmpExtendedData = null;
            }
            final TicketHolderDetails _tmpTicketHolderDetails;
            // Holder details depend only on the three photo columns. The inner test repeats the
            // outer one, so built details always carry a non-null photoRef, and an all-NULL block
            // reads back as null details.
            if (!(_cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfIsland) && _cursor.isNull(_cursorIndexOfFilename))) {
              final PhotoRef _tmpPhotoRef;
              if (!(_cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfIsland) && _cursor.isNull(_cursorIndexOfFilename))) {
                final String _tmpVendor;
                _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                final String _tmpIsland;
                if (_cursor.isNull(_cursorIndexOfIsland)) {
                  _tmpIsland = null;
                } else {
                  _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
                }
                final String _tmpFilename;
                // filename is read without an isNull check, so a row with only vendor or island
                // set yields a PhotoRef with a null filename.
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                _tmpPhotoRef = new PhotoRef(_tmpVendor,_tmpIsland,_tmpFilename);
              }  else  {
                _tmpPhotoRef = null;
              }
              _tmpTicketHolderDetails = new TicketHolderDetails(_tmpPhotoRef);
            }  else  {
              _tmpTicketHolderDetails = null;
            }
            // The constructor order differs from the column order: product details come fifth, and
            // validity, extended data and holder details come near the end. Match arguments by
            // position carefully when the entity changes.
            _item = new Te2Ticket(_tmpTicketId,_tmpPassholderId,_tmpOrderId,_tmpProductId,_tmpProductDetails,_tmpPurchaseDate,_tmpBarcodeType,_tmpBarcode,_tmpTicketState,_tmpTicketholderName,_tmpCustomerUuid,_tmpRedemptionUrl,_tmpUsageCount,_tmpSeat,_tmpStartTime,_tmpValidity,_tmpExtendedData,_tmpPassportPhotoFilename,_tmpTicketHolderDetails);
            _result.add(_item);
          }
          // An empty cursor, whether from no tickets or all expired ones, yields an empty list,
          // never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the garbage collector finalizes this callable. Until then
      // the query stays bound to this customer's id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the ticket with the given id, or null when no row matches. It re-emits whenever
   * Te2Ticket changes, so deleting the ticket leads to a null emission. Unlike the customer
   * select, it has no maxDate filter, so expired tickets are still returned.
   */
  @Override
  public LiveData<Te2Ticket> getTicketById(final String ticketId) {
    final String _sql = "SELECT * FROM Te2Ticket WHERE ticketId = ?";
    // ticketId must be non-null when bound here; the pooled query keeps this binding for every
    // re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, ticketId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Te2Ticket"}, false, new Callable<Te2Ticket>() {
      @Override
      public Te2Ticket call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
          final int _cursorIndexOfPassholderId = CursorUtil.getColumnIndexOrThrow(_cursor, "passholderId");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseDate");
          final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeType");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfTicketState = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketState");
          final int _cursorIndexOfTicketholderName = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketholderName");
          final int _cursorIndexOfCustomerUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "customerUuid");
          final int _cursorIndexOfRedemptionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionUrl");
          final int _cursorIndexOfUsageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "usageCount");
          final int _cursorIndexOfSeat = CursorUtil.getColumnIndexOrThrow(_cursor, "seat");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfPassportPhotoFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "passportPhotoFilename");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
          final int _cursorIndexOfBundleIds = CursorUtil.getColumnIndexOrThrow(_cursor, "bundleIds");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfProductClass = CursorUtil.getColumnIndexOrThrow(_cursor, "productClass");
          final int _cursorIndexOfTicketType = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketType");
          final int _cursorIndexOfBarcodeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeFormat");
          final int _cursorIndexOfValidPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "validPlaces");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTicketColor = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketColor");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "instructions");
          final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfMaxDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDate");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfIsEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "isEvent");
          final int _cursorIndexOfDatesFinalized = CursorUtil.getColumnIndexOrThrow(_cursor, "datesFinalized");
          final int _cursorIndexOfHasSeating = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSeating");
          final int _cursorIndexOfSeatingText = CursorUtil.getColumnIndexOrThrow(_cursor, "seatingText");
          final int _cursorIndexOfVendor = CursorUtil.getColumnIndexOrThrow(_cursor, "vendor");
          final int _cursorIndexOfIsland = CursorUtil.getColumnIndexOrThrow(_cursor, "island");
          final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
          final Te2Ticket _result;
          // Only the first matching row is mapped, and any further rows with the same ticketId are
          // ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpTicketId;
            _tmpTicketId = _cursor.getString(_cursorIndexOfTicketId);
            final String _tmpPassholderId;
            _tmpPassholderId = _cursor.getString(_cursorIndexOfPassholderId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPurchaseDate;
            _tmpPurchaseDate = _cursor.getString(_cursorIndexOfPurchaseDate);
            final String _tmpBarcodeType;
            if (_cursor.isNull(_cursorIndexOfBarcodeType)) {
              _tmpBarcodeType = null;
            } else {
              _tmpBarcodeType = _cursor.getString(_cursorIndexOfBarcodeType);
            }
            final String _tmpBarcode;
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null;
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            }
            final String _tmpTicketState;
            _tmpTicketState = _cursor.getString(_cursorIndexOfTicketState);
            final String _tmpTicketholderName;
            if (_cursor.isNull(_cursorIndexOfTicketholderName)) {
              _tmpTicketholderName = null;
            } else {
              _tmpTicketholderName = _cursor.getString(_cursorIndexOfTicketholderName);
            }
            final String _tmpCustomerUuid;
            _tmpCustomerUuid = _cursor.getString(_cursorIndexOfCustomerUuid);
            final String _tmpRedemptionUrl;
            if (_cursor.isNull(_cursorIndexOfRedemptionUrl)) {
              _tmpRedemptionUrl = null;
            } else {
              _tmpRedemptionUrl = _cursor.getString(_cursorIndexOfRedemptionUrl);
            }
            final int _tmpUsageCount;
            _tmpUsageCount = _cursor.getInt(_cursorIndexOfUsageCount);
            final String _tmpSeat;
            if (_cursor.isNull(_cursorIndexOfSeat)) {
              _tmpSeat = null;
            } else {
              _tmpSeat = _cursor.getString(_cursorIndexOfSeat);
            }
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpPassportPhotoFilename;
            if (_cursor.isNull(_cursorIndexOfPassportPhotoFilename)) {
              _tmpPassportPhotoFilename = null;
            } else {
              _tmpPassportPhotoFilename = _cursor.getString(_cursorIndexOfPassportPhotoFilename);
            }
            final Te2ProductDetails _tmpProductDetails;
            // Same all-NULL rule as the customer reader: product details are null only when all 13
            // of their columns are NULL.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfExternalId) && _cursor.isNull(_cursorIndexOfBundleIds) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfProductClass) && _cursor.isNull(_cursorIndexOfTicketType) && _cursor.isNull(_cursorIndexOfBarcodeFormat) && _cursor.isNull(_cursorIndexOfValidPlaces) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfTicketColor) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfTerms))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpExternalId;
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
              final ArrayList<String> _tmpBundleIds;
              _tmpBundleIds = StringConverter.fromString(_cursor.getString(_cursorIndexOfBundleIds));
              final String _tmpDisplayName;
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              final ArrayList<Te2CommerceImages> _tmpImages;
              _tmpImages = TE2CommerceImageConverter.fromObject(_cursor.getString(_cursorIndexOfImages));
              final String _tmpProductClass;
              _tmpProductClass = _cursor.getString(_cursorIndexOfProductClass);
              final String _tmpTicketType;
              _tmpTicketType = _cursor.getString(_cursorIndexOfTicketType);
              final String _tmpBarcodeFormat;
              _tmpBarcodeFormat = _cursor.getString(_cursorIndexOfBarcodeFormat);
              final ArrayList<String> _tmpValidPlaces;
              _tmpValidPlaces = StringConverter.fromString(_cursor.getString(_cursorIndexOfValidPlaces));
              final Te2Content _tmpContent;
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpTicketColor;
              if (_cursor.isNull(_cursorIndexOfTicketColor)) {
                _tmpTicketColor = null;
              } else {
                _tmpTicketColor = _cursor.getString(_cursorIndexOfTicketColor);
              }
              final String _tmpInstructions;
              if (_cursor.isNull(_cursorIndexOfInstructions)) {
                _tmpInstructions = null;
              } else {
                _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
              }
              final String _tmpTerms;
              if (_cursor.isNull(_cursorIndexOfTerms)) {
                _tmpTerms = null;
              } else {
                _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
              }
              _tmpContent = new Te2Content(_tmpDescription,_tmpTicketColor,_tmpInstructions,_tmpTerms);
              _tmpProductDetails = new Te2ProductDetails(_tmpId,_tmpExternalId,_tmpBundleIds,_tmpDisplayName,_tmpContent,_tmpImages,_tmpProductClass,_tmpTicketType,_tmpBarcodeFormat,_tmpValidPlaces);
            }  else  {
              _tmpProductDetails = null;
            }
            final Te2ValidityWindow _tmpValidity;
            // Validity is null only when all seven of its columns are NULL; a NULL maxDate alone
            // still produces a window with a null maxDate.
            if (!(_cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfMaxDate) && _cursor.isNull(_cursorIndexOfStartDateTime) && _cursor.isNull(_cursorIndexOfEndDateTime) && _cursor.isNull(_cursorIndexOfIsEvent) && _cursor.isNull(_cursorIndexOfDatesFinalized))) {
              final String _tmpStartDate;
              if (_cursor.isNull(_cursorIndexOfStartDate)) {
                _tmpStartDate = null;
              } else {
                _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final Date _tmpMaxDate;
              final Long _tmp;
              if (_cursor.isNull(_cursorIndexOfMaxDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getLong(_cursorIndexOfMaxDate);
              }
              _tmpMaxDate = DateConverter.fromTimestamp(_tmp);
              final String _tmpStartDateTime;
              if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
                _tmpStartDateTime = null;
              } else {
                _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
              }
              final String _tmpEndDateTime;
              if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
                _tmpEndDateTime = null;
              } else {
                _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
              }
              final Boolean _tmpIsEvent;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfIsEvent)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsEvent);
              }
              if (_tmp_1 == null) {
                _tmpIsEvent = null;
              } else {
                _tmpIsEvent = _tmp_1 != 0;
              }
              final Boolean _tmpDatesFinalized;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDatesFinalized)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfDatesFinalized);
              }
              if (_tmp_2 == null) {
                _tmpDatesFinalized = null;
              } else {
                _tmpDatesFinalized = _tmp_2 != 0;
              }
              _tmpValidity = new Te2ValidityWindow(_tmpStartDate,_tmpEndDate,_tmpMaxDate,_tmpStartDateTime,_tmpEndDateTime,_tmpIsEvent,_tmpDatesFinalized);
            }  else  {
              _tmpValidity = null;
            }
            final ExtendedData _tmpExtendedData;
            // As in the list reader, a NULL hasSeating with seatingText present reads as false.
            if (!(_cursor.isNull(_cursorIndexOfHasSeating) && _cursor.isNull(_cursorIndexOfSeatingText))) {
              final boolean _tmpHasSeating;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfHasSeating);
              _tmpHasSeating = _tmp_3 != 0;
              final String _tmpSeatingText;
              if (_cursor.isNull(_cursorIndexOfSeatingText)) {
                _tmpSeatingText = null;
              } else {
                _tmpSeatingText = _cursor.getString(_cursorIndexOfSeatingText);
              }
              _tmpExtendedData = new ExtendedData(_tmpHasSeating,_tmpSeatingText);
            }  else  {
              _tmpExtendedData = null;
            }
            final TicketHolderDetails _tmpTicketHolderDetails;
            // Both tests check the same three columns, so non-null details here always carry a
            // non-null photoRef.
            if (!(_cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfIsland) && _cursor.isNull(_cursorIndexOfFilename))) {
              final PhotoRef _tmpPhotoRef;
              if (!(_cursor.isNull(_cursorIndexOfVendor) && _cursor.isNull(_cursorIndexOfIsland) && _cursor.isNull(_cursorIndexOfFilename))) {
                final String _tmpVendor;
                _tmpVendor = _cursor.getString(_cursorIndexOfVendor);
                final String _tmpIsland;
                if (_cursor.isNull(_cursorIndexOfIsland)) {
                  _tmpIsland = null;
                } else {
                  _tmpIsland = _cursor.getString(_cursorIndexOfIsland);
                }
                final String _tmpFilename;
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
                _tmpPhotoRef = new PhotoRef(_tmpVendor,_tmpIsland,_tmpFilename);
              }  else  {
                _tmpPhotoRef = null;
              }
              _tmpTicketHolderDetails = new TicketHolderDetails(_tmpPhotoRef);
            }  else  {
              _tmpTicketHolderDetails = null;
            }
            // Built with the same argument order as the list reader; both places must change
            // together when Te2Ticket's constructor changes.
            _result = new Te2Ticket(_tmpTicketId,_tmpPassholderId,_tmpOrderId,_tmpProductId,_tmpProductDetails,_tmpPurchaseDate,_tmpBarcodeType,_tmpBarcode,_tmpTicketState,_tmpTicketholderName,_tmpCustomerUuid,_tmpRedemptionUrl,_tmpUsageCount,_tmpSeat,_tmpStartTime,_tmpValidity,_tmpExtendedData,_tmpPassportPhotoFilename,_tmpTicketHolderDetails);
          } else {
            // With no match, observers receive null rather than no update, so they must handle a
            // null ticket.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the collector finalizes the callable, the same as in the
      // list reader.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every converter used here is called as a static method, so no
   * converter instances need to be supplied to the database for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
