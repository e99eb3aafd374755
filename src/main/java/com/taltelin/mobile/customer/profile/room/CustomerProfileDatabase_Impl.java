/*
 * Defines and opens a local SQLite store of customer profile rows plus four child tables
 * (addresses, advertising preferences, alternate ids and email preferences), and hands out the
 * data-access objects that read and write them. createOpenHelper wires a RoomOpenHelper delegate
 * whose methods create, drop, validate and open the schema. The open path turns on foreign-key
 * enforcement, so the ON DELETE CASCADE links from each child table's customer_profile_id back to
 * customer_profile take effect. createInvalidationTracker registers the same five table names so
 * observers hear of changes, and clearAllTables empties them inside one transaction. The five DAO
 * getters each lazily build one implementation bound to this database and share it across threads.
 */
package com.taltelin.mobile.customer.profile.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taltelin.mobile.customer.profile.dao.CustomerAddressDao;
import com.taltelin.mobile.customer.profile.dao.CustomerAddressDao_Impl;
import com.taltelin.mobile.customer.profile.dao.CustomerAdvertisingPreferencesDao;
import com.taltelin.mobile.customer.profile.dao.CustomerAdvertisingPreferencesDao_Impl;
import com.taltelin.mobile.customer.profile.dao.CustomerAlternateIdDao;
import com.taltelin.mobile.customer.profile.dao.CustomerAlternateIdDao_Impl;
import com.taltelin.mobile.customer.profile.dao.CustomerEmailPreferencesDao;
import com.taltelin.mobile.customer.profile.dao.CustomerEmailPreferencesDao_Impl;
import com.taltelin.mobile.customer.profile.dao.CustomerProfileDao;
import com.taltelin.mobile.customer.profile.dao.CustomerProfileDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerProfileDatabase_Impl extends CustomerProfileDatabase {
  // Cached DAO instances stay null until their getter first runs; volatile ensures that a thread
  // seeing a non-null reference outside the lock also sees a fully constructed object.
  private volatile CustomerProfileDao _customerProfileDao;

  private volatile CustomerAddressDao _customerAddressDao;

  private volatile CustomerAdvertisingPreferencesDao _customerAdvertisingPreferencesDao;

  private volatile CustomerAlternateIdDao _customerAlternateIdDao;

  private volatile CustomerEmailPreferencesDao _customerEmailPreferencesDao;

  // Called by the base class during initialisation with the builder's configuration; everything
  // below only builds objects, and SQL runs later, when the helper first opens the file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries the schema version 20200901; RoomOpenHelper compares it with the
    // version stored in the file to choose between create, migrate or plain open. The two hash
    // strings passed after the delegate are checked against the identity hash kept in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20200901) {
      // Called by RoomOpenHelper when a new file is created and after a destructive migration;
      // every statement uses IF NOT EXISTS, so rerunning it does not fail on tables or indices
      // already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each address row belongs to one profile through customer_profile_id; ON DELETE CASCADE
        // removes a profile's addresses when the profile row is deleted, but only while foreign
        // keys are switched on, as onOpen does. date_address_updated is stored as INTEGER, while
        // latitude and longitude are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_profile_id` INTEGER NOT NULL, `street_address` TEXT, `address_line_2` TEXT, `county` TEXT, `city` TEXT, `state` TEXT, `postal_code` TEXT, `country_code` TEXT, `label` TEXT, `notes` TEXT, `first_name` TEXT, `last_name` TEXT, `phone_number` TEXT, `latitude` TEXT, `longitude` TEXT, `address_type` TEXT, `date_address_updated` INTEGER, `address_id` TEXT, FOREIGN KEY(`customer_profile_id`) REFERENCES `customer_profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexing the foreign-key column lets lookups by profile and cascade deletes find child
        // rows without scanning the whole table; the same pattern repeats for the other three
        // child tables.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_address_customer_profile_id` ON `address` (`customer_profile_id`)");
        // Advertising preferences use the same parent link; sort_order is TEXT, so ordering by it
        // is text order, where '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `advertising_preferences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_profile_id` INTEGER NOT NULL, `sort_order` TEXT, `value` TEXT, `web_prompt` TEXT, `web_prompt_short` TEXT, FOREIGN KEY(`customer_profile_id`) REFERENCES `customer_profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_advertising_preferences_customer_profile_id` ON `advertising_preferences` (`customer_profile_id`)");
        // alternate_id is a nullable TEXT column beside the row's own numeric id; nothing makes it
        // unique, so one profile can hold several rows with the same value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alternate_id` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_profile_id` INTEGER NOT NULL, `alternate_id` TEXT, `division_number` TEXT, `status` TEXT, FOREIGN KEY(`customer_profile_id`) REFERENCES `customer_profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_alternate_id_customer_profile_id` ON `alternate_id` (`customer_profile_id`)");
        // Parent of the four child tables, created after them here, which SQLite allows because
        // foreign-key targets are only checked when rows are written. Only id and is_active are
        // NOT NULL, and the banner_ prefixed columns are flat columns of this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer_profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_active` INTEGER NOT NULL, `email_address` TEXT, `user_id` TEXT, `loyalty_card_number` TEXT, `first_name` TEXT, `last_name` TEXT, `home_phone_number` TEXT, `mobile_phone_number` TEXT, `card_banner` TEXT, `date_last_password_changed` TEXT, `date_mobile_phone_verified` TEXT, `date_registration_confirmed` TEXT, `is_email_confirmed` INTEGER, `month_of_birth` TEXT, `preferred_division_number` TEXT, `preferred_store_number` TEXT, `relevant_ads_opt_in` INTEGER, `banner_banner_key` TEXT, `banner_community_rewards_enabled` INTEGER, `banner_preferred_store_division_number` TEXT, `banner_preferred_store_number` TEXT, `banner_preferred_store` TEXT, `banner_pickup_store_division_number` TEXT, `banner_pickup_store_number` TEXT)");
        // A UNIQUE index on the NOT NULL is_active column allows at most one row per distinct
        // value: with values 0 and 1, inserting a second row with is_active = 1 fails with a
        // constraint error, so at most one profile can be marked active at a time.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customer_profile_is_active` ON `customer_profile` (`is_active`)");
        // user_id is unique too, but it is nullable, and SQLite treats NULLs as distinct in a
        // unique index, so several rows with no user_id can coexist while two rows with the same
        // non-null user_id cannot.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customer_profile_user_id` ON `customer_profile` (`user_id`)");
        // Email preferences repeat the cascading parent link and its index; their sort_order is
        // TEXT as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `email_preferences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `customer_profile_id` INTEGER NOT NULL, `long_description` TEXT, `sort_order` TEXT, `banner` TEXT, `short_description` TEXT, FOREIGN KEY(`customer_profile_id`) REFERENCES `customer_profile`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_email_preferences_customer_profile_id` ON `email_preferences` (`customer_profile_id`)");
        // room_master_table keeps a single row with id 42; INSERT OR REPLACE overwrites it, so
        // recreating the schema leaves exactly one stored hash, which must equal the first hash
        // given to RoomOpenHelper for the file to be accepted on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '52b7f205672b06a81e8bc5bf2cf66c64')");
      }

      // Used for destructive migration: drops the five entity tables but leaves room_master_table,
      // whose row createAllTables later overwrites, then tells every registered callback that the
      // data was discarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `address`");
        _db.execSQL("DROP TABLE IF EXISTS `advertising_preferences`");
        _db.execSQL("DROP TABLE IF EXISTS `alternate_id`");
        _db.execSQL("DROP TABLE IF EXISTS `customer_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `email_preferences`");
        // mCallbacks is null when no callback was registered, hence the guard; callbacks are
        // called in list order, here and in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the creation event; the tables themselves are built in createAllTables,
      // which RoomOpenHelper runs before this.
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
        // mDatabase is set first so that code reached from the callbacks below can use the open
        // database through this instance.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before user callbacks run, so
        // writes they make are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes FTS sync triggers, so migration SQL does not
        // fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table from constants and compares it with what
      // TableInfo.read finds in the file. The first table that differs ends the check with a
      // failure listing both shapes, which RoomOpenHelper turns into an exception on open; success
      // is returned only after all five tables match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 19 equals the number of columns added below. Each Column gives name, SQL type,
        // NOT NULL flag and primary-key position: id is position 1 and required,
        // customer_profile_id is required, and every other column is nullable with no default.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(19);
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("customer_profile_id", new TableInfo.Column("customer_profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("street_address", new TableInfo.Column("street_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("address_line_2", new TableInfo.Column("address_line_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("postal_code", new TableInfo.Column("postal_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("address_type", new TableInfo.Column("address_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("date_address_updated", new TableInfo.Column("date_address_updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddress.put("address_id", new TableInfo.Column("address_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey lists the parent table, then ON DELETE (CASCADE) and ON UPDATE (NO ACTION),
        // then the child and parent columns; these must match the CREATE TABLE clause in
        // createAllTables, or validation fails.
        _foreignKeysAddress.add(new TableInfo.ForeignKey("customer_profile", "CASCADE", "NO ACTION", Arrays.asList("customer_profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique, matching the plain CREATE INDEX in createAllTables.
        _indicesAddress.add(new TableInfo.Index("index_address_customer_profile_id", false, Arrays.asList("customer_profile_id")));
        final TableInfo _infoAddress = new TableInfo("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        // Reads the table's columns, keys and indices back from the file; a missing table cannot
        // match the expected info, because the expected info has columns.
        final TableInfo _existingAddress = TableInfo.read(_db, "address");
        if (! _infoAddress.equals(_existingAddress)) {
          // The message names the table and its entity class, then prints the expected and found
          // shapes, so a schema drift can be located from the log alone.
          return new RoomOpenHelper.ValidationResult(false, "address(com.taltelin.mobile.customer.profile.model.AddressEntity).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        // Same comparison for advertising_preferences: six columns, one cascading key to
        // customer_profile and one non-unique index.
        final HashMap<String, TableInfo.Column> _columnsAdvertisingPreferences = new HashMap<String, TableInfo.Column>(6);
        _columnsAdvertisingPreferences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisingPreferences.put("customer_profile_id", new TableInfo.Column("customer_profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisingPreferences.put("sort_order", new TableInfo.Column("sort_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisingPreferences.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisingPreferences.put("web_prompt", new TableInfo.Column("web_prompt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisingPreferences.put("web_prompt_short", new TableInfo.Column("web_prompt_short", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisingPreferences = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAdvertisingPreferences.add(new TableInfo.ForeignKey("customer_profile", "CASCADE", "NO ACTION", Arrays.asList("customer_profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAdvertisingPreferences = new HashSet<TableInfo.Index>(1);
        _indicesAdvertisingPreferences.add(new TableInfo.Index("index_advertising_preferences_customer_profile_id", false, Arrays.asList("customer_profile_id")));
        final TableInfo _infoAdvertisingPreferences = new TableInfo("advertising_preferences", _columnsAdvertisingPreferences, _foreignKeysAdvertisingPreferences, _indicesAdvertisingPreferences);
        final TableInfo _existingAdvertisingPreferences = TableInfo.read(_db, "advertising_preferences");
        if (! _infoAdvertisingPreferences.equals(_existingAdvertisingPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "advertising_preferences(com.taltelin.mobile.customer.profile.model.AdvertisingPreferencesEntity).\n"
                  + " Expected:\n" + _infoAdvertisingPreferences + "\n"
                  + " Found:\n" + _existingAdvertisingPreferences);
        }
        // Same comparison for alternate_id with its five columns, cascading key and non-unique
        // index.
        final HashMap<String, TableInfo.Column> _columnsAlternateId = new HashMap<String, TableInfo.Column>(5);
        _columnsAlternateId.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlternateId.put("customer_profile_id", new TableInfo.Column("customer_profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlternateId.put("alternate_id", new TableInfo.Column("alternate_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlternateId.put("division_number", new TableInfo.Column("division_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlternateId.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlternateId = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAlternateId.add(new TableInfo.ForeignKey("customer_profile", "CASCADE", "NO ACTION", Arrays.asList("customer_profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAlternateId = new HashSet<TableInfo.Index>(1);
        _indicesAlternateId.add(new TableInfo.Index("index_alternate_id_customer_profile_id", false, Arrays.asList("customer_profile_id")));
        final TableInfo _infoAlternateId = new TableInfo("alternate_id", _columnsAlternateId, _foreignKeysAlternateId, _indicesAlternateId);
        final TableInfo _existingAlternateId = TableInfo.read(_db, "alternate_id");
        if (! _infoAlternateId.equals(_existingAlternateId)) {
          return new RoomOpenHelper.ValidationResult(false, "alternate_id(com.taltelin.mobile.customer.profile.model.AlternateIdEntity).\n"
                  + " Expected:\n" + _infoAlternateId + "\n"
                  + " Found:\n" + _existingAlternateId);
        }
        // Capacity 25 matches the columns below; changing a column here without changing the
        // CREATE TABLE text in createAllTables, or the reverse, makes every existing file fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsCustomerProfile = new HashMap<String, TableInfo.Column>(25);
        _columnsCustomerProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("email_address", new TableInfo.Column("email_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("loyalty_card_number", new TableInfo.Column("loyalty_card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("home_phone_number", new TableInfo.Column("home_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("mobile_phone_number", new TableInfo.Column("mobile_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("card_banner", new TableInfo.Column("card_banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("date_last_password_changed", new TableInfo.Column("date_last_password_changed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("date_mobile_phone_verified", new TableInfo.Column("date_mobile_phone_verified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("date_registration_confirmed", new TableInfo.Column("date_registration_confirmed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("is_email_confirmed", new TableInfo.Column("is_email_confirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("month_of_birth", new TableInfo.Column("month_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("preferred_division_number", new TableInfo.Column("preferred_division_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("preferred_store_number", new TableInfo.Column("preferred_store_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("relevant_ads_opt_in", new TableInfo.Column("relevant_ads_opt_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("banner_banner_key", new TableInfo.Column("banner_banner_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("banner_community_rewards_enabled", new TableInfo.Column("banner_community_rewards_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("banner_preferred_store_division_number", new TableInfo.Column("banner_preferred_store_division_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("banner_preferred_store_number", new TableInfo.Column("banner_preferred_store_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("banner_preferred_store", new TableInfo.Column("banner_preferred_store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("banner_pickup_store_division_number", new TableInfo.Column("banner_pickup_store_division_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerProfile.put("banner_pickup_store_number", new TableInfo.Column("banner_pickup_store_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The parent table declares no foreign keys of its own, so the expected set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerProfile = new HashSet<TableInfo.Index>(2);
        // Both indices are expected to be unique (true); a file whose is_active or user_id index
        // was created non-unique fails validation here.
        _indicesCustomerProfile.add(new TableInfo.Index("index_customer_profile_is_active", true, Arrays.asList("is_active")));
        _indicesCustomerProfile.add(new TableInfo.Index("index_customer_profile_user_id", true, Arrays.asList("user_id")));
        final TableInfo _infoCustomerProfile = new TableInfo("customer_profile", _columnsCustomerProfile, _foreignKeysCustomerProfile, _indicesCustomerProfile);
        final TableInfo _existingCustomerProfile = TableInfo.read(_db, "customer_profile");
        if (! _infoCustomerProfile.equals(_existingCustomerProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "customer_profile(com.taltelin.mobile.customer.profile.model.CustomerProfileEntity).\n"
                  + " Expected:\n" + _infoCustomerProfile + "\n"
                  + " Found:\n" + _existingCustomerProfile);
        }
        // Same comparison for email_preferences: six columns, the cascading key and its index.
        final HashMap<String, TableInfo.Column> _columnsEmailPreferences = new HashMap<String, TableInfo.Column>(6);
        _columnsEmailPreferences.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailPreferences.put("customer_profile_id", new TableInfo.Column("customer_profile_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailPreferences.put("long_description", new TableInfo.Column("long_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailPreferences.put("sort_order", new TableInfo.Column("sort_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailPreferences.put("banner", new TableInfo.Column("banner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailPreferences.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmailPreferences = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEmailPreferences.add(new TableInfo.ForeignKey("customer_profile", "CASCADE", "NO ACTION", Arrays.asList("customer_profile_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEmailPreferences = new HashSet<TableInfo.Index>(1);
        _indicesEmailPreferences.add(new TableInfo.Index("index_email_preferences_customer_profile_id", false, Arrays.asList("customer_profile_id")));
        final TableInfo _infoEmailPreferences = new TableInfo("email_preferences", _columnsEmailPreferences, _foreignKeysEmailPreferences, _indicesEmailPreferences);
        final TableInfo _existingEmailPreferences = TableInfo.read(_db, "email_preferences");
        if (! _infoEmailPreferences.equals(_existingEmailPreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "email_preferences(com.taltelin.mobile.customer.profile.model.EmailPreferencesEntity).\n"
                  + " Expected:\n" + _infoEmailPreferences + "\n"
                  + " Found:\n" + _existingEmailPreferences);
        }
        // Reached only when all five tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "52b7f205672b06a81e8bc5bf2cf66c64", "1499ad93966c9ca83ae33bc2168a1d8c");
    // The SQLite configuration reuses the context and file name from Room's configuration and
    // installs the RoomOpenHelper built above as its callback, so create, upgrade and open events
    // flow through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete helper; this method only returns it,
    // and the file is not opened until a database is first requested from it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the five tables whose changes observers can subscribe to; the shadow-table and view maps
  // are empty because the schema defines no FTS tables or views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "address","advertising_preferences","alternate_id","customer_profile","email_preferences");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of all five tables in one transaction while keeping the schema, then
    // compacts the file; the assertion makes it fail on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API 21 and above, foreign-key checks are deferred inside the transaction; on older
    // devices, enforcement is switched off around the transaction instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys applies only to the current transaction, so it is set after
        // beginTransaction; checks then wait until commit, when all five tables are empty, so the
        // order of the DELETEs below cannot trip a constraint.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `advertising_preferences`");
      _db.execSQL("DELETE FROM `alternate_id`");
      // While foreign keys are on, deleting customer_profile also cascades to any remaining
      // email_preferences rows; the next DELETE clears whatever is left.
      _db.execSQL("DELETE FROM `customer_profile`");
      _db.execSQL("DELETE FROM `email_preferences`");
      // If any DELETE throws, this is skipped and endTransaction rolls everything back, leaving
      // the tables unchanged.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file before
      // compaction; the cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction; if the caller had an outer transaction open,
      // endTransaction above did not end it, so compaction is skipped instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports as required;
    // Room checks this map against the converters supplied when the database was built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CustomerProfileDao.class, CustomerProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerAddressDao.class, CustomerAddressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerAdvertisingPreferencesDao.class, CustomerAdvertisingPreferencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerAlternateIdDao.class, CustomerAlternateIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CustomerEmailPreferencesDao.class, CustomerEmailPreferencesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CustomerProfileDao customerProfileDao() {
    // Double-checked lazy creation: the unsynchronised read returns the cached DAO cheaply, and
    // the second check inside synchronized(this) stops two racing threads from each building one,
    // so every caller gets the same instance bound to this database.
    if (_customerProfileDao != null) {
      return _customerProfileDao;
    } else {
      synchronized(this) {
        if(_customerProfileDao == null) {
          _customerProfileDao = new CustomerProfileDao_Impl(this);
        }
        return _customerProfileDao;
      }
    }
  }

  @Override
  public CustomerAddressDao customerAddressDao() {
    // Same lazy single-instance pattern for the address DAO, using the same lock on this database
    // object.
    if (_customerAddressDao != null) {
      return _customerAddressDao;
    } else {
      synchronized(this) {
        if(_customerAddressDao == null) {
          _customerAddressDao = new CustomerAddressDao_Impl(this);
        }
        return _customerAddressDao;
      }
    }
  }

  @Override
  public CustomerAdvertisingPreferencesDao customerAdvertisingPreferencesDao() {
    // Same pattern for the advertising preferences DAO; it is built on first call and reused
    // afterwards.
    if (_customerAdvertisingPreferencesDao != null) {
      return _customerAdvertisingPreferencesDao;
    } else {
      synchronized(this) {
        if(_customerAdvertisingPreferencesDao == null) {
          _customerAdvertisingPreferencesDao = new CustomerAdvertisingPreferencesDao_Impl(this);
        }
        return _customerAdvertisingPreferencesDao;
      }
    }
  }

  @Override
  public CustomerAlternateIdDao customerAlternateIdDao() {
    // Same pattern for the alternate id DAO; only the first caller that finds the field null
    // inside the lock constructs it.
    if (_customerAlternateIdDao != null) {
      return _customerAlternateIdDao;
    } else {
      synchronized(this) {
        if(_customerAlternateIdDao == null) {
          _customerAlternateIdDao = new CustomerAlternateIdDao_Impl(this);
        }
        return _customerAlternateIdDao;
      }
    }
  }

  @Override
  public CustomerEmailPreferencesDao customerEmailPreferencesDao() {
    // Same pattern for the email preferences DAO; every later call returns the instance stored
    // here.
    if (_customerEmailPreferencesDao != null) {
      return _customerEmailPreferencesDao;
    } else {
      synchronized(this) {
        if(_customerEmailPreferencesDao == null) {
          _customerEmailPreferencesDao = new CustomerEmailPreferencesDao_Impl(this);
        }
        return _customerEmailPreferencesDao;
      }
    }
  }
}
