/*
 * Defines the Room database for weekly ads and their items: it creates, validates and opens a
 * SQLite schema of two tables, tracks changes to them and hands out the DAO. createOpenHelper()
 * wires a RoomOpenHelper delegate that Room calls to create tables on first use, drop them on
 * destructive migration, check the on-disk schema against the expected one, and switch on foreign
 * keys when the database opens. The invalidation tracker watches both tables, and weeklyAdsDao()
 * lazily creates one shared DAO bound to this database.
 */
package com.taltelin.mobile.weeklyads.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taltelin.mobile.weeklyads.repo.WeeklyAdsDao;
import com.taltelin.mobile.weeklyads.repo.WeeklyAdsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeeklyAdDatabase_Impl extends WeeklyAdDatabase {
  // Volatile so a DAO published by one thread under the lock in weeklyAdsDao() is seen fully built
  // by threads that read it without locking.
  private volatile WeeklyAdsDao _weeklyAdsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version; the two hashes at the end are the
    // identity hash checked against room_master_table and a legacy hash that RoomOpenHelper also
    // accepts as a match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2021072201) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns here must match the map built in onValidateSchema exactly in name, type,
        // nullability and primary key, or opening the database fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weekly_ad` (`circularId` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `flyerId` INTEGER NOT NULL, `divisionNumber` TEXT NOT NULL, `storeNumber` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `flyerBanner` TEXT, `flyerDivision` TEXT, `primaryCircular` INTEGER NOT NULL, `flippUrl` TEXT, `id` TEXT NOT NULL, `division` TEXT, `name` TEXT, `accessToken` TEXT, PRIMARY KEY(`id`))");
        // Each item points at its weekly_ad through weeklyAdId, and deleting a weekly ad deletes
        // its items, but SQLite enforces this only while foreign keys are on, which onOpen sets. A
        // null weeklyAdId is allowed and is not checked by the constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weekly_ad_item` (`circularItemId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `description` TEXT, `endDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `imageFile` TEXT NOT NULL, `thumbnailFile` TEXT NOT NULL, `title` TEXT NOT NULL, `priceString` TEXT, `upcs` TEXT NOT NULL, `relevanceScore` TEXT, `canBeAddedToList` INTEGER NOT NULL, `divisionNumber` TEXT NOT NULL, `storeNumber` TEXT NOT NULL, `circularId` INTEGER NOT NULL, `customIdField1` TEXT, `customIdField2` TEXT, `customIdField3` TEXT, `weeklyAdId` TEXT, PRIMARY KEY(`circularItemId`), FOREIGN KEY(`weeklyAdId`) REFERENCES `weekly_ad`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing weeklyAdId keeps lookups of a weekly ad's items, and the cascade on delete,
        // from scanning the whole item table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_weekly_ad_item_weeklyAdId` ON `weekly_ad_item` (`weeklyAdId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash under the fixed row id 42; RoomOpenHelper compares it on
        // later opens to detect a schema that no longer matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f856cd41d8bdc94e1495ab2e3316ee0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped here; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `weekly_ad`");
        _db.execSQL("DROP TABLE IF EXISTS `weekly_ad_item`");
        // Registered callbacks learn of the destructive migration only after both tables are gone.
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
        // The handle is stored before the tracker is initialised and callbacks run, so anything
        // they trigger through this database already sees an open connection.
        mDatabase = _db;
        // Foreign-key enforcement is per connection in SQLite and off by default, so without this
        // the cascade from weekly_ad to weekly_ad_item would not happen.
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
        // Expected shape of weekly_ad, sized for its 17 columns; only id carries primary-key
        // position 1, and the table has no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsWeeklyAd = new HashMap<String, TableInfo.Column>(17);
        _columnsWeeklyAd.put("circularId", new TableInfo.Column("circularId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("flyerId", new TableInfo.Column("flyerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("divisionNumber", new TableInfo.Column("divisionNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("storeNumber", new TableInfo.Column("storeNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("flyerBanner", new TableInfo.Column("flyerBanner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("flyerDivision", new TableInfo.Column("flyerDivision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("primaryCircular", new TableInfo.Column("primaryCircular", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("flippUrl", new TableInfo.Column("flippUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("division", new TableInfo.Column("division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAd.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeeklyAd = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeeklyAd = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeeklyAd = new TableInfo("weekly_ad", _columnsWeeklyAd, _foreignKeysWeeklyAd, _indicesWeeklyAd);
        // Reads the actual table from the database file; any difference in columns, keys or
        // indices fails the open with a message showing expected versus found.
        final TableInfo _existingWeeklyAd = TableInfo.read(_db, "weekly_ad");
        if (!_infoWeeklyAd.equals(_existingWeeklyAd)) {
          return new RoomOpenHelper.ValidationResult(false, "weekly_ad(com.taltelin.mobile.weeklyads.entity.WeeklyAd).\n"
                  + " Expected:\n" + _infoWeeklyAd + "\n"
                  + " Found:\n" + _existingWeeklyAd);
        }
        // Same check for weekly_ad_item with 20 columns, its one foreign key and one index, all of
        // which must mirror the CREATE statements above.
        final HashMap<String, TableInfo.Column> _columnsWeeklyAdItem = new HashMap<String, TableInfo.Column>(20);
        _columnsWeeklyAdItem.put("circularItemId", new TableInfo.Column("circularItemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("endDate", new TableInfo.Column("endDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("startDate", new TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("imageFile", new TableInfo.Column("imageFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("thumbnailFile", new TableInfo.Column("thumbnailFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("priceString", new TableInfo.Column("priceString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("upcs", new TableInfo.Column("upcs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("relevanceScore", new TableInfo.Column("relevanceScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("canBeAddedToList", new TableInfo.Column("canBeAddedToList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("divisionNumber", new TableInfo.Column("divisionNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("storeNumber", new TableInfo.Column("storeNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("circularId", new TableInfo.Column("circularId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("customIdField1", new TableInfo.Column("customIdField1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("customIdField2", new TableInfo.Column("customIdField2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("customIdField3", new TableInfo.Column("customIdField3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeeklyAdItem.put("weeklyAdId", new TableInfo.Column("weeklyAdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeeklyAdItem = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, on-delete action, on-update action, then child and parent
        // column lists, matching the CASCADE and NO ACTION in the table definition.
        _foreignKeysWeeklyAdItem.add(new TableInfo.ForeignKey("weekly_ad", "CASCADE", "NO ACTION", Arrays.asList("weeklyAdId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWeeklyAdItem = new HashSet<TableInfo.Index>(1);
        // The false marks the index as not unique.
        _indicesWeeklyAdItem.add(new TableInfo.Index("index_weekly_ad_item_weeklyAdId", false, Arrays.asList("weeklyAdId")));
        final TableInfo _infoWeeklyAdItem = new TableInfo("weekly_ad_item", _columnsWeeklyAdItem, _foreignKeysWeeklyAdItem, _indicesWeeklyAdItem);
        final TableInfo _existingWeeklyAdItem = TableInfo.read(_db, "weekly_ad_item");
        if (!_infoWeeklyAdItem.equals(_existingWeeklyAdItem)) {
          return new RoomOpenHelper.ValidationResult(false, "weekly_ad_item(com.taltelin.mobile.weeklyads.entity.WeeklyAdItem).\n"
                  + " Expected:\n" + _infoWeeklyAdItem + "\n"
                  + " Found:\n" + _existingWeeklyAdItem);
        }
        // Reached only when both tables match, which lets Room go on to open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3f856cd41d8bdc94e1495ab2e3316ee0", "af258de0f14f509086e43926efa6caec");
    // The open helper gets the configured file name and the callback above, then the configured
    // factory builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow or view tables exist, so the tracker watches only the two named tables, and
    // observers registered on those names are told when writes change them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "weekly_ad","weekly_ad_item");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring moves foreign-key checks to commit, so rows can be removed in either table
        // order without a mid-transaction violation.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `weekly_ad`");
      _db.execSQL("DELETE FROM `weekly_ad_item`");
      super.setTransactionSuccessful();
    } finally {
      // If a delete threw, setTransactionSuccessful was never reached and ending the transaction
      // rolls both deletes back.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Checkpointing writes the write-ahead log back into the main database file after the
      // deletes; the cursor returned by the query is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller is still in an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, per DAO, the type converter classes it needs so Room can check that they were
    // supplied in the configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WeeklyAdsDao.class, WeeklyAdsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WeeklyAdsDao weeklyAdsDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check under
    // the lock stops two threads from each building a DAO, so every caller gets the same instance.
    if (_weeklyAdsDao != null) {
      return _weeklyAdsDao;
    } else {
      synchronized(this) {
        if(_weeklyAdsDao == null) {
          _weeklyAdsDao = new WeeklyAdsDao_Impl(this);
        }
        return _weeklyAdsDao;
      }
    }
  }
}
