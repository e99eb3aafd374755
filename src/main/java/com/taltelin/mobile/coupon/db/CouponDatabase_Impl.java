/*
 * Implements the coupon Room database. It builds an open helper whose callback creates, drops,
 * opens and checks seven tables: filter groups, filter sub groups, coupon-to-sub-group links,
 * browse categories with their errors and coupons, and espot rows. Room calls createOpenHelper and
 * createInvalidationTracker while setting the database up. The open callback then stores the
 * connection in mDatabase and turns on foreign keys, which the ON DELETE CASCADE links between
 * tables rely on. clearAllTables empties every table in one transaction, and the five DAO getters
 * each build one shared DAO on first use, locking on this database object.
 */
package com.taltelin.mobile.coupon.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taltelin.mobile.coupon.browse.db.BrowseCategoryDao;
import com.taltelin.mobile.coupon.browse.db.BrowseCategoryDao_Impl;
import com.taltelin.mobile.coupon.espot.db.CouponEspotDao;
import com.taltelin.mobile.coupon.espot.db.CouponEspotDao_Impl;
import com.taltelin.mobile.digitalcoupons.dao.CouponSubGroupMapperDao;
import com.taltelin.mobile.digitalcoupons.dao.CouponSubGroupMapperDao_Impl;
import com.taltelin.mobile.digitalcoupons.dao.FilterGroupDao;
import com.taltelin.mobile.digitalcoupons.dao.FilterGroupDao_Impl;
import com.taltelin.mobile.digitalcoupons.dao.FilterSubGroupDao;
import com.taltelin.mobile.digitalcoupons.dao.FilterSubGroupDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete CouponDatabase that supplies the schema SQL, the schema check and the DAO instances the
 * abstract class declares.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponDatabase_Impl extends CouponDatabase {
  // Each DAO field starts null and is set once by its getter. Being volatile lets the getter's
  // unlocked null check see a DAO that another thread fully built inside the synchronized block.
  private volatile FilterGroupDao _filterGroupDao;

  private volatile CouponSubGroupMapperDao _couponSubGroupMapperDao;

  private volatile FilterSubGroupDao _filterSubGroupDao;

  private volatile BrowseCategoryDao _browseCategoryDao;

  private volatile CouponEspotDao _couponEspotDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's callbacks are invoked by RoomOpenHelper as the file is created, opened,
    // migrated or recreated. The two hash strings given after the delegate go with it, and the
    // first must match the hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2021072601) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent table for filter_sub_group: deleting a filter_group row cascades to its sub
        // groups and, through them, to their coupon links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_group` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `allowSelectAll` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_sub_group` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `color` TEXT, `clicklist_only` INTEGER NOT NULL, `filter_group_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`filter_group_id`) REFERENCES `filter_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key column, so cascade deletes and lookups by group do not scan the
        // whole sub group table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_filter_sub_group_filter_group_id` ON `filter_sub_group` (`filter_group_id`)");
        // Rows get an auto-incremented integer id, so the text columns need not be unique on their
        // own; uniqueness comes from the composite index below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupon_filter_sub_group` (`coupon_id` TEXT NOT NULL, `sub_group_id` TEXT NOT NULL, `addedToCard` INTEGER NOT NULL, `couponType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`sub_group_id`) REFERENCES `filter_sub_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `sub_group_id` ON `coupon_filter_sub_group` (`sub_group_id`)");
        // A coupon may appear only once per sub group and coupon type. For example,
        // ('sg1','c1','A') and ('sg1','c1','B') may both exist, but a second ('sg1','c1','A')
        // violates this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `sub_group_coupon_id` ON `coupon_filter_sub_group` (`sub_group_id`, `coupon_id`, `couponType`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `browse_category` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `short_title` TEXT, `image_url` TEXT, PRIMARY KEY(`id`))");
        // browse_category_id may be NULL here, and SQLite does not check a NULL foreign key, so
        // such error rows are not removed when categories are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `browse_category_error` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `browse_category_id` TEXT, `code` TEXT NOT NULL, `reason` TEXT NOT NULL, FOREIGN KEY(`browse_category_id`) REFERENCES `browse_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unlike the error table, every browse_coupon row must name a category, so deleting the
        // category always cascades to its coupons.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `browse_coupon` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `browse_category_id` TEXT NOT NULL, `coupon_id` TEXT NOT NULL, `couponType` TEXT NOT NULL, FOREIGN KEY(`browse_category_id`) REFERENCES `browse_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // position and has_mobile_url are nullable INTEGER columns; the rest of the text columns
        // other than name and type must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `espot` (`espot_id` TEXT NOT NULL, `impression_id` TEXT NOT NULL, `scope` TEXT NOT NULL, `image_url` TEXT NOT NULL, `url` TEXT NOT NULL, `position` INTEGER, `name` TEXT, `has_mobile_url` INTEGER, `type` TEXT, PRIMARY KEY(`espot_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row even if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b4128afc0e4399c7bff5ece2b9f02d3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the seven entity tables; room_master_table is left for createAllTables to
        // overwrite.
        _db.execSQL("DROP TABLE IF EXISTS `filter_group`");
        _db.execSQL("DROP TABLE IF EXISTS `filter_sub_group`");
        _db.execSQL("DROP TABLE IF EXISTS `coupon_filter_sub_group`");
        _db.execSQL("DROP TABLE IF EXISTS `browse_category`");
        _db.execSQL("DROP TABLE IF EXISTS `browse_category_error`");
        _db.execSQL("DROP TABLE IF EXISTS `browse_coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `espot`");
        // Registered callbacks learn about the destructive reset only after all tables are gone,
        // so they see an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callback was registered, hence the guard in each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else, so that code which uses mDatabase, such
        // as the invalidation tracker, finds it set.
        mDatabase = _db;
        // SQLite keeps foreign key enforcement off per connection by default. Without this, none
        // of the ON DELETE CASCADE clauses above would delete child rows.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's change tracking on this connection before user callbacks run, so
        // their writes are observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text sync triggers before a migration runs. This schema declares no FTS
        // tables, so no such triggers are expected.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs redoing after migration, since createInvalidationTracker declares no FTS
      // shadow tables whose triggers would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected columns, foreign keys and
        // indices, read the real table, and compare. The first mismatch returns at once, so later
        // tables go unchecked.
        final HashMap<String, TableInfo.Column> _columnsFilterGroup = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, SQL type, not-null flag, position in the primary key (1 for the
        // key column, 0 otherwise), default value and origin. They must mirror the CREATE TABLE
        // text exactly or validation fails.
        _columnsFilterGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterGroup.put("allowSelectAll", new TableInfo.Column("allowSelectAll", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterGroup = new TableInfo("filter_group", _columnsFilterGroup, _foreignKeysFilterGroup, _indicesFilterGroup);
        final TableInfo _existingFilterGroup = TableInfo.read(_db, "filter_group");
        // TableInfo.equals compares columns, foreign keys and indices. A file whose filter_group
        // lacks allowSelectAll would fail here before any later table is read.
        if (!_infoFilterGroup.equals(_existingFilterGroup)) {
          // The message pairs the expected and found descriptions so a schema drift can be
          // diagnosed from the log.
          return new RoomOpenHelper.ValidationResult(false, "filter_group(com.taltelin.mobile.digitalcoupons.domain.FilterGroup).\n"
                  + " Expected:\n" + _infoFilterGroup + "\n"
                  + " Found:\n" + _existingFilterGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterSubGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsFilterSubGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterSubGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterSubGroup.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterSubGroup.put("clicklist_only", new TableInfo.Column("clicklist_only", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFilterSubGroup.put("filter_group_id", new TableInfo.Column("filter_group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFilterSubGroup = new HashSet<TableInfo.ForeignKey>(1);
        // Argument order is referenced table, ON DELETE action, ON UPDATE action, local columns,
        // referenced columns, matching the CASCADE and NO ACTION in the CREATE statement.
        _foreignKeysFilterSubGroup.add(new TableInfo.ForeignKey("filter_group", "CASCADE", "NO ACTION", Arrays.asList("filter_group_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFilterSubGroup = new HashSet<TableInfo.Index>(1);
        _indicesFilterSubGroup.add(new TableInfo.Index("index_filter_sub_group_filter_group_id", false, Arrays.asList("filter_group_id")));
        final TableInfo _infoFilterSubGroup = new TableInfo("filter_sub_group", _columnsFilterSubGroup, _foreignKeysFilterSubGroup, _indicesFilterSubGroup);
        final TableInfo _existingFilterSubGroup = TableInfo.read(_db, "filter_sub_group");
        if (!_infoFilterSubGroup.equals(_existingFilterSubGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "filter_sub_group(com.taltelin.mobile.digitalcoupons.domain.FilterSubGroup).\n"
                  + " Expected:\n" + _infoFilterSubGroup + "\n"
                  + " Found:\n" + _existingFilterSubGroup);
        }
        // Five columns, the auto-increment id being the only primary key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsCouponSubGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsCouponSubGroup.put("coupon_id", new TableInfo.Column("coupon_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponSubGroup.put("sub_group_id", new TableInfo.Column("sub_group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponSubGroup.put("addedToCard", new TableInfo.Column("addedToCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponSubGroup.put("couponType", new TableInfo.Column("couponType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponSubGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponSubGroup = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCouponSubGroup.add(new TableInfo.ForeignKey("filter_sub_group", "CASCADE", "NO ACTION", Arrays.asList("sub_group_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCouponSubGroup = new HashSet<TableInfo.Index>(2);
        // Both indices must exist with matching uniqueness and column order. Swapping coupon_id
        // and sub_group_id in the unique index would be a mismatch.
        _indicesCouponSubGroup.add(new TableInfo.Index("sub_group_id", false, Arrays.asList("sub_group_id")));
        _indicesCouponSubGroup.add(new TableInfo.Index("sub_group_coupon_id", true, Arrays.asList("sub_group_id", "coupon_id", "couponType")));
        final TableInfo _infoCouponSubGroup = new TableInfo("coupon_filter_sub_group", _columnsCouponSubGroup, _foreignKeysCouponSubGroup, _indicesCouponSubGroup);
        final TableInfo _existingCouponSubGroup = TableInfo.read(_db, "coupon_filter_sub_group");
        if (!_infoCouponSubGroup.equals(_existingCouponSubGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "coupon_filter_sub_group(com.taltelin.mobile.digitalcoupons.domain.CouponSubGroupMapper).\n"
                  + " Expected:\n" + _infoCouponSubGroup + "\n"
                  + " Found:\n" + _existingCouponSubGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsBrowseCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsBrowseCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowseCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowseCategory.put("short_title", new TableInfo.Column("short_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowseCategory.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowseCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowseCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowseCategory = new TableInfo("browse_category", _columnsBrowseCategory, _foreignKeysBrowseCategory, _indicesBrowseCategory);
        final TableInfo _existingBrowseCategory = TableInfo.read(_db, "browse_category");
        if (!_infoBrowseCategory.equals(_existingBrowseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "browse_category(com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryEntity).\n"
                  + " Expected:\n" + _infoBrowseCategory + "\n"
                  + " Found:\n" + _existingBrowseCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsBrowseCategoryError = new HashMap<String, TableInfo.Column>(4);
        _columnsBrowseCategoryError.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is false, matching the nullable column in createAllTables.
        _columnsBrowseCategoryError.put("browse_category_id", new TableInfo.Column("browse_category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowseCategoryError.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowseCategoryError.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowseCategoryError = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBrowseCategoryError.add(new TableInfo.ForeignKey("browse_category", "CASCADE", "NO ACTION", Arrays.asList("browse_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBrowseCategoryError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowseCategoryError = new TableInfo("browse_category_error", _columnsBrowseCategoryError, _foreignKeysBrowseCategoryError, _indicesBrowseCategoryError);
        final TableInfo _existingBrowseCategoryError = TableInfo.read(_db, "browse_category_error");
        if (!_infoBrowseCategoryError.equals(_existingBrowseCategoryError)) {
          return new RoomOpenHelper.ValidationResult(false, "browse_category_error(com.taltelin.mobile.coupon.browse.db.model.BrowseCategoryErrorEntity).\n"
                  + " Expected:\n" + _infoBrowseCategoryError + "\n"
                  + " Found:\n" + _existingBrowseCategoryError);
        }
        final HashMap<String, TableInfo.Column> _columnsBrowseCoupon = new HashMap<String, TableInfo.Column>(4);
        _columnsBrowseCoupon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowseCoupon.put("browse_category_id", new TableInfo.Column("browse_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowseCoupon.put("coupon_id", new TableInfo.Column("coupon_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowseCoupon.put("couponType", new TableInfo.Column("couponType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowseCoupon = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysBrowseCoupon.add(new TableInfo.ForeignKey("browse_category", "CASCADE", "NO ACTION", Arrays.asList("browse_category_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesBrowseCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowseCoupon = new TableInfo("browse_coupon", _columnsBrowseCoupon, _foreignKeysBrowseCoupon, _indicesBrowseCoupon);
        final TableInfo _existingBrowseCoupon = TableInfo.read(_db, "browse_coupon");
        if (!_infoBrowseCoupon.equals(_existingBrowseCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "browse_coupon(com.taltelin.mobile.coupon.browse.db.model.BrowseCouponEntity).\n"
                  + " Expected:\n" + _infoBrowseCoupon + "\n"
                  + " Found:\n" + _existingBrowseCoupon);
        }
        // All nine espot columns, with no foreign keys or indices expected.
        final HashMap<String, TableInfo.Column> _columnsEspot = new HashMap<String, TableInfo.Column>(9);
        _columnsEspot.put("espot_id", new TableInfo.Column("espot_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspot.put("impression_id", new TableInfo.Column("impression_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspot.put("scope", new TableInfo.Column("scope", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspot.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspot.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspot.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspot.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspot.put("has_mobile_url", new TableInfo.Column("has_mobile_url", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEspot.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEspot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEspot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEspot = new TableInfo("espot", _columnsEspot, _foreignKeysEspot, _indicesEspot);
        final TableInfo _existingEspot = TableInfo.read(_db, "espot");
        if (!_infoEspot.equals(_existingEspot)) {
          return new RoomOpenHelper.ValidationResult(false, "espot(com.taltelin.mobile.espot.db.model.EspotEntity).\n"
                  + " Expected:\n" + _infoEspot + "\n"
                  + " Found:\n" + _existingEspot);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b4128afc0e4399c7bff5ece2b9f02d3", "9e5e5accb47d04e76b2cfa5618fc7a5e");
    // The helper opens the database file named in the configuration and routes its lifecycle
    // events through the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite open helper implementation is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no views whose source tables need
    // tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All seven tables are registered, so writes to any of them can notify observers that query
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "filter_group","filter_sub_group","coupon_filter_sub_group","browse_category","browse_category_error","browse_coupon","espot");
  }

  @Override
  public void clearAllTables() {
    // Deleting everything and running VACUUM can take long, so calls from the main thread are
    // rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and above foreign key checks can be deferred to commit; older releases instead
    // switch enforcement off.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring checks to commit lets parent rows go first. By commit every table is empty, so
        // no violation remains.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parents are deleted before children; with enforcement active the cascades already clear
      // some child rows, and the later DELETE statements remove whatever is left.
      _db.execSQL("DELETE FROM `filter_group`");
      _db.execSQL("DELETE FROM `filter_sub_group`");
      _db.execSQL("DELETE FROM `coupon_filter_sub_group`");
      _db.execSQL("DELETE FROM `browse_category`");
      _db.execSQL("DELETE FROM `browse_category_error`");
      _db.execSQL("DELETE FROM `browse_coupon`");
      _db.execSQL("DELETE FROM `espot`");
      // Without this, endTransaction rolls back and no rows are cleared.
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE threw, so the transaction is always closed and, on older releases,
      // foreign keys are turned back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint writes the write-ahead log back into the main file before compaction.
      // The returned cursor is closed at once since its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation reports, for Room
    // to check against the converters supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FilterGroupDao.class, FilterGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponSubGroupMapperDao.class, CouponSubGroupMapperDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FilterSubGroupDao.class, FilterSubGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrowseCategoryDao.class, BrowseCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CouponEspotDao.class, CouponEspotDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FilterGroupDao filterGroupDao() {
    // Fast path without locking once the DAO exists; volatile makes this read reliable.
    if (_filterGroupDao != null) {
      return _filterGroupDao;
    } else {
      // The second null check inside the lock stops two threads that both saw null from building
      // two DAOs.
      synchronized(this) {
        if(_filterGroupDao == null) {
          _filterGroupDao = new FilterGroupDao_Impl(this);
        }
        return _filterGroupDao;
      }
    }
  }

  @Override
  public CouponSubGroupMapperDao couponSubGroupMapperDao() {
    if (_couponSubGroupMapperDao != null) {
      return _couponSubGroupMapperDao;
    } else {
      synchronized(this) {
        if(_couponSubGroupMapperDao == null) {
          _couponSubGroupMapperDao = new CouponSubGroupMapperDao_Impl(this);
        }
        return _couponSubGroupMapperDao;
      }
    }
  }

  @Override
  public FilterSubGroupDao filterSubGroupDao() {
    if (_filterSubGroupDao != null) {
      return _filterSubGroupDao;
    } else {
      synchronized(this) {
        if(_filterSubGroupDao == null) {
          _filterSubGroupDao = new FilterSubGroupDao_Impl(this);
        }
        return _filterSubGroupDao;
      }
    }
  }

  // Same lazy, locked creation as the other getters; the name is kept as declared in
  // CouponDatabase.
  @Override
  public BrowseCategoryDao browseCategoryDao$mobile() {
    if (_browseCategoryDao != null) {
      return _browseCategoryDao;
    } else {
      synchronized(this) {
        if(_browseCategoryDao == null) {
          _browseCategoryDao = new BrowseCategoryDao_Impl(this);
        }
        return _browseCategoryDao;
      }
    }
  }

  // Builds the espot DAO once under the database monitor and returns the same instance on every
  // later call.
  @Override
  public CouponEspotDao couponEspotDao$mobile() {
    if (_couponEspotDao != null) {
      return _couponEspotDao;
    } else {
      synchronized(this) {
        if(_couponEspotDao == null) {
          _couponEspotDao = new CouponEspotDao_Impl(this);
        }
        return _couponEspotDao;
      }
    }
  }
}
