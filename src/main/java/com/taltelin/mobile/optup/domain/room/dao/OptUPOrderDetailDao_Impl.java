/*
 * Stores and reads order detail rows in the order_details SQLite table through Room. Four
 * statement objects built in the constructor handle insert-or-replace, delete and update by
 * receipt date, and clearing the table; blocking methods wrap each of them in a transaction. The
 * monthly query is a coroutine that maps cursor rows back to OrderDetailEntity. One RoomConverters
 * instance turns Date fields into epoch Long values on the way in and back into Date on the way
 * out, so stored and queried dates must use the same conversion.
 */
package com.taltelin.mobile.optup.domain.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.customer.profile.util.RoomConverters;
import com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements the abstract OptUPOrderDetailDao on top of the RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptUPOrderDetailDao_Impl extends OptUPOrderDetailDao {
  // Every statement and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a new row that conflicts with a uniqueness constraint replaces the
  // existing row instead of failing.
  private final EntityInsertionAdapter<OrderDetailEntity> __insertionAdapterOfOrderDetailEntity;

  // This instance is created here and shared by all adapters and the query, so Date conversion is
  // the same for writes and reads.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Matches rows on order_receipt_date alone. Deleting one entity removes every row with the same
  // receipt timestamp, and an entity with a null receipt date matches nothing, because `= NULL` is
  // never true in SQL.
  private final EntityDeletionOrUpdateAdapter<OrderDetailEntity> __deletionAdapterOfOrderDetailEntity;

  // UPDATE OR ABORT stops the statement on a constraint violation and leaves the table unchanged
  // for that statement.
  private final EntityDeletionOrUpdateAdapter<OrderDetailEntity> __updateAdapterOfOrderDetailEntity;

  // Reuses one compiled DELETE statement between calls; it must be acquired before each use and
  // released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OptUPOrderDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDetailEntity = new EntityInsertionAdapter<OrderDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order_details` (`order_loyalty_id`,`order_start_date`,`order_receipt_date`,`order_score`,`order_maintain_percentage`,`order_moderate_percentage`,`order_minimize_percentage`,`order_item_count`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetailEntity value) {
        // Placeholders are 1-based and follow the column order in the INSERT text. A null loyalty
        // id is stored as SQL NULL.
        if (value.getLoyaltyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoyaltyId());
        }
        final Long _tmp;
        // The converter may yield null, in which case the column gets NULL instead of a timestamp.
        _tmp = __roomConverters.dateToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __roomConverters.dateToTimestamp(value.getOrderReceiptDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // The five numeric fields are primitive ints, so they are bound directly with no null
        // branch.
        stmt.bindLong(4, value.getOrderScore());
        stmt.bindLong(5, value.getOrderMaintainPercent());
        stmt.bindLong(6, value.getOrderModeratePercent());
        stmt.bindLong(7, value.getOrderMinimizePercent());
        stmt.bindLong(8, value.getOrderItemCount());
      }
    };
    this.__deletionAdapterOfOrderDetailEntity = new EntityDeletionOrUpdateAdapter<OrderDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `order_details` WHERE `order_receipt_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetailEntity value) {
        // Only the receipt date is bound, because it is the sole key in the DELETE's WHERE clause.
        final Long _tmp;
        _tmp = __roomConverters.dateToTimestamp(value.getOrderReceiptDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
      }
    };
    this.__updateAdapterOfOrderDetailEntity = new EntityDeletionOrUpdateAdapter<OrderDetailEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `order_details` SET `order_loyalty_id` = ?,`order_start_date` = ?,`order_receipt_date` = ?,`order_score` = ?,`order_maintain_percentage` = ?,`order_moderate_percentage` = ?,`order_minimize_percentage` = ?,`order_item_count` = ? WHERE `order_receipt_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderDetailEntity value) {
        if (value.getLoyaltyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoyaltyId());
        }
        final Long _tmp;
        _tmp = __roomConverters.dateToTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __roomConverters.dateToTimestamp(value.getOrderReceiptDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        stmt.bindLong(4, value.getOrderScore());
        stmt.bindLong(5, value.getOrderMaintainPercent());
        stmt.bindLong(6, value.getOrderModeratePercent());
        stmt.bindLong(7, value.getOrderMinimizePercent());
        stmt.bindLong(8, value.getOrderItemCount());
        // Parameter 9 repeats the receipt date for the WHERE clause. Since SET and WHERE use the
        // same value, this update cannot move a row to a different receipt date; it only rewrites
        // the other columns of rows already carrying that date.
        final Long _tmp_2;
        _tmp_2 = __roomConverters.dateToTimestamp(value.getOrderReceiptDate());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it empties the whole table.
        final String _query = "DELETE FROM order_details";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OrderDetailEntity orderDetailEntity) {
    // Stops this blocking write from running inside a suspending Room transaction, where it could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDetailEntity.insert(orderDetailEntity);
      // Commits only if the insert returned without throwing; otherwise endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OrderDetailEntity> orderDetailEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction, so a failure on any element keeps none of them.
      // An empty list commits with no rows written.
      __insertionAdapterOfOrderDetailEntity.insert(orderDetailEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OrderDetailEntity orderDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is ignored here. Deleting an entity with
      // no matching row is silent.
      __deletionAdapterOfOrderDetailEntity.handle(orderDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OrderDetailEntity orderDetailEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity whose receipt date matches no row changes nothing and raises no error.
      __updateAdapterOfOrderDetailEntity.handle(orderDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it goes back to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Object getOrdersListForMonth(final String loyaltyId, final long startDate,
      final Continuation<? super List<OrderDetailEntity>> continuation) {
    // Both filters use exact equality, so startDate must be exactly the Long stored for that
    // month's rows. Rows come back newest receipt date first.
    final String _sql = "SELECT * FROM order_details WHERE order_loyalty_id = ? AND order_start_date = ? ORDER BY order_receipt_date DESC";
    // Takes a pooled query object with room for two bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (loyaltyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loyaltyId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startDate);
    // Lets coroutine cancellation interrupt the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the query outside a transaction. The Callable runs off the caller's
    // thread and the result resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OrderDetailEntity>>() {
      @Override
      public List<OrderDetailEntity> call() throws Exception {
        // Passing false here means the query does not build a copy of the cursor, and no
        // cancellation signal is used at this step.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name; getColumnIndexOrThrow throws if the table no longer
          // has that column, so a schema change fails loudly instead of reading a wrong index.
          final int _cursorIndexOfOrderLoyaltyId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_loyalty_id");
          final int _cursorIndexOfOrderStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_start_date");
          final int _cursorIndexOfOrderReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "order_receipt_date");
          final int _cursorIndexOfOrderScore = CursorUtil.getColumnIndexOrThrow(_cursor, "order_score");
          final int _cursorIndexOfOrderMaintainPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "order_maintain_percentage");
          final int _cursorIndexOfOrderModeratePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "order_moderate_percentage");
          final int _cursorIndexOfOrderMinimizePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "order_minimize_percentage");
          final int _cursorIndexOfOrderItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "order_item_count");
          // Sizes the list to the row count so it does not grow while rows are added.
          final List<OrderDetailEntity> _result = new ArrayList<OrderDetailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetailEntity _item;
            final String _tmpOrderLoyaltyId;
            // Stored NULLs become null Strings, matching how null ids were bound on insert.
            if (_cursor.isNull(_cursorIndexOfOrderLoyaltyId)) {
              _tmpOrderLoyaltyId = null;
            } else {
              _tmpOrderLoyaltyId = _cursor.getString(_cursorIndexOfOrderLoyaltyId);
            }
            final Date _tmpStartDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOrderStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOrderStartDate);
            }
            // Reverses the write-side conversion: a NULL column gives a null Long, which the
            // converter turns back into a Date or null.
            _tmpStartDate = __roomConverters.fromTimestamp(_tmp);
            final Date _tmpOrderReceiptDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrderReceiptDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfOrderReceiptDate);
            }
            _tmpOrderReceiptDate = __roomConverters.fromTimestamp(_tmp_1);
            final int _tmpOrderScore;
            _tmpOrderScore = _cursor.getInt(_cursorIndexOfOrderScore);
            final int _tmpOrderMaintainPercent;
            _tmpOrderMaintainPercent = _cursor.getInt(_cursorIndexOfOrderMaintainPercent);
            final int _tmpOrderModeratePercent;
            _tmpOrderModeratePercent = _cursor.getInt(_cursorIndexOfOrderModeratePercent);
            final int _tmpOrderMinimizePercent;
            _tmpOrderMinimizePercent = _cursor.getInt(_cursorIndexOfOrderMinimizePercent);
            final int _tmpOrderItemCount;
            _tmpOrderItemCount = _cursor.getInt(_cursorIndexOfOrderItemCount);
            // Arguments follow the entity constructor's parameter order, which is the same order
            // the columns were bound in on insert.
            _item = new OrderDetailEntity(_tmpOrderLoyaltyId,_tmpStartDate,_tmpOrderReceiptDate,_tmpOrderScore,_tmpOrderMaintainPercent,_tmpOrderModeratePercent,_tmpOrderMinimizePercent,_tmpOrderItemCount);
            _result.add(_item);
          }
          // Returns an empty list, never null, when no rows match.
          return _result;
        } finally {
          // Closes the cursor and returns the query object to the pool whether the mapping
          // succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because this class builds its RoomConverters itself instead of having
  // one supplied by the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
