/*
 * Writes and reads the coupon filter tree: filter groups in filter_group, their sub groups in
 * filter_sub_group, and coupon to sub group rows in coupon_filter_sub_group. Single-entity inserts
 * each run in their own transaction through adapters built once in the constructor. bulkInsert and
 * deleteAndInsert wrap the base class's versions in one transaction. getFilterGroups returns
 * LiveData that rebuilds the whole tree with one query per table: groups first, then all their sub
 * groups, then those sub groups' coupons. Each level attaches its rows to lists already held by
 * the level above.
 */
package com.taltelin.mobile.digitalcoupons.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper;
import com.taltelin.mobile.digitalcoupons.domain.FilterGroup;
import com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup;
import com.taltelin.mobile.digitalcoupons.domain.wrapper.CouponData;
import com.taltelin.mobile.digitalcoupons.domain.wrapper.FilterGroupWrapper;
import com.taltelin.mobile.digitalcoupons.domain.wrapper.FilterSubGroupWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for filter groups, their sub groups and the coupon mappings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FilterGroupDao_Impl extends FilterGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterGroup> __insertionAdapterOfFilterGroup;

  private final EntityInsertionAdapter<FilterSubGroup> __insertionAdapterOfFilterSubGroup;

  private final EntityInsertionAdapter<CouponSubGroupMapper> __insertionAdapterOfCouponSubGroupMapper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFilterGroup;

  public FilterGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterGroup = new EntityInsertionAdapter<FilterGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with a stored key replace that row rather than
        // fail the insert.
        return "INSERT OR REPLACE INTO `filter_group` (`id`,`name`,`allowSelectAll`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterGroup value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        stmt.bindLong(3, value.getAllowSelectAll() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfFilterSubGroup = new EntityInsertionAdapter<FilterSubGroup>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `filter_sub_group` (`id`,`name`,`color`,`clicklist_only`,`filter_group_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterSubGroup value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getName());
        // color is the one field this adapter checks for null, and it is stored as NULL when
        // absent.
        if (value.getColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getColor());
        }
        stmt.bindLong(4, value.getClicklistOnly() ? 1 : 0);
        stmt.bindString(5, value.getFilterGroupId());
      }
    };
    this.__insertionAdapterOfCouponSubGroupMapper = new EntityInsertionAdapter<CouponSubGroupMapper>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `coupon_filter_sub_group` (`coupon_id`,`sub_group_id`,`addedToCard`,`couponType`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponSubGroupMapper value) {
        stmt.bindString(1, value.getCouponId());
        stmt.bindString(2, value.getSubgroupId());
        stmt.bindLong(3, value.getAddedToCard() ? 1 : 0);
        stmt.bindString(4, value.getCouponType());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFilterGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM filter_group";
      }
    };
  }

  @Override
  public void insert$mobile(final FilterGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterGroup.insert(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<FilterSubGroup> subGroups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterSubGroup.insert(subGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCouponSubGroupMapper(final List<CouponSubGroupMapper> mappers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponSubGroupMapper.insert(mappers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void bulkInsert(final List<FilterGroup> groups) {
    // All writes made by the base method share this one transaction; if it throws,
    // setTransactionSuccessful is skipped and all of them roll back.
    __db.beginTransaction();
    try {
      super.bulkInsert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsert(final List<FilterGroup> filterGroups,
      final List<CouponSubGroupMapper> couponSubGroups) {
    __db.beginTransaction();
    try {
      // The delete and the insert commit together, so a reader never sees the state between them.
      super.deleteAndInsert(filterGroups, couponSubGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllFilterGroup() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFilterGroup.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every filter_group row; LiveData from getFilterGroups observes this table and
        // reruns.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllFilterGroup.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FilterGroupWrapper>> getFilterGroups() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM filter_group", 0);
    // The tree is rebuilt whenever any of the three tables changes. true asks for the query to run
    // in a transaction, and call() also opens one itself, so the three queries read one consistent
    // state.
    return __db.getInvalidationTracker().createLiveData(new String[]{"coupon_filter_sub_group", "filter_sub_group", "filter_group"}, true, new Callable<List<FilterGroupWrapper>>() {
      @Override
      public List<FilterGroupWrapper> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAllowSelectAll = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSelectAll");
            // Maps each group id to the sub group list its wrapper holds. The helpers later fill
            // these same list objects, so the wrappers must keep them rather than copies.
            final LinkedHashMap<String, ArrayList<FilterSubGroupWrapper>> _collectionGroups = new LinkedHashMap<String, ArrayList<FilterSubGroupWrapper>>();
            final List<FilterGroupWrapper> _result = new ArrayList<FilterGroupWrapper>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FilterGroup _parent = new FilterGroup();
              _parent.setId(_cursor.getString(_cursorIndexOfId));
              _parent.setName(_cursor.getString(_cursorIndexOfName));
              _parent.setAllowSelectAll(_cursor.getInt(_cursorIndexOfAllowSelectAll) != 0);
              final FilterGroupWrapper _item = new FilterGroupWrapper();
              _item.setParent(_parent);
              // A fresh list is made only the first time an id is seen, so groups with the same id
              // would share one list.
              ArrayList<FilterSubGroupWrapper> _groups = _collectionGroups.get(_parent.getId());
              if (_groups == null) {
                _groups = new ArrayList<FilterSubGroupWrapper>();
                _collectionGroups.put(_parent.getId(), _groups);
              }
              _item.setGroups(_groups);
              _result.add(_item);
            }
            // Runs after every group row is read, so one query serves all groups instead of one
            // per group.
            __fetchRelationshipfilterSubGroup(_collectionGroups);
            // The read transaction is marked successful only once the sub groups and coupons have
            // been attached.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of call() uses this one query object, so releasing it waits until the
        // callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Fills each group's list with its sub groups (and their coupons), keyed by filter_group_id.
   */
  private void __fetchRelationshipfilterSubGroup(
      final LinkedHashMap<String, ArrayList<FilterSubGroupWrapper>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no groups there is nothing to fetch, and returning here also avoids building an empty
    // IN list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order fixes the indexes read below: 0 id, 1 name, 2 color, 3 filter_group_id, 4
    // clicklist_only.
    _stringBuilder.append("SELECT `id`,`name`,`color`,`filter_group_id`,`clicklist_only` FROM `filter_sub_group` WHERE `filter_group_id` IN (");
    // One placeholder per group id: three groups give "IN (?,?,?)", bound at 1 to 3 in the map's
    // insertion order.
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final LinkedHashMap<String, ArrayList<CouponData>> _collectionCoupons = new LinkedHashMap<String, ArrayList<CouponData>>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(3);
        final ArrayList<FilterSubGroupWrapper> _tmpRelation = _map.get(_tmpKey);
        // A row is attached only when its filter_group_id is a key of the map.
        if (_tmpRelation != null) {
          final FilterSubGroupWrapper _item_1 = new FilterSubGroupWrapper();
          _item_1.setId(_cursor.getString(0));
          _item_1.setName(_cursor.getString(1));
          // The wrapper's color is non-null, so a stored NULL color fails here.
          _item_1.setColor(_cursor.isNull(2) ? null : _cursor.getString(2));
          _item_1.setFilterGroupId(_tmpKey);
          _item_1.setClicklistOnly(_cursor.getInt(4) != 0);
          // A sub group id seen more than once reuses the same coupon list, so those wrappers
          // share their coupons.
          ArrayList<CouponData> _coupons = _collectionCoupons.get(_item_1.getId());
          if (_coupons == null) {
            _coupons = new ArrayList<CouponData>();
            _collectionCoupons.put(_item_1.getId(), _coupons);
          }
          _item_1.setCoupons(_coupons);
          _tmpRelation.add(_item_1);
        }
      }
      // Called once after all sub groups are read, so the coupons for every sub group come from a
      // single query.
      __fetchRelationshipcouponFilterSubGroup(_collectionCoupons);
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Fills each sub group's coupons with the three projected mapper columns, keyed by sub_group_id.
   */
  private void __fetchRelationshipcouponFilterSubGroup(
      final LinkedHashMap<String, ArrayList<CouponData>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The row's own id is not selected; only the columns CouponData takes, plus the key, are read
    // at indexes 0 to 3.
    _stringBuilder.append("SELECT `coupon_id`,`addedToCard`,`couponType`,`sub_group_id` FROM `coupon_filter_sub_group` WHERE `sub_group_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Index 3 is sub_group_id, the key into the map built by the sub group fetch.
        final ArrayList<CouponData> _tmpRelation = _map.get(_cursor.getString(3));
        if (_tmpRelation != null) {
          // addedToCard comes back as an integer and becomes a boolean by comparing it with 0.
          _tmpRelation.add(new CouponData(_cursor.getString(0), _cursor.getInt(1) != 0, _cursor.getString(2)));
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column is a string or an integer, so no type converters are listed.
    return Collections.emptyList();
  }
}
