/*
 * Implements the alternate-id DAO on top of a RoomDatabase. The constructor builds insert, delete
 * and update adapters and one reusable statement per delete query. Each write runs in a
 * transaction on the calling thread, and each read maps cursor rows into AlternateIdEntity objects
 * by column name. Blocking reads run the query at once and return a list. LiveData reads wrap the
 * same mapping in a Callable that the invalidation tracker re-runs whenever a listed table
 * changes. Delete queries acquire a shared statement, bind it, execute it and release it after the
 * transaction ends.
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

import com.taltelin.mobile.customer.profile.model.AlternateIdEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access object for alternate_id rows. Every write runs inside its own transaction, and the
 * id column is the only key used for delete and update.
 */
public final class CustomerAlternateIdDao_Impl extends CustomerAlternateIdDao {
  /**
   * Every adapter and statement is bound to this database, and its transaction calls wrap each
   * write below.
   */
  private final RoomDatabase __db;

  /**
   * Writes the five columns in the order named by its query; insert hands it every item of a list.
   */
  private final EntityInsertionAdapter<AlternateIdEntity> __insertionAdapterOfAlternateIdEntity;

  /**
   * Removes one row per entity, matched by database id alone.
   */
  private final EntityDeletionOrUpdateAdapter<AlternateIdEntity> __deletionAdapterOfAlternateIdEntity;

  private final EntityDeletionOrUpdateAdapter<AlternateIdEntity> __updateAdapterOfAlternateIdEntity;

