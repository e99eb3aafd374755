/*
 * Stores and reads weekly ads and their items in two Room tables, `weekly_ad` and
 * `weekly_ad_item`, on one shared RoomDatabase. Writes go through insertion adapters that bind
 * each entity's fields by position with INSERT OR REPLACE, and through reusable delete statements
 * bound to one value; each write method runs in its own transaction. Reads bind filters on store,
 * division, banner, circular and a day value, then map each cursor row back to an entity. Dates
 * and UPC lists pass through the two converter fields on both paths. Date filters compare the
 * numbers that converter writes, so callers must pass day values in that same unit.
 */
package com.taltelin.mobile.weeklyads.repo;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.weeklyads.entity.WeeklyAd;
import com.taltelin.mobile.weeklyads.entity.WeeklyAdItem;
import com.taltelin.mobile.weeklyads.landing.model.FlippInfo;
import com.taltelin.mobile.weeklyads.util.RoomDateConverter;
import com.taltelin.mobile.weeklyads.util.RoomStringToListOfStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeeklyAdsDao_Impl extends WeeklyAdsDao {
  // The one database that every adapter, shared statement, query and transaction in this class
  // runs against; the constructor hands it to each helper it builds.
  private final RoomDatabase __db;

  // Writes one WeeklyAd, including its embedded FlippInfo, as a single `weekly_ad` row. It is
  // built once in the constructor and reused by insertWeeklyAds.
  private final EntityInsertionAdapter<WeeklyAd> __insertionAdapterOfWeeklyAd;

  // Writes one WeeklyAdItem as a single `weekly_ad_item` row; reused by insertWeeklyAdItems.
  private final EntityInsertionAdapter<WeeklyAdItem> __insertionAdapterOfWeeklyAdItem;

  // Turns Date values into the integers stored in startDate and endDate, and turns them back on
  // read. Every date in this class goes through this one instance, so the stored unit is whatever
  // it produces, and the day arguments compared against endDate must use that unit.
  private final RoomDateConverter roomDateConverter = new RoomDateConverter();

  // Packs an item's UPC list into the single `upcs` text column on write and unpacks it on read.
  private final RoomStringToListOfStringConverter roomStringToListOfStringConverter = new RoomStringToListOfStringConverter();

  // Compiled statement reused across calls. Each use must take it with acquire and return it with
  // release; the delete methods do the release in a finally block so a failed delete still hands
  // it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredAfter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWeeklyAdItemsExpiredAfter;

  // Deletes item rows by their circularId column, which is the only column its one placeholder is
  // compared to.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeeklyAdItemsForWeeklyAd;

  // Only supplies SQL text and binding code to the adapters and shared statements. Nothing is sent
  // to the database until one of the methods below runs.
  public WeeklyAdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeeklyAd = new EntityInsertionAdapter<WeeklyAd>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that collides on the primary key
        // or a unique constraint and then insert the new one, so writing an ad that is already
        // stored overwrites it instead of failing. The seventeen placeholders are filled by
        // position in bind, so the column order here and each bind index must change together.
        return "INSERT OR REPLACE INTO `weekly_ad` (`circularId`,`thumbnailUrl`,`title`,`imageUrl`,`flyerId`,`divisionNumber`,`storeNumber`,`startDate`,`endDate`,`flyerBanner`,`flyerDivision`,`primaryCircular`,`flippUrl`,`id`,`division`,`name`,`accessToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeeklyAd value) {
        stmt.bindLong(1, value.getCircularId());
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThumbnailUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        stmt.bindLong(5, value.getFlyerId());
        if (value.getDivisionNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDivisionNumber());
        }
        if (value.getStoreNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStoreNumber());
        }
        // Both dates are stored as integers from the converter. The expiry deletes and the
        // getWeeklyAds filter compare endDate numerically against a caller's day value.
        stmt.bindLong(8, roomDateConverter.convertToTimestamp(value.getStartDate()));
        stmt.bindLong(9, roomDateConverter.convertToTimestamp(value.getEndDate()));
        if (value.getFlyerBanner() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFlyerBanner());
        }
        if (value.getFlyerDivision() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFlyerDivision());
        }
        // The boolean is stored as 1 or 0. Readers treat any non-zero integer as true.
        final int _tmp;
        _tmp = value.getPrimaryCircular() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getFlippUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFlippUrl());
        }
        // The id goes in position 14. On read it is restored through a setter, not the
        // constructor.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
        // FlippInfo is flattened into three columns: division, name and accessToken. A null
        // FlippInfo writes three NULLs. Readers rebuild a FlippInfo only when at least one of the
        // three is non-NULL, so a FlippInfo whose three fields are all null is read back as null,
        // not as an empty object.
        final FlippInfo _tmpFlippInfo = value.getFlippInfo();
        if (_tmpFlippInfo != null) {
          if (_tmpFlippInfo.getDivision() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpFlippInfo.getDivision());
          }
          if (_tmpFlippInfo.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpFlippInfo.getName());
          }
          if (_tmpFlippInfo.getAccessToken() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpFlippInfo.getAccessToken());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__insertionAdapterOfWeeklyAdItem = new EntityInsertionAdapter<WeeklyAdItem>(__db) {
      @Override
      public String createQuery() {
        // Twenty positional placeholders. Here endDate sits at 5, before startDate at 6, the
        // reverse of the `weekly_ad` order, so any reordering must be mirrored in bind and in the
        // readers.
        return "INSERT OR REPLACE INTO `weekly_ad_item` (`circularItemId`,`categoryId`,`categoryName`,`description`,`endDate`,`startDate`,`imageFile`,`thumbnailFile`,`title`,`priceString`,`upcs`,`relevanceScore`,`canBeAddedToList`,`divisionNumber`,`storeNumber`,`circularId`,`customIdField1`,`customIdField2`,`customIdField3`,`weeklyAdId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeeklyAdItem value) {
        stmt.bindLong(1, value.getCircularItemId());
        stmt.bindLong(2, value.getCategoryId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // Positions 5 and 6 follow the column list above: the end date first, then the start date.
        stmt.bindLong(5, roomDateConverter.convertToTimestamp(value.getEndDate()));
        stmt.bindLong(6, roomDateConverter.convertToTimestamp(value.getStartDate()));
        if (value.getImageFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageFile());
        }
        if (value.getThumbnailFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailFile());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getPriceString() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriceString());
        }
        final String _tmp;
        // The whole UPC list becomes one string. If the converter returns null, the column gets
        // NULL rather than an empty string.
        _tmp = roomStringToListOfStringConverter.convertFromListOfString(value.getUpcs());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        if (value.getRelevanceScore() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRelevanceScore());
        }
        final int _tmp_1;
        // Stored as 1 or 0; read back as true for any non-zero value.
        _tmp_1 = value.getCanBeAddedToList() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        if (value.getDivisionNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDivisionNumber());
        }
        if (value.getStoreNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStoreNumber());
        }
        // circularId links an item to its ad. getWeeklyAdItems and deleteWeeklyAdItemsFor filter
        // on it.
        stmt.bindLong(16, value.getCircularId());
        if (value.getCustomIDField1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomIDField1());
        }
        if (value.getCustomIDField2() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCustomIDField2());
        }
        if (value.getCustomIDField3() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCustomIDField3());
        }
        // weeklyAdId is the last column, position 20. It is not a constructor argument on read, so
        // the readers set it afterwards.
        if (value.getWeeklyAdId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWeeklyAdId());
        }
      }
    };
    this.__preparedStmtOfDeleteExpiredAfter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes ads whose endDate is strictly below the bound value. With a value of 100, a row
        // with endDate 99 is removed and one with endDate 100 is kept.
        final String _query = "DELETE FROM weekly_ad WHERE ? > endDate;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeeklyAdItemsExpiredAfter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same strict rule applied to items. The bound value must be in the unit the date
        // converter wrote into endDate.
        final String _query = "DELETE FROM weekly_ad_item WHERE ? > endDate;";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWeeklyAdItemsForWeeklyAd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weekly_ad_item WHERE circularId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertWeeklyAds(final List<WeeklyAd> weeklyAds) {
    // Room's guard that throws when this blocking call is made from inside a coroutine-based
    // transaction. It runs before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeeklyAd.insert(weeklyAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWeeklyAdItems(final List<WeeklyAdItem> weeklyAds) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWeeklyAdItem.insert(weeklyAds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExpiredAfter(final long nowDay) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredAfter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, nowDay);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpiredAfter.release(_stmt);
    }
  }

  @Override
  public int deleteWeeklyAdItemsExpiredAfter(final long nowDay) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeeklyAdItemsExpiredAfter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, nowDay);
    __db.beginTransaction();
    try {
      // Captured before setTransactionSuccessful so the count is still returned once the
      // transaction commits.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeeklyAdItemsExpiredAfter.release(_stmt);
    }
  }

  @Override
  public void deleteWeeklyAdItemsFor(final long weeklyAdId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWeeklyAdItemsForWeeklyAd.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, weeklyAdId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWeeklyAdItemsForWeeklyAd.release(_stmt);
    }
  }

  @Override
  public List<WeeklyAd> getWeeklyAds(final String banner, final String division, final String store,
      final long todayDay) {
    // `? < endDate` is strict. With todayDay 100, a row with endDate 100 is not returned, while
    // deleteExpiredAfter(100) keeps it, so such a row stays stored but stops appearing here.
    final String _sql = "SELECT * FROM weekly_ad WHERE storeNumber = ? AND divisionNumber = ? AND flyerBanner = ? AND ? < endDate;";
    final int _argCount = 4;
    // Pooled query object sized for four arguments. It goes back to the pool in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (store == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, store);
    }
    _argIndex = 2;
    if (division == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, division);
    }
    _argIndex = 3;
    if (banner == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, banner);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, todayDay);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, so a schema change fails here rather than reading the wrong
      // column.
      final int _cursorIndexOfCircularId = CursorUtil.getColumnIndexOrThrow(_cursor, "circularId");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFlyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "flyerId");
      final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionNumber");
      final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFlyerBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "flyerBanner");
      final int _cursorIndexOfFlyerDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "flyerDivision");
      final int _cursorIndexOfPrimaryCircular = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryCircular");
      final int _cursorIndexOfFlippUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flippUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      // Sized to the row count so the list never has to grow. With no matching rows, the method
      // returns an empty list, never null.
      final List<WeeklyAd> _result = new ArrayList<WeeklyAd>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpCircularId;
        _tmpCircularId = _cursor.getLong(_cursorIndexOfCircularId);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final Long _tmpFlyerId;
        _tmpFlyerId = _cursor.getLong(_cursorIndexOfFlyerId);
        final String _tmpDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
          _tmpDivisionNumber = null;
        } else {
          _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
        }
        final String _tmpStoreNumber;
        if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
          _tmpStoreNumber = null;
        } else {
          _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
        }
        // The stored integer is turned back into a Date by the same converter used on write.
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfStartDate);
        final Date _tmpStartDate;
        _tmpStartDate = roomDateConverter.convertFromTimestamp(_tmp);
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfEndDate);
        final Date _tmpEndDate;
        _tmpEndDate = roomDateConverter.convertFromTimestamp(_tmp_1);
        final String _tmpFlyerBanner;
        if (_cursor.isNull(_cursorIndexOfFlyerBanner)) {
          _tmpFlyerBanner = null;
        } else {
          _tmpFlyerBanner = _cursor.getString(_cursorIndexOfFlyerBanner);
        }
        final String _tmpFlyerDivision;
        if (_cursor.isNull(_cursorIndexOfFlyerDivision)) {
          _tmpFlyerDivision = null;
        } else {
          _tmpFlyerDivision = _cursor.getString(_cursorIndexOfFlyerDivision);
        }
        final boolean _tmpPrimaryCircular;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPrimaryCircular);
        // Any non-zero stored value reads as true.
        _tmpPrimaryCircular = _tmp_2 != 0;
        final String _tmpFlippUrl;
        if (_cursor.isNull(_cursorIndexOfFlippUrl)) {
          _tmpFlippUrl = null;
        } else {
          _tmpFlippUrl = _cursor.getString(_cursorIndexOfFlippUrl);
        }
        final FlippInfo _tmpFlippInfo;
        // Rebuilds FlippInfo only if at least one of its three columns is non-NULL. For example,
        // division 'x' with name and accessToken NULL yields a FlippInfo holding two nulls, while
        // all three NULL yields null.
        if (!(_cursor.isNull(_cursorIndexOfDivision) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAccessToken))) {
          final String _tmpDivision;
          if (_cursor.isNull(_cursorIndexOfDivision)) {
            _tmpDivision = null;
          } else {
            _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAccessToken;
          if (_cursor.isNull(_cursorIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
          }
          _tmpFlippInfo = new FlippInfo(_tmpDivision,_tmpName,_tmpAccessToken);
        }  else  {
          _tmpFlippInfo = null;
        }
        final WeeklyAd _item;
        // The constructor takes no id, so the id column is read separately and applied below.
        _item = new WeeklyAd(_tmpCircularId,_tmpThumbnailUrl,_tmpTitle,_tmpImageUrl,_tmpFlyerId,_tmpDivisionNumber,_tmpStoreNumber,_tmpStartDate,_tmpEndDate,_tmpFlyerBanner,_tmpFlyerDivision,_tmpPrimaryCircular,_tmpFlippUrl,_tmpFlippInfo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // Must run before the item is added so the returned ad carries its stored id.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to its pool, on both the
      // normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WeeklyAdItem> getWeeklyAdItems(final String division, final String store,
      final long todayDay, final long circularId) {
    final String _sql = "SELECT * FROM weekly_ad_item WHERE storeNumber = ? AND divisionNumber = ? AND ? < endDate AND circularId = ?;";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (store == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, store);
    }
    _argIndex = 2;
    if (division == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, division);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, todayDay);
    _argIndex = 4;
    _statement.bindLong(_argIndex, circularId);
    __db.assertNotSuspendingTransaction();
    // Same direct, uncancellable cursor as in getWeeklyAds.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name. A missing column throws before any row is read.
      final int _cursorIndexOfCircularItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "circularItemId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFile");
      final int _cursorIndexOfThumbnailFile = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFile");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPriceString = CursorUtil.getColumnIndexOrThrow(_cursor, "priceString");
      final int _cursorIndexOfUpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "upcs");
      final int _cursorIndexOfRelevanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "relevanceScore");
      final int _cursorIndexOfCanBeAddedToList = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeAddedToList");
      final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionNumber");
      final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber");
      final int _cursorIndexOfCircularId = CursorUtil.getColumnIndexOrThrow(_cursor, "circularId");
      final int _cursorIndexOfCustomIdField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customIdField1");
      final int _cursorIndexOfCustomIdField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "customIdField2");
      final int _cursorIndexOfCustomIdField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "customIdField3");
      final int _cursorIndexOfWeeklyAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyAdId");
      // Empty cursor gives an empty list, never null.
      final List<WeeklyAdItem> _result = new ArrayList<WeeklyAdItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpCircularItemId;
        _tmpCircularItemId = _cursor.getLong(_cursorIndexOfCircularItemId);
        final Long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // endDate is read before startDate, matching the constructor, which takes the end date
        // first.
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfEndDate);
        final Date _tmpEndDate;
        _tmpEndDate = roomDateConverter.convertFromTimestamp(_tmp);
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        final Date _tmpStartDate;
        _tmpStartDate = roomDateConverter.convertFromTimestamp(_tmp_1);
        final String _tmpImageFile;
        if (_cursor.isNull(_cursorIndexOfImageFile)) {
          _tmpImageFile = null;
        } else {
          _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
        }
        final String _tmpThumbnailFile;
        if (_cursor.isNull(_cursorIndexOfThumbnailFile)) {
          _tmpThumbnailFile = null;
        } else {
          _tmpThumbnailFile = _cursor.getString(_cursorIndexOfThumbnailFile);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPriceString;
        if (_cursor.isNull(_cursorIndexOfPriceString)) {
          _tmpPriceString = null;
        } else {
          _tmpPriceString = _cursor.getString(_cursorIndexOfPriceString);
        }
        final List<String> _tmpUpcs;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpcs)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpcs);
        }
        // A NULL `upcs` column reaches the converter as null. The list handed to the constructor
        // is whatever the converter returns for that input.
        _tmpUpcs = roomStringToListOfStringConverter.covertToListOfString(_tmp_2);
        final String _tmpRelevanceScore;
        if (_cursor.isNull(_cursorIndexOfRelevanceScore)) {
          _tmpRelevanceScore = null;
        } else {
          _tmpRelevanceScore = _cursor.getString(_cursorIndexOfRelevanceScore);
        }
        final boolean _tmpCanBeAddedToList;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeAddedToList);
        _tmpCanBeAddedToList = _tmp_3 != 0;
        final String _tmpDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
          _tmpDivisionNumber = null;
        } else {
          _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
        }
        final String _tmpStoreNumber;
        if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
          _tmpStoreNumber = null;
        } else {
          _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
        }
        final Long _tmpCircularId;
        _tmpCircularId = _cursor.getLong(_cursorIndexOfCircularId);
        final String _tmpCustomIDField1;
        if (_cursor.isNull(_cursorIndexOfCustomIdField1)) {
          _tmpCustomIDField1 = null;
        } else {
          _tmpCustomIDField1 = _cursor.getString(_cursorIndexOfCustomIdField1);
        }
        final String _tmpCustomIDField2;
        if (_cursor.isNull(_cursorIndexOfCustomIdField2)) {
          _tmpCustomIDField2 = null;
        } else {
          _tmpCustomIDField2 = _cursor.getString(_cursorIndexOfCustomIdField2);
        }
        final String _tmpCustomIDField3;
        if (_cursor.isNull(_cursorIndexOfCustomIdField3)) {
          _tmpCustomIDField3 = null;
        } else {
          _tmpCustomIDField3 = _cursor.getString(_cursorIndexOfCustomIdField3);
        }
        final WeeklyAdItem _item;
        // weeklyAdId is not a constructor argument; it is read next and applied through the
        // setter.
        _item = new WeeklyAdItem(_tmpCircularItemId,_tmpCategoryId,_tmpCategoryName,_tmpDescription,_tmpEndDate,_tmpStartDate,_tmpImageFile,_tmpThumbnailFile,_tmpTitle,_tmpPriceString,_tmpUpcs,_tmpRelevanceScore,_tmpCanBeAddedToList,_tmpDivisionNumber,_tmpStoreNumber,_tmpCircularId,_tmpCustomIDField1,_tmpCustomIDField2,_tmpCustomIDField3);
        final String _tmpWeeklyAdId;
        if (_cursor.isNull(_cursorIndexOfWeeklyAdId)) {
          _tmpWeeklyAdId = null;
        } else {
          _tmpWeeklyAdId = _cursor.getString(_cursorIndexOfWeeklyAdId);
        }
        // Set before the item is added so callers see the stored value.
        _item.setWeeklyAdId(_tmpWeeklyAdId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WeeklyAdItem getWeeklyAdItem(final long circularItemId) {
    final String _sql = "SELECT * FROM weekly_ad_item WHERE circularItemId = ? LIMIT 1;";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, circularItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCircularItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "circularItemId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFile");
      final int _cursorIndexOfThumbnailFile = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailFile");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPriceString = CursorUtil.getColumnIndexOrThrow(_cursor, "priceString");
      final int _cursorIndexOfUpcs = CursorUtil.getColumnIndexOrThrow(_cursor, "upcs");
      final int _cursorIndexOfRelevanceScore = CursorUtil.getColumnIndexOrThrow(_cursor, "relevanceScore");
      final int _cursorIndexOfCanBeAddedToList = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeAddedToList");
      final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionNumber");
      final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber");
      final int _cursorIndexOfCircularId = CursorUtil.getColumnIndexOrThrow(_cursor, "circularId");
      final int _cursorIndexOfCustomIdField1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customIdField1");
      final int _cursorIndexOfCustomIdField2 = CursorUtil.getColumnIndexOrThrow(_cursor, "customIdField2");
      final int _cursorIndexOfCustomIdField3 = CursorUtil.getColumnIndexOrThrow(_cursor, "customIdField3");
      final int _cursorIndexOfWeeklyAdId = CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyAdId");
      final WeeklyAdItem _result;
      // moveToFirst is false when no row matched. The method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final Long _tmpCircularItemId;
        _tmpCircularItemId = _cursor.getLong(_cursorIndexOfCircularItemId);
        final Long _tmpCategoryId;
        _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final Long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfEndDate);
        final Date _tmpEndDate;
        _tmpEndDate = roomDateConverter.convertFromTimestamp(_tmp);
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        final Date _tmpStartDate;
        _tmpStartDate = roomDateConverter.convertFromTimestamp(_tmp_1);
        final String _tmpImageFile;
        if (_cursor.isNull(_cursorIndexOfImageFile)) {
          _tmpImageFile = null;
        } else {
          _tmpImageFile = _cursor.getString(_cursorIndexOfImageFile);
        }
        final String _tmpThumbnailFile;
        if (_cursor.isNull(_cursorIndexOfThumbnailFile)) {
          _tmpThumbnailFile = null;
        } else {
          _tmpThumbnailFile = _cursor.getString(_cursorIndexOfThumbnailFile);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPriceString;
        if (_cursor.isNull(_cursorIndexOfPriceString)) {
          _tmpPriceString = null;
        } else {
          _tmpPriceString = _cursor.getString(_cursorIndexOfPriceString);
        }
        final List<String> _tmpUpcs;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpcs)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpcs);
        }
        _tmpUpcs = roomStringToListOfStringConverter.covertToListOfString(_tmp_2);
        final String _tmpRelevanceScore;
        if (_cursor.isNull(_cursorIndexOfRelevanceScore)) {
          _tmpRelevanceScore = null;
        } else {
          _tmpRelevanceScore = _cursor.getString(_cursorIndexOfRelevanceScore);
        }
        final boolean _tmpCanBeAddedToList;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBeAddedToList);
        _tmpCanBeAddedToList = _tmp_3 != 0;
        final String _tmpDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
          _tmpDivisionNumber = null;
        } else {
          _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
        }
        final String _tmpStoreNumber;
        if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
          _tmpStoreNumber = null;
        } else {
          _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
        }
        final Long _tmpCircularId;
        _tmpCircularId = _cursor.getLong(_cursorIndexOfCircularId);
        final String _tmpCustomIDField1;
        if (_cursor.isNull(_cursorIndexOfCustomIdField1)) {
          _tmpCustomIDField1 = null;
        } else {
          _tmpCustomIDField1 = _cursor.getString(_cursorIndexOfCustomIdField1);
        }
        final String _tmpCustomIDField2;
        if (_cursor.isNull(_cursorIndexOfCustomIdField2)) {
          _tmpCustomIDField2 = null;
        } else {
          _tmpCustomIDField2 = _cursor.getString(_cursorIndexOfCustomIdField2);
        }
        final String _tmpCustomIDField3;
        if (_cursor.isNull(_cursorIndexOfCustomIdField3)) {
          _tmpCustomIDField3 = null;
        } else {
          _tmpCustomIDField3 = _cursor.getString(_cursorIndexOfCustomIdField3);
        }
        // Built the same way as each row in getWeeklyAdItems, with weeklyAdId applied right after.
        _result = new WeeklyAdItem(_tmpCircularItemId,_tmpCategoryId,_tmpCategoryName,_tmpDescription,_tmpEndDate,_tmpStartDate,_tmpImageFile,_tmpThumbnailFile,_tmpTitle,_tmpPriceString,_tmpUpcs,_tmpRelevanceScore,_tmpCanBeAddedToList,_tmpDivisionNumber,_tmpStoreNumber,_tmpCircularId,_tmpCustomIDField1,_tmpCustomIDField2,_tmpCustomIDField3);
        final String _tmpWeeklyAdId;
        if (_cursor.isNull(_cursorIndexOfWeeklyAdId)) {
          _tmpWeeklyAdId = null;
        } else {
          _tmpWeeklyAdId = _cursor.getString(_cursorIndexOfWeeklyAdId);
        }
        _result.setWeeklyAdId(_tmpWeeklyAdId);
      } else {
        // No matching row returns null; callers must handle it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WeeklyAd getPrimaryWeeklyAd(final String store, final String division,
      final boolean isPrimary) {
    final String _sql = "SELECT * FROM weekly_ad WHERE storeNumber = ? AND divisionNumber = ? AND primaryCircular = ?;";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (store == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, store);
    }
    _argIndex = 2;
    if (division == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, division);
    }
    _argIndex = 3;
    final int _tmp;
    _tmp = isPrimary ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Same cursor setup as the list queries. Only the first row is read below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCircularId = CursorUtil.getColumnIndexOrThrow(_cursor, "circularId");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFlyerId = CursorUtil.getColumnIndexOrThrow(_cursor, "flyerId");
      final int _cursorIndexOfDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "divisionNumber");
      final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "storeNumber");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFlyerBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "flyerBanner");
      final int _cursorIndexOfFlyerDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "flyerDivision");
      final int _cursorIndexOfPrimaryCircular = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryCircular");
      final int _cursorIndexOfFlippUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "flippUrl");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final WeeklyAd _result;
      // When no ad matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final Long _tmpCircularId;
        _tmpCircularId = _cursor.getLong(_cursorIndexOfCircularId);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final Long _tmpFlyerId;
        _tmpFlyerId = _cursor.getLong(_cursorIndexOfFlyerId);
        final String _tmpDivisionNumber;
        if (_cursor.isNull(_cursorIndexOfDivisionNumber)) {
          _tmpDivisionNumber = null;
        } else {
          _tmpDivisionNumber = _cursor.getString(_cursorIndexOfDivisionNumber);
        }
        final String _tmpStoreNumber;
        if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
          _tmpStoreNumber = null;
        } else {
          _tmpStoreNumber = _cursor.getString(_cursorIndexOfStoreNumber);
        }
        final Long _tmp_1;
        _tmp_1 = _cursor.getLong(_cursorIndexOfStartDate);
        final Date _tmpStartDate;
        _tmpStartDate = roomDateConverter.convertFromTimestamp(_tmp_1);
        final Long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfEndDate);
        final Date _tmpEndDate;
        _tmpEndDate = roomDateConverter.convertFromTimestamp(_tmp_2);
        final String _tmpFlyerBanner;
        if (_cursor.isNull(_cursorIndexOfFlyerBanner)) {
          _tmpFlyerBanner = null;
        } else {
          _tmpFlyerBanner = _cursor.getString(_cursorIndexOfFlyerBanner);
        }
        final String _tmpFlyerDivision;
        if (_cursor.isNull(_cursorIndexOfFlyerDivision)) {
          _tmpFlyerDivision = null;
        } else {
          _tmpFlyerDivision = _cursor.getString(_cursorIndexOfFlyerDivision);
        }
        final boolean _tmpPrimaryCircular;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPrimaryCircular);
        _tmpPrimaryCircular = _tmp_3 != 0;
        final String _tmpFlippUrl;
        if (_cursor.isNull(_cursorIndexOfFlippUrl)) {
          _tmpFlippUrl = null;
        } else {
          _tmpFlippUrl = _cursor.getString(_cursorIndexOfFlippUrl);
        }
        final FlippInfo _tmpFlippInfo;
        // Same FlippInfo rule as in getWeeklyAds: null only when division, name and accessToken
        // are all NULL.
        if (!(_cursor.isNull(_cursorIndexOfDivision) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfAccessToken))) {
          final String _tmpDivision;
          if (_cursor.isNull(_cursorIndexOfDivision)) {
            _tmpDivision = null;
          } else {
            _tmpDivision = _cursor.getString(_cursorIndexOfDivision);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpAccessToken;
          if (_cursor.isNull(_cursorIndexOfAccessToken)) {
            _tmpAccessToken = null;
          } else {
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
          }
          _tmpFlippInfo = new FlippInfo(_tmpDivision,_tmpName,_tmpAccessToken);
        }  else  {
          _tmpFlippInfo = null;
        }
        // Built like each ad in getWeeklyAds; the id is applied through the setter below.
        _result = new WeeklyAd(_tmpCircularId,_tmpThumbnailUrl,_tmpTitle,_tmpImageUrl,_tmpFlyerId,_tmpDivisionNumber,_tmpStoreNumber,_tmpStartDate,_tmpEndDate,_tmpFlyerBanner,_tmpFlyerDivision,_tmpPrimaryCircular,_tmpFlippUrl,_tmpFlippInfo);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteNotMatching(final String division, final String store,
      final List<Long> circularIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM weekly_ad WHERE divisionNumber = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND storeNumber = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND circularId NOT IN (");
    // The list must be non-null; size() on null throws before anything runs. SQLite accepts an
    // empty list, and `NOT IN ()` is true for every row, so an empty list deletes every ad of that
    // division and store. A null element binds NULL, and NOT IN over a list containing NULL is
    // never true, so then nothing is deleted.
    final int _inputSize = circularIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(");");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Division is bound first here and store second, matching this SQL, which is the reverse of
    // the read queries.
    if (division == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, division);
    }
    _argIndex = 2;
    if (store == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, store);
    }
    // The ids start at position 3, after division and store. The index advances once per element
    // so each id lands on its own placeholder in list order.
    _argIndex = 3;
    for (Long _item : circularIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Only execution happens inside the transaction. Compiling and binding were done before it
    // began.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lists converter classes that would have to be supplied to the database from outside. It is
  // empty because this class creates both converters it uses as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
