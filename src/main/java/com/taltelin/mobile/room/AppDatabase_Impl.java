/*
 * Implements the Room database, whose one table, pending_coupon, holds only a text primary key id.
 * createOpenHelper hands the configured open helper factory a RoomOpenHelper delegate, which
 * creates, drops, opens and checks that table. createInvalidationTracker watches the same table,
 * clearAllTables empties it, and pendingCouponDao builds the database's single DAO on first use.
 */
package com.taltelin.mobile.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao;
import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao_Impl;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // It is volatile so the unlocked first read in pendingCouponDao sees a DAO fully built by
  // another thread. It stays null until that first call.
  private volatile PendingCouponDao _pendingCouponDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version that Room compares with the version
    // stored in the file when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2020090801) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_coupon` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 stores the identity hash, which Room checks on later opens against
        // the hashes passed below. INSERT OR REPLACE keeps that row unique.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b2f2e8a0c6d4f1e9a7b3c8d2e1f0a9b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `pending_coupon`");
        // This runs only on a destructive migration. Callbacks are told after the table is
        // dropped, and a null list means no callbacks were registered.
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
        // The database is stored first, then the invalidation tracker is set up on it, and only
        // then do the callbacks' onOpen run.
        mDatabase = _db;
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
        // The expected table has one TEXT column, id, which is not null, in primary-key position 1
        // and has no default. It has no foreign keys and no indices. Any difference from the table
        // read from the file fails validation, and the message shows both shapes.
        final HashMap<String, TableInfo.Column> _columnsPendingCoupon = new HashMap<String, TableInfo.Column>(1);
        _columnsPendingCoupon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingCoupon = new TableInfo("pending_coupon", _columnsPendingCoupon, _foreignKeysPendingCoupon, _indicesPendingCoupon);
        final TableInfo _existingPendingCoupon = TableInfo.read(_db, "pending_coupon");
        if (! _infoPendingCoupon.equals(_existingPendingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_coupon(com.taltelin.mobile.coupon.reformation.db.PendingCoupon).\n"
                  + " Expected:\n" + _infoPendingCoupon + "\n"
                  + " Found:\n" + _existingPendingCoupon);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b2f2e8a0c6d4f1e9a7b3c8d2e1f0a9b", "a1d0c6e83f2b4c5d9e7f1a2b3c4d5e6f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pending_coupon");
  }

  @Override
  public void clearAllTables() {
    // The delete must run off the main thread, and it runs in one transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `pending_coupon`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint runs after the transaction ends, whether or not it succeeded. VACUUM
      // runs only when no outer transaction is still open, because SQLite cannot VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PendingCouponDao.class, PendingCouponDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PendingCouponDao pendingCouponDao() {
    // This is double-checked locking. The fast path skips the lock once the DAO exists, and the
    // second check inside the lock stops two threads from each building one.
    if (_pendingCouponDao != null) {
      return _pendingCouponDao;
    } else {
      synchronized(this) {
        if(_pendingCouponDao == null) {
          _pendingCouponDao = new PendingCouponDao_Impl(this);
        }
        return _pendingCouponDao;
      }
    }
  }
}