  /**
   * Each shared statement is compiled from createQuery; acquire hands one out and release returns
   * it so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForActiveProfile;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAltId;

  public CustomerAlternateIdDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlternateIdEntity = new EntityInsertionAdapter<AlternateIdEntity>(__db) {
      @Override
      public String createQuery() {
        // A database id of 0 is bound as NULL through nullif, so SQLite assigns a fresh row id.
        return "INSERT OR REPLACE INTO `alternate_id` (`id`,`customer_profile_id`,`alternate_id`,`division_number`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AlternateIdEntity value) {
        // Positions 1 to 5 follow the column list in the query, so changing one without the other
        // would store values in the wrong columns.
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindLong(2, value.getCustomerProfileDatabaseId());
        // bindString does not accept null on Android, so each nullable String column is bound with
        // bindNull instead.
        if (value.getAlternateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlternateId());
        }
        if (value.getDivisionNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDivisionNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
      }
    };
    this.__deletionAdapterOfAlternateIdEntity = new EntityDeletionOrUpdateAdapter<AlternateIdEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `alternate_id` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AlternateIdEntity value) {
        // Only the id is bound, so the entity's other fields need not match the stored row for it
        // to be deleted.
        stmt.bindLong(1, value.getDatabaseId());
      }
    };
    this.__updateAdapterOfAlternateIdEntity = new EntityDeletionOrUpdateAdapter<AlternateIdEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `alternate_id` SET `id` = ?,`customer_profile_id` = ?,`alternate_id` = ?,`division_number` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          AlternateIdEntity value) {
        // The id is written back to itself: position 1 sets it and position 6, bound to the same
        // value, picks the row, so an update never moves a row to another id.
        stmt.bindLong(1, value.getDatabaseId());
        stmt.bindLong(2, value.getCustomerProfileDatabaseId());
        if (value.getAlternateId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlternateId());
        }
        if (value.getDivisionNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDivisionNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus());
        }
        stmt.bindLong(6, value.getDatabaseId());
      }
    };
    this.__preparedStmtOfDeleteAllForActiveProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // When no profile is active the subquery yields NULL, which matches no row, so the call
        // deletes nothing.
        final String _query = "DELETE FROM alternate_id WHERE customer_profile_id = (SELECT customer_profile.id FROM customer_profile WHERE is_active = 1);";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alternate_id WHERE customer_profile_id = ?;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alternate_id;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAltId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM alternate_id WHERE alternate_id = ?;";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<? extends AlternateIdEntity> items) {
    // Throws IllegalStateException if called from a coroutine context inherited from a suspending
    // transaction, instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any item fails, setTransactionSuccessful is skipped and endTransaction rolls everything
      // back. With three items and a failure on the second, none is stored. An empty list commits
      // with no change.
      __insertionAdapterOfAlternateIdEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<? extends AlternateIdEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed delete once per item; an id with no matching row is passed over, and the
      // affected count is not returned.
      __deletionAdapterOfAlternateIdEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends AlternateIdEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT throws on a constraint violation, which skips setTransactionSuccessful, so
      // the whole list is rolled back rather than only the failing row.
      __updateAdapterOfAlternateIdEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllForActiveProfile() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally after endTransaction,
    // so it returns for reuse even when execution throws.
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
    // The int id is bound as a long; an id with no rows deletes nothing and raises no error.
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
      // Clears rows of every profile, active or not.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AlternateIdEntity>> getAll() {
    final String _sql = "SELECT * FROM alternate_id;";
    // Zero bind arguments. The pooled query is held for the life of the LiveData rather than
    // released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only alternate_id is observed, so the Callable re-runs whenever that table changes while the
    // LiveData has observers; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alternate_id"}, false, new Callable<List<AlternateIdEntity>>() {
      @Override
      public List<AlternateIdEntity> call() throws Exception {
        // Each run opens its own cursor and closes it in finally, so repeated invalidations do not
        // leave cursors open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws
          // IllegalArgumentException rather than reading the wrong one.
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
          final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_id");
          final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "division_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // Sized to the row count up front, so an empty table yields an empty list, never null.
          final List<AlternateIdEntity> _result = new ArrayList<AlternateIdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlternateIdEntity _item;
            final int _tmpDatabaseId;
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            final int _tmpCustomerProfileDatabaseId;
            _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
            final String _tmpAlternateId;
            // SQL NULL in a text column becomes null in the entity rather than a string value.
            if (_cursor.isNull(_cursorIndexOfAlternateId)) {
              _tmpAlternateId = null;
            } else {
              _tmpAlternateId = _cursor.getString(_cursorIndexOfAlternateId);
            }
            final String _tmpDivisionNumber;
            if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
              _tmpDivisionNumber = null;
            } else {
              _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // Arguments follow the entity constructor's order: id, profile id, alternate id,
            // division number, status.
            _item = new AlternateIdEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpAlternateId,_tmpDivisionNumber,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here, not after call, because the Callable runs again on every invalidation and
        // still needs the query.
        _statement.release();
      }
    });
  }

  @Override
  public List<AlternateIdEntity> getAllFor(final int customerProfileDatabaseId) {
    final String _sql = "SELECT * FROM alternate_id WHERE customer_profile_id = ?;";
    // One argument slot, filled right after acquire with the profile id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerProfileDatabaseId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and returns a snapshot list that does not change afterwards.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_id");
      final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "division_number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<AlternateIdEntity> _result = new ArrayList<AlternateIdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlternateIdEntity _item;
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        final int _tmpCustomerProfileDatabaseId;
        _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
        final String _tmpAlternateId;
        if (_cursor.isNull(_cursorIndexOfAlternateId)) {
          _tmpAlternateId = null;
        } else {
          _tmpAlternateId = _cursor.getString(_cursorIndexOfAlternateId);
        }
        final String _tmpDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
          _tmpDivisionNumber = null;
        } else {
          _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item = new AlternateIdEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpAlternateId,_tmpDivisionNumber,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query goes back to the pool only after its cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<AlternateIdEntity>> getAllForActiveProfile() {
    // Selecting alternate_id.* keeps the same columns as the plain queries, so the same mapping
    // applies. With profile 2 active and rows for profiles 1, 2 and 2, two entities are returned.
    final String _sql = "SELECT alternate_id.* FROM alternate_id INNER JOIN customer_profile ON alternate_id.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both tables are observed, so changing which profile has is_active = 1 re-runs the query even
    // when alternate_id is untouched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"alternate_id","customer_profile"}, false, new Callable<List<AlternateIdEntity>>() {
      @Override
      public List<AlternateIdEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
          final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_id");
          final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "division_number");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // the same alternate_id "id" column as above; read but not used
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<AlternateIdEntity> _result = new ArrayList<AlternateIdEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AlternateIdEntity _item;
            final int _tmpDatabaseId;
            _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
            final int _tmpCustomerProfileDatabaseId;
            _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
            final String _tmpAlternateId;
            if (_cursor.isNull(_cursorIndexOfAlternateId)) {
              _tmpAlternateId = null;
            } else {
              _tmpAlternateId = _cursor.getString(_cursorIndexOfAlternateId);
            }
            final String _tmpDivisionNumber;
            if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
              _tmpDivisionNumber = null;
            } else {
              _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            _item = new AlternateIdEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpAlternateId,_tmpDivisionNumber,_tmpStatus);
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
  public List<AlternateIdEntity> getAllForActiveProfileBlocking() {
    // Same join as the LiveData version, run once on the calling thread with no observation.
    final String _sql = "SELECT alternate_id.* FROM alternate_id INNER JOIN customer_profile ON alternate_id.customer_profile_id = customer_profile.id WHERE customer_profile.is_active = 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCustomerProfileDatabaseId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_profile_id");
      final int _cursorIndexOfAlternateId = CursorUtil.getColumnIndexOrThrow(_cursor, "alternate_id");
      final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "division_number");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // the same alternate_id "id" column as above; read but not used
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<AlternateIdEntity> _result = new ArrayList<AlternateIdEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AlternateIdEntity _item;
        final int _tmpDatabaseId;
        _tmpDatabaseId = _cursor.getInt(_cursorIndexOfDatabaseId);
        final int _tmpCustomerProfileDatabaseId;
        _tmpCustomerProfileDatabaseId = _cursor.getInt(_cursorIndexOfCustomerProfileDatabaseId);
        final String _tmpAlternateId;
        if (_cursor.isNull(_cursorIndexOfAlternateId)) {
          _tmpAlternateId = null;
        } else {
          _tmpAlternateId = _cursor.getString(_cursorIndexOfAlternateId);
        }
        final String _tmpDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
          _tmpDivisionNumber = null;
        } else {
          _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
        _item = new AlternateIdEntity(_tmpDatabaseId,_tmpCustomerProfileDatabaseId,_tmpAlternateId,_tmpDivisionNumber,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAltId(final String alternateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAltId.acquire();
    int _argIndex = 1;
    // A null argument binds NULL, and alternate_id = NULL matches no row, so nothing is deleted.
    if (alternateId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, alternateId);
    }
    // Acquire and binding happen before the transaction; the statement is released after
    // endTransaction even if the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAltId.release(_stmt);
    }
  }

  /**
   * No type converters are needed, because every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
