/*
 * Stores, removes and reads email preference rows in a Room database, each row tied to a customer
 * profile by `customer_profile_id`. Writes go through three entity adapters (insert, delete,
 * update) and three shared delete statements, all built once in the constructor. Each write runs
 * inside its own transaction on `__db`. Reads turn cursor rows into `EmailPreferencesEntity`
 * objects, either once on the calling thread or as `LiveData` that re-queries when the watched
 * tables change. The "active profile" methods pick rows through `customer_profile.is_active = 1`.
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

import com.taltelin.mobile.customer.profile.model.EmailPreferencesEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO whose adapters and shared statements are all bound to the single `RoomDatabase`
 * passed to the constructor, so every operation uses that database's connection and transactions.
 */
@SuppressWarnings("unchecked")
public final class CustomerEmailPreferencesDao_Impl extends CustomerEmailPreferencesDao {
  /**
   * The database every adapter, statement and query in this class runs against; it also supplies
   * the invalidation tracker behind the `LiveData` reads.
   */
  private final RoomDatabase __db;

  /**
   * Binds all six entity fields into an upsert, one execution per entity in the list passed to
   * `insert`.
   */
  private final EntityInsertionAdapter<EmailPreferencesEntity> __insertionAdapterOfEmailPreferencesEntity;

  private final EntityDeletionOrUpdateAdapter<EmailPreferencesEntity> __deletionAdapterOfEmailPreferencesEntity;

  /**
   * Updates rows matched by their current id; it shares the column binding order used by the
   * insertion adapter.
   */
  private final EntityDeletionOrUpdateAdapter<EmailPreferencesEntity> __updateAdapterOfEmailPreferencesEntity;

