/*
 * Builds and runs a Room-backed SQLite database holding product data keyed by UPC and by a
 * per-store id, plus shopping lists and their items. createOpenHelper installs a RoomOpenHelper
 * delegate that does four jobs: it creates all fourteen tables on a new file, drops them on
 * destructive migration, enables foreign keys and change tracking on every open, and after
 * migrations compares each table's columns, foreign keys and indices with the expected ones.
 * createInvalidationTracker lists the same fourteen tables for observers. clearAllTables empties
 * them in one transaction and compacts the file, and the DAO getters lazily build one DAO per
 * database object.
 */
package com.taltelin.mobile.room;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.taltelin.mobile.commons.room.ProductsDao;
import com.taltelin.mobile.commons.room.ProductsDao_Impl;
import com.taltelin.mobile.shoppinglist.data.local.room.dao.ShoppingListDao;
import com.taltelin.mobile.shoppinglist.data.local.room.dao.ShoppingListDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that supplies the open helper, the change tracker, the bulk clear and
 * the DAO instances declared by its abstract parent. The open-helper delegate below reads
 * mCallbacks and sets mDatabase, which belong to this same instance, so the delegate only makes
 * sense when created from this object's createOpenHelper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaltelinAppDatabase_Impl extends TaltelinAppDatabase {
  // Cached products DAO, created on the first call to productsDao() and then returned for the life
  // of this database object. It is volatile so that a thread reading it outside the lock sees
  // either null or a fully constructed instance, never a half-built one.
  private volatile ProductsDao _productsDao;

  // Cached shopping-list DAO under the same lazy, volatile scheme as the products DAO: it starts
  // null and is assigned once inside the lock in shoppingListDao().
  private volatile ShoppingListDao _shoppingListDao;

  // Room calls this while the database is being built. It wraps the schema logic below in a
  // RoomOpenHelper callback, then asks the configured SQLite helper factory for a helper using
  // that callback and the configured file name. Nothing is opened here. The file opens when a
  // readable or writable database is first requested, and only then do the create, migrate,
  // validate and open hooks run.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's integer is the schema version that RoomOpenHelper compares with the version
    // stored in the file to choose between create, upgrade or plain open. The two strings after
    // the delegate are the identity hash and a second accepted hash. On open, the value stored in
    // room_master_table has to match one of them or Room refuses the file. The first string is the
    // same one createAllTables writes, so a freshly created file passes that check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2021083101) {
      // Runs on a brand-new file before onCreate. Every statement uses IF NOT EXISTS, so tables
      // already present are left untouched instead of causing an error. A table may reference one
      // created later in the sequence, as product_divstore does with basic_product_detail. This
      // works because SQLite resolves a foreign-key target only when rows are written or deleted,
      // not when the referencing table is created.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per product-and-store pairing, keyed by product_divstore_id. Its product_upc
        // points at basic_product_detail with NO ACTION on delete. With enforcement on, deleting a
        // product that still has rows here is rejected rather than cascaded, so those rows have to
        // go first. The four child tables further down that hold product_divstore_id cascade from
        // this table instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_divstore` (`product_upc` TEXT NOT NULL, `div_store` TEXT NOT NULL, `last_updated_at` INTEGER NOT NULL, `product_divstore_id` TEXT NOT NULL, PRIMARY KEY(`product_divstore_id`), FOREIGN KEY(`product_upc`) REFERENCES `basic_product_detail`(`upc`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Non-unique index on div_store: many rows may share one store value, and lookups filtered
        // by store can use the index instead of scanning the table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_divstore_div_store` ON `product_divstore` (`div_store`)");
        // Root product table, keyed by upc, with no foreign keys of its own. Deleting a row here
        // cascades to product_image, product_coupon, product_monetization and product_family_tree,
        // but is blocked while any product_divstore row still references it. Columns marked NOT
        // NULL, such as title, thumbnail_url and image_url, reject null on insert or update; the
        // rest may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `basic_product_detail` (`upc` TEXT NOT NULL, `title` TEXT NOT NULL, `sell_on_clickList` INTEGER NOT NULL, `country_of_origin` TEXT, `sold_by` TEXT, `requires_unit_sizing` INTEGER NOT NULL, `below_min_adv_price` INTEGER NOT NULL, `age_restricted` INTEGER NOT NULL, `alcohol_flag` INTEGER NOT NULL, `ebt_flag` INTEGER NOT NULL, `prop65` INTEGER NOT NULL, `tax_group_code` TEXT, `category_name` TEXT, `category_id` INTEGER NOT NULL, `size_unit` TEXT, `size_display` TEXT, `thumbnail_url` TEXT NOT NULL, `image_url` TEXT NOT NULL, `average_weight_per_unit` TEXT, `hazardous` TEXT, `heat_sensitive` INTEGER NOT NULL, `package_height` TEXT, `package_width` TEXT, `package_length` TEXT, `variant_group_id` TEXT, PRIMARY KEY(`upc`))");
        // Several images per product. The AUTOINCREMENT id means SQLite never hands out a deleted
        // row's id again. product_upc is indexed, so the cascade from basic_product_detail and
        // lookups by product can use the index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_upc` TEXT NOT NULL, `image_url` TEXT, `thumbnail_url` TEXT, FOREIGN KEY(`product_upc`) REFERENCES `basic_product_detail`(`upc`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_image_product_upc` ON `product_image` (`product_upc`)");
        // The primary key is the pair (coupon_id, product_upc), so one coupon can be stored once
        // for each product it applies to, while a second row with an identical pair conflicts.
        // saving and requirement_quantity are nullable numeric columns, so either may be absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_coupon` (`coupon_id` TEXT NOT NULL, `product_upc` TEXT NOT NULL, `description` TEXT NOT NULL, `is_special_coupon` INTEGER NOT NULL, `filter_tag_description` TEXT, `title` TEXT, `requirement_description` TEXT, `expiration_date` TEXT, `coupons_count` INTEGER NOT NULL, `is_clicklist_coupon` INTEGER NOT NULL, `image_url` TEXT, `brand_name` TEXT, `category` TEXT, `saving` REAL, `requirement_quantity` INTEGER, `redemption_allowed` TEXT, PRIMARY KEY(`coupon_id`, `product_upc`), FOREIGN KEY(`product_upc`) REFERENCES `basic_product_detail`(`upc`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_coupon_product_upc` ON `product_coupon` (`product_upc`)");
        // Monetization rows go away with their product through the CASCADE on product_upc. Every
        // column besides id is NOT NULL, so a row cannot be written without payload, feature and
        // impression_id values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_monetization` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_upc` TEXT NOT NULL, `monetization_payload` TEXT NOT NULL, `feature` TEXT NOT NULL, `impression_id` TEXT NOT NULL, FOREIGN KEY(`product_upc`) REFERENCES `basic_product_detail`(`upc`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_monetization_product_upc` ON `product_monetization` (`product_upc`)");
        // Location rows hang off product_divstore and are deleted with it. No index is created on
        // product_divstore_id here, and the validation below expects an empty index set for this
        // table, so the DDL and the expected description have to change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_divstore_id` TEXT NOT NULL, `aisle_number` TEXT, `aisle_description` TEXT, `side` TEXT, `bay_in_aisle` TEXT, `aisle_sort_value` TEXT, `product_rank` INTEGER NOT NULL, FOREIGN KEY(`product_divstore_id`) REFERENCES `product_divstore`(`product_divstore_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Each row stores one NOT NULL fulfillment value for a product_divstore_id. Several rows
        // may share the same id, and all of them cascade away when their parent row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_fulfillment_option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_divstore_id` TEXT NOT NULL, `fulfillment` TEXT NOT NULL, FOREIGN KEY(`product_divstore_id`) REFERENCES `product_divstore`(`product_divstore_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_fulfillment_option_product_divstore_id` ON `product_fulfillment_option` (`product_divstore_id`)");
        // product_divstore_id is both the primary key and the foreign key here, so each
        // product_divstore row has at most one attributes row, and that row is deleted with its
        // parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_store_attributes` (`product_divstore_id` TEXT NOT NULL, `sold_in_store` INTEGER NOT NULL, `is_available_on_clicklist` INTEGER NOT NULL, `electronic_article_surveillance_flag` INTEGER NOT NULL, `women_infant_child_flag` INTEGER NOT NULL, `restricted_sale_item_flag` INTEGER NOT NULL, `quantity_required_flag` INTEGER NOT NULL, `health_saving_account_flag` INTEGER NOT NULL, PRIMARY KEY(`product_divstore_id`), FOREIGN KEY(`product_divstore_id`) REFERENCES `product_divstore`(`product_divstore_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index covers the same single column as the primary key. Validation compares index
        // sets by name, so it must exist under exactly this name for the schema check to pass.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_store_attributes_product_divstore_id` ON `product_store_attributes` (`product_divstore_id`)");
        // Detail rows keyed by an AUTOINCREMENT id, so one product_divstore_id can have several.
        // The columns prefixed seller_info_, display_tag_info_, promo_ and regular_ are all
        // nullable, so any of those groups may be absent in a row. modality_type and the quantity
        // and inventory-level columns stay NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_fulfillment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_divstore_id` TEXT NOT NULL, `modality_type` TEXT NOT NULL, `min_order_quantity` INTEGER NOT NULL, `max_order_quantity` INTEGER NOT NULL, `inventory_level_quantity` TEXT NOT NULL, `inventory_level_message` TEXT, `unavailable_reason_message` TEXT, `groupMaxQtyLimitText` TEXT, `offerText` TEXT, `displayTemplate` TEXT, `seller_info_sellerId` TEXT, `seller_info_sellerName` TEXT, `seller_info_offerId` TEXT, `display_tag_info_text` TEXT, `display_tag_info_style` TEXT, `display_tag_info_icon` TEXT, `display_tag_info_pc` INTEGER, `display_tag_info_cc` INTEGER, `display_tag_info_pdp` INTEGER, `promo_price` REAL, `promo_display_price` TEXT, `promo_pricePerUnitString` TEXT, `promo_unit_price` REAL, `promo_expiration_date` INTEGER, `regular_price` REAL, `regular_display_price` TEXT, `regular_pricePerUnitString` TEXT, `regular_unit_price` REAL, `regular_expiration_date` INTEGER, FOREIGN KEY(`product_divstore_id`) REFERENCES `product_divstore`(`product_divstore_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_fulfillment_detail_product_divstore_id` ON `product_fulfillment_detail` (`product_divstore_id`)");
        // yellow_tag keeps its own copies of product_upc and div_store and declares no foreign
        // keys, so none of the cascades above reach it. Its rows outlive the matching product or
        // product_divstore row and have to be removed on their own. Keying on product_divstore_id
        // allows one row per id, with rank_order as a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yellow_tag` (`product_upc` TEXT NOT NULL, `div_store` TEXT NOT NULL, `rank_order` INTEGER NOT NULL, `product_divstore_id` TEXT NOT NULL, PRIMARY KEY(`product_divstore_id`))");
        // Same shape as yellow_tag without the rank: one row per product_divstore_id and no
        // foreign keys, so deleting a product leaves its row here in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_product` (`product_upc` TEXT NOT NULL, `div_store` TEXT NOT NULL, `product_divstore_id` TEXT NOT NULL, PRIMARY KEY(`product_divstore_id`))");
        // List rows keyed by an AUTOINCREMENT id. shopping_list_id is nullable, while the name and
        // all the INTEGER columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_id` TEXT, `shopping_list_name` TEXT NOT NULL, `shopping_list_last_sync` INTEGER NOT NULL, `shopping_list_default_list` INTEGER NOT NULL, `shopping_list_item_count` INTEGER NOT NULL, `shopping_list_banner_name` TEXT, `shopping_list_version_key` TEXT, `shopping_list_modified_by` TEXT, `shopping_list_sync_in_progress` INTEGER NOT NULL, `shopping_list_active_list` INTEGER NOT NULL, `shopping_list_created_value_time_zone` TEXT, `shopping_list_created_value_value` TEXT, `shopping_list_modified_value_time_zone` TEXT, `shopping_list_modified_value_value` TEXT)");
        // Unique index on shopping_list_name. Inserting a row, or renaming one, to a name already
        // in the table violates the index. Whether that write then fails, replaces or is ignored
        // depends on the conflict clause of the statement doing it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_shopping_list_table_shopping_list_name` ON `shopping_list_table` (`shopping_list_name`)");
        // Items point at their list through shopping_list_item_list_id, an INTEGER NOT NULL column
        // with no declared foreign key and no index. The database therefore neither checks that
        // the list exists nor removes items when a list row is deleted. Every weekly_ad_ column is
        // nullable, so an item need not carry any of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopping_list_item_list_item_id` TEXT, `shopping_list_item_list_id` INTEGER NOT NULL, `shopping_list_item_quantity` INTEGER NOT NULL, `shopping_list_item_special_instructions` TEXT, `shopping_list_item_ref_id` TEXT NOT NULL, `shopping_list_item_is_checked` INTEGER NOT NULL, `shopping_list_item_sync_action` INTEGER NOT NULL, `shopping_list_item_item_type` TEXT NOT NULL, `shopping_list_item_category_name` TEXT NOT NULL, `shopping_list_item_category_id` TEXT NOT NULL, `shopping_list_item_name` TEXT NOT NULL, `shopping_list_item_weekly_ad_circularItemId` INTEGER, `shopping_list_item_weekly_ad_categoryId` INTEGER, `shopping_list_item_weekly_ad_categoryName` TEXT, `shopping_list_item_weekly_ad_description` TEXT, `shopping_list_item_weekly_ad_endDate` INTEGER, `shopping_list_item_weekly_ad_startDate` INTEGER, `shopping_list_item_weekly_ad_imageFile` TEXT, `shopping_list_item_weekly_ad_thumbnailFile` TEXT, `shopping_list_item_weekly_ad_title` TEXT, `shopping_list_item_weekly_ad_priceString` TEXT, `shopping_list_item_weekly_ad_upcs` TEXT, `shopping_list_item_weekly_ad_relevanceScore` TEXT, `shopping_list_item_weekly_ad_canBeAddedToList` INTEGER, `shopping_list_item_weekly_ad_divisionNumber` TEXT, `shopping_list_item_weekly_ad_storeNumber` TEXT, `shopping_list_item_weekly_ad_circularId` INTEGER, `shopping_list_item_weekly_ad_weeklyAdId` TEXT)");
        // Category hierarchy rows for a product. All name and code columns are NOT NULL, and rows
        // cascade away with their basic_product_detail parent through the indexed product_upc.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_family_tree` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_upc` TEXT NOT NULL, `primary_department_name` TEXT NOT NULL, `primary_department_code` TEXT NOT NULL, `recap_department_name` TEXT NOT NULL, `recap_department_code` TEXT NOT NULL, `department_name` TEXT NOT NULL, `department_code` TEXT NOT NULL, `commodity_department_name` TEXT NOT NULL, `commodity_department_code` TEXT NOT NULL, `sub_commodity_department_name` TEXT NOT NULL, `sub_commodity_department_code` TEXT NOT NULL, FOREIGN KEY(`product_upc`) REFERENCES `basic_product_detail`(`upc`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_family_tree_product_upc` ON `product_family_tree` (`product_upc`)");
        // Bookkeeping table read on open to confirm the file was built for this schema. It is
        // absent from the invalidation tracker and from clearAllTables, so clearing data keeps the
        // identity row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row, overwriting an
        // earlier one instead of failing on the duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd00193bcacf36b83be3bd1496b8315d4')");
      }

      // Used when Room falls back to destructive migration: every entity table is dropped and then
      // rebuilt through createAllTables, so all stored rows are lost. room_master_table is not
      // dropped here; its single row is overwritten when createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `product_divstore`");
        _db.execSQL("DROP TABLE IF EXISTS `basic_product_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `product_image`");
        _db.execSQL("DROP TABLE IF EXISTS `product_coupon`");
        _db.execSQL("DROP TABLE IF EXISTS `product_monetization`");
        _db.execSQL("DROP TABLE IF EXISTS `product_location`");
        _db.execSQL("DROP TABLE IF EXISTS `product_fulfillment_option`");
        _db.execSQL("DROP TABLE IF EXISTS `product_store_attributes`");
        _db.execSQL("DROP TABLE IF EXISTS `product_fulfillment_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `yellow_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_product`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_table`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_item_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_family_tree`");
        // mCallbacks may be null, hence the guard. Each builder callback is told about the wipe
        // only after every drop has run, and the loop walks the list in order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs on a newly created file, after createAllTables. It only forwards to the builder
      // callbacks in list order, so their onCreate sees every table already in place.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after version handling. The connection is stored first, then foreign
      // keys are enabled and tracking is initialised. Builder callbacks run last, so they see a
      // connection with enforcement on and tracking ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the RoomDatabase field holding the open connection. It is reassigned on
        // every open, ahead of the other steps, so it always refers to the current connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's change recording on this connection, so that from here on writes
        // to the tracked tables can be reported to observers registered with the tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It drops any trigger that Room installed to keep
      // full-text-search tables in sync, so such triggers cannot fire while migrations alter
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty, so nothing extra runs after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Called by RoomOpenHelper after migrations to check the migrated file. For each table in
      // turn it builds the expected TableInfo, reads the actual one from the file and returns at
      // the first mismatch. A false result makes Room throw with the returned message, which names
      // the table and entity class and prints both descriptions. Only when all fourteen tables
      // match does control reach the final valid result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map keyed by column name, with the column count as initial capacity. A Column's
        // arguments are, in order: name, declared type, not-null flag, 1-based position in the
        // primary key (0 when outside it), default value (null, since the DDL declares none) and
        // the origin of the definition.
        final HashMap<String, TableInfo.Column> _columnsProductDivstore = new HashMap<String, TableInfo.Column>(4);
        _columnsProductDivstore.put("product_upc", new TableInfo.Column("product_upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDivstore.put("div_store", new TableInfo.Column("div_store", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductDivstore.put("last_updated_at", new TableInfo.Column("last_updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // product_divstore_id is the only key column, so its position is 1 and every other column
        // of this table has 0. In a composite key the positions follow the order of the PRIMARY
        // KEY clause.
        _columnsProductDivstore.put("product_divstore_id", new TableInfo.Column("product_divstore_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductDivstore = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, then the local and referenced column lists in matching order. Both actions are
        // NO ACTION here, matching the DDL that blocks deleting a still-referenced product.
        _foreignKeysProductDivstore.add(new TableInfo.ForeignKey("basic_product_detail", "NO ACTION", "NO ACTION", Arrays.asList("product_upc"), Arrays.asList("upc")));
        final HashSet<TableInfo.Index> _indicesProductDivstore = new HashSet<TableInfo.Index>(1);
        // Index arguments are the name, the unique flag and the indexed columns. false matches the
        // plain CREATE INDEX on div_store.
        _indicesProductDivstore.add(new TableInfo.Index("index_product_divstore_div_store", false, Arrays.asList("div_store")));
        final TableInfo _infoProductDivstore = new TableInfo("product_divstore", _columnsProductDivstore, _foreignKeysProductDivstore, _indicesProductDivstore);
        // Reads the table as it actually exists in the file (its columns, foreign keys and
        // indices), so the comparison reflects the real DDL after migrations.
        final TableInfo _existingProductDivstore = TableInfo.read(_db, "product_divstore");
        // Any difference in columns (name, type affinity, nullability, key position), foreign keys
        // or indices makes the two descriptions unequal. Validation then stops at this table, and
        // later tables are not reported until this one matches.
        if (! _infoProductDivstore.equals(_existingProductDivstore)) {
          return new RoomOpenHelper.ValidationResult(false, "product_divstore(com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity).\n"
                  + " Expected:\n" + _infoProductDivstore + "\n"
                  + " Found:\n" + _existingProductDivstore);
        }
        // Twenty-five columns, the same count as the CREATE TABLE statement, and only upc has a
        // primary-key position.
        final HashMap<String, TableInfo.Column> _columnsBasicProductDetail = new HashMap<String, TableInfo.Column>(25);
        _columnsBasicProductDetail.put("upc", new TableInfo.Column("upc", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("sell_on_clickList", new TableInfo.Column("sell_on_clickList", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("country_of_origin", new TableInfo.Column("country_of_origin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("sold_by", new TableInfo.Column("sold_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("requires_unit_sizing", new TableInfo.Column("requires_unit_sizing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("below_min_adv_price", new TableInfo.Column("below_min_adv_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("age_restricted", new TableInfo.Column("age_restricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("alcohol_flag", new TableInfo.Column("alcohol_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("ebt_flag", new TableInfo.Column("ebt_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("prop65", new TableInfo.Column("prop65", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("tax_group_code", new TableInfo.Column("tax_group_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("size_unit", new TableInfo.Column("size_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("size_display", new TableInfo.Column("size_display", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("image_url", new TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("average_weight_per_unit", new TableInfo.Column("average_weight_per_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("hazardous", new TableInfo.Column("hazardous", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("heat_sensitive", new TableInfo.Column("heat_sensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("package_height", new TableInfo.Column("package_height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("package_width", new TableInfo.Column("package_width", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("package_length", new TableInfo.Column("package_length", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicProductDetail.put("variant_group_id", new TableInfo.Column("variant_group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so validation passes only when the file's basic_product_detail
        // table has no foreign keys and no indices either. An index added to it by a migration
        // would make this table fail the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasicProductDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasicProductDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasicProductDetail = new TableInfo("basic_product_detail", _columnsBasicProductDetail, _foreignKeysBasicProductDetail, _indicesBasicProductDetail);
        final TableInfo _existingBasicProductDetail = TableInfo.read(_db, "basic_product_detail");
        if (! _infoBasicProductDetail.equals(_existingBasicProductDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "basic_product_detail(com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity).\n"
                  + " Expected:\n" + _infoBasicProductDetail + "\n"
                  + " Found:\n" + _existingBasicProductDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsProductImage = new HashMap<String, TableInfo.Column>(4);
        _columnsProductImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("product_upc", new TableInfo.Column("product_upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductImage.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductImage = new HashSet<TableInfo.ForeignKey>(1);
        // CASCADE is the on-delete action and NO ACTION the on-update action. That is the reverse
        // of the order the DDL text uses, so swapping the two strings would still read plausibly
        // but would not match the file.
        _foreignKeysProductImage.add(new TableInfo.ForeignKey("basic_product_detail", "CASCADE", "NO ACTION", Arrays.asList("product_upc"), Arrays.asList("upc")));
        final HashSet<TableInfo.Index> _indicesProductImage = new HashSet<TableInfo.Index>(1);
        _indicesProductImage.add(new TableInfo.Index("index_product_image_product_upc", false, Arrays.asList("product_upc")));
        final TableInfo _infoProductImage = new TableInfo("product_image", _columnsProductImage, _foreignKeysProductImage, _indicesProductImage);
        final TableInfo _existingProductImage = TableInfo.read(_db, "product_image");
        if (! _infoProductImage.equals(_existingProductImage)) {
          return new RoomOpenHelper.ValidationResult(false, "product_image(com.taltelin.mobile.commons.data.entity.ProductImageEntity).\n"
                  + " Expected:\n" + _infoProductImage + "\n"
                  + " Found:\n" + _existingProductImage);
        }
        // Sixteen columns for the coupon table; its two key columns carry positions 1 and 2 below.
        final HashMap<String, TableInfo.Column> _columnsProductCoupon = new HashMap<String, TableInfo.Column>(16);
        _columnsProductCoupon.put("coupon_id", new TableInfo.Column("coupon_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes product_upc the second column of the composite key, after coupon_id at
        // position 1, matching PRIMARY KEY(coupon_id, product_upc). Reversing the positions would
        // not match the file.
        _columnsProductCoupon.put("product_upc", new TableInfo.Column("product_upc", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("is_special_coupon", new TableInfo.Column("is_special_coupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("filter_tag_description", new TableInfo.Column("filter_tag_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("requirement_description", new TableInfo.Column("requirement_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("expiration_date", new TableInfo.Column("expiration_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("coupons_count", new TableInfo.Column("coupons_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("is_clicklist_coupon", new TableInfo.Column("is_clicklist_coupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("saving", new TableInfo.Column("saving", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("requirement_quantity", new TableInfo.Column("requirement_quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCoupon.put("redemption_allowed", new TableInfo.Column("redemption_allowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCoupon = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductCoupon.add(new TableInfo.ForeignKey("basic_product_detail", "CASCADE", "NO ACTION", Arrays.asList("product_upc"), Arrays.asList("upc")));
        final HashSet<TableInfo.Index> _indicesProductCoupon = new HashSet<TableInfo.Index>(1);
        _indicesProductCoupon.add(new TableInfo.Index("index_product_coupon_product_upc", false, Arrays.asList("product_upc")));
        final TableInfo _infoProductCoupon = new TableInfo("product_coupon", _columnsProductCoupon, _foreignKeysProductCoupon, _indicesProductCoupon);
        final TableInfo _existingProductCoupon = TableInfo.read(_db, "product_coupon");
        if (! _infoProductCoupon.equals(_existingProductCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "product_coupon(com.taltelin.mobile.commons.data.entity.ProductCouponEntity).\n"
                  + " Expected:\n" + _infoProductCoupon + "\n"
                  + " Found:\n" + _existingProductCoupon);
        }
        final HashMap<String, TableInfo.Column> _columnsProductMonetization = new HashMap<String, TableInfo.Column>(5);
        _columnsProductMonetization.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMonetization.put("product_upc", new TableInfo.Column("product_upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMonetization.put("monetization_payload", new TableInfo.Column("monetization_payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMonetization.put("feature", new TableInfo.Column("feature", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductMonetization.put("impression_id", new TableInfo.Column("impression_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductMonetization = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductMonetization.add(new TableInfo.ForeignKey("basic_product_detail", "CASCADE", "NO ACTION", Arrays.asList("product_upc"), Arrays.asList("upc")));
        final HashSet<TableInfo.Index> _indicesProductMonetization = new HashSet<TableInfo.Index>(1);
        _indicesProductMonetization.add(new TableInfo.Index("index_product_monetization_product_upc", false, Arrays.asList("product_upc")));
        final TableInfo _infoProductMonetization = new TableInfo("product_monetization", _columnsProductMonetization, _foreignKeysProductMonetization, _indicesProductMonetization);
        final TableInfo _existingProductMonetization = TableInfo.read(_db, "product_monetization");
        if (! _infoProductMonetization.equals(_existingProductMonetization)) {
          return new RoomOpenHelper.ValidationResult(false, "product_monetization(com.taltelin.mobile.commons.data.entity.ProductMonetizationDetailEntity).\n"
                  + " Expected:\n" + _infoProductMonetization + "\n"
                  + " Found:\n" + _existingProductMonetization);
        }
        final HashMap<String, TableInfo.Column> _columnsProductLocation = new HashMap<String, TableInfo.Column>(8);
        _columnsProductLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLocation.put("product_divstore_id", new TableInfo.Column("product_divstore_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLocation.put("aisle_number", new TableInfo.Column("aisle_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLocation.put("aisle_description", new TableInfo.Column("aisle_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLocation.put("side", new TableInfo.Column("side", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLocation.put("bay_in_aisle", new TableInfo.Column("bay_in_aisle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLocation.put("aisle_sort_value", new TableInfo.Column("aisle_sort_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductLocation.put("product_rank", new TableInfo.Column("product_rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductLocation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductLocation.add(new TableInfo.ForeignKey("product_divstore", "CASCADE", "NO ACTION", Arrays.asList("product_divstore_id"), Arrays.asList("product_divstore_id")));
        // Empty expected index set for product_location, matching a table created without any
        // index.
        final HashSet<TableInfo.Index> _indicesProductLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductLocation = new TableInfo("product_location", _columnsProductLocation, _foreignKeysProductLocation, _indicesProductLocation);
        final TableInfo _existingProductLocation = TableInfo.read(_db, "product_location");
        if (! _infoProductLocation.equals(_existingProductLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "product_location(com.taltelin.mobile.commons.data.entity.ProductLocationEntity).\n"
                  + " Expected:\n" + _infoProductLocation + "\n"
                  + " Found:\n" + _existingProductLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsProductFulfillmentOption = new HashMap<String, TableInfo.Column>(3);
        _columnsProductFulfillmentOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentOption.put("product_divstore_id", new TableInfo.Column("product_divstore_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentOption.put("fulfillment", new TableInfo.Column("fulfillment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductFulfillmentOption = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductFulfillmentOption.add(new TableInfo.ForeignKey("product_divstore", "CASCADE", "NO ACTION", Arrays.asList("product_divstore_id"), Arrays.asList("product_divstore_id")));
        final HashSet<TableInfo.Index> _indicesProductFulfillmentOption = new HashSet<TableInfo.Index>(1);
        _indicesProductFulfillmentOption.add(new TableInfo.Index("index_product_fulfillment_option_product_divstore_id", false, Arrays.asList("product_divstore_id")));
        final TableInfo _infoProductFulfillmentOption = new TableInfo("product_fulfillment_option", _columnsProductFulfillmentOption, _foreignKeysProductFulfillmentOption, _indicesProductFulfillmentOption);
        final TableInfo _existingProductFulfillmentOption = TableInfo.read(_db, "product_fulfillment_option");
        if (! _infoProductFulfillmentOption.equals(_existingProductFulfillmentOption)) {
          return new RoomOpenHelper.ValidationResult(false, "product_fulfillment_option(com.taltelin.mobile.commons.data.entity.ProductFulfillmentOptionEntity).\n"
                  + " Expected:\n" + _infoProductFulfillmentOption + "\n"
                  + " Found:\n" + _existingProductFulfillmentOption);
        }
        final HashMap<String, TableInfo.Column> _columnsProductStoreAttributes = new HashMap<String, TableInfo.Column>(8);
        // Primary-key position 1 on the same column the foreign key uses, which is the one-to-one
        // link with product_divstore set up in the DDL.
        _columnsProductStoreAttributes.put("product_divstore_id", new TableInfo.Column("product_divstore_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStoreAttributes.put("sold_in_store", new TableInfo.Column("sold_in_store", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStoreAttributes.put("is_available_on_clicklist", new TableInfo.Column("is_available_on_clicklist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStoreAttributes.put("electronic_article_surveillance_flag", new TableInfo.Column("electronic_article_surveillance_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStoreAttributes.put("women_infant_child_flag", new TableInfo.Column("women_infant_child_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStoreAttributes.put("restricted_sale_item_flag", new TableInfo.Column("restricted_sale_item_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStoreAttributes.put("quantity_required_flag", new TableInfo.Column("quantity_required_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStoreAttributes.put("health_saving_account_flag", new TableInfo.Column("health_saving_account_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductStoreAttributes = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductStoreAttributes.add(new TableInfo.ForeignKey("product_divstore", "CASCADE", "NO ACTION", Arrays.asList("product_divstore_id"), Arrays.asList("product_divstore_id")));
        final HashSet<TableInfo.Index> _indicesProductStoreAttributes = new HashSet<TableInfo.Index>(1);
        _indicesProductStoreAttributes.add(new TableInfo.Index("index_product_store_attributes_product_divstore_id", false, Arrays.asList("product_divstore_id")));
        final TableInfo _infoProductStoreAttributes = new TableInfo("product_store_attributes", _columnsProductStoreAttributes, _foreignKeysProductStoreAttributes, _indicesProductStoreAttributes);
        final TableInfo _existingProductStoreAttributes = TableInfo.read(_db, "product_store_attributes");
        if (! _infoProductStoreAttributes.equals(_existingProductStoreAttributes)) {
          return new RoomOpenHelper.ValidationResult(false, "product_store_attributes(com.taltelin.mobile.commons.data.entity.ProductStoreAttributesEntity).\n"
                  + " Expected:\n" + _infoProductStoreAttributes + "\n"
                  + " Found:\n" + _existingProductStoreAttributes);
        }
        // Thirty columns. The first six, id included, are NOT NULL and the remaining twenty-four
        // are nullable; only id has a primary-key position.
        final HashMap<String, TableInfo.Column> _columnsProductFulfillmentDetail = new HashMap<String, TableInfo.Column>(30);
        _columnsProductFulfillmentDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("product_divstore_id", new TableInfo.Column("product_divstore_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("modality_type", new TableInfo.Column("modality_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("min_order_quantity", new TableInfo.Column("min_order_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("max_order_quantity", new TableInfo.Column("max_order_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("inventory_level_quantity", new TableInfo.Column("inventory_level_quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("inventory_level_message", new TableInfo.Column("inventory_level_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("unavailable_reason_message", new TableInfo.Column("unavailable_reason_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("groupMaxQtyLimitText", new TableInfo.Column("groupMaxQtyLimitText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("offerText", new TableInfo.Column("offerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("displayTemplate", new TableInfo.Column("displayTemplate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("seller_info_sellerId", new TableInfo.Column("seller_info_sellerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("seller_info_sellerName", new TableInfo.Column("seller_info_sellerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("seller_info_offerId", new TableInfo.Column("seller_info_offerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("display_tag_info_text", new TableInfo.Column("display_tag_info_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("display_tag_info_style", new TableInfo.Column("display_tag_info_style", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("display_tag_info_icon", new TableInfo.Column("display_tag_info_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("display_tag_info_pc", new TableInfo.Column("display_tag_info_pc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("display_tag_info_cc", new TableInfo.Column("display_tag_info_cc", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("display_tag_info_pdp", new TableInfo.Column("display_tag_info_pdp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("promo_price", new TableInfo.Column("promo_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("promo_display_price", new TableInfo.Column("promo_display_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("promo_pricePerUnitString", new TableInfo.Column("promo_pricePerUnitString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("promo_unit_price", new TableInfo.Column("promo_unit_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("promo_expiration_date", new TableInfo.Column("promo_expiration_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("regular_price", new TableInfo.Column("regular_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("regular_display_price", new TableInfo.Column("regular_display_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("regular_pricePerUnitString", new TableInfo.Column("regular_pricePerUnitString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("regular_unit_price", new TableInfo.Column("regular_unit_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFulfillmentDetail.put("regular_expiration_date", new TableInfo.Column("regular_expiration_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductFulfillmentDetail = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductFulfillmentDetail.add(new TableInfo.ForeignKey("product_divstore", "CASCADE", "NO ACTION", Arrays.asList("product_divstore_id"), Arrays.asList("product_divstore_id")));
        final HashSet<TableInfo.Index> _indicesProductFulfillmentDetail = new HashSet<TableInfo.Index>(1);
        _indicesProductFulfillmentDetail.add(new TableInfo.Index("index_product_fulfillment_detail_product_divstore_id", false, Arrays.asList("product_divstore_id")));
        final TableInfo _infoProductFulfillmentDetail = new TableInfo("product_fulfillment_detail", _columnsProductFulfillmentDetail, _foreignKeysProductFulfillmentDetail, _indicesProductFulfillmentDetail);
        final TableInfo _existingProductFulfillmentDetail = TableInfo.read(_db, "product_fulfillment_detail");
        if (! _infoProductFulfillmentDetail.equals(_existingProductFulfillmentDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "product_fulfillment_detail(com.taltelin.mobile.commons.data.entity.ProductFulfilmentDetailsEntity).\n"
                  + " Expected:\n" + _infoProductFulfillmentDetail + "\n"
                  + " Found:\n" + _existingProductFulfillmentDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsYellowTag = new HashMap<String, TableInfo.Column>(4);
        _columnsYellowTag.put("product_upc", new TableInfo.Column("product_upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYellowTag.put("div_store", new TableInfo.Column("div_store", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYellowTag.put("rank_order", new TableInfo.Column("rank_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYellowTag.put("product_divstore_id", new TableInfo.Column("product_divstore_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key set: validation requires the file's yellow_tag to declare no foreign
        // keys, matching its DDL.
        final HashSet<TableInfo.ForeignKey> _foreignKeysYellowTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYellowTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYellowTag = new TableInfo("yellow_tag", _columnsYellowTag, _foreignKeysYellowTag, _indicesYellowTag);
        final TableInfo _existingYellowTag = TableInfo.read(_db, "yellow_tag");
        if (! _infoYellowTag.equals(_existingYellowTag)) {
          return new RoomOpenHelper.ValidationResult(false, "yellow_tag(com.taltelin.mobile.commons.data.entity.YellowTagEntity).\n"
                  + " Expected:\n" + _infoYellowTag + "\n"
                  + " Found:\n" + _existingYellowTag);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteProduct = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoriteProduct.put("product_upc", new TableInfo.Column("product_upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("div_store", new TableInfo.Column("div_store", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteProduct.put("product_divstore_id", new TableInfo.Column("product_divstore_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteProduct = new TableInfo("favorite_product", _columnsFavoriteProduct, _foreignKeysFavoriteProduct, _indicesFavoriteProduct);
        final TableInfo _existingFavoriteProduct = TableInfo.read(_db, "favorite_product");
        if (! _infoFavoriteProduct.equals(_existingFavoriteProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_product(com.taltelin.mobile.commons.data.entity.FavoritesEntity).\n"
                  + " Expected:\n" + _infoFavoriteProduct + "\n"
                  + " Found:\n" + _existingFavoriteProduct);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingListTable = new HashMap<String, TableInfo.Column>(15);
        _columnsShoppingListTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_id", new TableInfo.Column("shopping_list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_name", new TableInfo.Column("shopping_list_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_last_sync", new TableInfo.Column("shopping_list_last_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_default_list", new TableInfo.Column("shopping_list_default_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_item_count", new TableInfo.Column("shopping_list_item_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_banner_name", new TableInfo.Column("shopping_list_banner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_version_key", new TableInfo.Column("shopping_list_version_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_modified_by", new TableInfo.Column("shopping_list_modified_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_sync_in_progress", new TableInfo.Column("shopping_list_sync_in_progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_active_list", new TableInfo.Column("shopping_list_active_list", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_created_value_time_zone", new TableInfo.Column("shopping_list_created_value_time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_created_value_value", new TableInfo.Column("shopping_list_created_value_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_modified_value_time_zone", new TableInfo.Column("shopping_list_modified_value_time_zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListTable.put("shopping_list_modified_value_value", new TableInfo.Column("shopping_list_modified_value_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListTable = new HashSet<TableInfo.Index>(1);
        // true marks this index unique, so a file holding a non-unique index with the same name
        // and column would fail validation.
        _indicesShoppingListTable.add(new TableInfo.Index("index_shopping_list_table_shopping_list_name", true, Arrays.asList("shopping_list_name")));
        final TableInfo _infoShoppingListTable = new TableInfo("shopping_list_table", _columnsShoppingListTable, _foreignKeysShoppingListTable, _indicesShoppingListTable);
        final TableInfo _existingShoppingListTable = TableInfo.read(_db, "shopping_list_table");
        if (! _infoShoppingListTable.equals(_existingShoppingListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_table(com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListEntity).\n"
                  + " Expected:\n" + _infoShoppingListTable + "\n"
                  + " Found:\n" + _existingShoppingListTable);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingListItemTable = new HashMap<String, TableInfo.Column>(29);
        _columnsShoppingListItemTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_list_item_id", new TableInfo.Column("shopping_list_item_list_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_list_id", new TableInfo.Column("shopping_list_item_list_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_quantity", new TableInfo.Column("shopping_list_item_quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_special_instructions", new TableInfo.Column("shopping_list_item_special_instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_ref_id", new TableInfo.Column("shopping_list_item_ref_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_is_checked", new TableInfo.Column("shopping_list_item_is_checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_sync_action", new TableInfo.Column("shopping_list_item_sync_action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_item_type", new TableInfo.Column("shopping_list_item_item_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_category_name", new TableInfo.Column("shopping_list_item_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_category_id", new TableInfo.Column("shopping_list_item_category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_name", new TableInfo.Column("shopping_list_item_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_circularItemId", new TableInfo.Column("shopping_list_item_weekly_ad_circularItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_categoryId", new TableInfo.Column("shopping_list_item_weekly_ad_categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_categoryName", new TableInfo.Column("shopping_list_item_weekly_ad_categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_description", new TableInfo.Column("shopping_list_item_weekly_ad_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_endDate", new TableInfo.Column("shopping_list_item_weekly_ad_endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_startDate", new TableInfo.Column("shopping_list_item_weekly_ad_startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_imageFile", new TableInfo.Column("shopping_list_item_weekly_ad_imageFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_thumbnailFile", new TableInfo.Column("shopping_list_item_weekly_ad_thumbnailFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_title", new TableInfo.Column("shopping_list_item_weekly_ad_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_priceString", new TableInfo.Column("shopping_list_item_weekly_ad_priceString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_upcs", new TableInfo.Column("shopping_list_item_weekly_ad_upcs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_relevanceScore", new TableInfo.Column("shopping_list_item_weekly_ad_relevanceScore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_canBeAddedToList", new TableInfo.Column("shopping_list_item_weekly_ad_canBeAddedToList", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_divisionNumber", new TableInfo.Column("shopping_list_item_weekly_ad_divisionNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_storeNumber", new TableInfo.Column("shopping_list_item_weekly_ad_storeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_circularId", new TableInfo.Column("shopping_list_item_weekly_ad_circularId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingListItemTable.put("shopping_list_item_weekly_ad_weeklyAdId", new TableInfo.Column("shopping_list_item_weekly_ad_weeklyAdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected on the item table. Adding a constraint or
        // index on the list-id column would mean changing both this description and the CREATE
        // TABLE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItemTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListItemTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListItemTable = new TableInfo("shopping_list_item_table", _columnsShoppingListItemTable, _foreignKeysShoppingListItemTable, _indicesShoppingListItemTable);
        final TableInfo _existingShoppingListItemTable = TableInfo.read(_db, "shopping_list_item_table");
        if (! _infoShoppingListItemTable.equals(_existingShoppingListItemTable)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_item_table(com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListItemEntity).\n"
                  + " Expected:\n" + _infoShoppingListItemTable + "\n"
                  + " Found:\n" + _existingShoppingListItemTable);
        }
        final HashMap<String, TableInfo.Column> _columnsProductFamilyTree = new HashMap<String, TableInfo.Column>(12);
        _columnsProductFamilyTree.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("product_upc", new TableInfo.Column("product_upc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("primary_department_name", new TableInfo.Column("primary_department_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("primary_department_code", new TableInfo.Column("primary_department_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("recap_department_name", new TableInfo.Column("recap_department_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("recap_department_code", new TableInfo.Column("recap_department_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("department_name", new TableInfo.Column("department_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("department_code", new TableInfo.Column("department_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("commodity_department_name", new TableInfo.Column("commodity_department_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("commodity_department_code", new TableInfo.Column("commodity_department_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("sub_commodity_department_name", new TableInfo.Column("sub_commodity_department_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductFamilyTree.put("sub_commodity_department_code", new TableInfo.Column("sub_commodity_department_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductFamilyTree = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysProductFamilyTree.add(new TableInfo.ForeignKey("basic_product_detail", "CASCADE", "NO ACTION", Arrays.asList("product_upc"), Arrays.asList("upc")));
        final HashSet<TableInfo.Index> _indicesProductFamilyTree = new HashSet<TableInfo.Index>(1);
        _indicesProductFamilyTree.add(new TableInfo.Index("index_product_family_tree_product_upc", false, Arrays.asList("product_upc")));
        final TableInfo _infoProductFamilyTree = new TableInfo("product_family_tree", _columnsProductFamilyTree, _foreignKeysProductFamilyTree, _indicesProductFamilyTree);
        final TableInfo _existingProductFamilyTree = TableInfo.read(_db, "product_family_tree");
        if (! _infoProductFamilyTree.equals(_existingProductFamilyTree)) {
          return new RoomOpenHelper.ValidationResult(false, "product_family_tree(com.taltelin.mobile.commons.data.entity.ProductFamilyTreeEntity).\n"
                  + " Expected:\n" + _infoProductFamilyTree + "\n"
                  + " Found:\n" + _existingProductFamilyTree);
        }
        // All fourteen tables matched, and a valid result with no message lets the open or
        // migration complete.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d00193bcacf36b83be3bd1496b8315d4", "0c671852d8cb7f22f266ac00fffed281");
    // The SQLite-level configuration takes the context and file name from Room's configuration and
    // installs the RoomOpenHelper built above as the callback, so create, upgrade and open events
    // all reach the delegate. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation can be
    // changed without touching this class. The helper is returned without being opened.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Called by Room while the database object is set up. The tracker learns every table whose
  // writes observers may follow, and a name missing from this list cannot be observed through it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no full-text tables needing to be mapped to content
    // tables, and no views that depend on underlying tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These fourteen names correspond one for one with the CREATE TABLE statements above.
    // room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "product_divstore","basic_product_detail","product_image","product_coupon","product_monetization","product_location","product_fulfillment_option","product_store_attributes","product_fulfillment_detail","yellow_tag","favorite_product","shopping_list_table","shopping_list_item_table","product_family_tree");
  }

  // Deletes every row of all fourteen entity tables in one transaction, then checkpoints and
  // compacts the file so the freed space is released. SQLite keeps AUTOINCREMENT counters
  // separately and DELETE does not reset them. After a clear, new ids therefore continue above the
  // highest id used before.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes, checkpoint and VACUUM can take a long time on a large file.
    super.assertNotMainThread();
    // Gets the writable connection, opening the file if it is not open yet, which may run the
    // create, migrate and open hooks above first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // defer_foreign_keys is used only from API level 21 up. Below that, enforcement is switched
    // off around the whole clear instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // Turned off before the transaction begins because SQLite ignores changes to foreign_keys
      // made while a transaction is open.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction: either every table is emptied or, if a statement
      // throws, the whole set is rolled back.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Set after the transaction begins because SQLite resets defer_foreign_keys at every
        // commit or rollback. With it on, foreign-key checks wait until commit, so the delete
        // order below does not matter. Deleting basic_product_detail before product_divstore would
        // normally fail on the NO ACTION reference, but at commit both are empty and the check
        // passes.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // With enforcement on, deleting product_divstore first also cascades to its four child
      // tables, so the later deletes on those tables may find them already empty. Where
      // enforcement was switched off above, no cascade fires and each table is emptied only by its
      // own statement.
      _db.execSQL("DELETE FROM `product_divstore`");
      _db.execSQL("DELETE FROM `basic_product_detail`");
      _db.execSQL("DELETE FROM `product_image`");
      _db.execSQL("DELETE FROM `product_coupon`");
      _db.execSQL("DELETE FROM `product_monetization`");
      _db.execSQL("DELETE FROM `product_location`");
      _db.execSQL("DELETE FROM `product_fulfillment_option`");
      _db.execSQL("DELETE FROM `product_store_attributes`");
      _db.execSQL("DELETE FROM `product_fulfillment_detail`");
      _db.execSQL("DELETE FROM `yellow_tag`");
      _db.execSQL("DELETE FROM `favorite_product`");
      _db.execSQL("DELETE FROM `shopping_list_table`");
      _db.execSQL("DELETE FROM `shopping_list_item_table`");
      _db.execSQL("DELETE FROM `product_family_tree`");
      // Marks the transaction for commit. If any delete above threw, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so the connection is not left inside it after an
      // exception. When clearAllTables runs inside a caller's transaction, the commit waits for
      // that outer transaction.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full write-ahead-log checkpoint so the pages freed by the deletes are written
      // back into the main file before VACUUM. The cursor is closed immediately because only the
      // side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the connection is still in
      // one, as when the caller wrapped this call in its own transaction. In that case the deletes
      // stay pending until the outer transaction ends, and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation reports as required.
  // Room reads this during initialisation to match those classes against the converters supplied
  // on the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProductsDao.class, ProductsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily creates the products DAO with double-checked locking. The unsynchronized read returns
  // the cached instance on the common path, and only the first callers contend for the lock. Every
  // call on the same database object returns the same instance.
  @Override
  public ProductsDao productsDao() {
    if (_productsDao != null) {
      return _productsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and acquiring the lock. Without the second check, two instances could be
        // built.
        if(_productsDao == null) {
          _productsDao = new ProductsDao_Impl(this);
        }
        return _productsDao;
      }
    }
  }

  // Same double-checked scheme as productsDao(), locking on this database object. Both getters
  // therefore share one lock, and a thread creating one DAO briefly holds up creation of the
  // other.
  @Override
  public ShoppingListDao shoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }
}
