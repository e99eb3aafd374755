/*
 * Maps AdvertisingPreferencesEntity objects to and from the advertising_preferences SQLite table
 * through Room. The constructor compiles one insert adapter, separate delete and update adapters,
 * and three shared delete statements, all bound to the same RoomDatabase. Write methods run inside
 * a transaction and give shared statements back in a finally block. Blocking reads run on the
 * caller's thread and release their query at once. LiveData reads keep their query and rerun it
 * whenever Room's invalidation tracker reports a change to the listed tables. The "active profile"
 * variants choose the owning profile through customer_profile.is_active = 1.
 */
package com.taltelin.mobile.customer.profile.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.customer.profile.model.AdvertisingPreferencesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract DAO. Every field is final and set once in the constructor, so all
 * methods share the same compiled statements over one database.
 */
public final class CustomerAdvertisingPreferencesDao_Impl extends CustomerAdvertisingPreferencesDao {
  /**
   * Supplies the transactions, the invalidation tracker and the connection for every method below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdvertisingPreferencesEntity> __insertionAdapterOfAdvertisingPreferencesEntity;

  private final EntityDeletionOrUpdateAdapter<AdvertisingPreferencesEntity> __deletionAdapterOfAdvertisingPreferencesEntity;

  private final EntityDeletionOrUpdateAdapter<AdvertisingPreferencesEntity> __updateAdapterOfAdvertisingPreferencesEntity;

  /**
   * A SharedSQLiteStatement hands out one compiled statement at a time, so each acquire below is
   * paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForActiveProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomerAdvertisingPreferencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdvertisingPreferencesEntity = new EntityInsertionAdapter<AdvertisingPreferencesEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign a new rowid. For
        // example, an entity with databaseId 0 gets the next free id, while databaseId 7 inserts
        // row 7. If row 7 already exists, OR REPLACE replaces it instead of failing.
        return "INSERT OR REPLACE INTO `advertising_preferences` (`id`,`customer_profile_id`,`sort_order`,`value`,`web_prompt`,`web_prompt_short`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AdvertisingPreferencesEntity value) {
        // The int ids are widened to long for binding, and the parameter order follows the column
        // list in the query above.
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindLong(2, value.getCustomerProfileDatabaseId());
        // bindString is never handed null here: each nullable text column gets bindNull instead,
        // so a null field is stored as SQL NULL.
        if (value.getSortOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSortOrder());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getWebPrompt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebPrompt());
        }
        if (value.getShortWebPrompt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortWebPrompt());
        }
      }
    };
    this.__deletionAdapterOfAdvertisingPreferencesEntity = new EntityDeletionOrUpdateAdapter<AdvertisingPreferencesEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key matters for deletion; the other fields of the entity are ignored.
        return "DELETE FROM `advertising_preferences` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AdvertisingPreferencesEntity value) {
        stmt.bindLong(1, value.getDatabaseId());
      }
    };
    this.__updateAdapterOfAdvertisingPreferencesEntity = new EntityDeletionOrUpdateAdapter<AdvertisingPreferencesEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is found by its current id, and a constraint failure aborts the statement. An
        // entity whose id has no row changes nothing and raises no error.
        return "UPDATE OR ABORT `advertising_preferences` SET `id` = ?,`customer_profile_id` = ?,`sort_order` = ?,`value` = ?,`web_prompt` = ?,`web_prompt_short` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AdvertisingPreferencesEntity value) {
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindLong(2, value.getCustomerProfileDatabaseId());
        if (value.getSortOrder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSortOrder());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getWebPrompt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWebPrompt());
        }
        if (value.getShortWebPrompt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortWebPrompt());
        }
        // Parameter 7 is the WHERE key. It is the same value as parameter 1, so SET `id` = ?
        // rewrites the id to itself and this adapter cannot move a row to a new id.
        stmt.bindLong(7, value.getDatabaseId());
      }
    };
    this.__preparedStmtOfDeleteAllForActiveProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The scalar subquery yields the active profile's id. With no active profile it yields
        // NULL, customer_profile_id = NULL is never true, and nothing is deleted. If several
        // profiles are active, SQLite takes only the first row the subquery returns.
        final String _query = "DELETE FROM advertising_preferences WHERE customer_profile_id = (SELECT customer_profile.id FROM customer_profile WHERE is_active = 1);";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single parameter is the owning profile's id, bound fresh on each call in
        // deleteAllFor.
        final String _query = "DELETE FROM advertising_preferences WHERE customer_profile_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes the rows of every profile.
        final String _query = "DELETE FROM advertising_preferences;";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<? extends AdvertisingPreferencesEntity> items) {
    // Room's check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    // All items go in under one transaction. If one insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written. An empty list commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdvertisingPreferencesEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AdvertisingPreferencesEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item inside the surrounding transaction. Items
      // with no matching row are passed over.
      __deletionAdapterOfAdvertisingPreferencesEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AdvertisingPreferencesEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is updated by its own id. A constraint failure on any item aborts it and rolls
      // back the whole batch, because the transaction is then ended without being marked
      // successful.
      __updateAdapterOfAdvertisingPreferencesEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForActiveProfile() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. It is released after
    // endTransaction, even when execution throws, so the shared statement is always handed back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForActiveProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForActiveProfile.release(_stmt);
    }
  }

  @Override
  public void deleteAllFor(final int customerProfileDatabaseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFor.acquire();
    int _argIndex = 1;
    // The profile id is bound before the transaction opens. Unknown ids simply delete zero rows.
    _stmt.bindLong(_argIndex, customerProfileDatabaseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFor.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Runs the unconditional delete inside its own transaction, so observers of the table see a
      // single change.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AdvertisingPreferencesEntity>> getAll() {
    // A query object is created once per call and reused by every rerun of the LiveData below.
    final String _sql = "SELECT * FROM advertising_preferences;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only advertising_preferences, and false means the query runs outside a
    // transaction. The callable runs again on Room's executor whenever an active observer exists
    // and the table has been invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"advertising_preferences"}, false, new Callable<List<AdvertisingPreferencesEntity>>() {
      @Override
      public List<AdvertisingPreferencesEntity> call() throws Exception {
        // The cursor reads the database directly, with no copying and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run and throw if missing, so the column order of
          // SELECT * does not matter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt");
          final int _cursorIndexOfShortWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt_short");
          // The list is pre-sized to the row count. An empty table gives an empty list, never
          // null.
          final List<AdvertisingPreferencesEntity> _result = new ArrayList<AdvertisingPreferencesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdvertisingPreferencesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerProfileDatabaseId;
            _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
            final String _tmpSortOrder;
            // The isNull checks keep SQL NULL apart from stored text, so null fields read back as
            // null and not as a string.
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpWebPrompt;
            if (_cursor.isNull(_cursorIndexOfWebPrompt)) {
              _tmpWebPrompt = null;
            } else {
              _tmpWebPrompt = _cursor.getString(_cursorIndexOfWebPrompt);
            }
            final String _tmpShortWebPrompt;
            if (_cursor.isNull(_cursorIndexOfShortWebPrompt)) {
              _tmpShortWebPrompt = null;
            } else {
              _tmpShortWebPrompt = _cursor.getString(_cursorIndexOfShortWebPrompt);
            }
            // The argument order matches the column order used when binding: id, profile id, sort
            // order, value, web prompt, short web prompt.
            _item = new AdvertisingPreferencesEntity(_tmpId,_tmpCustomerProfileDatabaseId,_tmpSortOrder,_tmpValue,_tmpWebPrompt,_tmpShortWebPrompt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object must survive for later
          // reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is returned to Room's pool only when the callable is garbage collected,
        // because the LiveData may rerun the query at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public List<AdvertisingPreferencesEntity> getAllFor(final int customerProfileDatabaseId) {
    final String _sql = "SELECT * FROM advertising_preferences WHERE customer_profile_id = ?;";
    // The 1 is the number of bind parameters the query holds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerProfileDatabaseId);
    // A one-shot read on the caller's thread, which gives back a plain list instead of LiveData.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt");
      final int _cursorIndexOfShortWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt_short");
      final List<AdvertisingPreferencesEntity> _result = new ArrayList<AdvertisingPreferencesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdvertisingPreferencesEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCustomerProfileDatabaseId;
        _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
        final String _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpWebPrompt;
        if (_cursor.isNull(_cursorIndexOfWebPrompt)) {
          _tmpWebPrompt = null;
        } else {
          _tmpWebPrompt = _cursor.getString(_cursorIndexOfWebPrompt);
        }
        final String _tmpShortWebPrompt;
        if (_cursor.isNull(_cursorIndexOfShortWebPrompt)) {
          _tmpShortWebPrompt = null;
        } else {
          _tmpShortWebPrompt = _cursor.getString(_cursorIndexOfShortWebPrompt);
        }
        _item = new AdvertisingPreferencesEntity(_tmpId,_tmpCustomerProfileDatabaseId,_tmpSortOrder,_tmpValue,_tmpWebPrompt,_tmpShortWebPrompt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor is closed, since this blocking query never runs again.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AdvertisingPreferencesEntity>> getAllForActiveProfile() {
    // The join keeps only rows whose profile has is_active = 1. Unlike deleteAllForActiveProfile,
    // rows of every active profile are returned when several are active, and none when no profile
    // is active.
    final String _sql = "SELECT advertising_preferences.* FROM advertising_preferences INNER JOIN customer_profile ON advertising_preferences.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are watched, so changing which profile is active reruns the query even when
    // advertising_preferences is untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"advertising_preferences","customer_profile"}, false, new Callable<List<AdvertisingPreferencesEntity>>() {
      @Override
      public List<AdvertisingPreferencesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only advertising_preferences columns are selected, so these name lookups cannot
          // resolve to customer_profile columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt");
          final int _cursorIndexOfShortWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt_short");
          // the same advertising_preferences "id" column as above; read but not used
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AdvertisingPreferencesEntity> _result = new ArrayList<AdvertisingPreferencesEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AdvertisingPreferencesEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerProfileDatabaseId;
            _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpWebPrompt;
            if (_cursor.isNull(_cursorIndexOfWebPrompt)) {
              _tmpWebPrompt = null;
            } else {
              _tmpWebPrompt = _cursor.getString(_cursorIndexOfWebPrompt);
            }
            final String _tmpShortWebPrompt;
            if (_cursor.isNull(_cursorIndexOfShortWebPrompt)) {
              _tmpShortWebPrompt = null;
            } else {
              _tmpShortWebPrompt = _cursor.getString(_cursorIndexOfShortWebPrompt);
            }
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            // The entity is built from the same six values as the other reads.
            _item = new AdvertisingPreferencesEntity(_tmpId,_tmpCustomerProfileDatabaseId,_tmpSortOrder,_tmpValue,_tmpWebPrompt,_tmpShortWebPrompt);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public List<AdvertisingPreferencesEntity> getAllForActiveProfileBlocking() {
    // The same join as getAllForActiveProfile, run once on the caller's thread.
    final String _sql = "SELECT advertising_preferences.* FROM advertising_preferences INNER JOIN customer_profile ON advertising_preferences.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read guarded like the write methods, so it must not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt");
      final int _cursorIndexOfShortWebPrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "web_prompt_short");
      // the same advertising_preferences "id" column as above; read but not used
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty result, when no profile is active or it has no rows, gives an empty list.
      final List<AdvertisingPreferencesEntity> _result = new ArrayList<AdvertisingPreferencesEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AdvertisingPreferencesEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCustomerProfileDatabaseId;
        _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
        final String _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpWebPrompt;
        if (_cursor.isNull(_cursorIndexOfWebPrompt)) {
          _tmpWebPrompt = null;
        } else {
          _tmpWebPrompt = _cursor.getString(_cursorIndexOfWebPrompt);
        }
        final String _tmpShortWebPrompt;
        if (_cursor.isNull(_cursorIndexOfShortWebPrompt)) {
          _tmpShortWebPrompt = null;
        } else {
          _tmpShortWebPrompt = _cursor.getString(_cursorIndexOfShortWebPrompt);
        }
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        _item = new AdvertisingPreferencesEntity(_tmpId,_tmpCustomerProfileDatabaseId,_tmpSortOrder,_tmpValue,_tmpWebPrompt,_tmpShortWebPrompt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor first and then releasing the query returns both resources on every
      // path, including when a column lookup throws.
      _statement.release();
    }
  }

  /**
   * Every column maps to an int or a String, so no type converters are needed and the list is
   * empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
