/*
 * Opens the SQLite file behind the geofence cache through Room and checks, on each open, that its
 * two tables match what the entities expect. createOpenHelper wires a RoomOpenHelper delegate
 * whose hooks create, drop, validate and announce the tables, and Room calls those hooks while
 * opening the file. onOpen hands the open database to the base class and starts the invalidation
 * tracker, which watches both tables. Each DAO is created lazily, once, against this instance.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.taltelin.mobile.polygongeofences.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding polygon_geo_fences and indoor_map_geojson in one file; with destructive
 * fallback, a version mismatch drops both tables as a rebuildable cache.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PolygonDatabase_Impl extends PolygonDatabase {
  // Set once by polygonGeoFenceDao; volatile so a thread reading it outside the lock sees a fully
  // built DAO.
  private volatile PolygonGeofenceDao _polygonGeofenceDao;

  // Filled by imdfDao with the same lazy, double-checked pattern.
  private volatile InStoreImdfDao _inStoreImdfDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries the schema version. The two strings after it are the identity hash,
    // which is also written into room_master_table, and the legacy hash. RoomOpenHelper checks the
    // stored hash against these when it opens an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2021050501) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The converted fence type and plots are TEXT; the embedded query point gives lat and lng.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `polygon_geo_fences` (`id` TEXT NOT NULL, `division` TEXT NOT NULL, `store` TEXT NOT NULL, `geofenceType` TEXT NOT NULL, `polygonPlots` TEXT NOT NULL, `ttl` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, PRIMARY KEY(`id`))");
        // versionKey is the primary key, so the table holds at most one row per key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `indoor_map_geojson` (`versionKey` TEXT NOT NULL, `imdf` TEXT NOT NULL, PRIMARY KEY(`versionKey`))");
        // Room's bookkeeping table; dropAllTables leaves it in place, removing only the two entity
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites row 42 when the tables are recreated after a drop, instead
        // of failing on the existing key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9fe71d7946932e89b656214a8c7653ee')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run on a file where either table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `polygon_geo_fences`");
        _db.execSQL("DROP TABLE IF EXISTS `indoor_map_geojson`");
        // Builder callbacks learn that the data was discarded; the loop is skipped when no
        // callback list was set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables on a new file, so callbacks see tables
        // that already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the tracker starts and before callbacks run, so both can reach the
        // database through the base class.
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
        // The flag after the type marks NOT NULL, and the number is the primary-key position: 1
        // for id and 0 for every other column, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPolygonGeoFences = new HashMap<String, TableInfo.Column>(8);
        _columnsPolygonGeoFences.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolygonGeoFences.put("division", new TableInfo.Column("division", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolygonGeoFences.put("store", new TableInfo.Column("store", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolygonGeoFences.put("geofenceType", new TableInfo.Column("geofenceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolygonGeoFences.put("polygonPlots", new TableInfo.Column("polygonPlots", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolygonGeoFences.put("ttl", new TableInfo.Column("ttl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolygonGeoFences.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPolygonGeoFences.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoPolygonGeoFences = new TableInfo("polygon_geo_fences", _columnsPolygonGeoFences, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the columns, keys and indices the file really has. equals compares them with the
        // expected set, so an extra column or a changed type fails the check.
        final TableInfo _existingPolygonGeoFences = TableInfo.read(_db, "polygon_geo_fences");
        if (!_infoPolygonGeoFences.equals(_existingPolygonGeoFences)) {
          // Returning here means the indoor table is checked only once the geofence table passes.
          // The message prints both shapes, so the mismatch can be read from the error.
          return new RoomOpenHelper.ValidationResult(false, "polygon_geo_fences(com.taltelin.mobile.polygongeofences.domain.PolygonGeofence).\n"
                  + " Expected:\n" + _infoPolygonGeoFences + "\n"
                  + " Found:\n" + _existingPolygonGeoFences);
        }
        final HashMap<String, TableInfo.Column> _columnsIndoorMapGeojson = new HashMap<String, TableInfo.Column>(2);
        _columnsIndoorMapGeojson.put("versionKey", new TableInfo.Column("versionKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIndoorMapGeojson.put("imdf", new TableInfo.Column("imdf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoIndoorMapGeojson = new TableInfo("indoor_map_geojson", _columnsIndoorMapGeojson, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingIndoorMapGeojson = TableInfo.read(_db, "indoor_map_geojson");
        if (!_infoIndoorMapGeojson.equals(_existingIndoorMapGeojson)) {
          return new RoomOpenHelper.ValidationResult(false, "indoor_map_geojson(com.taltelin.mobile.polygongeofences.domain.IndoorImdfEntity).\n"
                  + " Expected:\n" + _infoIndoorMapGeojson + "\n"
                  + " Found:\n" + _existingIndoorMapGeojson);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9fe71d7946932e89b656214a8c7653ee", "6a7a1bbdc1b5a48d1b5e1c1d4b9b7e1e");
    // The factory chosen on the builder decides which SQLite implementation opens the named file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Left empty because neither table is an FTS table or backs a view.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to these two tables notify observing queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "polygon_geo_fences","indoor_map_geojson");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since the deletes,
    // checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together, so a failure leaves both tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `polygon_geo_fences`");
      _db.execSQL("DELETE FROM `indoor_map_geojson`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even when a delete threw. The FULL checkpoint moves write-ahead log pages
      // into the main file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while one is still open on this
      // connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PolygonGeofenceDao.class, PolygonGeofenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InStoreImdfDao.class, InStoreImdfDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PolygonGeofenceDao polygonGeoFenceDao() {
    if (_polygonGeofenceDao != null) {
      return _polygonGeofenceDao;
    } else {
      // Locks on the database and checks again, so two threads racing here still end up sharing
      // one DAO.
      synchronized(this) {
        if(_polygonGeofenceDao == null) {
          _polygonGeofenceDao = new PolygonGeofenceDao_Impl(this);
        }
        return _polygonGeofenceDao;
      }
    }
  }

  @Override
  public InStoreImdfDao imdfDao() {
    if (_inStoreImdfDao != null) {
      return _inStoreImdfDao;
    } else {
      synchronized(this) {
        if(_inStoreImdfDao == null) {
          _inStoreImdfDao = new InStoreImdfDao_Impl(this);
        }
        return _inStoreImdfDao;
      }
    }
  }
}
