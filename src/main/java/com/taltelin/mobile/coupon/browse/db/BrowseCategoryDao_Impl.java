/*
 * Stores browse categories with their coupons and errors in Room and reads them back as combined
 * records. Writes go through three insertion adapters and two reusable delete statements, each
 * wrapped in its own transaction on Room's coroutine executor. deleteAllAndInsert runs the
 * superclass's implementation inside one outer transaction. Reads share readCategories, which
 * loads the category rows and then fills per-category error and coupon lists with one IN query
 * each, built by keyQuery. Both category Flows watch all three tables, so a write to any of them
 * re-runs the read.
 */
package com.taltelin.mobile.coupon.browse.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryEntity;
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorEntity;
import com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorsCouponsEntity;
import com.taltelin.mobile.coupon.browse.db.model.BrowseCouponEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO implementation for the browse categories with their coupons and errors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowseCategoryDao_Impl extends BrowseCategoryDao {
  // The database that every adapter, shared statement and query here is bound to; transactions are
  // begun and ended on it.
  private final RoomDatabase __db;

  // Each insertion adapter is built once in the constructor and reuses its compiled INSERT for
  // every entity it is given.
  private final EntityInsertionAdapter<BrowseCategoryEntity> __insertionAdapterOfBrowseCategoryEntity;

  private final EntityInsertionAdapter<BrowseCouponEntity> __insertionAdapterOfBrowseCouponEntity;

  private final EntityInsertionAdapter<BrowseCategoryErrorEntity> __insertionAdapterOfBrowseCategoryErrorEntity;

  // Each shared statement holds one compiled DELETE; executeDelete acquires it before use and
  // releases it afterwards so later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGenericErrors;

  public BrowseCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowseCategoryEntity = new EntityInsertionAdapter<BrowseCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts with a stored one replaces it instead of failing the insert; the
        // four placeholders follow the column list, which bind fills by index.
        return "INSERT OR REPLACE INTO `browse_category` (`id`,`title`,`short_title`,`image_url`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseCategoryEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getTitle());
        // short_title and image_url are the only category fields checked for null, so they bind
        // NULL explicitly; id and title are always bound as strings.
        if (value.getShortTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
      }
    };
    this.__insertionAdapterOfBrowseCouponEntity = new EntityInsertionAdapter<BrowseCouponEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a generated rowid
        // for an integer primary key; any other id is written as given, e.g. id 0 gets a generated
        // key while id 7 is stored as 7.
        return "INSERT OR REPLACE INTO `browse_coupon` (`id`,`browse_category_id`,`coupon_id`,`couponType`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseCouponEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getBrowseCategoryId());
        stmt.bindString(3, value.getCouponId());
        stmt.bindString(4, value.getCouponType());
      }
    };
    this.__insertionAdapterOfBrowseCategoryErrorEntity = new EntityInsertionAdapter<BrowseCategoryErrorEntity>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as for coupons: 0 is written as NULL.
        return "INSERT OR REPLACE INTO `browse_category_error` (`id`,`browse_category_id`,`code`,`reason`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowseCategoryErrorEntity value) {
        stmt.bindLong(1, value.getId());
        // A null browse_category_id marks an error tied to no category; getGenericErrors and
        // deleteGenericErrors select exactly those rows with IS NULL.
        if (value.getBrowseCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBrowseCategoryId());
        }
        stmt.bindString(3, value.getCode());
        stmt.bindString(4, value.getReason());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes category rows only; this statement itself does not touch browse_coupon or
        // browse_category_error.
        return "DELETE FROM browse_category";
      }
    };
    this.__preparedStmtOfDeleteGenericErrors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM browse_category_error WHERE browse_category_id IS NULL";
      }
    };
  }

  @Override
  public Object deleteAllAndInsert(final List<BrowseCategoryEntity> categories,
      final List<BrowseCouponEntity> coupons, final List<BrowseCategoryErrorEntity> errors,
      final Continuation<? super Unit> $completion) {
    // withTransaction runs the superclass's implementation in one transaction, so its steps commit
    // together or all roll back if any throws; the per-call transactions in insertAll and
    // executeDelete nest inside it.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> BrowseCategoryDao_Impl.super.deleteAllAndInsert(categories, coupons, errors, __cont), $completion);
  }

  @Override
  protected Object insert(final List<BrowseCategoryEntity> categories,
      final Continuation<? super Unit> $completion) {
    return insertAll(__insertionAdapterOfBrowseCategoryEntity, categories, $completion);
  }

  @Override
  protected Object insertCoupons(final List<BrowseCouponEntity> coupons,
      final Continuation<? super Unit> $completion) {
    return insertAll(__insertionAdapterOfBrowseCouponEntity, coupons, $completion);
  }

  @Override
  protected Object insertErrors(final List<BrowseCategoryErrorEntity> coupons,
      final Continuation<? super Unit> $completion) {
    return insertAll(__insertionAdapterOfBrowseCategoryErrorEntity, coupons, $completion);
  }

  // Shared by the three insert methods: runs through CoroutinesRoom.execute with inTransaction set
  // and inserts the whole list in one transaction, so a failure part way leaves none of it stored;
  // an empty list commits an empty transaction.
  private <T> Object insertAll(final EntityInsertionAdapter<T> adapter, final List<T> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          adapter.insert(entities);
          // setTransactionSuccessful must come before endTransaction for the rows to commit; if
          // insert throws, the finally ends the transaction unmarked and it rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return executeDelete(__preparedStmtOfDeleteAll, $completion);
  }

  @Override
  public Object deleteGenericErrors(final Continuation<? super Unit> $completion) {
    return executeDelete(__preparedStmtOfDeleteGenericErrors, $completion);
  }

  // Shared by deleteAll and deleteGenericErrors; the statement is released in the outer finally,
  // so it returns for reuse even when the delete or the transaction fails.
  private Object executeDelete(final SharedSQLiteStatement statement,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<BrowseCategoryErrorsCouponsEntity> fetchCategoryFlow(final String browseCategoryId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM browse_category WHERE id = ? LIMIT 1", 1);
    _statement.bindString(1, browseCategoryId);
    // createFlow watches the three named tables: a write to categories, coupons or errors re-runs
    // call and emits the new result, with the read done inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"browse_category_error", "browse_coupon", "browse_category"}, new Callable<BrowseCategoryErrorsCouponsEntity>() {
      @Override
      public BrowseCategoryErrorsCouponsEntity call() throws Exception {
        final List<BrowseCategoryErrorsCouponsEntity> _list = readCategories(_statement);
        // No category with this id gives null.
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        // The bound statement is reused on every re-run, so it is released only when the callable
        // is finalized, not after each read.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<BrowseCategoryErrorsCouponsEntity>> fetchAllCategoriesFlow() {
    // No arguments to bind; each emission is the full category list in the order the query returns
    // it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM browse_category", 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"browse_category_error", "browse_coupon", "browse_category"}, new Callable<List<BrowseCategoryErrorsCouponsEntity>>() {
      @Override
      public List<BrowseCategoryErrorsCouponsEntity> call() throws Exception {
        return readCategories(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getGenericErrors(final Continuation<? super List<BrowseCategoryErrorEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM browse_category_error WHERE browse_category_id IS NULL", 0);
    // A one-shot read outside a transaction; the cancellation signal lets a cancelled coroutine
    // abort the running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<BrowseCategoryErrorEntity>>() {
      @Override
      public List<BrowseCategoryErrorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrowseCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browse_category_id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final List<BrowseCategoryErrorEntity> _result = new ArrayList<BrowseCategoryErrorEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new BrowseCategoryErrorEntity(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.isNull(_cursorIndexOfBrowseCategoryId) ? null : _cursor.getString(_cursorIndexOfBrowseCategoryId),
                _cursor.getString(_cursorIndexOfCode),
                _cursor.getString(_cursorIndexOfReason)));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single read, unlike the Flow queries whose statements are
          // reused on every re-run.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Reads the categories in one transaction, then their errors and coupons keyed by category id.
   */
  private List<BrowseCategoryErrorsCouponsEntity> readCategories(final RoomSQLiteQuery _statement) {
    // The transaction keeps the category query and both relation queries on one consistent view of
    // the tables, so a write cannot land between them.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfShortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "short_title");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final LinkedHashMap<String, ArrayList<BrowseCategoryErrorEntity>> _collectionErrors = new LinkedHashMap<String, ArrayList<BrowseCategoryErrorEntity>>();
        final LinkedHashMap<String, ArrayList<BrowseCouponEntity>> _collectionCoupons = new LinkedHashMap<String, ArrayList<BrowseCouponEntity>>();
        final List<BrowseCategoryEntity> _categories = new ArrayList<BrowseCategoryEntity>();
        while (_cursor.moveToNext()) {
          final BrowseCategoryEntity _category = new BrowseCategoryEntity(
              _cursor.getString(_cursorIndexOfId),
              _cursor.getString(_cursorIndexOfTitle),
              _cursor.isNull(_cursorIndexOfShortTitle) ? null : _cursor.getString(_cursorIndexOfShortTitle),
              _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl));
          // Every category gets an empty list first: its id becomes a key of the IN query, and a
          // category with no matching rows ends up with an empty list rather than null.
          _collectionErrors.put(_category.getId(), new ArrayList<BrowseCategoryErrorEntity>());
          _collectionCoupons.put(_category.getId(), new ArrayList<BrowseCouponEntity>());
          _categories.add(_category);
        }
        // Runs after the loop so each relation table is queried once for all categories, e.g. 3
        // categories give one category query plus two IN queries with 3 keys each.
        __fetchRelationshipbrowseCategoryError(_collectionErrors);
        __fetchRelationshipbrowseCoupon(_collectionCoupons);
        final List<BrowseCategoryErrorsCouponsEntity> _result = new ArrayList<BrowseCategoryErrorsCouponsEntity>(_categories.size());
        for (BrowseCategoryEntity _category : _categories) {
          _result.add(new BrowseCategoryErrorsCouponsEntity(_category,
              _collectionErrors.get(_category.getId()), _collectionCoupons.get(_category.getId())));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Builds prefix, one placeholder per key and a closing bracket, binding the keys in set
  // iteration order from index 1; for keys "a" and "b" the SQL ends in IN (?,?) with "a" at 1 and
  // "b" at 2. The caller must release the returned statement.
  private RoomSQLiteQuery keyQuery(final String prefix, final Set<String> keys) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, keys.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), keys.size());
    int _argIndex = 1;
    for (String _item : keys) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _stmt;
  }

  private void __fetchRelationshipbrowseCategoryError(
      final LinkedHashMap<String, ArrayList<BrowseCategoryErrorEntity>> _map) {
    // An empty key set returns before querying, since an IN list needs at least one placeholder;
    // this happens when no category rows were read.
    if (_map.isEmpty()) {
      return;
    }
    final RoomSQLiteQuery _stmt = keyQuery("SELECT `id`,`browse_category_id`,`code`,`reason` FROM `browse_category_error` WHERE `browse_category_id` IN (", _map.keySet());
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column positions 0 to 3 follow the explicit select list; a row without a category id
        // cannot belong to any key and is skipped.
        if (_cursor.isNull(1)) {
          continue;
        }
        final ArrayList<BrowseCategoryErrorEntity> _tmpRelation = _map.get(_cursor.getString(1));
        // A row whose category id is not a key is dropped.
        if (_tmpRelation != null) {
          _tmpRelation.add(new BrowseCategoryErrorEntity(_cursor.getInt(0), _cursor.getString(1),
              _cursor.getString(2), _cursor.getString(3)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  private void __fetchRelationshipbrowseCoupon(
      final LinkedHashMap<String, ArrayList<BrowseCouponEntity>> _map) {
    // Same early return for an empty key set.
    if (_map.isEmpty()) {
      return;
    }
    final RoomSQLiteQuery _stmt = keyQuery("SELECT `id`,`browse_category_id`,`coupon_id`,`couponType` FROM `browse_coupon` WHERE `browse_category_id` IN (", _map.keySet());
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Coupon rows have no null check on the category id; the map lookup alone decides whether
        // a row is kept.
        final ArrayList<BrowseCouponEntity> _tmpRelation = _map.get(_cursor.getString(1));
        if (_tmpRelation != null) {
          _tmpRelation.add(new BrowseCouponEntity(_cursor.getInt(0), _cursor.getString(1),
              _cursor.getString(2), _cursor.getString(3)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // No type converters are needed: every column maps directly to a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
