/*
 * Stores and reads score rows in the `optup_score` table through Room. The constructor builds
 * three entity adapters (insert-or-replace, delete by key, update by key) and one shared
 * delete-all statement, and the write methods reuse them, each inside its own database
 * transaction. Date fields cross the boundary as Long timestamps through one RoomConverters
 * instance that every bind and read uses. Both readers run the same query, newest `start_date`
 * first: one returns a Flow that re-runs when the table changes, the other returns a List at once.
 * Both readers decode each column in the same order, so any schema change must be mirrored in the
 * adapters, both readers and the entity constructor.
 */
package com.taltelin.mobile.optup.domain.room.dao;

import android.database.Cursor;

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
import com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Silences unchecked-generic and deprecation warnings from the Room adapter and cursor helper
 * types used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptUPScoreDao_Impl extends OptUPScoreDao {
  // Database that every adapter and statement is bound to; it also supplies the transaction calls
  // around each write.
  private final RoomDatabase __db;

  // Reused by both `insert` and `insertAll`, so the insert SQL is set up once per DAO instance,
  // not per call.
  private final EntityInsertionAdapter<OptUPScoreEntity> __insertionAdapterOfOptUPScoreEntity;

  // One converter instance shared by all bind and read paths, so Date-to-Long and Long-to-Date
  // conversion stays the same for writes and reads.
  private final RoomConverters __roomConverters = new RoomConverters();

  // Deletes by the two key columns only; every other entity field is ignored when deleting.
  private final EntityDeletionOrUpdateAdapter<OptUPScoreEntity> __deletionAdapterOfOptUPScoreEntity;

  // Rewrites all fourteen columns of the row whose key matches the entity's own key values.
  private final EntityDeletionOrUpdateAdapter<OptUPScoreEntity> __updateAdapterOfOptUPScoreEntity;

  // Pooled statement for clearing the whole table; `deleteAll` acquires it and hands it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds every adapter and statement up front, so all are ready before any DAO method is called.
  public OptUPScoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOptUPScoreEntity = new EntityInsertionAdapter<OptUPScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // Under INSERT OR REPLACE, a row that breaks a uniqueness constraint is removed and the
        // new row is written in its place. Writing a score whose `loyalty_id`/`start_date` pair
        // (the key used by the delete and update adapters) already exists therefore overwrites
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `optup_score` (`loyalty_id`,`date_range_type`,`goal_score`,`average_score`,`recent_change`,`last_receipt_date`,`overall_score`,`overall_maintain_percentage`,`overall_moderate_percentage`,`overall_minimize_percentage`,`receipt_count`,`product_count`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptUPScoreEntity value) {
        // Placeholders are 1-based and follow the column list in `createQuery`, so index 1 is
        // `loyalty_id` and index 14 is `end_date`. Nullable fields bind an explicit NULL, because
        // a placeholder must be bound either to a value or to NULL.
        if (value.getLoyaltyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoyaltyId());
        }
        if (value.getDateRangeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateRangeType());
        }
        if (value.getGoalScore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGoalScore());
        }
        if (value.getAverageScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAverageScore());
        }
        if (value.getRecentChange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRecentChange());
        }
        // Dates go through the converter first, and the converter's result decides the binding: a
        // null Long binds NULL, otherwise the timestamp is stored as an integer.
        final Long _tmp;
        _tmp = __roomConverters.dateToTimestamp(value.getLastReceiptDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // `overall_score` is bound with no null check, like `receipt_count` at index 11. This
        // matches the readers, which pass both columns to the entity constructor as plain ints.
        stmt.bindLong(7, value.getOverallScore());
        if (value.getOverallMaintainPercent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOverallMaintainPercent());
        }
        if (value.getOverallModeratePercent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOverallModeratePercent());
        }
        if (value.getOverallMinimizePercent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOverallMinimizePercent());
        }
        stmt.bindLong(11, value.getReceiptCount());
        if (value.getProductCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getProductCount());
        }
        // Start and end dates use the same Long conversion as `last_receipt_date`. Their stored
        // values are what ORDER BY `start_date` compares in both readers.
        final Long _tmp_1;
        _tmp_1 = __roomConverters.dateToTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __roomConverters.dateToTimestamp(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfOptUPScoreEntity = new EntityDeletionOrUpdateAdapter<OptUPScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on `loyalty_id` and `start_date` only. If the entity's start date converts to
        // null, the bound NULL makes `start_date = NULL` unknown in SQL, so no row is deleted.
        return "DELETE FROM `optup_score` WHERE `loyalty_id` = ? AND `start_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptUPScoreEntity value) {
        // Binds the two WHERE placeholders in the same order they appear in the DELETE text.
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
      }
    };
    this.__updateAdapterOfOptUPScoreEntity = new EntityDeletionOrUpdateAdapter<OptUPScoreEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1–14 carry the new column values, and 15–16 carry the key for the WHERE
        // clause. If a constraint conflict occurs, OR ABORT stops the statement and raises an
        // error instead of replacing rows.
        return "UPDATE OR ABORT `optup_score` SET `loyalty_id` = ?,`date_range_type` = ?,`goal_score` = ?,`average_score` = ?,`recent_change` = ?,`last_receipt_date` = ?,`overall_score` = ?,`overall_maintain_percentage` = ?,`overall_moderate_percentage` = ?,`overall_minimize_percentage` = ?,`receipt_count` = ?,`product_count` = ?,`start_date` = ?,`end_date` = ? WHERE `loyalty_id` = ? AND `start_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OptUPScoreEntity value) {
        // The SET part of the update binds exactly like the insert adapter, so the two must change
        // together if a column is added or reordered.
        if (value.getLoyaltyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoyaltyId());
        }
        if (value.getDateRangeType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateRangeType());
        }
        if (value.getGoalScore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getGoalScore());
        }
        if (value.getAverageScore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAverageScore());
        }
        if (value.getRecentChange() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getRecentChange());
        }
        final Long _tmp;
        _tmp = __roomConverters.dateToTimestamp(value.getLastReceiptDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getOverallScore());
        if (value.getOverallMaintainPercent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getOverallMaintainPercent());
        }
        if (value.getOverallModeratePercent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getOverallModeratePercent());
        }
        if (value.getOverallMinimizePercent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getOverallMinimizePercent());
        }
        stmt.bindLong(11, value.getReceiptCount());
        if (value.getProductCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getProductCount());
        }
        final Long _tmp_1;
        _tmp_1 = __roomConverters.dateToTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __roomConverters.dateToTimestamp(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        // The WHERE key is read from the same entity getters as the SET values. An entity whose
        // `loyalty_id` or `start_date` was changed is therefore matched against its new key, not
        // the row it was loaded from.
        if (value.getLoyaltyId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLoyaltyId());
        }
        final Long _tmp_3;
        _tmp_3 = __roomConverters.dateToTimestamp(value.getStartDate());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
      }
    };
    // A SharedSQLiteStatement keeps one compiled DELETE that callers borrow with `acquire` and
    // give back with `release`.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM optup_score";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OptUPScoreEntity optUPScoreEntity) {
    // Refuses this blocking call when it is made from inside a suspending Room transaction, where
    // running it on the current thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOptUPScoreEntity.insert(optUPScoreEntity);
      // Marking success before `endTransaction` commits the insert. If the adapter throws, the
      // finally block ends the transaction without success and the row is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<OptUPScoreEntity> optupScoreEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If row 3 of 5 fails, rows 1 and 2 are rolled
      // back too. An empty list commits a transaction that changed nothing.
      __insertionAdapterOfOptUPScoreEntity.insert(optupScoreEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final OptUPScoreEntity optUPScoreEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` returns the number of rows deleted, and that count is dropped here, so deleting
      // an entity that has no matching row finishes without any error.
      __deletionAdapterOfOptUPScoreEntity.handle(optUPScoreEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final OptUPScoreEntity optUPScoreEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped, so updating an entity whose key matches
      // no row changes nothing and reports nothing.
      __updateAdapterOfOptUPScoreEntity.handle(optUPScoreEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction starts and released in the finally block
    // after `endTransaction`, so it returns to the pool even when the DELETE throws.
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
  public Flow<List<OptUPScoreEntity>> getAllOptUPScoreEntities() {
    // DESC puts the latest `start_date` first. SQLite treats NULL as smaller than any value, so
    // rows with no start date come last.
    final String _sql = "SELECT * FROM optup_score ORDER BY start_date DESC";
    // The query takes no bind arguments, hence zero.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches the `optup_score` table and runs the Callable again after each
    // invalidation, emitting a fresh list. The `false` argument means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"optup_score"}, new Callable<List<OptUPScoreEntity>>() {
      @Override
      public List<OptUPScoreEntity> call() throws Exception {
        // Each run opens a new cursor on the shared query object, and the finally block below
        // closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row. A missing
          // column throws at this point instead of yielding wrong data.
          final int _cursorIndexOfLoyaltyId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_id");
          final int _cursorIndexOfDateRangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_range_type");
          final int _cursorIndexOfGoalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_score");
          final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "average_score");
          final int _cursorIndexOfRecentChange = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_change");
          final int _cursorIndexOfLastReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_receipt_date");
          final int _cursorIndexOfOverallScore = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_score");
          final int _cursorIndexOfOverallMaintainPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_maintain_percentage");
          final int _cursorIndexOfOverallModeratePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_moderate_percentage");
          final int _cursorIndexOfOverallMinimizePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_minimize_percentage");
          final int _cursorIndexOfReceiptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_count");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          // The list is sized to the row count, so an empty table gives an empty list, never null.
          final List<OptUPScoreEntity> _result = new ArrayList<OptUPScoreEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpLoyaltyId;
            // Each nullable column is checked with `isNull` before it is read, so a stored NULL
            // stays null instead of turning into a default value such as 0.
            if (_cursor.isNull(_cursorIndexOfLoyaltyId)) {
              _tmpLoyaltyId = null;
            } else {
              _tmpLoyaltyId = _cursor.getString(_cursorIndexOfLoyaltyId);
            }
            final String _tmpDateRangeType;
            if (_cursor.isNull(_cursorIndexOfDateRangeType)) {
              _tmpDateRangeType = null;
            } else {
              _tmpDateRangeType = _cursor.getString(_cursorIndexOfDateRangeType);
            }
            final Integer _tmpGoalScore;
            if (_cursor.isNull(_cursorIndexOfGoalScore)) {
              _tmpGoalScore = null;
            } else {
              _tmpGoalScore = _cursor.getInt(_cursorIndexOfGoalScore);
            }
            final Integer _tmpAverageScore;
            if (_cursor.isNull(_cursorIndexOfAverageScore)) {
              _tmpAverageScore = null;
            } else {
              _tmpAverageScore = _cursor.getInt(_cursorIndexOfAverageScore);
            }
            final Integer _tmpRecentChange;
            if (_cursor.isNull(_cursorIndexOfRecentChange)) {
              _tmpRecentChange = null;
            } else {
              _tmpRecentChange = _cursor.getInt(_cursorIndexOfRecentChange);
            }
            // The timestamp is read as a nullable Long and handed to the converter, mirroring the
            // `dateToTimestamp` call used on writes.
            final Date _tmpLastReceiptDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastReceiptDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastReceiptDate);
            }
            _tmpLastReceiptDate = __roomConverters.fromTimestamp(_tmp);
            final int _tmpOverallScore;
            // Read as a plain int with no null check, matching the unchecked `bindLong` used for
            // this column on writes.
            _tmpOverallScore = _cursor.getInt(_cursorIndexOfOverallScore);
            final Integer _tmpOverallMaintainPercent;
            if (_cursor.isNull(_cursorIndexOfOverallMaintainPercent)) {
              _tmpOverallMaintainPercent = null;
            } else {
              _tmpOverallMaintainPercent = _cursor.getInt(_cursorIndexOfOverallMaintainPercent);
            }
            final Integer _tmpOverallModeratePercent;
            if (_cursor.isNull(_cursorIndexOfOverallModeratePercent)) {
              _tmpOverallModeratePercent = null;
            } else {
              _tmpOverallModeratePercent = _cursor.getInt(_cursorIndexOfOverallModeratePercent);
            }
            final Integer _tmpOverallMinimizePercent;
            if (_cursor.isNull(_cursorIndexOfOverallMinimizePercent)) {
              _tmpOverallMinimizePercent = null;
            } else {
              _tmpOverallMinimizePercent = _cursor.getInt(_cursorIndexOfOverallMinimizePercent);
            }
            final int _tmpReceiptCount;
            // `receipt_count` is read the same unchecked way as `overall_score`, the only other
            // non-null column.
            _tmpReceiptCount = _cursor.getInt(_cursorIndexOfReceiptCount);
            final Integer _tmpProductCount;
            if (_cursor.isNull(_cursorIndexOfProductCount)) {
              _tmpProductCount = null;
            } else {
              _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
            }
            final Date _tmpStartDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
            }
            // Start and end dates are rebuilt from their stored timestamps the same way as the
            // last receipt date.
            _tmpStartDate = __roomConverters.fromTimestamp(_tmp_1);
            final Date _tmpEndDate;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
            }
            _tmpEndDate = __roomConverters.fromTimestamp(_tmp_2);
            // The arguments must follow the entity constructor's parameter order. Two String or
            // Integer arguments in swapped places would still compile but would put values in the
            // wrong fields.
            _result.add(new OptUPScoreEntity(_tmpLoyaltyId,_tmpDateRangeType,_tmpGoalScore,_tmpAverageScore,_tmpRecentChange,_tmpLastReceiptDate,_tmpOverallScore,_tmpOverallMaintainPercent,_tmpOverallModeratePercent,_tmpOverallMinimizePercent,_tmpReceiptCount,_tmpProductCount,_tmpStartDate,_tmpEndDate));
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object must outlive this run because the
          // Flow runs it again after each table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this Callable is finalized, because it cannot be
        // returned after any single emission while later emissions may still need it.
        _statement.release();
      }
    });
  }

  @Override
  public List<OptUPScoreEntity> getAllOptUPScoreEntitiesList() {
    // Same SQL and ordering as the Flow version, but run once and synchronously on the caller's
    // thread.
    final String _sql = "SELECT * FROM optup_score ORDER BY start_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same guard the write methods use, because this read blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // Unlike the Flow version, this query serves one call only, so it can be released as soon as
    // reading finishes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoyaltyId = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty_id");
      final int _cursorIndexOfDateRangeType = CursorUtil.getColumnIndexOrThrow(_cursor, "date_range_type");
      final int _cursorIndexOfGoalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "goal_score");
      final int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "average_score");
      final int _cursorIndexOfRecentChange = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_change");
      final int _cursorIndexOfLastReceiptDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_receipt_date");
      final int _cursorIndexOfOverallScore = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_score");
      final int _cursorIndexOfOverallMaintainPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_maintain_percentage");
      final int _cursorIndexOfOverallModeratePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_moderate_percentage");
      final int _cursorIndexOfOverallMinimizePercent = CursorUtil.getColumnIndexOrThrow(_cursor, "overall_minimize_percentage");
      final int _cursorIndexOfReceiptCount = CursorUtil.getColumnIndexOrThrow(_cursor, "receipt_count");
      final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "product_count");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      // Decoding below repeats the Flow version column by column, so the two readers must be kept
      // in step.
      final List<OptUPScoreEntity> _result = new ArrayList<OptUPScoreEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpLoyaltyId;
        if (_cursor.isNull(_cursorIndexOfLoyaltyId)) {
          _tmpLoyaltyId = null;
        } else {
          _tmpLoyaltyId = _cursor.getString(_cursorIndexOfLoyaltyId);
        }
        final String _tmpDateRangeType;
        if (_cursor.isNull(_cursorIndexOfDateRangeType)) {
          _tmpDateRangeType = null;
        } else {
          _tmpDateRangeType = _cursor.getString(_cursorIndexOfDateRangeType);
        }
        final Integer _tmpGoalScore;
        if (_cursor.isNull(_cursorIndexOfGoalScore)) {
          _tmpGoalScore = null;
        } else {
          _tmpGoalScore = _cursor.getInt(_cursorIndexOfGoalScore);
        }
        final Integer _tmpAverageScore;
        if (_cursor.isNull(_cursorIndexOfAverageScore)) {
          _tmpAverageScore = null;
        } else {
          _tmpAverageScore = _cursor.getInt(_cursorIndexOfAverageScore);
        }
        final Integer _tmpRecentChange;
        if (_cursor.isNull(_cursorIndexOfRecentChange)) {
          _tmpRecentChange = null;
        } else {
          _tmpRecentChange = _cursor.getInt(_cursorIndexOfRecentChange);
        }
        final Date _tmpLastReceiptDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastReceiptDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastReceiptDate);
        }
        _tmpLastReceiptDate = __roomConverters.fromTimestamp(_tmp);
        final int _tmpOverallScore;
        _tmpOverallScore = _cursor.getInt(_cursorIndexOfOverallScore);
        final Integer _tmpOverallMaintainPercent;
        if (_cursor.isNull(_cursorIndexOfOverallMaintainPercent)) {
          _tmpOverallMaintainPercent = null;
        } else {
          _tmpOverallMaintainPercent = _cursor.getInt(_cursorIndexOfOverallMaintainPercent);
        }
        final Integer _tmpOverallModeratePercent;
        if (_cursor.isNull(_cursorIndexOfOverallModeratePercent)) {
          _tmpOverallModeratePercent = null;
        } else {
          _tmpOverallModeratePercent = _cursor.getInt(_cursorIndexOfOverallModeratePercent);
        }
        final Integer _tmpOverallMinimizePercent;
        if (_cursor.isNull(_cursorIndexOfOverallMinimizePercent)) {
          _tmpOverallMinimizePercent = null;
        } else {
          _tmpOverallMinimizePercent = _cursor.getInt(_cursorIndexOfOverallMinimizePercent);
        }
        final int _tmpReceiptCount;
        _tmpReceiptCount = _cursor.getInt(_cursorIndexOfReceiptCount);
        final Integer _tmpProductCount;
        if (_cursor.isNull(_cursorIndexOfProductCount)) {
          _tmpProductCount = null;
        } else {
          _tmpProductCount = _cursor.getInt(_cursorIndexOfProductCount);
        }
        final Date _tmpStartDate;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _tmpStartDate = __roomConverters.fromTimestamp(_tmp_1);
        final Date _tmpEndDate;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _tmpEndDate = __roomConverters.fromTimestamp(_tmp_2);
        _result.add(new OptUPScoreEntity(_tmpLoyaltyId,_tmpDateRangeType,_tmpGoalScore,_tmpAverageScore,_tmpRecentChange,_tmpLastReceiptDate,_tmpOverallScore,_tmpOverallMaintainPercent,_tmpOverallModeratePercent,_tmpOverallMinimizePercent,_tmpReceiptCount,_tmpProductCount,_tmpStartDate,_tmpEndDate));
      }
      return _result;
    } finally {
      // The cursor is closed first and the query is released after it, on both normal return and
      // exceptions, because nothing reuses the query after this call.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list. RoomConverters is created directly by this class's field instead of
  // being listed as a converter that must be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
