/*
 * Opens and checks the on-disk schema for two tables and hands out one DAO of each kind. The first
 * is a score table keyed by loyalty id and start date; the second is an order table whose rows
 * point at a score row. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates the tables. On each open that delegate stores the database handle, turns foreign keys
 * on and starts the invalidation tracker, which watches both tables. clearAllTables empties both
 * tables in one transaction and compacts the file afterwards. Each DAO getter builds its
 * implementation on the first call and returns that same instance afterwards.
 */
package com.taltelin.mobile.optup.domain.room.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taltelin.mobile.optup.domain.room.dao.OptUPOrderDetailDao;
import com.taltelin.mobile.optup.domain.room.dao.OptUPOrderDetailDao_Impl;
import com.taltelin.mobile.optup.domain.room.dao.OptUPScoreDao;
import com.taltelin.mobile.optup.domain.room.dao.OptUPScoreDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's schema-backed implementation of OptUPDatabase (written by hand in the generated style: no
 * Room compiler runs in this build). optup_score is the parent of order_details; deleting a score
 * row removes its orders while foreign_keys is ON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OptUPDatabase_Impl extends OptUPDatabase {
  // Cached DAO, created on first request; volatile so the unlocked read in the getter sees a fully
  // constructed instance published by another thread.
  private volatile OptUPScoreDao _optUPScoreDao;

  private volatile OptUPOrderDetailDao _optUPOrderDetailDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer is the schema version Room compares with the version stored in the file to
    // choose between creating, migrating or just opening; the two hash strings passed after the
    // delegate are checked against the one stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2021110201) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key allows one row per loyalty id and start date; a second insert
        // of the same pair conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `optup_score` (`loyalty_id` TEXT NOT NULL, `date_range_type` TEXT, `goal_score` INTEGER, `average_score` INTEGER, `recent_change` INTEGER, `last_receipt_date` INTEGER, `overall_score` INTEGER NOT NULL, `overall_maintain_percentage` INTEGER, `overall_moderate_percentage` INTEGER, `overall_minimize_percentage` INTEGER, `receipt_count` INTEGER NOT NULL, `product_count` INTEGER, `start_date` INTEGER NOT NULL, `end_date` INTEGER, PRIMARY KEY(`loyalty_id`, `start_date`))");
        // The key is order_receipt_date alone, so at most one order row exists per receipt date
        // across all loyalty ids. The foreign key pairs order_loyalty_id and order_start_date with
        // the parent's key by position. With foreign keys on, an order can be stored only once its
        // score row exists, and deleting that score row deletes its orders.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order_details` (`order_loyalty_id` TEXT NOT NULL, `order_start_date` INTEGER NOT NULL, `order_receipt_date` INTEGER NOT NULL, `order_score` INTEGER NOT NULL, `order_maintain_percentage` INTEGER NOT NULL, `order_moderate_percentage` INTEGER NOT NULL, `order_minimize_percentage` INTEGER NOT NULL, `order_item_count` INTEGER NOT NULL, PRIMARY KEY(`order_receipt_date`), FOREIGN KEY(`order_loyalty_id`, `order_start_date`) REFERENCES `optup_score`(`loyalty_id`, `start_date`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row records the identity hash when the file is created; later opens read it and
        // compare it with the hashes passed to RoomOpenHelper, so the DDL here and that hash must
        // change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '184ae0edf58a2a754cffb483ff77f128')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration replaces the schema; the tables are dropped before
        // callbacks hear of it, and createAllTables then builds them again.
        _db.execSQL("DROP TABLE IF EXISTS `optup_score`");
        _db.execSQL("DROP TABLE IF EXISTS `order_details`");
        // mCallbacks stays null when the builder registered no callback, hence the guard in each
        // hook.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, not-null flag, 1-based position in the primary key
        // (0 when outside it) and default value; loyalty_id at 1 and start_date at 2 mirror the
        // PRIMARY KEY order in the DDL.
        final HashMap<String, TableInfo.Column> _columnsOptupScore = new HashMap<String, TableInfo.Column>(14);
        _columnsOptupScore.put("loyalty_id", new TableInfo.Column("loyalty_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("date_range_type", new TableInfo.Column("date_range_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("goal_score", new TableInfo.Column("goal_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("average_score", new TableInfo.Column("average_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("recent_change", new TableInfo.Column("recent_change", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("last_receipt_date", new TableInfo.Column("last_receipt_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("overall_score", new TableInfo.Column("overall_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("overall_maintain_percentage", new TableInfo.Column("overall_maintain_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("overall_moderate_percentage", new TableInfo.Column("overall_moderate_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("overall_minimize_percentage", new TableInfo.Column("overall_minimize_percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("receipt_count", new TableInfo.Column("receipt_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("product_count", new TableInfo.Column("product_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptupScore.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptupScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptupScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptupScore = new TableInfo("optup_score", _columnsOptupScore, _foreignKeysOptupScore, _indicesOptupScore);
        final TableInfo _existingOptupScore = TableInfo.read(_db, "optup_score");
        // TableInfo.read reports what the file actually holds. Any difference in columns, types,
        // nullability, key positions, foreign keys or indices yields an invalid result carrying
        // both descriptions, and Room then refuses to open the database.
        if (! _infoOptupScore.equals(_existingOptupScore)) {
          return new RoomOpenHelper.ValidationResult(false, "optup_score(com.taltelin.mobile.optup.domain.room.entities.OptUPScoreEntity).\n"
                  + " Expected:\n" + _infoOptupScore + "\n"
                  + " Found:\n" + _existingOptupScore);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsOrderDetails.put("order_loyalty_id", new TableInfo.Column("order_loyalty_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("order_start_date", new TableInfo.Column("order_start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("order_receipt_date", new TableInfo.Column("order_receipt_date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("order_score", new TableInfo.Column("order_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("order_maintain_percentage", new TableInfo.Column("order_maintain_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("order_moderate_percentage", new TableInfo.Column("order_moderate_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("order_minimize_percentage", new TableInfo.Column("order_minimize_percentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderDetails.put("order_item_count", new TableInfo.Column("order_item_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderDetails = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments run referenced table, on-delete action, on-update action, then child and
        // parent column lists paired by position; they must match the DDL's ON DELETE CASCADE and
        // ON UPDATE NO ACTION or validation fails.
        _foreignKeysOrderDetails.add(new TableInfo.ForeignKey("optup_score", "CASCADE", "NO ACTION", Arrays.asList("order_loyalty_id", "order_start_date"), Arrays.asList("loyalty_id", "start_date")));
        final HashSet<TableInfo.Index> _indicesOrderDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderDetails = new TableInfo("order_details", _columnsOrderDetails, _foreignKeysOrderDetails, _indicesOrderDetails);
        final TableInfo _existingOrderDetails = TableInfo.read(_db, "order_details");
        if (! _infoOrderDetails.equals(_existingOrderDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "order_details(com.taltelin.mobile.optup.domain.room.entities.OrderDetailEntity).\n"
                  + " Expected:\n" + _infoOrderDetails + "\n"
                  + " Found:\n" + _existingOrderDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "184ae0edf58a2a754cffb483ff77f128", "184ae0edf58a2a754cffb483ff77f128");
    // A null name from the configuration gives an in-memory database; the configured factory
    // builds the actual helper, which reaches the delegate through this callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; listing both table
    // names lets observers of either table be told after writes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "optup_score","order_details");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With keys on, deleting the score rows already cascades to their orders; the second DELETE
      // removes whatever order rows remain.
      _db.execSQL("DELETE FROM `optup_score`");
      _db.execSQL("DELETE FROM `order_details`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction ends even after a failed delete, and on old versions foreign keys are
      // turned back on either way.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint copies write-ahead log pages into the main file, and its cursor is closed
      // at once. VACUUM then shrinks the file but cannot run inside a transaction, so it is
      // skipped when the caller still holds one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // when the database is built that all were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OptUPScoreDao.class, OptUPScoreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OptUPOrderDetailDao.class, OptUPOrderDetailDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public OptUPScoreDao optUPScoreDao() {
    // Double-checked locking: the fast path skips the lock once the instance exists, and the
    // second check under the lock keeps two racing threads from creating two instances.
    if (_optUPScoreDao != null) {
      return _optUPScoreDao;
    } else {
      synchronized(this) {
        if(_optUPScoreDao == null) {
          _optUPScoreDao = new OptUPScoreDao_Impl(this);
        }
        return _optUPScoreDao;
      }
    }
  }

  @Override
  public OptUPOrderDetailDao optUPOrderDetailDao() {
    if (_optUPOrderDetailDao != null) {
      return _optUPOrderDetailDao;
    } else {
      synchronized(this) {
        if(_optUPOrderDetailDao == null) {
          _optUPOrderDetailDao = new OptUPOrderDetailDao_Impl(this);
        }
        return _optUPOrderDetailDao;
      }
    }
  }
}
