/*
 * Backs the pending coupon store with a one-column SQLite table keyed by id, through Room. The
 * constructor prepares three reusable statements: an insert that replaces a row with the same id,
 * a delete by id, and a delete of every row. Each write runs in its own transaction and asserts
 * that it is not called from inside a suspending transaction. Reads either run once on the calling
 * thread or are wrapped in LiveData or a Flow that the invalidation tracker reruns when the table
 * changes. readAll is the row reader shared by the three whole-table queries.
 */
package com.taltelin.mobile.coupon.reformation.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the pending_coupon table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingCouponDao_Impl implements PendingCouponDao {
  // Every statement and query goes through this database, and each adapter below is bound to it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingCoupon> __insertionAdapterOfPendingCoupon;

  private final EntityDeletionOrUpdateAdapter<PendingCoupon> __deletionAdapterOfPendingCoupon;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public PendingCouponDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingCoupon = new EntityInsertionAdapter<PendingCoupon>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing, so
        // adding the same coupon twice leaves one row.
        return "INSERT OR REPLACE INTO `pending_coupon` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingCoupon value) {
        // The coupon id fills the single placeholder, at index 1.
        stmt.bindString(1, value.getId());
      }
    };
    this.__deletionAdapterOfPendingCoupon = new EntityDeletionOrUpdateAdapter<PendingCoupon>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only, so an entity whose id has no row changes nothing.
        return "DELETE FROM `pending_coupon` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingCoupon value) {
        stmt.bindString(1, value.getId());
      }
    };
    // One compiled statement is shared across calls to clear; acquire hands it out and release
    // returns it.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM pending_coupon";
      }
    };
  }

  @Override
  public void addPendingCoupon(final PendingCoupon... pendingCoupon) {
    // All given coupons are inserted in one transaction. If an insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row added by this
    // call.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingCoupon.insert(pendingCoupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removePendingCoupon(final PendingCoupon... pendingCoupon) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each given coupon by id. An empty array deletes nothing but still opens and
      // commits a transaction.
      __deletionAdapterOfPendingCoupon.handleMultiple(pendingCoupon);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the statement even when the delete throws, so the next clear can
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PendingCoupon>> getPendingCoupons() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_coupon", 0);
    // The false flag means the query does not run inside a transaction. The LiveData reruns the
    // query when pending_coupon is invalidated while the LiveData has active observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"pending_coupon"}, false, new Callable<List<PendingCoupon>>() {
      @Override
      public List<PendingCoupon> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        // The acquired query is released only when this callable is garbage collected, because
        // every rerun reuses the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PendingCoupon>> getPendingCouponsFlow() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_coupon", 0);
    // Each emission rereads the whole table, and the flow emits again after a write to
    // pending_coupon.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"pending_coupon"}, new Callable<List<PendingCoupon>>() {
      @Override
      public List<PendingCoupon> call() throws Exception {
        return readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PendingCoupon> getPendingCouponsSync() {
    // Runs the query at once on the calling thread, then releases the statement even if reading
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_coupon", 0);
    __db.assertNotSuspendingTransaction();
    try {
      return readAll(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<PendingCoupon> getPendingCoupon(final String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_coupon where id = ?", 1);
    // The id is bound as the only parameter of the where clause.
    _statement.bindString(1, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"pending_coupon"}, false, new Callable<PendingCoupon>() {
      @Override
      public PendingCoupon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // No row gives null: the LiveData then emits null.
          return _cursor.moveToFirst() ? new PendingCoupon(_cursor.getString(_cursorIndexOfId)) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Preallocates the list to the row count and builds one PendingCoupon per row from its id
  // column. An empty table gives an empty list, and a result without an id column throws.
  private List<PendingCoupon> readAll(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PendingCoupon> _result = new ArrayList<PendingCoupon>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PendingCoupon(_cursor.getString(_cursorIndexOfId)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, so no type converters are registered for this DAO.
    return Collections.emptyList();
  }
}
