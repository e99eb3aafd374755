/*
 * Stores and reads the rows that tie a coupon to a filter sub group in coupon_filter_sub_group,
 * through the RoomDatabase given to the constructor. The insert adapter and the shared update
 * statement are built once there and reused by every call, and each write runs in its own
 * transaction. getCouponIds runs a one-off query. hasCoupons returns LiveData that reruns its
 * query whenever the table is written.
 */
package com.taltelin.mobile.digitalcoupons.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for the coupon to filter sub group mapping table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponSubGroupMapperDao_Impl extends CouponSubGroupMapperDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CouponSubGroupMapper> __insertionAdapterOfCouponSubGroupMapper;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCouponSubGroupMapper;

  public CouponSubGroupMapperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponSubGroupMapper = new EntityInsertionAdapter<CouponSubGroupMapper>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with a stored key replace that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `coupon_filter_sub_group` (`coupon_id`,`sub_group_id`,`addedToCard`,`couponType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponSubGroupMapper value) {
        stmt.bindString(1, value.getCouponId());
        stmt.bindString(2, value.getSubgroupId());
        stmt.bindLong(3, value.getAddedToCard() ? 1 : 0);
        stmt.bindString(4, value.getCouponType());
        // An id of 0 becomes NULL, so SQLite assigns the next autoincrement id.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdateCouponSubGroupMapper = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE coupon_filter_sub_group SET addedToCard = ? WHERE coupon_id = ?";
      }
    };
  }

  @Override
  public void bulkInsert(final List<CouponSubGroupMapper> mappers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponSubGroupMapper.insert(mappers);
      // If any row throws, this line is skipped and endTransaction rolls back, so either the whole
      // list is stored or none of it.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getCouponIds(final List<String> groups) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT coupon_id FROM coupon_filter_sub_group WHERE sub_group_id IN (");
    // The IN list gets one placeholder per group: two groups give "IN (?,?)", bound at indexes 1
    // and 2.
    final int _inputSize = groups.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : groups) {
      // A null entry is bound as NULL, which never equals a stored sub_group_id, so it matches no
      // row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No DISTINCT is used, so a coupon mapped to two of the given sub groups appears twice in
      // the list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Boolean> hasCoupons() {
    // The CASE always yields exactly one row holding 1 or 0, so the LiveData carries true or
    // false; the null branches below would apply only with no row or a NULL column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT CASE WHEN EXISTS (SELECT 1 from coupon_filter_sub_group) THEN 1 ELSE 0 END", 0);
    // The query reruns whenever coupon_filter_sub_group is written; false means it runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupon_filter_sub_group"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp = _cursor.isNull(0) ? null : _cursor.getInt(0);
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // call() reuses this query object on every rerun, so it is released only when the callable
        // itself is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void updateCouponSubGroupMapper(final String coupon_id, final boolean addedToCard) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCouponSubGroupMapper.acquire();
    _stmt.bindLong(1, addedToCard ? 1 : 0);
    _stmt.bindString(2, coupon_id);
    try {
      __db.beginTransaction();
      try {
        // Updates every row for this coupon, so all of its sub group mappings get the same
        // addedToCard value.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement is handed back even when the update
      // throws.
      __preparedStmtOfUpdateCouponSubGroupMapper.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is a string or an integer.
    return Collections.emptyList();
  }
}
