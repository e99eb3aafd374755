/*
 * A Room SQLite database with one table, storeDetails, keyed by locationId. createOpenHelper sets
 * up a RoomOpenHelper delegate that creates, drops, opens and validates the schema, then gives
 * that callback to the open-helper factory from the configuration. The same table name feeds the
 * invalidation tracker, clearAllTables empties it, and storeDetailsDao lazily builds one DAO that
 * every caller shares. The CREATE statement, the validation column map and the identity hash all
 * describe the same schema and must change together.
 */
package com.taltelin.mobile.store.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

public final class StoreDetailsDatabase_Impl extends StoreDetailsDatabase {
  /**
   * volatile, so the double-checked lazy creation in storeDetailsDao() makes a fully built DAO
   * visible to other threads.
   */
  private volatile StoreDetailsDao _storeDetailsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate holds all the schema logic. The two strings passed after it are identity
    // hashes, and RoomOpenHelper checks them against room_master_table when the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21090102) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Five columns are NOT NULL: open24Hours, daylightSavingsTimeFlag, locationId, storeType
        // and cacheDate. locationId is the primary key, so a second row with the same locationId
        // conflicts with the first. Adding or renaming a column here without the matching change
        // in onValidateSchema makes validation fail on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storeDetails` (`banner` TEXT, `brand` TEXT, `divisionNumber` TEXT, `vanityName` TEXT, `facilityName` TEXT, `legalName` TEXT, `loyaltyDivisionNumber` TEXT, `open24Hours` INTEGER NOT NULL, `phoneNumber` TEXT, `timeZone` TEXT, `tz` TEXT, `daylightSavingsTimeFlag` INTEGER NOT NULL, `departmentsList` TEXT, `locationId` TEXT NOT NULL, `storeNumber` TEXT, `storeType` TEXT NOT NULL, `latLong` TEXT, `county` TEXT, `searchOriginDistance` REAL, `searchRelevancyScore` INTEGER, `managementDivisionNumber` TEXT, `capabilities` TEXT, `onlineServices` TEXT, `fulfillmentMethods` TEXT, `openStatus` TEXT, `openText` TEXT, `formattedHours` TEXT, `cacheDate` INTEGER NOT NULL, `address_addressLines` TEXT, `address_cityTown` TEXT, `address_postalCode` TEXT, `address_stateProvince` TEXT, `address_countryCode` TEXT, `address_name` TEXT, `address_residential` INTEGER, `address_company` TEXT, `address_deliveryPoint` TEXT, `address_carrierRoute` TEXT, `address_taxId` TEXT, `address_status` INTEGER, `address_phone` TEXT, `address_email` TEXT, `address_county` TEXT, `lat` REAL, `lng` REAL, `pharmacy_phoneNumber` TEXT, `pharmacy_formattedHours` TEXT, `pharmacy_openStatus` TEXT, `pharmacy_openText` TEXT, PRIMARY KEY(`locationId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in row 42 is the same string passed as the first hash to RoomOpenHelper
        // below, which compares the two on open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '93bbb4f354fb80ed232de0247965e57d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the one table is dropped. Registered callbacks then receive onDestructiveMigration
        // with the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `storeDetails`");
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
        // The database reference and the invalidation tracker are set before the user callbacks
        // run, so those callbacks find Room already attached to this database.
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
        // Runs before the migration steps. onPostMigrate has no matching work because this schema
        // declares no FTS table or view.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 49 matches the 49 columns below. Each Column takes a name, an SQL type,
        // a not-null flag, a primary-key position (0 for none, 1 for locationId) and a null
        // default. These must agree with the CREATE statement: for example, setting storeType's
        // not-null flag to false here would make every existing database fail validation.
        final HashMap<String, TableInfo.Column> _columnsStoreDetails = new HashMap<String, TableInfo.Column>(49);
        _columnsStoreDetails.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("divisionNumber", new TableInfo.Column("divisionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("vanityName", new TableInfo.Column("vanityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("legalName", new TableInfo.Column("legalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("loyaltyDivisionNumber", new TableInfo.Column("loyaltyDivisionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("open24Hours", new TableInfo.Column("open24Hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("timeZone", new TableInfo.Column("timeZone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("tz", new TableInfo.Column("tz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("daylightSavingsTimeFlag", new TableInfo.Column("daylightSavingsTimeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("departmentsList", new TableInfo.Column("departmentsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // locationId is the only column with a nonzero primary-key position, matching PRIMARY
        // KEY(`locationId`).
        _columnsStoreDetails.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("storeNumber", new TableInfo.Column("storeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("storeType", new TableInfo.Column("storeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("latLong", new TableInfo.Column("latLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("searchOriginDistance", new TableInfo.Column("searchOriginDistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("searchRelevancyScore", new TableInfo.Column("searchRelevancyScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("managementDivisionNumber", new TableInfo.Column("managementDivisionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("capabilities", new TableInfo.Column("capabilities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("onlineServices", new TableInfo.Column("onlineServices", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("fulfillmentMethods", new TableInfo.Column("fulfillmentMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("openStatus", new TableInfo.Column("openStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("openText", new TableInfo.Column("openText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("formattedHours", new TableInfo.Column("formattedHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("cacheDate", new TableInfo.Column("cacheDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_addressLines", new TableInfo.Column("address_addressLines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_cityTown", new TableInfo.Column("address_cityTown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_postalCode", new TableInfo.Column("address_postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_stateProvince", new TableInfo.Column("address_stateProvince", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_countryCode", new TableInfo.Column("address_countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_name", new TableInfo.Column("address_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_residential", new TableInfo.Column("address_residential", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_company", new TableInfo.Column("address_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_deliveryPoint", new TableInfo.Column("address_deliveryPoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_carrierRoute", new TableInfo.Column("address_carrierRoute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_taxId", new TableInfo.Column("address_taxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_status", new TableInfo.Column("address_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_phone", new TableInfo.Column("address_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_email", new TableInfo.Column("address_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("address_county", new TableInfo.Column("address_county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("pharmacy_phoneNumber", new TableInfo.Column("pharmacy_phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("pharmacy_formattedHours", new TableInfo.Column("pharmacy_formattedHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("pharmacy_openStatus", new TableInfo.Column("pharmacy_openStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreDetails.put("pharmacy_openText", new TableInfo.Column("pharmacy_openText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the expected table has empty sets for both.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreDetails = new TableInfo("storeDetails", _columnsStoreDetails, _foreignKeysStoreDetails, _indicesStoreDetails);
        // Reads the live table's columns, foreign keys and indices from the opened file so they
        // can be compared.
        final TableInfo _existingStoreDetails = TableInfo.read(_db, "storeDetails");
        if (!_infoStoreDetails.equals(_existingStoreDetails)) {
          // On a mismatch, the message names the entity class and prints both the expected and the
          // found table descriptions side by side.
          return new RoomOpenHelper.ValidationResult(false, "storeDetails(com.taltelin.mobile.store.model.StoreDetails).\n"
                  + " Expected:\n" + _infoStoreDetails + "\n"
                  + " Found:\n" + _existingStoreDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "93bbb4f354fb80ed232de0247965e57d", "e609d09a6f4d28c044785b8d6a8caffa");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the underlying helper; this method supplies only
    // the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only storeDetails is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "storeDetails");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the delete, checkpoint and VACUUM all block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. If execSQL throws, setTransactionSuccessful is never
      // reached, so endTransaction rolls the delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `storeDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run in finally, after the transaction closes, whether or not the delete
      // succeeded. The FULL checkpoint moves write-ahead-log content into the main file, and
      // VACUUM then rebuilds the file to reclaim space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converter classes its implementation declares, so Room can check
    // that they were supplied.
    _typeConvertersMap.put(StoreDetailsDao.class, StoreDetailsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public StoreDetailsDao storeDetailsDao() {
    // Fast path that skips the lock once the DAO exists.
    if (_storeDetailsDao != null) {
      return _storeDetailsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both pass the first check still create
        // only one StoreDetailsDao_Impl.
        if(_storeDetailsDao == null) {
          _storeDetailsDao = new StoreDetailsDao_Impl(this);
        }
        return _storeDetailsDao;
      }
    }
  }
}
