/*
 * Stores and reads shopping lists and their items through Room, and loads each item together with
 * its product data from ten product tables. Writes go through insertion, update and deletion
 * adapters or shared prepared statements, each wrapped in a transaction. Blocking methods run on
 * the caller's thread after Room's suspending-transaction check. Suspend methods hand a Callable
 * to CoroutinesRoom.execute, or wrap the inherited logic in withTransaction. Item reads share one
 * helper that collects each row's reference id and calls the product_divstore fetcher; that
 * fetcher fans out to five more, one of which fans out to four. Every fetcher fills a map keyed by
 * id and splits large maps into batches.
 */
package com.taltelin.mobile.shoppinglist.data.local.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.commons.data.entity.FamilyTreeCommodityEntity;
import com.taltelin.mobile.commons.data.entity.FamilyTreeDepartmentEntity;
import com.taltelin.mobile.commons.data.entity.FamilyTreePrimaryDepartmentEntity;
import com.taltelin.mobile.commons.data.entity.FamilyTreeRecapDepartmentEntity;
import com.taltelin.mobile.commons.data.entity.FamilyTreeSubCommodityEntity;
import com.taltelin.mobile.commons.data.entity.OnePPCAttributes;
import com.taltelin.mobile.commons.data.entity.ProductBasicDetailEntity;
import com.taltelin.mobile.commons.data.entity.ProductCouponEntity;
import com.taltelin.mobile.commons.data.entity.ProductDivStoreEntity;
import com.taltelin.mobile.commons.data.entity.ProductFamilyTreeEntity;
import com.taltelin.mobile.commons.data.entity.ProductFulfillmentOptionEntity;
import com.taltelin.mobile.commons.data.entity.ProductFulfilmentDetailsEntity;
import com.taltelin.mobile.commons.data.entity.ProductImageEntity;
import com.taltelin.mobile.commons.data.entity.ProductLocationEntity;
import com.taltelin.mobile.commons.data.entity.ProductMonetizationDetailEntity;
import com.taltelin.mobile.commons.data.entity.ProductStoreAttributesEntity;
import com.taltelin.mobile.commons.data.model.DisplayTagInformation;
import com.taltelin.mobile.commons.data.model.ProductDetail;
import com.taltelin.mobile.commons.data.model.ProductInfo;
import com.taltelin.mobile.commons.data.model.ProductPrice;
import com.taltelin.mobile.commons.data.model.SellerInformation;
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListEntity;
import com.taltelin.mobile.shoppinglist.data.local.room.entity.ShoppingListItemEntity;
import com.taltelin.mobile.shoppinglist.data.local.room.model.ShoppingListItemDetail;
import com.taltelin.mobile.shoppinglist.data.local.room.util.RoomDateConverter;
import com.taltelin.mobile.shoppinglist.data.local.room.util.RoomStringToListOfStringConverter;
import com.taltelin.mobile.shoppinglist.domain.ShoppingList;
import com.taltelin.mobile.shoppinglist.domain.ShoppingListTime;
import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * All adapters and shared statements are created once in the constructor and reused by every call
 * on this instance. The unchecked suppression covers the (Map) casts passed to putAll in the
 * single-valued relation fetchers, where an ArrayMap is widened to a plain Map for the copy-back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingListDao_Impl extends ShoppingListDao {
  // The one database handle behind every query, transaction, shared statement, Flow and LiveData
  // in this class. The blocking methods run their SQL directly against it on the calling thread,
  // while the suspend ones reach it through Room's executors.
  private final RoomDatabase __db;

  // Writes a whole list row with INSERT OR REPLACE. Inserting an entity whose id already exists
  // replaces that row instead of failing with a constraint error.
  private final EntityInsertionAdapter<ShoppingListEntity> __insertionAdapterOfShoppingListEntity;

  // Item rows use the same replace-on-conflict insert. The single-entity and list overloads of
  // insert both go through its one bind method.
  private final EntityInsertionAdapter<ShoppingListItemEntity> __insertionAdapterOfShoppingListItemEntity;

  // Converts the weekly ad end and start dates to longs for positions 17 and 18 when binding, and
  // back to Date when reading. One instance serves every item bind and read in this class.
  private final RoomDateConverter __roomDateConverter = new RoomDateConverter();

  // Packs a weekly ad's UPC list into the single text value at position 23 on bind, and unpacks it
  // on read. A null string from it is stored as SQL NULL.
  private final RoomStringToListOfStringConverter __roomStringToListOfStringConverter = new RoomStringToListOfStringConverter();

  // Deletes a list row by its id column alone. Every other field of the entity passed in is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ShoppingListEntity> __deletionAdapterOfShoppingListEntity;

  private final EntityDeletionOrUpdateAdapter<ShoppingListItemEntity> __deletionAdapterOfShoppingListItemEntity;

  // Rewrites every column of the item row whose id matches. Both updateShoppingListItem and
  // updateShoppingListItems use it.
  private final EntityDeletionOrUpdateAdapter<ShoppingListItemEntity> __updateAdapterOfShoppingListItemEntity;

  // Rewrites every column of the list row whose id matches. The blocking updateShoppingList and
  // the suspend update share it.
  private final EntityDeletionOrUpdateAdapter<ShoppingListEntity> __updateAdapterOfShoppingListEntity;

  // Each shared statement is compiled on first acquire and handed out again afterwards. Every
  // acquire below is paired with a release inside __executeUpdate, so the next call can reuse the
  // compiled statement instead of compiling another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveListFlags;

  private final SharedSQLiteStatement __preparedStmtOfUpdateActiveShoppingListFlags;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItems;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCheckedItems;

  // Deletes one list's items by list id and leaves the list row itself in shopping_list_table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllShoppingListItems;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllCheckedItems;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingListStatus;

  // This statement and __preparedStmtOfUpdateName compile the same UPDATE. They are separate
  // objects, so the suspend and blocking rename paths each acquire and release their own cached
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateShoppingListName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  // Builds every adapter and shared statement against the given database. None of them compiles
  // SQL here: createQuery runs only when a statement is first acquired.
  public ShoppingListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingListEntity = new EntityInsertionAdapter<ShoppingListEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a row id of 0 into NULL, which makes SQLite assign a fresh id. An
        // entity with rowId 0 is added as a new row, while one with rowId 42 replaces row 42
        // because of OR REPLACE. The fifteen placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `shopping_list_table` (`id`,`shopping_list_id`,`shopping_list_name`,`shopping_list_last_sync`,`shopping_list_default_list`,`shopping_list_item_count`,`shopping_list_banner_name`,`shopping_list_version_key`,`shopping_list_modified_by`,`shopping_list_sync_in_progress`,`shopping_list_active_list`,`shopping_list_created_value_time_zone`,`shopping_list_created_value_value`,`shopping_list_modified_value_time_zone`,`shopping_list_modified_value_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListEntity value) {
        // Binds positions 1 to 15 with the same helper the update adapter uses. The column order
        // in this INSERT must therefore stay in step with __bindShoppingListEntity.
        __bindShoppingListEntity(stmt, value);
      }
    };
    this.__insertionAdapterOfShoppingListItemEntity = new EntityInsertionAdapter<ShoppingListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Item rows use the same nullif rule, so rowId 0 gets a new id. The 29 placeholders are 12
        // item columns followed by 17 embedded weekly ad columns, in the order
        // __bindShoppingListItemEntity binds them.
        return "INSERT OR REPLACE INTO `shopping_list_item_table` (`id`,`shopping_list_item_list_item_id`,`shopping_list_item_list_id`,`shopping_list_item_quantity`,`shopping_list_item_special_instructions`,`shopping_list_item_ref_id`,`shopping_list_item_is_checked`,`shopping_list_item_sync_action`,`shopping_list_item_item_type`,`shopping_list_item_category_name`,`shopping_list_item_category_id`,`shopping_list_item_name`,`shopping_list_item_weekly_ad_circularItemId`,`shopping_list_item_weekly_ad_categoryId`,`shopping_list_item_weekly_ad_categoryName`,`shopping_list_item_weekly_ad_description`,`shopping_list_item_weekly_ad_endDate`,`shopping_list_item_weekly_ad_startDate`,`shopping_list_item_weekly_ad_imageFile`,`shopping_list_item_weekly_ad_thumbnailFile`,`shopping_list_item_weekly_ad_title`,`shopping_list_item_weekly_ad_priceString`,`shopping_list_item_weekly_ad_upcs`,`shopping_list_item_weekly_ad_relevanceScore`,`shopping_list_item_weekly_ad_canBeAddedToList`,`shopping_list_item_weekly_ad_divisionNumber`,`shopping_list_item_weekly_ad_storeNumber`,`shopping_list_item_weekly_ad_circularId`,`shopping_list_item_weekly_ad_weeklyAdId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemEntity value) {
        __bindShoppingListItemEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfShoppingListEntity = new EntityDeletionOrUpdateAdapter<ShoppingListEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shopping_list_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListEntity value) {
        // Only the row id is bound. If no row has that id, handle deletes nothing and no error is
        // raised; the returned count is 0.
        stmt.bindLong(1, value.getRowId());
      }
    };
    this.__deletionAdapterOfShoppingListItemEntity = new EntityDeletionOrUpdateAdapter<ShoppingListItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shopping_list_item_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemEntity value) {
        stmt.bindLong(1, value.getRowId());
      }
    };
    this.__updateAdapterOfShoppingListItemEntity = new EntityDeletionOrUpdateAdapter<ShoppingListItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw. The exception
        // leaves the caller's transaction before setTransactionSuccessful, so the transaction is
        // rolled back. Setting id to the entity's own row id leaves the key unchanged.
        return "UPDATE OR ABORT `shopping_list_item_table` SET `id` = ?,`shopping_list_item_list_item_id` = ?,`shopping_list_item_list_id` = ?,`shopping_list_item_quantity` = ?,`shopping_list_item_special_instructions` = ?,`shopping_list_item_ref_id` = ?,`shopping_list_item_is_checked` = ?,`shopping_list_item_sync_action` = ?,`shopping_list_item_item_type` = ?,`shopping_list_item_category_name` = ?,`shopping_list_item_category_id` = ?,`shopping_list_item_name` = ?,`shopping_list_item_weekly_ad_circularItemId` = ?,`shopping_list_item_weekly_ad_categoryId` = ?,`shopping_list_item_weekly_ad_categoryName` = ?,`shopping_list_item_weekly_ad_description` = ?,`shopping_list_item_weekly_ad_endDate` = ?,`shopping_list_item_weekly_ad_startDate` = ?,`shopping_list_item_weekly_ad_imageFile` = ?,`shopping_list_item_weekly_ad_thumbnailFile` = ?,`shopping_list_item_weekly_ad_title` = ?,`shopping_list_item_weekly_ad_priceString` = ?,`shopping_list_item_weekly_ad_upcs` = ?,`shopping_list_item_weekly_ad_relevanceScore` = ?,`shopping_list_item_weekly_ad_canBeAddedToList` = ?,`shopping_list_item_weekly_ad_divisionNumber` = ?,`shopping_list_item_weekly_ad_storeNumber` = ?,`shopping_list_item_weekly_ad_circularId` = ?,`shopping_list_item_weekly_ad_weeklyAdId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListItemEntity value) {
        __bindShoppingListItemEntity(stmt, value);
        // Position 30 is the WHERE id, because the helper fills 1 to 29 for the SET list. An item
        // with rowId 5 binds 5 at both position 1 and position 30.
        stmt.bindLong(30, value.getRowId());
      }
    };
    this.__updateAdapterOfShoppingListEntity = new EntityDeletionOrUpdateAdapter<ShoppingListEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `shopping_list_table` SET `id` = ?,`shopping_list_id` = ?,`shopping_list_name` = ?,`shopping_list_last_sync` = ?,`shopping_list_default_list` = ?,`shopping_list_item_count` = ?,`shopping_list_banner_name` = ?,`shopping_list_version_key` = ?,`shopping_list_modified_by` = ?,`shopping_list_sync_in_progress` = ?,`shopping_list_active_list` = ?,`shopping_list_created_value_time_zone` = ?,`shopping_list_created_value_value` = ?,`shopping_list_modified_value_time_zone` = ?,`shopping_list_modified_value_value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingListEntity value) {
        __bindShoppingListEntity(stmt, value);
        // Position 16 is the WHERE id, after the fifteen SET values the helper binds. Adding or
        // moving a column in the SET list would shift this index.
        stmt.bindLong(16, value.getRowId());
      }
    };
    this.__preparedStmtOfUpdateActiveListFlags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the bound flag goes onto every list row at once. For
        // example, binding 0 clears the active flag on all lists.
        final String _query = "UPDATE shopping_list_table SET shopping_list_active_list = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateActiveShoppingListFlags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets both flags on every list row. The first parameter is the active flag and the second
        // is the default flag.
        final String _query = "UPDATE shopping_list_table SET shopping_list_active_list = ?, shopping_list_default_list = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the list table only. Item rows in shopping_list_item_table keep their rows and
        // their list ids.
        final String _query = "DELETE from shopping_list_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every item of every list in a single statement.
        final String _query = "DELETE from shopping_list_item_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCheckedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The checked flag is compared with the 1 or 0 the binder stores, so callers pass a
        // boolean that is bound as 1 or 0.
        final String _query = "DELETE FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_is_checked = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllShoppingListItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopping_list_item_table WHERE shopping_list_item_list_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllCheckedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The sync action is the first parameter, followed by the list id and the checked flag.
        // updateAllCheckedItems must bind them as 1 = action, 2 = list, 3 = flag.
        final String _query = "UPDATE shopping_list_item_table SET shopping_list_item_sync_action = ? WHERE shopping_list_item_list_id = ? AND shopping_list_item_is_checked = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShoppingListStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the sync action onto every item of one list, whatever its checked state. The list
        // row itself is not changed.
        final String _query = "UPDATE shopping_list_item_table SET shopping_list_item_sync_action = ? WHERE shopping_list_item_list_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShoppingListName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Renames by the server-side shopping_list_id, not by the local row id. When no row has
        // that id, the update changes nothing.
        final String _query = "UPDATE shopping_list_table SET shopping_list_name = ? WHERE shopping_list_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE shopping_list_table SET shopping_list_name = ? WHERE shopping_list_id = ?";
        return _query;
      }
    };
  }

  // Binds positions 1 to 15 in the column order of both the INSERT and the UPDATE's SET list, so
  // one helper serves both adapters. Nullable strings take an explicit bindNull branch.
  private void __bindShoppingListEntity(SupportSQLiteStatement stmt, ShoppingListEntity value) {
    stmt.bindLong(1, value.getRowId());
    if (value.getShoppingListId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getShoppingListId());
    }
    stmt.bindString(3, value.getName());
    stmt.bindLong(4, value.getLastSync());
    // Booleans are stored as 1 or 0, the same encoding the readers decode with != 0.
    stmt.bindLong(5, value.getDefaultList() ? 1 : 0);
    stmt.bindLong(6, value.getItemCount());
    if (value.getBannerName() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getBannerName());
    }
    if (value.getVersionKey() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getVersionKey());
    }
    if (value.getModifiedBy() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getModifiedBy());
    }
    stmt.bindLong(10, value.getSyncInProgress() ? 1 : 0);
    stmt.bindLong(11, value.getActiveList() ? 1 : 0);
    // Each ShoppingListTime takes two consecutive positions: created uses 12 and 13, and modified
    // uses 14 and 15.
    __bindShoppingListTime(stmt, 12, value.getCreated());
    __bindShoppingListTime(stmt, 14, value.getModified());
  }

  // Binds the timezone at index and the value at index + 1. A null time and a time whose two
  // fields are both null bind the same pair of NULLs, so both read back as a null time.
  private void __bindShoppingListTime(SupportSQLiteStatement stmt, int index, ShoppingListTime _tmp) {
    if (_tmp != null && _tmp.getTimezone() != null) {
      stmt.bindString(index, _tmp.getTimezone());
    } else {
      stmt.bindNull(index);
    }
    if (_tmp != null && _tmp.getValue() != null) {
      stmt.bindString(index + 1, _tmp.getValue());
    } else {
      stmt.bindNull(index + 1);
    }
  }

  // Binds positions 1 to 29 for an item: 12 item columns, then 17 weekly ad columns. Insert and
  // update share it, and the update adds the WHERE id at position 30 afterwards.
  private void __bindShoppingListItemEntity(SupportSQLiteStatement stmt, ShoppingListItemEntity value) {
    stmt.bindLong(1, value.getRowId());
    if (value.getListItemId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getListItemId());
    }
    // The list id is bound as a long. Every item query filters on this shopping_list_item_list_id
    // value.
    stmt.bindLong(3, value.getListId());
    stmt.bindLong(4, value.getQuantity());
    if (value.getSpecialInstructions() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getSpecialInstructions());
    }
    stmt.bindString(6, value.getItemReferenceId());
    stmt.bindLong(7, value.isChecked() ? 1 : 0);
    stmt.bindLong(8, value.getSyncAction());
    stmt.bindString(9, value.getShoppingListItemType());
    stmt.bindString(10, value.getCategoryName());
    stmt.bindString(11, value.getCategoryId());
    stmt.bindString(12, value.getName());
    // The weekly ad projection is stored flattened in the item row. It is fetched once, so the
    // null check and all seventeen bindings see the same object.
    final ShoppingListWeeklyAdProjection _tmpWeeklyAdItem = value.getWeeklyAdItem();
    if (_tmpWeeklyAdItem != null) {
      stmt.bindLong(13, _tmpWeeklyAdItem.getCircularItemId());
      stmt.bindLong(14, _tmpWeeklyAdItem.getCategoryId());
      stmt.bindString(15, _tmpWeeklyAdItem.getCategoryName());
      if (_tmpWeeklyAdItem.getDescription() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmpWeeklyAdItem.getDescription());
      }
      // Each date goes through the converter to a long before binding. End and start are converted
      // separately, end first at 17.
      final long _tmp = __roomDateConverter.convertToTimestamp(_tmpWeeklyAdItem.getEndDate());
      stmt.bindLong(17, _tmp);
      final long _tmp_1 = __roomDateConverter.convertToTimestamp(_tmpWeeklyAdItem.getStartDate());
      stmt.bindLong(18, _tmp_1);
      stmt.bindString(19, _tmpWeeklyAdItem.getImageFile());
      stmt.bindString(20, _tmpWeeklyAdItem.getThumbnailFile());
      stmt.bindString(21, _tmpWeeklyAdItem.getTitle());
      if (_tmpWeeklyAdItem.getPriceString() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _tmpWeeklyAdItem.getPriceString());
      }
      // The UPC list becomes one string, and a null result binds NULL at position 23.
      final String _tmp_2 = __roomStringToListOfStringConverter.convertFromListOfString(_tmpWeeklyAdItem.getUpcs());
      if (_tmp_2 == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, _tmp_2);
      }
      if (_tmpWeeklyAdItem.getRelevanceScore() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, _tmpWeeklyAdItem.getRelevanceScore());
      }
      stmt.bindLong(25, _tmpWeeklyAdItem.getCanBeAddedToList() ? 1 : 0);
      stmt.bindString(26, _tmpWeeklyAdItem.getDivisionNumber());
      stmt.bindString(27, _tmpWeeklyAdItem.getStoreNumber());
      stmt.bindLong(28, _tmpWeeklyAdItem.getCircularId());
      // The ad id is bound like any other nullable string, at the last position, 29.
      if (_tmpWeeklyAdItem.getWeeklyAdId() == null) {
        stmt.bindNull(29);
      } else {
        stmt.bindString(29, _tmpWeeklyAdItem.getWeeklyAdId());
      }
    } else {
      // With no projection, all seventeen weekly ad positions (13 to 29) get NULL. The item reader
      // maps exactly this all-null case back to a null projection.
      for (int _i = 13; _i <= 29; _i++) {
        stmt.bindNull(_i);
      }
    }
  }

  // Reads every row of the cursor as a ShoppingListEntity; the embedded times are null when both
  // of their columns are null.
  private List<ShoppingListEntity> __readShoppingListEntities(final Cursor _cursor) {
    // Column indices are looked up by name once, before the loop, rather than for every row. A
    // column missing from the result throws IllegalArgumentException.
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_name");
    final int _cursorIndexOfLastSync = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_last_sync");
    final int _cursorIndexOfDefaultList = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_default_list");
    final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_count");
    final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_banner_name");
    final int _cursorIndexOfVersionKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_version_key");
    final int _cursorIndexOfModifiedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_modified_by");
    final int _cursorIndexOfSyncInProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_sync_in_progress");
    final int _cursorIndexOfActiveList = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_active_list");
    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_created_value_time_zone");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_created_value_value");
    final int _cursorIndexOfTimezone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_modified_value_time_zone");
    final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_modified_value_value");
    // The list is presized to the cursor's row count. An empty result gives an empty list, not
    // null.
    final List<ShoppingListEntity> _result = new ArrayList<ShoppingListEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
      final String _tmpShoppingListId = _cursor.isNull(_cursorIndexOfShoppingListId) ? null : _cursor.getString(_cursorIndexOfShoppingListId);
      final String _tmpName = _cursor.getString(_cursorIndexOfName);
      final long _tmpLastSync = _cursor.getLong(_cursorIndexOfLastSync);
      // Any non-zero stored value reads as true.
      final boolean _tmpDefaultList = _cursor.getInt(_cursorIndexOfDefaultList) != 0;
      final int _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
      final String _tmpBannerName = _cursor.isNull(_cursorIndexOfBannerName) ? null : _cursor.getString(_cursorIndexOfBannerName);
      final String _tmpVersionKey = _cursor.isNull(_cursorIndexOfVersionKey) ? null : _cursor.getString(_cursorIndexOfVersionKey);
      final String _tmpModifiedBy = _cursor.isNull(_cursorIndexOfModifiedBy) ? null : _cursor.getString(_cursorIndexOfModifiedBy);
      final boolean _tmpSyncInProgress = _cursor.getInt(_cursorIndexOfSyncInProgress) != 0;
      final boolean _tmpActiveList = _cursor.getInt(_cursorIndexOfActiveList) != 0;
      // The created pair and the modified pair are read independently, so a row can have one time
      // object while the other is null.
      final ShoppingListTime _tmpCreated = __readShoppingListTime(_cursor, _cursorIndexOfTimezone, _cursorIndexOfValue);
      final ShoppingListTime _tmpModified = __readShoppingListTime(_cursor, _cursorIndexOfTimezone_1, _cursorIndexOfValue_1);
      // The constructor takes created and modified right after the banner name, before the version
      // key. Its argument order therefore differs from the column order above.
      _result.add(new ShoppingListEntity(_tmpRowId,_tmpShoppingListId,_tmpName,_tmpLastSync,_tmpDefaultList,_tmpItemCount,_tmpBannerName,_tmpCreated,_tmpModified,_tmpVersionKey,_tmpModifiedBy,_tmpSyncInProgress,_tmpActiveList));
    }
    return _result;
  }

  // Returns null only when both columns are NULL. Otherwise it builds a time from whichever field
  // is set: a timezone with a NULL value gives ShoppingListTime(timezone, null).
  private ShoppingListTime __readShoppingListTime(final Cursor _cursor, final int _indexOfTimezone,
      final int _indexOfValue) {
    if (_cursor.isNull(_indexOfTimezone) && _cursor.isNull(_indexOfValue)) {
      return null;
    }
    final String _tmpTimezone = _cursor.isNull(_indexOfTimezone) ? null : _cursor.getString(_indexOfTimezone);
    final String _tmpValue = _cursor.isNull(_indexOfValue) ? null : _cursor.getString(_indexOfValue);
    return new ShoppingListTime(_tmpTimezone,_tmpValue);
  }

  // Runs a query on shopping_list_table and returns its first row, or null for no row.
  private ShoppingListEntity __queryShoppingList(final RoomSQLiteQuery _statement) {
    // Throws IllegalStateException if the calling thread is tied to a suspending Room transaction
    // but is not inside it, where blocking access is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ShoppingListEntity> _rows = __readShoppingListEntities(_cursor);
      // Callers add LIMIT 1, so at most one entity is built and kept. An empty result gives null.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      // The cursor is closed before the statement is released back to Room's query pool. The
      // statement must not be used again after release.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the item rows with their product relation (keyed by the item's reference id, which is
  // the product's UPC). Runs inside a transaction so the relation reads see the same data.
  private List<ShoppingListItemDetail> __queryShoppingListItemDetails(
      final RoomSQLiteQuery _statement) {
    // The outer finally ends the transaction whether or not reading fails. Without
    // setTransactionSuccessful, Room rolls it back, so an exception in any relation fetch leaves
    // nothing half-applied.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfListItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_list_item_id");
        final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_list_id");
        final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_quantity");
        final int _cursorIndexOfSpecialInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_special_instructions");
        final int _cursorIndexOfItemReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_ref_id");
        final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_is_checked");
        final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_sync_action");
        final int _cursorIndexOfShoppingListItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_item_type");
        final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_category_name");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_category_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_name");
        final int _cursorIndexOfCircularItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_circularItemId");
        final int _cursorIndexOfCategoryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_categoryId");
        final int _cursorIndexOfCategoryName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_categoryName");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_description");
        final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_endDate");
        final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_startDate");
        final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_imageFile");
        final int _cursorIndexOfThumbnailFile = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_thumbnailFile");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_title");
        final int _cursorIndexOfPriceString = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_priceString");
        final int _cursorIndexOfUpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_upcs");
        final int _cursorIndexOfRelevanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_relevanceScore");
        final int _cursorIndexOfCanBeAddedToList = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_canBeAddedToList");
        final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_divisionNumber");
        final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_storeNumber");
        final int _cursorIndexOfCircularId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_circularId");
        final int _cursorIndexOfWeeklyAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_item_weekly_ad_weeklyAdId");
        // Keys are the items' reference ids, with null placeholders as values. A reference id
        // shared by several items appears once, so each product is fetched once.
        final ArrayMap<String, ProductDetail> _collectionProductDetail = new ArrayMap<String, ProductDetail>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfItemReferenceId);
          _collectionProductDetail.put(_tmpKey, null);
        }
        // Rewinds to before the first row, so the second pass can start again with moveToNext
        // after the product fetch.
        _cursor.moveToPosition(-1);
        // Fills the placeholder values in place. A reference id with no product_divstore row keeps
        // null.
        __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(_collectionProductDetail);
        final List<ShoppingListItemDetail> _result = new ArrayList<ShoppingListItemDetail>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
          final String _tmpListItemId = _cursor.isNull(_cursorIndexOfListItemId) ? null : _cursor.getString(_cursorIndexOfListItemId);
          final long _tmpListId = _cursor.getLong(_cursorIndexOfListId);
          final int _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          final String _tmpSpecialInstructions = _cursor.isNull(_cursorIndexOfSpecialInstructions) ? null : _cursor.getString(_cursorIndexOfSpecialInstructions);
          final String _tmpItemReferenceId = _cursor.getString(_cursorIndexOfItemReferenceId);
          final boolean _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
          final int _tmpSyncAction = _cursor.getInt(_cursorIndexOfSyncAction);
          final String _tmpShoppingListItemType = _cursor.getString(_cursorIndexOfShoppingListItemType);
          final String _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          final String _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
          final String _tmpName = _cursor.getString(_cursorIndexOfName);
          final ShoppingListWeeklyAdProjection _tmpWeeklyAdItem;
          // The projection is rebuilt only if at least one of its seventeen columns is non-null.
          // This mirrors the binder, which writes all seventeen as NULL for a missing projection.
          if (! (_cursor.isNull(_cursorIndexOfCircularItemId) && _cursor.isNull(_cursorIndexOfCategoryId_1) && _cursor.isNull(_cursorIndexOfCategoryName_1) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfImageFile) && _cursor.isNull(_cursorIndexOfThumbnailFile) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfPriceString) && _cursor.isNull(_cursorIndexOfUpcs) && _cursor.isNull(_cursorIndexOfRelevanceScore) && _cursor.isNull(_cursorIndexOfCanBeAddedToList) && _cursor.isNull(_cursorIndexOfDivisionNumber) && _cursor.isNull(_cursorIndexOfStoreNumber) && _cursor.isNull(_cursorIndexOfCircularId) && _cursor.isNull(_cursorIndexOfWeeklyAdId))) {
            final long _tmpCircularItemId = _cursor.getLong(_cursorIndexOfCircularItemId);
            final long _tmpCategoryId_1 = _cursor.getLong(_cursorIndexOfCategoryId_1);
            final String _tmpCategoryName_1 = _cursor.getString(_cursorIndexOfCategoryName_1);
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            // Each stored long goes back through the same converter that produced it on bind.
            final Date _tmpEndDate = __roomDateConverter.convertFromTimestamp(_cursor.getLong(_cursorIndexOfEndDate));
            final Date _tmpStartDate = __roomDateConverter.convertFromTimestamp(_cursor.getLong(_cursorIndexOfStartDate));
            final String _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
            final String _tmpThumbnailFile = _cursor.getString(_cursorIndexOfThumbnailFile);
            final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpPriceString = _cursor.isNull(_cursorIndexOfPriceString) ? null : _cursor.getString(_cursorIndexOfPriceString);
            final String _tmp = _cursor.isNull(_cursorIndexOfUpcs) ? null : _cursor.getString(_cursorIndexOfUpcs);
            final List<String> _tmpUpcs = __roomStringToListOfStringConverter.covertToListOfString(_tmp);
            final String _tmpRelevanceScore = _cursor.isNull(_cursorIndexOfRelevanceScore) ? null : _cursor.getString(_cursorIndexOfRelevanceScore);
            final boolean _tmpCanBeAddedToList = _cursor.getInt(_cursorIndexOfCanBeAddedToList) != 0;
            final String _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
            final String _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
            final long _tmpCircularId = _cursor.getLong(_cursorIndexOfCircularId);
            _tmpWeeklyAdItem = new ShoppingListWeeklyAdProjection(_tmpCircularItemId,_tmpCategoryId_1,_tmpCategoryName_1,_tmpDescription,_tmpEndDate,_tmpStartDate,_tmpImageFile,_tmpThumbnailFile,_tmpTitle,_tmpPriceString,_tmpUpcs,_tmpRelevanceScore,_tmpCanBeAddedToList,_tmpDivisionNumber,_tmpStoreNumber,_tmpCircularId);
            // The ad id is set after construction because the constructor takes the other sixteen
            // values only. NULL stays null.
            _tmpWeeklyAdItem.setWeeklyAdId(_cursor.isNull(_cursorIndexOfWeeklyAdId) ? null : _cursor.getString(_cursorIndexOfWeeklyAdId));
          } else {
            _tmpWeeklyAdItem = null;
          }
          final ShoppingListItemEntity _tmpShoppingListItemEntity = new ShoppingListItemEntity(_tmpRowId,_tmpListItemId,_tmpListId,_tmpQuantity,_tmpSpecialInstructions,_tmpItemReferenceId,_tmpIsChecked,_tmpSyncAction,_tmpShoppingListItemType,_tmpCategoryName,_tmpCategoryId,_tmpName,_tmpWeeklyAdItem);
          // Items with the same reference id receive the same ProductDetail instance. An id with
          // no product row gives a null detail rather than skipping the item.
          final ProductDetail _tmpProductDetail = _collectionProductDetail.get(_tmpItemReferenceId);
          _result.add(new ShoppingListItemDetail(_tmpShoppingListItemEntity,_tmpProductDetail));
        }
        // The transaction is marked successful only after every row has been built. If any step
        // throws, endTransaction runs without it.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private List<ShoppingListItemDetail> __queryShoppingListItemDetailsAndRelease(
      final RoomSQLiteQuery _statement) {
    // The blocking list and single-item reads share this wrapper, which releases the statement
    // once the read is done. The Flow and suspend readers release the statement themselves
    // instead.
    __db.assertNotSuspendingTransaction();
    try {
      return __queryShoppingListItemDetails(_statement);
    } finally {
      _statement.release();
    }
  }

  // Returns null for an empty list, otherwise the first element. The queries have no ORDER BY, so
  // which matching row comes first is left to SQLite.
  private ShoppingListItemDetail __firstOrNull(final List<ShoppingListItemDetail> _rows) {
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  // Reads the integer in column 0 of the first row. An active list whose stored count is 4 gives
  // 4, and a query that matches no row gives 0 rather than null.
  private int __queryInt(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SUM over no rows is NULL, which reads as 0.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a statement the caller has already bound, inside its own transaction. The outer finally
  // releases the statement even if the update throws, so the next acquire can reuse it. The
  // affected-row count that executeUpdateDelete returns is discarded.
  private void __executeUpdate(final SharedSQLiteStatement _preparedStmt,
      final SupportSQLiteStatement _stmt) {
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      _preparedStmt.release(_stmt);
    }
  }

  // Reads every list row in one pass. There is no ORDER BY, so callers cannot rely on row order.
  @Override
  public List<ShoppingListEntity> getAllShoppingList() {
    final String _sql = "SELECT * FROM shopping_list_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readShoppingListEntities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches the server-side shopping_list_id. A null id binds NULL, and "= NULL" is never true in
  // SQL, so the result is null even if some row has no id.
  @Override
  public ShoppingListEntity getShoppingList(final String shoppingListId) {
    final String _sql = "SELECT * FROM shopping_list_table WHERE shopping_list_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (shoppingListId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, shoppingListId);
    }
    return __queryShoppingList(_statement);
  }

  // Matches the local row id. getShoppingListByID runs exactly the same SQL.
  @Override
  public ShoppingListEntity getShoppingList(final long shoppingListId) {
    final String _sql = "SELECT * FROM shopping_list_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, shoppingListId);
    return __queryShoppingList(_statement);
  }

  @Override
  public ShoppingListEntity getShoppingListByID(final long id) {
    final String _sql = "SELECT * FROM shopping_list_table WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    return __queryShoppingList(_statement);
  }

  // Returns one list whose active flag equals the argument. Passing false returns any one inactive
  // list, and the result is null when no row has that flag value.
  @Override
  public ShoppingListEntity getActiveList(final boolean activeList) {
    final String _sql = "SELECT * FROM shopping_list_table WHERE shopping_list_active_list = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, activeList ? 1 : 0);
    return __queryShoppingList(_statement);
  }

  // Default flag, same pattern: true gives the first default list found, or null if none is
  // flagged.
  @Override
  public ShoppingListEntity getDefaultList(final boolean defaultList) {
    final String _sql = "SELECT * FROM shopping_list_table WHERE shopping_list_default_list = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, defaultList ? 1 : 0);
    return __queryShoppingList(_statement);
  }

  // Returns any one list row, or null when the table is empty.
  @Override
  public ShoppingListEntity getFirstShoppingList() {
    final String _sql = "SELECT * FROM shopping_list_table LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryShoppingList(_statement);
  }

  // Wraps the inherited implementation in one transaction, so whatever it writes is committed
  // together, or rolled back if it throws.
  @Override
  public void updateActiveList() {
    __db.beginTransaction();
    try {
      ShoppingListDao_Impl.super.updateActiveList();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend counterpart: withTransaction runs the inherited suspend implementation inside one
  // suspending transaction and resumes $completion when it finishes.
  @Override
  public Object updateActiveShoppingList(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShoppingListDao_Impl.super.updateActiveShoppingList(__cont), $completion);
  }

  // Blocking single insert. The adapter acquires, binds, executes and releases its statement
  // inside this transaction.
  @Override
  public void insertShoppingList(final ShoppingListEntity shoppingList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListEntity.insert(shoppingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The domain ShoppingList goes unchanged to the inherited implementation. This override only
  // adds the surrounding transaction.
  @Override
  public void addActiveList(final ShoppingList shoppingList) {
    __db.beginTransaction();
    try {
      ShoppingListDao_Impl.super.addActiveList(shoppingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // CoroutinesRoom.execute runs the callable on Room's transaction executor because inTransaction
  // is true, unless the coroutine is already inside a Room transaction. The callable then opens
  // its own transaction around the insert.
  @Override
  public Object insert(final ShoppingListEntity shoppingList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShoppingListEntity.insert(shoppingList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same withTransaction wrapping as updateActiveShoppingList, here around the inherited
  // addActiveShoppingList.
  @Override
  public Object addActiveShoppingList(final ShoppingList shoppingList,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShoppingListDao_Impl.super.addActiveShoppingList(shoppingList, __cont), $completion);
  }

  // Applies one flag to every list row; false, for example, clears the active flag everywhere. The
  // shared statement is bound here and released inside __executeUpdate.
  @Override
  public void updateActiveListFlags(final boolean activeListValue) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveListFlags.acquire();
    _stmt.bindLong(1, activeListValue ? 1 : 0);
    __executeUpdate(__preparedStmtOfUpdateActiveListFlags, _stmt);
  }

  // The suspend variant acquires and binds inside the callable, so one executor thread acquires,
  // executes and releases the shared statement. Passing (false, false) clears both flags on every
  // list.
  @Override
  public Object updateActiveShoppingListFlags(final boolean activeListValue,
      final boolean defaultListValue, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActiveShoppingListFlags.acquire();
        _stmt.bindLong(1, activeListValue ? 1 : 0);
        _stmt.bindLong(2, defaultListValue ? 1 : 0);
        __executeUpdate(__preparedStmtOfUpdateActiveShoppingListFlags, _stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // Passes the id to the inherited implementation inside one transaction, so a failure there rolls
  // back everything it wrote.
  @Override
  public void setActiveList(final String shoppingListId) {
    __db.beginTransaction();
    try {
      ShoppingListDao_Impl.super.setActiveList(shoppingListId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of setActiveList, run inside withTransaction.
  @Override
  public Object setActiveShoppingList(final String shoppingListId,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShoppingListDao_Impl.super.setActiveShoppingList(shoppingListId, __cont), $completion);
  }

  // Deletes every list row. Items keep their rows and their list ids.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __executeUpdate(__preparedStmtOfDeleteAll, _stmt);
  }

  // Only the entity's row id decides which row is deleted. An entity whose rowId matches no row
  // deletes nothing.
  @Override
  public void deleteShoppingList(final ShoppingListEntity shoppingList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShoppingListEntity.handle(shoppingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the stored shopping_list_item_count of the first list with the given active flag; it
  // does not sum item rows. When no list has that flag, the result is 0.
  @Override
  public int getActiveShoppingListItemCount(final boolean activeList) {
    final String _sql = "SELECT shopping_list_item_count FROM shopping_list_table WHERE shopping_list_active_list = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, activeList ? 1 : 0);
    return __queryInt(_statement);
  }

  // Deletes the item rows of all lists. List rows and their stored item counts are not touched.
  @Override
  public void deleteAllItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItems.acquire();
    __executeUpdate(__preparedStmtOfDeleteAllItems, _stmt);
  }

  // Inserts one item, replacing on id conflict, in its own transaction.
  @Override
  public void insertItem(final ShoppingListItemEntity toShoppingListItemEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListItemEntity.insert(toShoppingListItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend single-item insert through CoroutinesRoom.execute, with its own transaction inside the
  // callable.
  @Override
  public Object insertShoppingListItem(final ShoppingListItemEntity shoppingListItem,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShoppingListItemEntity.insert(shoppingListItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The inherited logic runs in one suspending transaction, so any insert and read it performs run
  // inside that same transaction.
  @Override
  public Object insertShoppingListItemAndReturn(final ShoppingListItemEntity shoppingListItem,
      final Continuation<? super ShoppingListItemDetail> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ShoppingListDao_Impl.super.insertShoppingListItemAndReturn(shoppingListItem, __cont), $completion);
  }

  // last_insert_rowid() reports the newest insert made on the connection that runs this query. The
  // row returned is therefore tied to the most recent insert on that connection.
  @Override
  public Object getLastInsertedShoppingListItem(
      final Continuation<? super ShoppingListItemDetail> $completion) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE rowid = last_insert_rowid()";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ShoppingListItemDetail>() {
      @Override
      public ShoppingListItemDetail call() throws Exception {
        try {
          // __queryShoppingListItemDetails does not release the statement, so this finally
          // releases it after its single use.
          return __firstOrNull(__queryShoppingListItemDetails(_statement));
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  // Filters on the list id column, so it returns some item of list listId (LIMIT 1), not an item
  // looked up by its own id. A list with no items gives null.
  @Override
  public Object getShoppingListItem(final long listId,
      final Continuation<? super ShoppingListItemDetail> $completion) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, listId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<ShoppingListItemDetail>() {
      @Override
      public ShoppingListItemDetail call() throws Exception {
        try {
          return __firstOrNull(__queryShoppingListItemDetails(_statement));
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  // All items are inserted in one transaction, so if one insert throws, none is committed. An
  // empty list commits an empty transaction.
  @Override
  public void insertItems(final List<ShoppingListItemEntity> toShoppingListItemsEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShoppingListItemEntity.insert(toShoppingListItemsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Matched by rowId. An id that matches no row updates nothing, and a constraint violation aborts
  // and rolls back.
  @Override
  public void updateShoppingListItem(final ShoppingListItemEntity toShoppingListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingListItemEntity.handle(toShoppingListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the same UPDATE once per item inside this one transaction. A failure on
  // any item rolls back the earlier ones too.
  @Override
  public void updateShoppingListItems(final List<ShoppingListItemEntity> shoppingListItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingListItemEntity.handleMultiple(shoppingListItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by row id only, like deleteShoppingList.
  @Override
  public void removeShoppingListItem(final ShoppingListItemEntity toShoppingListItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShoppingListItemEntity.handle(toShoppingListItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // (7, true) deletes the checked items of list 7, and (7, false) deletes its unchecked ones.
  @Override
  public void deleteAllCheckedItems(final long listId, final boolean checkedStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCheckedItems.acquire();
    _stmt.bindLong(1, listId);
    _stmt.bindLong(2, checkedStatus ? 1 : 0);
    __executeUpdate(__preparedStmtOfDeleteAllCheckedItems, _stmt);
  }

  // Removes every item of one list regardless of checked state.
  @Override
  public void deleteAllShoppingListItems(final long listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllShoppingListItems.acquire();
    _stmt.bindLong(1, listId);
    __executeUpdate(__preparedStmtOfDeleteAllShoppingListItems, _stmt);
  }

  // Binds in the statement's order: sync action first, then list id and checked flag. Only items
  // of that list whose checked state matches get the new action.
  @Override
  public void updateAllCheckedItems(final long listId, final boolean checkedStatus,
      final int syncAction) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllCheckedItems.acquire();
    _stmt.bindLong(1, syncAction);
    _stmt.bindLong(2, listId);
    _stmt.bindLong(3, checkedStatus ? 1 : 0);
    __executeUpdate(__preparedStmtOfUpdateAllCheckedItems, _stmt);
  }

  // Returns the items of one list whose checked flag equals checkedStatus, each with its product
  // detail attached, or an empty list.
  @Override
  public List<ShoppingListItemDetail> getCheckedShoppingItems(final long listId,
      final boolean checkedStatus) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_is_checked = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, listId);
    _statement.bindLong(2, checkedStatus ? 1 : 0);
    return __queryShoppingListItemDetailsAndRelease(_statement);
  }

  // Uses !=, so the argument is the sync action to exclude: the result is every item of the list
  // whose action is different. getAllItems and getAllItemsInActiveList run the same SQL.
  @Override
  public List<ShoppingListItemDetail> fetchShoppingItemsToSync(final long listId,
      final int syncAction) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_sync_action != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, listId);
    _statement.bindLong(2, syncAction);
    return __queryShoppingListItemDetailsAndRelease(_statement);
  }

  // Matches the item's own list item id within one list. A null itemListId binds NULL, which
  // matches no row, and the method returns null.
  @Override
  public ShoppingListItemDetail findItemInListByListId(final long listId, final String itemListId) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_list_item_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, listId);
    if (itemListId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, itemListId);
    }
    return __firstOrNull(__queryShoppingListItemDetailsAndRelease(_statement));
  }

  // Without LIMIT 1, every match is built, product relations included, and only the first is kept.
  // getItemInActiveList runs the same filter with LIMIT 1.
  @Override
  public ShoppingListItemDetail findItemInShoppingList(final long listId, final String itemName,
      final long itemCategoryId) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_name = ? AND shopping_list_item_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, listId);
    if (itemName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, itemName);
    }
    _statement.bindLong(3, itemCategoryId);
    return __firstOrNull(__queryShoppingListItemDetailsAndRelease(_statement));
  }

  // Looks up an item by reference id, the key the product relation uses, within one list and
  // category. A null reference id matches no row.
  @Override
  public ShoppingListItemDetail findItemInShoppingListByReferenceId(final long listId,
      final String itemReferenceId, final long itemCategoryId) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_ref_id = ? AND shopping_list_item_category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, listId);
    if (itemReferenceId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, itemReferenceId);
    }
    _statement.bindLong(3, itemCategoryId);
    return __firstOrNull(__queryShoppingListItemDetailsAndRelease(_statement));
  }

  // LIMIT 1 keeps the product relation fetch to at most one item's reference id.
  @Override
  public ShoppingListItemDetail getItemInActiveList(final long listId, final String name,
      final long categoryId) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_name = ? AND shopping_list_item_category_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindLong(1, listId);
    if (name == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, name);
    }
    _statement.bindLong(3, categoryId);
    return __firstOrNull(__queryShoppingListItemDetailsAndRelease(_statement));
  }

  @Override
  public List<ShoppingListItemDetail> getAllItems(final long listId, final int syncAction) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_sync_action != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, listId);
    _statement.bindLong(2, syncAction);
    return __queryShoppingListItemDetailsAndRelease(_statement);
  }

  @Override
  public List<ShoppingListItemDetail> getAllItemsInActiveList(final long listId,
      final int syncAction) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_sync_action != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, listId);
    _statement.bindLong(2, syncAction);
    return __queryShoppingListItemDetailsAndRelease(_statement);
  }

  // Returns a cold Flow. The query runs when the Flow is collected, and again whenever Room's
  // invalidation tracker reports a write to one of the listed tables.
  @Override
  public Flow<List<ShoppingListItemDetail>> getAllItemsInActiveListFlow(final long listId,
      final int syncAction) {
    final String _sql = "SELECT * FROM shopping_list_item_table WHERE shopping_list_item_list_id = ? AND shopping_list_item_sync_action != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, listId);
    _statement.bindLong(2, syncAction);
    // The table names cover the item table and every product table the relation fetchers read, so
    // a change to any product row re-emits the whole list. With inTransaction true, each re-run
    // happens inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"product_divstore", "basic_product_detail", "product_image", "product_coupon", "product_monetization", "product_family_tree", "product_location", "product_fulfillment_detail", "product_fulfillment_option", "product_store_attributes", "shopping_list_item_table"}, new Callable<List<ShoppingListItemDetail>>() {
      @Override
      public List<ShoppingListItemDetail> call() throws Exception {
        return __queryShoppingListItemDetails(_statement);
      }

      // Every re-run of the query reuses the same statement, so it is released only when this
      // callable is garbage collected, not after each emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sets the same sync action on every item of the list. The action binds first, then the list id.
  @Override
  public void updateShoppingListStatus(final long listId, final int syncAction) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingListStatus.acquire();
    _stmt.bindLong(1, syncAction);
    _stmt.bindLong(2, listId);
    __executeUpdate(__preparedStmtOfUpdateShoppingListStatus, _stmt);
  }

  // Matches the list by row id and rewrites all its columns, aborting on a constraint conflict.
  @Override
  public void updateShoppingList(final ShoppingListEntity shoppingList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShoppingListEntity.handle(shoppingList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Observes the sum of item quantities for one list: quantities 2 and 3 give 5. A list with no
  // items emits null, because SUM over no rows is NULL and no 0 fallback is applied here.
  @Override
  public LiveData<Integer> getListItemsCount(final long listId) {
    final String _sql = "SELECT SUM(shopping_list_item_quantity) FROM shopping_list_item_table WHERE shopping_list_item_list_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, listId);
    // Only shopping_list_item_table is watched, since this query reads no other table. The false
    // argument means runs are not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"shopping_list_item_table"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the Flow, every re-run shares the statement, which is released only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of getListItemsCount. Through __queryInt, a list with no items gives 0 here
  // instead of null.
  @Override
  public int getListItemsCountBlocking(final long listId) {
    final String _sql = "SELECT SUM(shopping_list_item_quantity) FROM shopping_list_item_table WHERE shopping_list_item_list_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, listId);
    return __queryInt(_statement);
  }

  // Binds the new name first and the list id second, both inside the callable that runs on Room's
  // executor. A null id binds NULL and renames nothing.
  @Override
  public Object updateShoppingListName(final String shoppingListId, final String name,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShoppingListName.acquire();
        _stmt.bindString(1, name);
        if (shoppingListId == null) {
          _stmt.bindNull(2);
        } else {
          _stmt.bindString(2, shoppingListId);
        }
        __executeUpdate(__preparedStmtOfUpdateShoppingListName, _stmt);
        return Unit.INSTANCE;
      }
    }, $completion);
  }

  // Blocking rename with the same SQL and the same null-id result as updateShoppingListName.
  @Override
  public void updateName(final String shoppingListId, final String name) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    _stmt.bindString(1, name);
    if (shoppingListId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, shoppingListId);
    }
    __executeUpdate(__preparedStmtOfUpdateName, _stmt);
  }

  // Suspend form of updateShoppingList. The update adapter runs inside its own transaction within
  // the callable.
  @Override
  public Object update(final ShoppingListEntity shoppingList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfShoppingListEntity.handle(shoppingList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No type converters are needed from the database: the weekly ad converters are created here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the product_image rows whose product_upc equals that key. The
  // lists are filled in place, so the caller's map sees the results without any copy-back.
  private void __fetchRelationshipproductImageAscomTaltelinMobileCommonsDataEntityProductImageEntity(
      final ArrayMap<String, ArrayList<ProductImageEntity>> _map) {
    // A live view of the map's keys. The empty check, the placeholder count and the binding loop
    // all read from it.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once. Otherwise the statement would be "IN ()", which SQLite
    // rejects.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More keys than Room's bind-parameter limit (999) are split into batches. For example, 2100
    // keys become calls of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Presized to one batch, so the map does not grow while it is being filled. Batching starts
      // only above 999, so exactly 999 keys still go into one query.
      ArrayMap<String, ArrayList<ProductImageEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so rows added during the recursive
        // call land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductImageAscomTaltelinMobileCommonsDataEntityProductImageEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductImageEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch. When the size is an exact multiple of the limit,
      // _tmpIndex is 0 here and no empty call is made.
      if(_tmpIndex > 0) {
        __fetchRelationshipproductImageAscomTaltelinMobileCommonsDataEntityProductImageEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built on every call because the number of placeholders varies: three keys give
    // "IN (?,?,?)".
    _stringBuilder.append("SELECT `id`,`product_upc`,`image_url`,`thumbnail_url` FROM `product_image` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    // Keys are bound in the key set's iteration order, one per placeholder, starting at 1. A null
    // key binds NULL, which an IN list never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs outside any transaction of its own. It relies on the caller's transaction, when there
    // is one, for a consistent view.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing, so a missing key column can be handled just
      // below.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      // If the key column is missing from the result, no rows can be matched, so the lists stay
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows for keys not in this map are skipped. Several rows per key are all appended, in
        // cursor order.
        final ArrayList<ProductImageEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductImageEntity _item_2;
          final int _tmpId;
          // id is read as an int even though it is bound as a long on insert. Values above the int
          // range would wrap.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProduct_upc;
          if (_cursor.isNull(_cursorIndexOfProductUpc)) {
            _tmpProduct_upc = null;
          } else {
            _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
          }
          final String _tmpImage_url;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImage_url = null;
          } else {
            _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpThumbnail_url;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnail_url = null;
          } else {
            _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          // Every matching row adds a new ProductImageEntity to the list. Rows are not
          // deduplicated.
          _item_2 = new ProductImageEntity(_tmpId,_tmpProduct_upc,_tmpImage_url,_tmpThumbnail_url);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-valued relation: each UPC maps to at most one coupon. When several coupon rows share a
  // UPC, the last row the cursor returns wins, because later puts overwrite earlier ones.
  private void __fetchRelationshipproductCouponAscomTaltelinMobileCommonsDataEntityProductCouponEntity(
      final ArrayMap<String, ProductCouponEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above 999 keys, the map is split into batches that recurse into this same method. Each batch
    // is small enough for one IN query.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductCouponEntity> _tmpInnerMap = new ArrayMap<String, ProductCouponEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Single-valued batches start from null placeholders and cannot share objects with _map.
        // So each batch's results must be copied back with putAll.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductCouponAscomTaltelinMobileCommonsDataEntityProductCouponEntity(_tmpInnerMap);
          // After this copy, keys that found no coupon are still null in _map.
          _map.putAll((Map<String, ProductCouponEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductCouponEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductCouponAscomTaltelinMobileCommonsDataEntityProductCouponEntity(_tmpInnerMap);
        _map.putAll((Map<String, ProductCouponEntity>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All sixteen coupon columns are selected by name, so each index lookup below finds its
    // column.
    _stringBuilder.append("SELECT `coupon_id`,`product_upc`,`description`,`is_special_coupon`,`filter_tag_description`,`title`,`requirement_description`,`expiration_date`,`coupons_count`,`is_clicklist_coupon`,`image_url`,`brand_name`,`category`,`saving`,`requirement_quantity`,`redemption_allowed` FROM `product_coupon` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCouponId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_id");
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSpecialCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_special_coupon");
      final int _cursorIndexOfFilterTagDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_tag_description");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRequirementDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "requirement_description");
      final int _cursorIndexOfExpirationDateWithoutTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expiration_date");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_count");
      final int _cursorIndexOfIsClickListCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "is_clicklist_coupon");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSavings = CursorUtil.getColumnIndexOrThrow(_cursor, "saving");
      final int _cursorIndexOfRequirementQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "requirement_quantity");
      final int _cursorIndexOfRedemptionsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "redemption_allowed");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey, not a null check, because the placeholders here are null by design.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpCoupon_id;
          if (_cursor.isNull(_cursorIndexOfCouponId)) {
            _tmpCoupon_id = null;
          } else {
            _tmpCoupon_id = _cursor.getString(_cursorIndexOfCouponId);
          }
          final String _tmpProduct_upc;
          if (_cursor.isNull(_cursorIndexOfProductUpc)) {
            _tmpProduct_upc = null;
          } else {
            _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
          }
          final String _tmpShort_description;
          if (_cursor.isNull(_cursorIndexOfShortDescription)) {
            _tmpShort_description = null;
          } else {
            _tmpShort_description = _cursor.getString(_cursorIndexOfShortDescription);
          }
          final boolean _tmpSpecial_coupon;
          final int _tmp;
          // Booleans are stored as 0/1. Any non-zero value reads as true, and a NULL reads as 0,
          // so it reads as false.
          _tmp = _cursor.getInt(_cursorIndexOfSpecialCoupon);
          _tmpSpecial_coupon = _tmp != 0;
          final String _tmpFilter_tag_description;
          if (_cursor.isNull(_cursorIndexOfFilterTagDescription)) {
            _tmpFilter_tag_description = null;
          } else {
            _tmpFilter_tag_description = _cursor.getString(_cursorIndexOfFilterTagDescription);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpRequirement_description;
          if (_cursor.isNull(_cursorIndexOfRequirementDescription)) {
            _tmpRequirement_description = null;
          } else {
            _tmpRequirement_description = _cursor.getString(_cursorIndexOfRequirementDescription);
          }
          final String _tmpExpirationDateWithoutTimestamp;
          if (_cursor.isNull(_cursorIndexOfExpirationDateWithoutTimestamp)) {
            _tmpExpirationDateWithoutTimestamp = null;
          } else {
            _tmpExpirationDateWithoutTimestamp = _cursor.getString(_cursorIndexOfExpirationDateWithoutTimestamp);
          }
          final int _tmpCoupons_count;
          // coupons_count is a primitive int, so a NULL reads as 0.
          _tmpCoupons_count = _cursor.getInt(_cursorIndexOfCouponsCount);
          final boolean _tmpIsClickListCoupon;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsClickListCoupon);
          _tmpIsClickListCoupon = _tmp_1 != 0;
          final String _tmpImage_url;
          if (_cursor.isNull(_cursorIndexOfImageUrl)) {
            _tmpImage_url = null;
          } else {
            _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
          }
          final String _tmpBrand_name;
          if (_cursor.isNull(_cursorIndexOfBrandName)) {
            _tmpBrand_name = null;
          } else {
            _tmpBrand_name = _cursor.getString(_cursorIndexOfBrandName);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          // savings and requirement_quantity are boxed, so SQL NULL stays null instead of becoming
          // 0.
          final Double _tmpSavings;
          if (_cursor.isNull(_cursorIndexOfSavings)) {
            _tmpSavings = null;
          } else {
            _tmpSavings = _cursor.getDouble(_cursorIndexOfSavings);
          }
          final Integer _tmpRequirement_quantity;
          if (_cursor.isNull(_cursorIndexOfRequirementQuantity)) {
            _tmpRequirement_quantity = null;
          } else {
            _tmpRequirement_quantity = _cursor.getInt(_cursorIndexOfRequirementQuantity);
          }
          final String _tmpRedemptions_allowed;
          if (_cursor.isNull(_cursorIndexOfRedemptionsAllowed)) {
            _tmpRedemptions_allowed = null;
          } else {
            _tmpRedemptions_allowed = _cursor.getString(_cursorIndexOfRedemptionsAllowed);
          }
          // The constructor arguments follow the column order of the SELECT list, sixteen in all.
          final ProductCouponEntity _item_2 = new ProductCouponEntity(_tmpCoupon_id,_tmpProduct_upc,_tmpShort_description,_tmpSpecial_coupon,_tmpFilter_tag_description,_tmpTitle,_tmpRequirement_description,_tmpExpirationDateWithoutTimestamp,_tmpCoupons_count,_tmpIsClickListCoupon,_tmpImage_url,_tmpBrand_name,_tmpCategory,_tmpSavings,_tmpRequirement_quantity,_tmpRedemptions_allowed);
          // Replacing the null placeholder here is what makes the coupon visible in the caller's
          // map.
          _map.put(_tmpKey, _item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same single-valued pattern as coupons: one monetization detail per UPC, and the last matching
  // row wins.
  private void __fetchRelationshipproductMonetizationAscomTaltelinMobileCommonsDataEntityProductMonetizationDetailEntity(
      final ArrayMap<String, ProductMonetizationDetailEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 keys exactly as the coupon fetcher does, copying each batch back with
    // putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductMonetizationDetailEntity> _tmpInnerMap = new ArrayMap<String, ProductMonetizationDetailEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductMonetizationAscomTaltelinMobileCommonsDataEntityProductMonetizationDetailEntity(_tmpInnerMap);
          // Copies this batch's found values back, because the batch map holds its own
          // placeholders.
          _map.putAll((Map<String, ProductMonetizationDetailEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductMonetizationDetailEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductMonetizationAscomTaltelinMobileCommonsDataEntityProductMonetizationDetailEntity(_tmpInnerMap);
        _map.putAll((Map<String, ProductMonetizationDetailEntity>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Five columns: id, the UPC key, payload, feature and impression id.
    _stringBuilder.append("SELECT `id`,`product_upc`,`monetization_payload`,`feature`,`impression_id` FROM `product_monetization` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfMonetizationPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "monetization_payload");
      final int _cursorIndexOfFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "feature");
      final int _cursorIndexOfImpressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "impression_id");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row is kept only if its key is in this map, including keys whose value is still the
        // null placeholder.
        if (_map.containsKey(_tmpKey)) {
          final ProductMonetizationDetailEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProduct_upc;
          if (_cursor.isNull(_cursorIndexOfProductUpc)) {
            _tmpProduct_upc = null;
          } else {
            _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
          }
          final String _tmpMonetization_payload;
          if (_cursor.isNull(_cursorIndexOfMonetizationPayload)) {
            _tmpMonetization_payload = null;
          } else {
            _tmpMonetization_payload = _cursor.getString(_cursorIndexOfMonetizationPayload);
          }
          final String _tmpFeature;
          if (_cursor.isNull(_cursorIndexOfFeature)) {
            _tmpFeature = null;
          } else {
            _tmpFeature = _cursor.getString(_cursorIndexOfFeature);
          }
          final String _tmpImpression_id;
          if (_cursor.isNull(_cursorIndexOfImpressionId)) {
            _tmpImpression_id = null;
          } else {
            _tmpImpression_id = _cursor.getString(_cursorIndexOfImpressionId);
          }
          _item_2 = new ProductMonetizationDetailEntity(_tmpId,_tmpProduct_upc,_tmpMonetization_payload,_tmpFeature,_tmpImpression_id);
          _map.put(_tmpKey, _item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // List relation keyed by UPC. Each family-tree row for a key is appended to that key's shared
  // list.
  private void __fetchRelationshipproductFamilyTreeAscomTaltelinMobileCommonsDataEntityProductFamilyTreeEntity(
      final ArrayMap<String, ArrayList<ProductFamilyTreeEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // List relation: each batch holds the caller's own list objects, so the recursive calls need
    // no copy-back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductFamilyTreeEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFamilyTreeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductFamilyTreeAscomTaltelinMobileCommonsDataEntityProductFamilyTreeEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFamilyTreeEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductFamilyTreeAscomTaltelinMobileCommonsDataEntityProductFamilyTreeEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twelve columns: id, UPC, and five name and code pairs for the department levels, commodity
    // and sub-commodity.
    _stringBuilder.append("SELECT `id`,`product_upc`,`primary_department_name`,`primary_department_code`,`recap_department_name`,`recap_department_code`,`department_name`,`department_code`,`commodity_department_name`,`commodity_department_code`,`sub_commodity_department_name`,`sub_commodity_department_code` FROM `product_family_tree` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_department_name");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_department_code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recap_department_name");
      final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "recap_department_code");
      final int _cursorIndexOfName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "department_name");
      final int _cursorIndexOfCode_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "department_code");
      final int _cursorIndexOfName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity_department_name");
      final int _cursorIndexOfCode_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "commodity_department_code");
      final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_commodity_department_name");
      final int _cursorIndexOfCode_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_commodity_department_code");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null from get means the UPC was not requested in this batch, so the row is skipped.
        final ArrayList<ProductFamilyTreeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductFamilyTreeEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProduct_upc;
          if (_cursor.isNull(_cursorIndexOfProductUpc)) {
            _tmpProduct_upc = null;
          } else {
            _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
          }
          final FamilyTreePrimaryDepartmentEntity _tmpProductFamilyTreePrimaryDepartment;
          // The primary department is null only if its own columns and all nested recap and
          // department columns are null. A row with only a department name still builds the full
          // nesting, with null names and codes in the outer levels.
          if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_2))) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final FamilyTreeRecapDepartmentEntity _tmpRecapDepartment;
            // The recap department follows the same rule one level down: it exists if any recap or
            // department column is set.
            if (! (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_2))) {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpCode_1;
              if (_cursor.isNull(_cursorIndexOfCode_1)) {
                _tmpCode_1 = null;
              } else {
                _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
              }
              final FamilyTreeDepartmentEntity _tmpDepartment;
              // The innermost level: a department object exists when its name or its code is set.
              if (! (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfCode_2))) {
                final String _tmpName_2;
                if (_cursor.isNull(_cursorIndexOfName_2)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
                }
                final String _tmpCode_2;
                if (_cursor.isNull(_cursorIndexOfCode_2)) {
                  _tmpCode_2 = null;
                } else {
                  _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
                }
                _tmpDepartment = new FamilyTreeDepartmentEntity(_tmpName_2,_tmpCode_2);
              } else {
                _tmpDepartment = null;
              }
              _tmpRecapDepartment = new FamilyTreeRecapDepartmentEntity(_tmpName_1,_tmpCode_1,_tmpDepartment);
            } else {
              _tmpRecapDepartment = null;
            }
            _tmpProductFamilyTreePrimaryDepartment = new FamilyTreePrimaryDepartmentEntity(_tmpName,_tmpCode,_tmpRecapDepartment);
          } else {
            _tmpProductFamilyTreePrimaryDepartment = null;
          }
          final FamilyTreeCommodityEntity _tmpProductFamilyTreeCommodityEntityEntity;
          // Commodity and sub-commodity are independent of the department chain. Each one is null
          // only when both its name and code are null.
          if (! (_cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfCode_3))) {
            final String _tmpName_3;
            if (_cursor.isNull(_cursorIndexOfName_3)) {
              _tmpName_3 = null;
            } else {
              _tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
            }
            final String _tmpCode_3;
            if (_cursor.isNull(_cursorIndexOfCode_3)) {
              _tmpCode_3 = null;
            } else {
              _tmpCode_3 = _cursor.getString(_cursorIndexOfCode_3);
            }
            _tmpProductFamilyTreeCommodityEntityEntity = new FamilyTreeCommodityEntity(_tmpName_3,_tmpCode_3);
          } else {
            _tmpProductFamilyTreeCommodityEntityEntity = null;
          }
          final FamilyTreeSubCommodityEntity _tmpFamilyTreeSubCommodityEntity;
          if (! (_cursor.isNull(_cursorIndexOfName_4) && _cursor.isNull(_cursorIndexOfCode_4))) {
            final String _tmpName_4;
            if (_cursor.isNull(_cursorIndexOfName_4)) {
              _tmpName_4 = null;
            } else {
              _tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
            }
            final String _tmpCode_4;
            if (_cursor.isNull(_cursorIndexOfCode_4)) {
              _tmpCode_4 = null;
            } else {
              _tmpCode_4 = _cursor.getString(_cursorIndexOfCode_4);
            }
            _tmpFamilyTreeSubCommodityEntity = new FamilyTreeSubCommodityEntity(_tmpName_4,_tmpCode_4);
          } else {
            _tmpFamilyTreeSubCommodityEntity = null;
          }
          // One ProductFamilyTreeEntity per row. It holds the nested department chain and the
          // independent commodity and sub-commodity objects, any of which may be null.
          _item_2 = new ProductFamilyTreeEntity(_tmpId,_tmpProduct_upc,_tmpProductFamilyTreePrimaryDepartment,_tmpProductFamilyTreeCommodityEntityEntity,_tmpFamilyTreeSubCommodityEntity);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads ProductInfo per UPC. This first pulls the four nested relations (images, coupon,
  // monetization, family trees) for all fetched UPCs, then assembles one ProductInfo per row.
  private void __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(
      final ArrayMap<String, ProductInfo> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Single-valued relation: each batch gets its own null placeholders and is copied back with
    // putAll.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductInfo> _tmpInnerMap = new ArrayMap<String, ProductInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Placeholders are null, and the copy-back below replaces only keys that were found. A UPC
        // with no basic_product_detail row stays null in _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(_tmpInnerMap);
          _map.putAll((Map<String, ProductInfo>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductInfo>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(_tmpInnerMap);
        _map.putAll((Map<String, ProductInfo>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Twenty-five columns are selected by name from basic_product_detail. The match is on upc
    // rather than product_upc.
    _stringBuilder.append("SELECT `upc`,`title`,`sell_on_clickList`,`country_of_origin`,`sold_by`,`requires_unit_sizing`,`below_min_adv_price`,`age_restricted`,`alcohol_flag`,`ebt_flag`,`prop65`,`tax_group_code`,`category_name`,`category_id`,`size_unit`,`size_display`,`thumbnail_url`,`image_url`,`average_weight_per_unit`,`hazardous`,`heat_sensitive`,`package_height`,`package_width`,`package_length`,`variant_group_id` FROM `basic_product_detail` WHERE `upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query is cancellable (true), unlike the leaf relation readers, because it drives four
    // further queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // The key column in this table is upc, so the missing-column check tests that name.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSellOnClickList = CursorUtil.getColumnIndexOrThrow(_cursor, "sell_on_clickList");
      final int _cursorIndexOfCountryOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "country_of_origin");
      final int _cursorIndexOfSoldBy = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_by");
      final int _cursorIndexOfRequiresUnitSizing = CursorUtil.getColumnIndexOrThrow(_cursor, "requires_unit_sizing");
      final int _cursorIndexOfBelowMinAdvPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "below_min_adv_price");
      final int _cursorIndexOfAgeRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restricted");
      final int _cursorIndexOfAlcoholFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "alcohol_flag");
      final int _cursorIndexOfEbtFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "ebt_flag");
      final int _cursorIndexOfProp65 = CursorUtil.getColumnIndexOrThrow(_cursor, "prop65");
      final int _cursorIndexOfTaxGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "tax_group_code");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "size_unit");
      final int _cursorIndexOfSizeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "size_display");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfAverageWeightPerUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "average_weight_per_unit");
      final int _cursorIndexOfHazardous = CursorUtil.getColumnIndexOrThrow(_cursor, "hazardous");
      final int _cursorIndexOfHeatSensitive = CursorUtil.getColumnIndexOrThrow(_cursor, "heat_sensitive");
      final int _cursorIndexOfPackageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "package_height");
      final int _cursorIndexOfPackageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "package_width");
      final int _cursorIndexOfPackageLength = CursorUtil.getColumnIndexOrThrow(_cursor, "package_length");
      final int _cursorIndexOfVariantGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "variant_group_id");
      final ArrayMap<String, ArrayList<ProductImageEntity>> _collectionProductImages = new ArrayMap<String, ArrayList<ProductImageEntity>>();
      final ArrayMap<String, ProductCouponEntity> _collectionCoupon = new ArrayMap<String, ProductCouponEntity>();
      final ArrayMap<String, ProductMonetizationDetailEntity> _collectionMonetizationDetails = new ArrayMap<String, ProductMonetizationDetailEntity>();
      final ArrayMap<String, ArrayList<ProductFamilyTreeEntity>> _collectionProductFamilyTrees = new ArrayMap<String, ArrayList<ProductFamilyTreeEntity>>();
      // Keys come from the upc column of the rows actually found, so the nested fetches never
      // query UPCs that have no basic detail.
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfUpc);
        // An image list is created once per UPC and kept in the map, so repeated rows for one UPC
        // reuse it.
        ArrayList<ProductImageEntity> _tmpProductImagesCollection = _collectionProductImages.get(_tmpKey);
        if (_tmpProductImagesCollection == null) {
          _tmpProductImagesCollection = new ArrayList<ProductImageEntity>();
          _collectionProductImages.put(_tmpKey, _tmpProductImagesCollection);
        }
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUpc);
        // Coupon and monetization keys get null placeholders, which their fetchers replace only
        // when a row is found. Family trees get a shared list, just as images do.
        _collectionCoupon.put(_tmpKey_1, null);
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfUpc);
        _collectionMonetizationDetails.put(_tmpKey_2, null);
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfUpc);
        ArrayList<ProductFamilyTreeEntity> _tmpProductFamilyTreeCollection = _collectionProductFamilyTrees.get(_tmpKey_3);
        if (_tmpProductFamilyTreeCollection == null) {
          _tmpProductFamilyTreeCollection = new ArrayList<ProductFamilyTreeEntity>();
          _collectionProductFamilyTrees.put(_tmpKey_3, _tmpProductFamilyTreeCollection);
        }
      }
      // Rewind for the assembly pass after the nested maps are filled.
      _cursor.moveToPosition(-1);
      // The four nested fetches do not depend on each other. Each fills its own map before the
      // assembly loop reads them.
      __fetchRelationshipproductImageAscomTaltelinMobileCommonsDataEntityProductImageEntity(_collectionProductImages);
      __fetchRelationshipproductCouponAscomTaltelinMobileCommonsDataEntityProductCouponEntity(_collectionCoupon);
      __fetchRelationshipproductMonetizationAscomTaltelinMobileCommonsDataEntityProductMonetizationDetailEntity(_collectionMonetizationDetails);
      __fetchRelationshipproductFamilyTreeAscomTaltelinMobileCommonsDataEntityProductFamilyTreeEntity(_collectionProductFamilyTrees);
      while (_cursor.moveToNext()) {
        // _itemKeyIndex and _cursorIndexOfUpc point at the same upc column; they are found by two
        // separate lookups.
        final String _tmpKey_4 = _cursor.getString(_itemKeyIndex);
        // A UPC with several rows here keeps the last one, because each put overwrites the key.
        if (_map.containsKey(_tmpKey_4)) {
          final ProductBasicDetailEntity _item_2;
          // The entity is null only if all 25 columns are null. Because upc is the match key, a
          // matched row normally has a non-null upc.
          if (! (_cursor.isNull(_cursorIndexOfUpc) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfSellOnClickList) && _cursor.isNull(_cursorIndexOfCountryOfOrigin) && _cursor.isNull(_cursorIndexOfSoldBy) && _cursor.isNull(_cursorIndexOfRequiresUnitSizing) && _cursor.isNull(_cursorIndexOfBelowMinAdvPrice) && _cursor.isNull(_cursorIndexOfAgeRestricted) && _cursor.isNull(_cursorIndexOfAlcoholFlag) && _cursor.isNull(_cursorIndexOfEbtFlag) && _cursor.isNull(_cursorIndexOfProp65) && _cursor.isNull(_cursorIndexOfTaxGroupCode) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfSizeUnit) && _cursor.isNull(_cursorIndexOfSizeDisplay) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfAverageWeightPerUnit) && _cursor.isNull(_cursorIndexOfHazardous) && _cursor.isNull(_cursorIndexOfHeatSensitive) && _cursor.isNull(_cursorIndexOfPackageHeight) && _cursor.isNull(_cursorIndexOfPackageWidth) && _cursor.isNull(_cursorIndexOfPackageLength) && _cursor.isNull(_cursorIndexOfVariantGroupId))) {
            final String _tmpUpc;
            if (_cursor.isNull(_cursorIndexOfUpc)) {
              _tmpUpc = null;
            } else {
              _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpSellOnClickList;
            final int _tmp;
            // Six boolean flags follow the same 0 or non-zero decoding as the coupon reader.
            _tmp = _cursor.getInt(_cursorIndexOfSellOnClickList);
            _tmpSellOnClickList = _tmp != 0;
            final String _tmpCountryOfOrigin;
            if (_cursor.isNull(_cursorIndexOfCountryOfOrigin)) {
              _tmpCountryOfOrigin = null;
            } else {
              _tmpCountryOfOrigin = _cursor.getString(_cursorIndexOfCountryOfOrigin);
            }
            final String _tmpSoldBy;
            if (_cursor.isNull(_cursorIndexOfSoldBy)) {
              _tmpSoldBy = null;
            } else {
              _tmpSoldBy = _cursor.getString(_cursorIndexOfSoldBy);
            }
            final boolean _tmpRequiresUnitSizing;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresUnitSizing);
            _tmpRequiresUnitSizing = _tmp_1 != 0;
            final boolean _tmpBelowMinAdvPrice;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBelowMinAdvPrice);
            _tmpBelowMinAdvPrice = _tmp_2 != 0;
            final boolean _tmpAgeRestricted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfAgeRestricted);
            _tmpAgeRestricted = _tmp_3 != 0;
            final boolean _tmpAlcoholFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfAlcoholFlag);
            _tmpAlcoholFlag = _tmp_4 != 0;
            final boolean _tmpEbtFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfEbtFlag);
            _tmpEbtFlag = _tmp_5 != 0;
            final boolean _tmpProp65;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfProp65);
            _tmpProp65 = _tmp_6 != 0;
            final String _tmpTaxGroupCode;
            if (_cursor.isNull(_cursorIndexOfTaxGroupCode)) {
              _tmpTaxGroupCode = null;
            } else {
              _tmpTaxGroupCode = _cursor.getString(_cursorIndexOfTaxGroupCode);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final int _tmpCategoryId;
            // category_id is a primitive int, so a NULL reads as 0.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            final String _tmpSizeUnit;
            if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
              _tmpSizeUnit = null;
            } else {
              _tmpSizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
            }
            final String _tmpSizeDisplay;
            if (_cursor.isNull(_cursorIndexOfSizeDisplay)) {
              _tmpSizeDisplay = null;
            } else {
              _tmpSizeDisplay = _cursor.getString(_cursorIndexOfSizeDisplay);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpAverageWeightPerUnit;
            if (_cursor.isNull(_cursorIndexOfAverageWeightPerUnit)) {
              _tmpAverageWeightPerUnit = null;
            } else {
              _tmpAverageWeightPerUnit = _cursor.getString(_cursorIndexOfAverageWeightPerUnit);
            }
            // hazardous is read as a string, unlike the boolean flags around it. The package
            // dimensions below are strings too.
            final String _tmpHazardous;
            if (_cursor.isNull(_cursorIndexOfHazardous)) {
              _tmpHazardous = null;
            } else {
              _tmpHazardous = _cursor.getString(_cursorIndexOfHazardous);
            }
            final boolean _tmpHeatSensitive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHeatSensitive);
            _tmpHeatSensitive = _tmp_7 != 0;
            final String _tmpPackageHeight;
            if (_cursor.isNull(_cursorIndexOfPackageHeight)) {
              _tmpPackageHeight = null;
            } else {
              _tmpPackageHeight = _cursor.getString(_cursorIndexOfPackageHeight);
            }
            final String _tmpPackageWidth;
            if (_cursor.isNull(_cursorIndexOfPackageWidth)) {
              _tmpPackageWidth = null;
            } else {
              _tmpPackageWidth = _cursor.getString(_cursorIndexOfPackageWidth);
            }
            final String _tmpPackageLength;
            if (_cursor.isNull(_cursorIndexOfPackageLength)) {
              _tmpPackageLength = null;
            } else {
              _tmpPackageLength = _cursor.getString(_cursorIndexOfPackageLength);
            }
            final String _tmpVariantGroupId;
            if (_cursor.isNull(_cursorIndexOfVariantGroupId)) {
              _tmpVariantGroupId = null;
            } else {
              _tmpVariantGroupId = _cursor.getString(_cursorIndexOfVariantGroupId);
            }
            // The arguments follow the SELECT column order, twenty-five in all.
            _item_2 = new ProductBasicDetailEntity(_tmpUpc,_tmpTitle,_tmpSellOnClickList,_tmpCountryOfOrigin,_tmpSoldBy,_tmpRequiresUnitSizing,_tmpBelowMinAdvPrice,_tmpAgeRestricted,_tmpAlcoholFlag,_tmpEbtFlag,_tmpProp65,_tmpTaxGroupCode,_tmpCategoryName,_tmpCategoryId,_tmpSizeUnit,_tmpSizeDisplay,_tmpThumbnailUrl,_tmpImageUrl,_tmpAverageWeightPerUnit,_tmpHazardous,_tmpHeatSensitive,_tmpPackageHeight,_tmpPackageWidth,_tmpPackageLength,_tmpVariantGroupId);
          } else {
            _item_2 = null;
          }
          final ArrayList<ProductImageEntity> _tmpProductImagesCollection_1;
          // The UPC is read again for each of the four lookups; all four read the same column
          // value.
          final String _tmpKey_5 = _cursor.getString(_cursorIndexOfUpc);
          _tmpProductImagesCollection_1 = _collectionProductImages.get(_tmpKey_5);
          ArrayList<ProductImageEntity> _tmpProductImageEntityCollection = _tmpProductImagesCollection_1;
          // Falls back to an empty list, so ProductInfo never receives a null image list. The
          // family-tree list below gets the same fallback.
          if (_tmpProductImageEntityCollection == null) {
            _tmpProductImageEntityCollection = new ArrayList<ProductImageEntity>();
          }
          final ProductCouponEntity _tmpCoupon_1;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfUpc);
          // Either one coupon or null. The relation never holds more than one coupon per UPC.
          _tmpCoupon_1 = _collectionCoupon.get(_tmpKey_6);
          final ProductMonetizationDetailEntity _tmpMonetizationDetail_1;
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfUpc);
          _tmpMonetizationDetail_1 = _collectionMonetizationDetails.get(_tmpKey_7);
          final ArrayList<ProductFamilyTreeEntity> _tmpProductFamilyTrees_1;
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfUpc);
          _tmpProductFamilyTrees_1 = _collectionProductFamilyTrees.get(_tmpKey_8);
          ArrayList<ProductFamilyTreeEntity> _tmpProductFamilyTreeEntityCollection = _tmpProductFamilyTrees_1;
          if (_tmpProductFamilyTreeEntityCollection == null) {
            _tmpProductFamilyTreeEntityCollection = new ArrayList<ProductFamilyTreeEntity>();
          }
          // ProductInfo is built even when the basic detail entity is null. It still carries the
          // related lists and single values for that UPC.
          final ProductInfo _item_1 = new ProductInfo(_item_2,_tmpProductImageEntityCollection,_tmpCoupon_1,_tmpMonetizationDetail_1,_tmpProductFamilyTreeEntityCollection);
          // Replaces the null placeholder that the product_divstore fetcher put for this UPC.
          _map.put(_tmpKey_4, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // List relation keyed by product_divstore_id. It collects every aisle location row for each
  // store-specific product.
  private void __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(
      final ArrayMap<String, ArrayList<ProductLocationEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 ids recurse with shared lists, as the other list relations do.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductLocationEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductLocationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Shares list objects with _map, so no copy-back is needed for list relations.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductLocationEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns, matched on product_divstore_id, the store-level key, not on the UPC.
    _stringBuilder.append("SELECT `id`,`product_divstore_id`,`aisle_number`,`aisle_description`,`side`,`bay_in_aisle`,`aisle_sort_value`,`product_rank` FROM `product_location` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final int _cursorIndexOfAisleNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aisle_number");
      final int _cursorIndexOfAisleDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "aisle_description");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfBayInAisle = CursorUtil.getColumnIndexOrThrow(_cursor, "bay_in_aisle");
      final int _cursorIndexOfAisleSortValue = CursorUtil.getColumnIndexOrThrow(_cursor, "aisle_sort_value");
      final int _cursorIndexOfProductRank = CursorUtil.getColumnIndexOrThrow(_cursor, "product_rank");
      while (_cursor.moveToNext()) {
        // Location rows are appended in cursor order. product_rank is carried as data but not used
        // for ordering here.
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ProductLocationEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductLocationEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProductDivStoreId;
          if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
            _tmpProductDivStoreId = null;
          } else {
            _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
          }
          final String _tmpAisle_number;
          if (_cursor.isNull(_cursorIndexOfAisleNumber)) {
            _tmpAisle_number = null;
          } else {
            _tmpAisle_number = _cursor.getString(_cursorIndexOfAisleNumber);
          }
          final String _tmpAisle_description;
          if (_cursor.isNull(_cursorIndexOfAisleDescription)) {
            _tmpAisle_description = null;
          } else {
            _tmpAisle_description = _cursor.getString(_cursorIndexOfAisleDescription);
          }
          final String _tmpSide;
          if (_cursor.isNull(_cursorIndexOfSide)) {
            _tmpSide = null;
          } else {
            _tmpSide = _cursor.getString(_cursorIndexOfSide);
          }
          final String _tmpBay_in_aisle;
          if (_cursor.isNull(_cursorIndexOfBayInAisle)) {
            _tmpBay_in_aisle = null;
          } else {
            _tmpBay_in_aisle = _cursor.getString(_cursorIndexOfBayInAisle);
          }
          final String _tmpAisle_sort_value;
          if (_cursor.isNull(_cursorIndexOfAisleSortValue)) {
            _tmpAisle_sort_value = null;
          } else {
            _tmpAisle_sort_value = _cursor.getString(_cursorIndexOfAisleSortValue);
          }
          final int _tmpProduct_rank;
          // product_rank is a primitive int, so a NULL reads as 0.
          _tmpProduct_rank = _cursor.getInt(_cursorIndexOfProductRank);
          // The arguments follow the SELECT column order.
          _item_2 = new ProductLocationEntity(_tmpId,_tmpProductDivStoreId,_tmpAisle_number,_tmpAisle_description,_tmpSide,_tmpBay_in_aisle,_tmpAisle_sort_value,_tmpProduct_rank);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // List relation keyed by product_divstore_id, covering fulfillment details per modality.
  private void __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(
      final ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Shared-list batching, the same in shape as the location fetcher.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Thirty columns: the core fields, then groups prefixed seller_info_, display_tag_info_,
    // promo_ and regular_, which are rebuilt below as nested objects.
    _stringBuilder.append("SELECT `id`,`product_divstore_id`,`modality_type`,`min_order_quantity`,`max_order_quantity`,`inventory_level_quantity`,`inventory_level_message`,`unavailable_reason_message`,`groupMaxQtyLimitText`,`offerText`,`displayTemplate`,`seller_info_sellerId`,`seller_info_sellerName`,`seller_info_offerId`,`display_tag_info_text`,`display_tag_info_style`,`display_tag_info_icon`,`display_tag_info_pc`,`display_tag_info_cc`,`display_tag_info_pdp`,`promo_price`,`promo_display_price`,`promo_pricePerUnitString`,`promo_unit_price`,`promo_expiration_date`,`regular_price`,`regular_display_price`,`regular_pricePerUnitString`,`regular_unit_price`,`regular_expiration_date` FROM `product_fulfillment_detail` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final int _cursorIndexOfModalityType = CursorUtil.getColumnIndexOrThrow(_cursor, "modality_type");
      final int _cursorIndexOfMinOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "min_order_quantity");
      final int _cursorIndexOfMaxOrderQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "max_order_quantity");
      final int _cursorIndexOfInventoryLevelQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_level_quantity");
      final int _cursorIndexOfInventoryLevelMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "inventory_level_message");
      final int _cursorIndexOfUnavailableReasonMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailable_reason_message");
      final int _cursorIndexOfGroupMaxQtyLimitText = CursorUtil.getColumnIndexOrThrow(_cursor, "groupMaxQtyLimitText");
      final int _cursorIndexOfOfferText = CursorUtil.getColumnIndexOrThrow(_cursor, "offerText");
      final int _cursorIndexOfDisplayTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTemplate");
      final int _cursorIndexOfSellerId = CursorUtil.getColumnIndexOrThrow(_cursor, "seller_info_sellerId");
      final int _cursorIndexOfSellerName = CursorUtil.getColumnIndexOrThrow(_cursor, "seller_info_sellerName");
      final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "seller_info_offerId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_text");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_style");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_icon");
      final int _cursorIndexOfPc = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_pc");
      final int _cursorIndexOfCc = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_cc");
      final int _cursorIndexOfPdp = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tag_info_pdp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_price");
      final int _cursorIndexOfDisplayPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_display_price");
      final int _cursorIndexOfPricePerUnitString = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_pricePerUnitString");
      final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_unit_price");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "promo_expiration_date");
      final int _cursorIndexOfPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_price");
      final int _cursorIndexOfDisplayPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_display_price");
      final int _cursorIndexOfPricePerUnitString_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_pricePerUnitString");
      final int _cursorIndexOfUnitPrice_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_unit_price");
      final int _cursorIndexOfExpirationDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "regular_expiration_date");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<ProductFulfilmentDetailsEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductFulfilmentDetailsEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProductDivStoreId;
          if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
            _tmpProductDivStoreId = null;
          } else {
            _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
          }
          final String _tmpModality_type;
          if (_cursor.isNull(_cursorIndexOfModalityType)) {
            _tmpModality_type = null;
          } else {
            _tmpModality_type = _cursor.getString(_cursorIndexOfModalityType);
          }
          final int _tmpMin_order_quantity;
          // Order quantities are primitive ints, so a NULL reads as 0.
          _tmpMin_order_quantity = _cursor.getInt(_cursorIndexOfMinOrderQuantity);
          final int _tmpMax_order_quantity;
          _tmpMax_order_quantity = _cursor.getInt(_cursorIndexOfMaxOrderQuantity);
          final String _tmpInventory_level_quantity;
          if (_cursor.isNull(_cursorIndexOfInventoryLevelQuantity)) {
            _tmpInventory_level_quantity = null;
          } else {
            _tmpInventory_level_quantity = _cursor.getString(_cursorIndexOfInventoryLevelQuantity);
          }
          final String _tmpInventory_level_message;
          if (_cursor.isNull(_cursorIndexOfInventoryLevelMessage)) {
            _tmpInventory_level_message = null;
          } else {
            _tmpInventory_level_message = _cursor.getString(_cursorIndexOfInventoryLevelMessage);
          }
          final String _tmpUnavailable_reason_message;
          if (_cursor.isNull(_cursorIndexOfUnavailableReasonMessage)) {
            _tmpUnavailable_reason_message = null;
          } else {
            _tmpUnavailable_reason_message = _cursor.getString(_cursorIndexOfUnavailableReasonMessage);
          }
          final String _tmpGroupMaxQtyLimitText;
          if (_cursor.isNull(_cursorIndexOfGroupMaxQtyLimitText)) {
            _tmpGroupMaxQtyLimitText = null;
          } else {
            _tmpGroupMaxQtyLimitText = _cursor.getString(_cursorIndexOfGroupMaxQtyLimitText);
          }
          final String _tmpOfferText;
          if (_cursor.isNull(_cursorIndexOfOfferText)) {
            _tmpOfferText = null;
          } else {
            _tmpOfferText = _cursor.getString(_cursorIndexOfOfferText);
          }
          final String _tmpDisplayTemplate;
          if (_cursor.isNull(_cursorIndexOfDisplayTemplate)) {
            _tmpDisplayTemplate = null;
          } else {
            _tmpDisplayTemplate = _cursor.getString(_cursorIndexOfDisplayTemplate);
          }
          final SellerInformation _tmpSellerInformation;
          // Seller information is null only when seller id, name and offer id are all null. This
          // mirrors the insert, which binds all three as NULL for a null SellerInformation.
          if (! (_cursor.isNull(_cursorIndexOfSellerId) && _cursor.isNull(_cursorIndexOfSellerName) && _cursor.isNull(_cursorIndexOfOfferId))) {
            final String _tmpSellerId;
            if (_cursor.isNull(_cursorIndexOfSellerId)) {
              _tmpSellerId = null;
            } else {
              _tmpSellerId = _cursor.getString(_cursorIndexOfSellerId);
            }
            final String _tmpSellerName;
            if (_cursor.isNull(_cursorIndexOfSellerName)) {
              _tmpSellerName = null;
            } else {
              _tmpSellerName = _cursor.getString(_cursorIndexOfSellerName);
            }
            final String _tmpOfferId;
            if (_cursor.isNull(_cursorIndexOfOfferId)) {
              _tmpOfferId = null;
            } else {
              _tmpOfferId = _cursor.getString(_cursorIndexOfOfferId);
            }
            _tmpSellerInformation = new SellerInformation(_tmpSellerId,_tmpSellerName,_tmpOfferId);
          } else {
            _tmpSellerInformation = null;
          }
          final DisplayTagInformation _tmpDisplayTagInformation;
          // The three flag columns count toward the all-null test. A stored DisplayTagInformation
          // always has them as 0/1, so it reads back non-null even when its text fields are null.
          if (! (_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfStyle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPc) && _cursor.isNull(_cursorIndexOfCc) && _cursor.isNull(_cursorIndexOfPdp))) {
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpStyle;
            if (_cursor.isNull(_cursorIndexOfStyle)) {
              _tmpStyle = null;
            } else {
              _tmpStyle = _cursor.getString(_cursorIndexOfStyle);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final boolean _tmpPc;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPc);
            _tmpPc = _tmp != 0;
            final boolean _tmpCc;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfCc);
            _tmpCc = _tmp_1 != 0;
            final boolean _tmpPdp;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPdp);
            _tmpPdp = _tmp_2 != 0;
            _tmpDisplayTagInformation = new DisplayTagInformation(_tmpText,_tmpStyle,_tmpIcon,_tmpPc,_tmpCc,_tmpPdp);
          } else {
            _tmpDisplayTagInformation = null;
          }
          final ProductPrice _tmpPromoPrice;
          // Promo and regular prices use separate column prefixes but the same rule: the object is
          // null only when all five of its columns are null.
          if (! (_cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfDisplayPrice) && _cursor.isNull(_cursorIndexOfPricePerUnitString) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfExpirationDate))) {
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final String _tmpDisplayPrice;
            if (_cursor.isNull(_cursorIndexOfDisplayPrice)) {
              _tmpDisplayPrice = null;
            } else {
              _tmpDisplayPrice = _cursor.getString(_cursorIndexOfDisplayPrice);
            }
            final String _tmpPricePerUnitString;
            if (_cursor.isNull(_cursorIndexOfPricePerUnitString)) {
              _tmpPricePerUnitString = null;
            } else {
              _tmpPricePerUnitString = _cursor.getString(_cursorIndexOfPricePerUnitString);
            }
            final Double _tmpUnitPrice;
            if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
              _tmpUnitPrice = null;
            } else {
              _tmpUnitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
            }
            // Expiration is boxed Long, so a missing date stays null rather than becoming 0.
            final Long _tmpExpirationDate;
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _tmpPromoPrice = new ProductPrice(_tmpPrice,_tmpDisplayPrice,_tmpPricePerUnitString,_tmpUnitPrice,_tmpExpirationDate);
          } else {
            _tmpPromoPrice = null;
          }
          final ProductPrice _tmpRegularPrice;
          if (! (_cursor.isNull(_cursorIndexOfPrice_1) && _cursor.isNull(_cursorIndexOfDisplayPrice_1) && _cursor.isNull(_cursorIndexOfPricePerUnitString_1) && _cursor.isNull(_cursorIndexOfUnitPrice_1) && _cursor.isNull(_cursorIndexOfExpirationDate_1))) {
            final Double _tmpPrice_1;
            if (_cursor.isNull(_cursorIndexOfPrice_1)) {
              _tmpPrice_1 = null;
            } else {
              _tmpPrice_1 = _cursor.getDouble(_cursorIndexOfPrice_1);
            }
            final String _tmpDisplayPrice_1;
            if (_cursor.isNull(_cursorIndexOfDisplayPrice_1)) {
              _tmpDisplayPrice_1 = null;
            } else {
              _tmpDisplayPrice_1 = _cursor.getString(_cursorIndexOfDisplayPrice_1);
            }
            final String _tmpPricePerUnitString_1;
            if (_cursor.isNull(_cursorIndexOfPricePerUnitString_1)) {
              _tmpPricePerUnitString_1 = null;
            } else {
              _tmpPricePerUnitString_1 = _cursor.getString(_cursorIndexOfPricePerUnitString_1);
            }
            final Double _tmpUnitPrice_1;
            if (_cursor.isNull(_cursorIndexOfUnitPrice_1)) {
              _tmpUnitPrice_1 = null;
            } else {
              _tmpUnitPrice_1 = _cursor.getDouble(_cursorIndexOfUnitPrice_1);
            }
            final Long _tmpExpirationDate_1;
            if (_cursor.isNull(_cursorIndexOfExpirationDate_1)) {
              _tmpExpirationDate_1 = null;
            } else {
              _tmpExpirationDate_1 = _cursor.getLong(_cursorIndexOfExpirationDate_1);
            }
            _tmpRegularPrice = new ProductPrice(_tmpPrice_1,_tmpDisplayPrice_1,_tmpPricePerUnitString_1,_tmpUnitPrice_1,_tmpExpirationDate_1);
          } else {
            _tmpRegularPrice = null;
          }
          // Fifteen arguments: eleven plain fields, then the seller, display tag, promo price and
          // regular price objects, any of which may be null.
          _item_2 = new ProductFulfilmentDetailsEntity(_tmpId,_tmpProductDivStoreId,_tmpModality_type,_tmpMin_order_quantity,_tmpMax_order_quantity,_tmpInventory_level_quantity,_tmpInventory_level_message,_tmpUnavailable_reason_message,_tmpGroupMaxQtyLimitText,_tmpOfferText,_tmpDisplayTemplate,_tmpSellerInformation,_tmpDisplayTagInformation,_tmpPromoPrice,_tmpRegularPrice);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // List relation keyed by product_divstore_id, holding each fulfillment option string per store
  // product.
  private void __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(
      final ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Shared-list batching, as in the other list relations.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Three columns: id, the store id key and the fulfillment value.
    _stringBuilder.append("SELECT `id`,`product_divstore_id`,`fulfillment` FROM `product_fulfillment_option` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final int _cursorIndexOfFulfillment = CursorUtil.getColumnIndexOrThrow(_cursor, "fulfillment");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each matching row adds one option to its store id's list. Ids with no rows keep the
        // empty list their caller created.
        final ArrayList<ProductFulfillmentOptionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ProductFulfillmentOptionEntity _item_2;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpProductDivStoreId;
          if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
            _tmpProductDivStoreId = null;
          } else {
            _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
          }
          final String _tmpFulfillment;
          if (_cursor.isNull(_cursorIndexOfFulfillment)) {
            _tmpFulfillment = null;
          } else {
            _tmpFulfillment = _cursor.getString(_cursorIndexOfFulfillment);
          }
          _item_2 = new ProductFulfillmentOptionEntity(_tmpId,_tmpProductDivStoreId,_tmpFulfillment);
          _tmpRelation.add(_item_2);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Single-valued relation: at most one store-attributes row per product_divstore_id, and the last
  // matching row wins.
  private void __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(
      final ArrayMap<String, ProductStoreAttributesEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 ids, with null placeholders and a putAll copy-back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductStoreAttributesEntity> _tmpInnerMap = new ArrayMap<String, ProductStoreAttributesEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(_tmpInnerMap);
          // Copies found attributes back. Ids with no row remain null in _map.
          _map.putAll((Map<String, ProductStoreAttributesEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductStoreAttributesEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(_tmpInnerMap);
        _map.putAll((Map<String, ProductStoreAttributesEntity>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // No id column is selected: the store id itself identifies the attributes row.
    _stringBuilder.append("SELECT `product_divstore_id`,`sold_in_store`,`is_available_on_clicklist`,`electronic_article_surveillance_flag`,`women_infant_child_flag`,`restricted_sale_item_flag`,`quantity_required_flag`,`health_saving_account_flag` FROM `product_store_attributes` WHERE `product_divstore_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_divstore_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      final int _cursorIndexOfSoldInStore = CursorUtil.getColumnIndexOrThrow(_cursor, "sold_in_store");
      final int _cursorIndexOfIsAvailableOnClickList = CursorUtil.getColumnIndexOrThrow(_cursor, "is_available_on_clicklist");
      final int _cursorIndexOfEasFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "electronic_article_surveillance_flag");
      final int _cursorIndexOfWicFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "women_infant_child_flag");
      final int _cursorIndexOfRestrictedSaleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted_sale_item_flag");
      final int _cursorIndexOfQuantityRequiredFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity_required_flag");
      final int _cursorIndexOfHealthSavingAccountFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "health_saving_account_flag");
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final String _tmpProduct_div_store_id;
          if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
            _tmpProduct_div_store_id = null;
          } else {
            _tmpProduct_div_store_id = _cursor.getString(_cursorIndexOfProductDivStoreId);
          }
          final boolean _tmpSold_in_store;
          final int _tmp;
          // sold_in_store and is_available_on_clicklist are plain booleans outside the
          // OnePPCAttributes group, so they are always decoded.
          _tmp = _cursor.getInt(_cursorIndexOfSoldInStore);
          _tmpSold_in_store = _tmp != 0;
          final boolean _tmpIs_available_on_clicklist;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAvailableOnClickList);
          _tmpIs_available_on_clicklist = _tmp_1 != 0;
          final OnePPCAttributes _tmpOnePPCAttributes;
          // OnePPCAttributes is null only when all five flag columns are NULL, which is how a null
          // OnePPCAttributes is stored on insert. Otherwise each NULL flag reads as false.
          if (! (_cursor.isNull(_cursorIndexOfEasFlag) && _cursor.isNull(_cursorIndexOfWicFlag) && _cursor.isNull(_cursorIndexOfRestrictedSaleFlag) && _cursor.isNull(_cursorIndexOfQuantityRequiredFlag) && _cursor.isNull(_cursorIndexOfHealthSavingAccountFlag))) {
            final boolean _tmpEasFlag;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEasFlag);
            _tmpEasFlag = _tmp_2 != 0;
            final boolean _tmpWicFlag;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfWicFlag);
            _tmpWicFlag = _tmp_3 != 0;
            final boolean _tmpRestrictedSaleFlag;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRestrictedSaleFlag);
            _tmpRestrictedSaleFlag = _tmp_4 != 0;
            final boolean _tmpQuantityRequiredFlag;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfQuantityRequiredFlag);
            _tmpQuantityRequiredFlag = _tmp_5 != 0;
            final boolean _tmpHealthSavingAccountFlag;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfHealthSavingAccountFlag);
            _tmpHealthSavingAccountFlag = _tmp_6 != 0;
            _tmpOnePPCAttributes = new OnePPCAttributes(_tmpEasFlag,_tmpWicFlag,_tmpRestrictedSaleFlag,_tmpQuantityRequiredFlag,_tmpHealthSavingAccountFlag);
          } else {
            _tmpOnePPCAttributes = null;
          }
          // Built for each matching row, even when OnePPCAttributes is null.
          final ProductStoreAttributesEntity _item_1 = new ProductStoreAttributesEntity(_tmpProduct_div_store_id,_tmpSold_in_store,_tmpIs_available_on_clicklist,_tmpOnePPCAttributes);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds a full ProductDetail per product UPC: a shopping list item refers to its product by
  // the UPC in its reference id. When several store rows share a UPC, the last one read wins.
  private void __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(
      final ArrayMap<String, ProductDetail> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batches above 999 UPCs with null placeholders. Each batch fans out into its own set of
    // nested queries.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ProductDetail> _tmpInnerMap = new ArrayMap<String, ProductDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Null placeholders are copied back after each batch. Ids with no product_divstore row
        // stay null.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(_tmpInnerMap);
          _map.putAll((Map<String, ProductDetail>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ProductDetail>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipproductDivstoreAscomTaltelinMobileCommonsDataModelProductDetail(_tmpInnerMap);
        _map.putAll((Map<String, ProductDetail>) _tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Four columns from product_divstore: the UPC key, div_store, the last update time, and
    // product_divstore_id, which keys the store-level relations.
    _stringBuilder.append("SELECT `product_upc`,`div_store`,`last_updated_at`,`product_divstore_id` FROM `product_divstore` WHERE `product_upc` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argIndex = 1;
    final int _stmtTotalSize = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtTotalSize);
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query is cancellable because this fetch fans out into five nested relation queries.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "product_upc");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfProductUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "product_upc");
      final int _cursorIndexOfDivStore = CursorUtil.getColumnIndexOrThrow(_cursor, "div_store");
      final int _cursorIndexOfLastUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_at");
      final int _cursorIndexOfProductDivStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_divstore_id");
      // One map per nested relation: basic details are keyed by UPC, and the four store-level
      // relations by product_divstore_id.
      final ArrayMap<String, ProductInfo> _collectionBasicProductDetail = new ArrayMap<String, ProductInfo>();
      final ArrayMap<String, ArrayList<ProductLocationEntity>> _collectionProductLocation = new ArrayMap<String, ArrayList<ProductLocationEntity>>();
      final ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>> _collectionProductFulfillmentDetail = new ArrayMap<String, ArrayList<ProductFulfilmentDetailsEntity>>();
      final ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>> _collectionProductFulfillmentOption = new ArrayMap<String, ArrayList<ProductFulfillmentOptionEntity>>();
      final ArrayMap<String, ProductStoreAttributesEntity> _collectionProductStoreAttributes = new ArrayMap<String, ProductStoreAttributesEntity>();
      while (_cursor.moveToNext()) {
        // The basic-detail key is the UPC, so all store rows of one product share one ProductInfo
        // lookup.
        final String _tmpKey = _cursor.getString(_cursorIndexOfProductUpc);
        _collectionBasicProductDetail.put(_tmpKey, null);
        // Store-level lists are created once per product_divstore_id and reused by every row with
        // that id.
        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductDivStoreId);
        ArrayList<ProductLocationEntity> _tmpProductLocationCollection = _collectionProductLocation.get(_tmpKey_1);
        if (_tmpProductLocationCollection == null) {
          _tmpProductLocationCollection = new ArrayList<ProductLocationEntity>();
          _collectionProductLocation.put(_tmpKey_1, _tmpProductLocationCollection);
        }
        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfProductDivStoreId);
        ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfillmentDetailCollection = _collectionProductFulfillmentDetail.get(_tmpKey_2);
        if (_tmpProductFulfillmentDetailCollection == null) {
          _tmpProductFulfillmentDetailCollection = new ArrayList<ProductFulfilmentDetailsEntity>();
          _collectionProductFulfillmentDetail.put(_tmpKey_2, _tmpProductFulfillmentDetailCollection);
        }
        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfProductDivStoreId);
        ArrayList<ProductFulfillmentOptionEntity> _tmpProductFulfillmentOptionCollection = _collectionProductFulfillmentOption.get(_tmpKey_3);
        if (_tmpProductFulfillmentOptionCollection == null) {
          _tmpProductFulfillmentOptionCollection = new ArrayList<ProductFulfillmentOptionEntity>();
          _collectionProductFulfillmentOption.put(_tmpKey_3, _tmpProductFulfillmentOptionCollection);
        }
        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfProductDivStoreId);
        // Store attributes are single-valued, so only a null placeholder is put here.
        _collectionProductStoreAttributes.put(_tmpKey_4, null);
      }
      // Rewinds so the assembly pass can read the rows again once the nested maps are filled.
      _cursor.moveToPosition(-1);
      // The basic-detail fetch runs its own query and then four more, one per nested relation.
      __fetchRelationshipbasicProductDetailAscomTaltelinMobileCommonsDataModelProductInfo(_collectionBasicProductDetail);
      __fetchRelationshipproductLocationAscomTaltelinMobileCommonsDataEntityProductLocationEntity(_collectionProductLocation);
      __fetchRelationshipproductFulfillmentDetailAscomTaltelinMobileCommonsDataEntityProductFulfilmentDetailsEntity(_collectionProductFulfillmentDetail);
      __fetchRelationshipproductFulfillmentOptionAscomTaltelinMobileCommonsDataEntityProductFulfillmentOptionEntity(_collectionProductFulfillmentOption);
      __fetchRelationshipproductStoreAttributesAscomTaltelinMobileCommonsDataEntityProductStoreAttributesEntity(_collectionProductStoreAttributes);
      // Second pass, after all nested relations are loaded. Each matched id gets a freshly
      // assembled ProductDetail.
      while (_cursor.moveToNext()) {
        // Matched on the product_upc column, the same key the caller used to build _map.
        final String _tmpKey_5 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_5)) {
          final ProductDivStoreEntity _item_2;
          // The store entity is null only if all four of its columns are NULL.
          if (! (_cursor.isNull(_cursorIndexOfProductUpc) && _cursor.isNull(_cursorIndexOfDivStore) && _cursor.isNull(_cursorIndexOfLastUpdatedAt) && _cursor.isNull(_cursorIndexOfProductDivStoreId))) {
            final String _tmpProduct_upc;
            if (_cursor.isNull(_cursorIndexOfProductUpc)) {
              _tmpProduct_upc = null;
            } else {
              _tmpProduct_upc = _cursor.getString(_cursorIndexOfProductUpc);
            }
            final String _tmpDiv_store;
            if (_cursor.isNull(_cursorIndexOfDivStore)) {
              _tmpDiv_store = null;
            } else {
              _tmpDiv_store = _cursor.getString(_cursorIndexOfDivStore);
            }
            final long _tmpLast_updated_at;
            // last_updated_at is a primitive long, so a NULL reads as 0.
            _tmpLast_updated_at = _cursor.getLong(_cursorIndexOfLastUpdatedAt);
            _item_2 = new ProductDivStoreEntity(_tmpProduct_upc,_tmpDiv_store,_tmpLast_updated_at);
            final String _tmpProductDivStoreId;
            if (_cursor.isNull(_cursorIndexOfProductDivStoreId)) {
              _tmpProductDivStoreId = null;
            } else {
              _tmpProductDivStoreId = _cursor.getString(_cursorIndexOfProductDivStoreId);
            }
            // product_divstore_id is not a constructor argument, so it is set afterwards.
            _item_2.setProductDivStoreId(_tmpProductDivStoreId);
          } else {
            _item_2 = null;
          }
          final ProductInfo _tmpBasicProductInfo_1;
          final String _tmpKey_6 = _cursor.getString(_cursorIndexOfProductUpc);
          // Looked up by UPC; the result is null when basic_product_detail has no row for that
          // UPC.
          _tmpBasicProductInfo_1 = _collectionBasicProductDetail.get(_tmpKey_6);
          final ArrayList<ProductLocationEntity> _tmpAislesDetails_1;
          final String _tmpKey_7 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpAislesDetails_1 = _collectionProductLocation.get(_tmpKey_7);
          ArrayList<ProductLocationEntity> _tmpProductLocationEntityCollection = _tmpAislesDetails_1;
          if (_tmpProductLocationEntityCollection == null) {
            // Missing store-level lists fall back to new empty lists, so ProductDetail always gets
            // non-null collections. Store attributes stay null when no row exists.
            _tmpProductLocationEntityCollection = new ArrayList<ProductLocationEntity>();
          }
          final ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfillmentDetails_1;
          final String _tmpKey_8 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpProductFulfillmentDetails_1 = _collectionProductFulfillmentDetail.get(_tmpKey_8);
          ArrayList<ProductFulfilmentDetailsEntity> _tmpProductFulfilmentDetailsEntityCollection = _tmpProductFulfillmentDetails_1;
          if (_tmpProductFulfilmentDetailsEntityCollection == null) {
            _tmpProductFulfilmentDetailsEntityCollection = new ArrayList<ProductFulfilmentDetailsEntity>();
          }
          final ArrayList<ProductFulfillmentOptionEntity> _tmpFulfillmentOptions_1;
          final String _tmpKey_9 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpFulfillmentOptions_1 = _collectionProductFulfillmentOption.get(_tmpKey_9);
          ArrayList<ProductFulfillmentOptionEntity> _tmpFulfillmentOptionsCollection = _tmpFulfillmentOptions_1;
          if (_tmpFulfillmentOptionsCollection == null) {
            _tmpFulfillmentOptionsCollection = new ArrayList<ProductFulfillmentOptionEntity>();
          }
          final ProductStoreAttributesEntity _tmpProductStoreAttributes_1;
          final String _tmpKey_10 = _cursor.getString(_cursorIndexOfProductDivStoreId);
          _tmpProductStoreAttributes_1 = _collectionProductStoreAttributes.get(_tmpKey_10);
          // The arguments are the store entity, basic info, locations, fulfillment details,
          // fulfillment options and store attributes, in that order.
          final ProductDetail _item_1 = new ProductDetail(_item_2,_tmpBasicProductInfo_1,_tmpProductLocationEntityCollection,_tmpProductFulfilmentDetailsEntityCollection,_tmpFulfillmentOptionsCollection,_tmpProductStoreAttributes_1);
          // The entry is keyed by the row's own UPC, so the caller finds it under the same key it
          // asked for.
          _map.put(_tmpKey_5, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