  /**
   * Each shared statement holds one compiled query that is handed out by `acquire()` and must be
   * given back with `release()` once the call finishes.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForActiveProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForProfileId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and statement up front. Each one only supplies its SQL text and binding
   * logic here; the statements run later, inside the public methods.
   */
  public CustomerEmailPreferencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmailPreferencesEntity = new EntityInsertionAdapter<EmailPreferencesEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an entity id of 0 into NULL, so a new entity with id 0 is stored
        // with a NULL id and the database assigns one. A nonzero id such as 42 is kept, and `OR
        // REPLACE` overwrites any existing row that conflicts with it.
        return "INSERT OR REPLACE INTO `email_preferences` (`id`,`customer_profile_id`,`long_description`,`sort_order`,`banner`,`short_description`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmailPreferencesEntity value) {
        // Binding positions follow the column list above: 1 is the id, 2 the profile id, and 3 to
        // 6 the four text columns. Changing the SQL column order means changing these indices as
        // well.
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindLong(2, value.getCustomerProfileDatabaseId());
        // Text fields may be null. They are bound with `bindNull` because `bindString` is not
        // given a null value here.
        if (value.getLongDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongDescription());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortOrder());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortDescription());
        }
      }
    };
    this.__deletionAdapterOfEmailPreferencesEntity = new EntityDeletionOrUpdateAdapter<EmailPreferencesEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so a delete matches on the entity's id alone; the other
        // fields of the passed entity have no effect.
        return "DELETE FROM `email_preferences` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmailPreferencesEntity value) {
        stmt.bindLong(1, value.getDatabaseId());
      }
    };
    this.__updateAdapterOfEmailPreferencesEntity = new EntityDeletionOrUpdateAdapter<EmailPreferencesEntity>(__db) {
      @Override
      public String createQuery() {
        // `OR ABORT` makes a constraint conflict fail the statement instead of replacing a row.
        // Because `update` runs inside a transaction, that failure skips
        // `setTransactionSuccessful` and the whole batch is rolled back.
        return "UPDATE OR ABORT `email_preferences` SET `id` = ?,`customer_profile_id` = ?,`long_description` = ?,`sort_order` = ?,`banner` = ?,`short_description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmailPreferencesEntity value) {
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindLong(2, value.getCustomerProfileDatabaseId());
        if (value.getLongDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongDescription());
        }
        if (value.getSortOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortOrder());
        }
        if (value.getBanner() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBanner());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getShortDescription());
        }
        // The same id is bound twice: once as the new value for `id` at position 1 and once as the
        // `WHERE` key at position 7. The row keeps its id, and the other columns are overwritten.
        stmt.bindLong(7, value.getDatabaseId());
      }
    };
    this.__preparedStmtOfDeleteAllForActiveProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The scalar subquery yields the id from the first matching `customer_profile` row. If no
        // profile is active it yields NULL, `= NULL` matches nothing, and no rows are deleted.
        final String _query = "DELETE FROM email_preferences WHERE customer_profile_id = (SELECT customer_profile.id FROM customer_profile WHERE is_active = 1);";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllForProfileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound in `deleteAllFor` before each execution.
        final String _query = "DELETE FROM email_preferences WHERE customer_profile_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM email_preferences;";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every entity in the list within one transaction, so either all rows are
   * written or none are. An empty list commits with no changes.
   */
  @Override
  public void insert(final List<? extends EmailPreferencesEntity> emailPreferences) {
    // Lets Room reject this blocking call when it is made inside a suspending transaction; every
    // blocking method here begins with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmailPreferencesEntity.insert(emailPreferences);
      // If the adapter throws, this line is never reached, and `endTransaction` in the `finally`
      // rolls back any rows already written in this batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends EmailPreferencesEntity> emailPreferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based delete once per entity. Entities whose id matches no row are simply
      // skipped, and the batch shares one transaction.
      __deletionAdapterOfEmailPreferencesEntity.handleMultiple(emailPreferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends EmailPreferencesEntity> emailPreferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per entity. A conflict on any entity raises an error here and rolls
      // back the updates done earlier in the same call.
      __updateAdapterOfEmailPreferencesEntity.handleMultiple(emailPreferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForActiveProfile() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so it is not handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForActiveProfile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release has to stay in the `finally` block. Otherwise an exception would leave the
      // shared statement checked out.
      __preparedStmtOfDeleteAllForActiveProfile.release(_stmt);
    }
  }

  @Override
  public void deleteAllFor(final int customerProfileDatabaseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForProfileId.acquire();
    int _argIndex = 1;
    // The int profile id is widened to a long for binding. The value is bound before the
    // transaction begins, because the statement is already exclusively held after `acquire()`.
    _stmt.bindLong(_argIndex, customerProfileDatabaseId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllForProfileId.release(_stmt);
    }
  }

  /**
   * Clears the whole table regardless of profile, using the same acquire, transaction and release
   * pattern as the other bulk deletes.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns a live view of every row. The query runs on Room's executor each time the
   * `email_preferences` table is invalidated, not on the calling thread.
   */
  @Override
  public LiveData<List<EmailPreferencesEntity>> getAll() {
    final String _sql = "SELECT * FROM email_preferences;";
    // The query is acquired once and reused for every re-run of the callable below. For that
    // reason it is released in `finalize`, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only `email_preferences` is watched, so changes to other tables do not trigger a refresh.
    // The `false` argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"email_preferences"}, false, new Callable<List<EmailPreferencesEntity>>() {
      @Override
      public List<EmailPreferencesEntity> call() throws Exception {
        // A fresh cursor is opened for each run and closed in the `finally` block below, while
        // `_statement` itself stays alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row.
          // `getColumnIndexOrThrow` fails right away if the table lacks one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          // The list is sized to the row count in advance. An empty table gives an empty list,
          // never null.
          final List<EmailPreferencesEntity> _result = new ArrayList<EmailPreferencesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmailPreferencesEntity _item;
            final int _tmpDatabaseId;
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerProfileDatabaseId;
            _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
            final String _tmpLongDescription;
            // Each text column is checked with `isNull` first, so a SQL NULL becomes a Java null
            // and not some other value.
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            // The constructor arguments follow the same order as the columns: id, profile id, long
            // description, sort order, banner and short description.
            _item = new EmailPreferencesEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpLongDescription,_tmpSortOrder,_tmpBanner,_tmpShortDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable itself is garbage collected, which happens
      // after the `LiveData` no longer refers to it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs a one-time query on the calling thread and returns the rows whose `customer_profile_id`
   * equals the argument. For example, passing 7 yields every row stored with profile id 7, or an
   * empty list if there are none.
   */
  @Override
  public List<EmailPreferencesEntity> getAllFor(final int customerProfileDatabaseId) {
    final String _sql = "SELECT * FROM email_preferences WHERE customer_profile_id = ?;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parameter is bound before the query runs. Position 1 is the only placeholder in `_sql`.
    _statement.bindLong(_argIndex, customerProfileDatabaseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final List<EmailPreferencesEntity> _result = new ArrayList<EmailPreferencesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmailPreferencesEntity _item;
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCustomerProfileDatabaseId;
        _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        _item = new EmailPreferencesEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpLongDescription,_tmpSortOrder,_tmpBanner,_tmpShortDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the `LiveData` readers, this query is used only once. It is released right after
      // the cursor closes so that Room can hand it out again.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EmailPreferencesEntity>> getAllForActiveProfile() {
    // The join returns only the email preference columns, so there is a single `id` column. The
    // entity is still built only from the email preference columns listed below.
    final String _sql = "SELECT email_preferences.* FROM email_preferences INNER JOIN customer_profile ON email_preferences.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are watched. Switching which profile has `is_active = 1` re-runs the
    // query even when no email preference row changed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"email_preferences","customer_profile"}, false, new Callable<List<EmailPreferencesEntity>>() {
      @Override
      public List<EmailPreferencesEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
          final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The inner join keeps every row whose profile has `is_active = 1`, so if several
          // profiles are active, rows for all of them are returned. If none is active, the list is
          // empty.
          final List<EmailPreferencesEntity> _result = new ArrayList<EmailPreferencesEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmailPreferencesEntity _item;
            final int _tmpDatabaseId;
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpCustomerProfileDatabaseId;
            _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
            final String _tmpLongDescription;
            if (_cursor.isNull(_cursorIndexOfLongDescription)) {
              _tmpLongDescription = null;
            } else {
              _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            }
            final String _tmpSortOrder;
            if (_cursor.isNull(_cursorIndexOfSortOrder)) {
              _tmpSortOrder = null;
            } else {
              _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
            }
            final String _tmpBanner;
            if (_cursor.isNull(_cursorIndexOfBanner)) {
              _tmpBanner = null;
            } else {
              _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId_1);
            _item = new EmailPreferencesEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpLongDescription,_tmpSortOrder,_tmpBanner,_tmpShortDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query once the callable behind this `LiveData` is collected, as in
        // `getAll`.
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of `getAllForActiveProfile`. It runs the same join on the calling thread
   * and returns a plain list instead of observing the tables.
   */
  @Override
  public List<EmailPreferencesEntity> getAllForActiveProfileBlocking() {
    final String _sql = "SELECT email_preferences.* FROM email_preferences INNER JOIN customer_profile ON email_preferences.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs, so a call made inside a suspending transaction is rejected
    // before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "long_description");
      final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_order");
      final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<EmailPreferencesEntity> _result = new ArrayList<EmailPreferencesEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final EmailPreferencesEntity _item;
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpCustomerProfileDatabaseId;
        _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
        final String _tmpLongDescription;
        if (_cursor.isNull(_cursorIndexOfLongDescription)) {
          _tmpLongDescription = null;
        } else {
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        }
        final String _tmpSortOrder;
        if (_cursor.isNull(_cursorIndexOfSortOrder)) {
          _tmpSortOrder = null;
        } else {
          _tmpSortOrder = _cursor.getString(_cursorIndexOfSortOrder);
        }
        final String _tmpBanner;
        if (_cursor.isNull(_cursorIndexOfBanner)) {
          _tmpBanner = null;
        } else {
          _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId_1);
        _item = new EmailPreferencesEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpLongDescription,_tmpSortOrder,_tmpBanner,_tmpShortDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this query is used only once, as in `getAllFor`.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column in this class is read and bound directly as an int
   * or string, so no type converter classes are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
