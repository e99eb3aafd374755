/*
 * Stores polygon geofences in SQLite and reads them back, with each call running as a suspending
 * Room operation. Writes go through a prepared INSERT OR REPLACE adapter or shared DELETE
 * statements, each inside a transaction. Reads take a pooled query and bind its arguments. The two
 * reads that return geofences hand their query to queryPolygons, which turns rows into
 * PolygonGeofence objects and releases the query. Fence type and plots pass through
 * PolygonGeofenceTypeConverter in both directions, and the query point is split into, and rebuilt
 * from, the lat and lng columns.
 */
package com.taltelin.mobile.polygongeofences.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.polygongeofences.domain.GeoFenceQueryPoints;
import com.taltelin.mobile.polygongeofences.domain.GeofenceLocation;
import com.taltelin.mobile.polygongeofences.domain.PolygonGeofence;
import com.taltelin.mobile.polygongeofences.domain.PolygonType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the polygon_geo_fences table: the fence type and plots are stored as text through
 * PolygonGeofenceTypeConverter, and the embedded query point as the lat/lng columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PolygonGeofenceDao_Impl implements PolygonGeofenceDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused: it prepares the insert once and binds one entity at a time.
  private final EntityInsertionAdapter<PolygonGeofence> __insertionAdapterOfPolygonGeofence;

  // A SharedSQLiteStatement keeps one compiled statement and lends it out through acquire and
  // release. A second caller that arrives while it is held gets a fresh statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDivision;

  public PolygonGeofenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPolygonGeofence = new EntityInsertionAdapter<PolygonGeofence>(__db) {
      @Override
      public String createQuery() {
        // id is the primary key, so inserting a geofence whose id already exists replaces the
        // whole old row, its ttl included.
        return "INSERT OR REPLACE INTO `polygon_geo_fences` (`id`,`division`,`store`,`geofenceType`,`polygonPlots`,`ttl`,`lat`,`lng`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PolygonGeofence value) {
        // The index order follows the column list in createQuery, from 1 for id through 8 for lng.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getDivision());
        stmt.bindString(3, value.getStore());
        // Type and plots are stored in the converter's text forms, which queryPolygons turns back
        // with the matching converter methods.
        stmt.bindString(4, PolygonGeofenceTypeConverter.geoFenceTypeToString(value.getGeofenceType()));
        stmt.bindString(5, PolygonGeofenceTypeConverter.listOfListOfPlots(value.getPolygonPlots()));
        stmt.bindLong(6, value.getTtl());
        // The query point is flattened into two REAL columns. For a point (52.1, 4.3), index 7
        // takes 52.1 and index 8 takes 4.3.
        final GeoFenceQueryPoints _tmpQueryPoints = value.getQueryPoints();
        stmt.bindDouble(7, _tmpQueryPoints.getLat());
        stmt.bindDouble(8, _tmpQueryPoints.getLng());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM polygon_geo_fences";
      }
    };
    this.__preparedStmtOfDeleteByDivision = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM polygon_geo_fences WHERE division = ?";
      }
    };
  }

  @Override
  public Object insertAll(final List<PolygonGeofence> polygonGeoFences,
      final Continuation<? super Unit> continuation) {
    // true routes the work to Room's transaction dispatcher, as the other CoroutinesRoom writes in
    // this DAO also do.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in as one transaction, so if any row fails, no row of the list stays
        // written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPolygonGeofence.insert(polygonGeoFences);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inside withTransaction, the delete and the insert join the outer transaction. A failure in the
  // insert therefore also brings back the division's deleted rows.
  @Override
  public Object deleteAndInsertAllByDivision(final String division,
      final List<PolygonGeofence> polygonGeoFences, final Continuation<? super Unit> continuation) {
    // The interface's body (delete, then insert) runs inside one database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PolygonGeofenceDao.DefaultImpls.deleteAndInsertAllByDivision(
        PolygonGeofenceDao_Impl.this, division, polygonGeoFences, __cont), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every geofence row and leaves the indoor-map table untouched.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByDivision(final String division, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The argument is bound on each call because the shared statement still holds the previous
        // caller's value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDivision.acquire();
        _stmt.bindString(1, division);
        try {
          __db.beginTransaction();
          try {
            // SQLite's default TEXT comparison matches the division exactly, case included. A
            // division with no rows deletes nothing and still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByDivision.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getPolygonsByDivision(final String division,
      final Continuation<? super List<PolygonGeofence>> continuation) {
    final String _sql = "SELECT * FROM polygon_geo_fences WHERE division = ?";
    // Taken from Room's query pool with room for one argument; queryPolygons releases it once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, division);
    return queryPolygons(_statement, continuation);
  }

  @Override
  public Object getCountByDivision(final String division,
      final Continuation<? super Integer> continuation) {
    // COUNT always yields one row, so a division with no geofences gets 0 from the cursor itself.
    final String _sql = "SELECT COUNT(id) FROM polygon_geo_fences WHERE division = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, division);
    // Cancelling the calling coroutine can cancel the running SQLite query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read, so no transaction is opened.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _result;
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object isCacheExpired(final String division, final long now,
      final Continuation<? super Boolean> continuation) {
    // Yields 1 when at least one row of the division has a ttl below now. With ttl 1000 and now
    // 1500, that row is expired and the result is 1. A division with no rows gives 0.
    final String _sql = "SELECT CASE WHEN EXISTS (SELECT 1 FROM polygon_geo_fences WHERE division = ? AND ttl < ?) THEN 1 ELSE 0 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, division);
    // now is compared directly with the stored ttl values, so it must be in the same unit.
    _statement.bindLong(2, now);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final boolean _result;
          if (_cursor.moveToFirst()) {
            // The CASE returns only 1 or 0, which maps to true or false.
            _result = _cursor.getInt(0) != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNearestPolygons(final double currentLat, final double currentLng,
      final double currentLatCos, final int limit, final List<? extends GeofenceLocation> listOfLocations,
      final Continuation<? super List<PolygonGeofence>> continuation) {
    // One placeholder per location in the IN list; each named parameter of the ORDER BY binds at
    // every place it appears.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // geofenceType holds the converter's text, so each requested location is bound in that same
    // text form.
    _stringBuilder.append("SELECT * FROM polygon_geo_fences WHERE geofenceType IN (");
    final int _inputSize = listOfLocations.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The sort key is dLat² + dLng² × currentLatCos, with no square root because only the order
    // matters. From (10, 20) with currentLatCos 0.5, a row at (11, 22) scores 1 + 4 × 0.5 = 3, and
    // a row at (12, 20) scores 4, so the first row is listed first.
    _stringBuilder.append(") ORDER BY ((? - polygon_geo_fences.lat) * (? - polygon_geo_fences.lat)) + ((? - polygon_geo_fences.lng) * (? - polygon_geo_fences.lng) * ?) ASC LIMIT ?");
    final String _sql = _stringBuilder.toString();
    // The count is the number of locations plus six: four coordinate slots, the cosine and the
    // limit. With two locations, the SQL takes eight arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6 + _inputSize);
    int _argIndex = 1;
    for (GeofenceLocation _item : listOfLocations) {
      _statement.bindString(_argIndex, PolygonGeofenceTypeConverter.geoFenceTypeToString(_item));
      _argIndex++;
    }
    // The binding order follows the SQL text. With two locations, arguments 3 and 4 take
    // currentLat, 5 and 6 take currentLng, 7 takes the cosine and 8 takes the limit.
    _statement.bindDouble(_argIndex++, currentLat);
    _statement.bindDouble(_argIndex++, currentLat);
    _statement.bindDouble(_argIndex++, currentLng);
    _statement.bindDouble(_argIndex++, currentLng);
    _statement.bindDouble(_argIndex++, currentLatCos);
    _statement.bindLong(_argIndex, limit);
    return queryPolygons(_statement, continuation);
  }

  // Column indexes are resolved by name once before the loop, so SELECT * works in any column
  // order, and getColumnIndexOrThrow fails if a column is missing. The statement is released in
  // finally, so callers give up ownership of it and must not use it afterwards.
  private Object queryPolygons(final RoomSQLiteQuery _statement,
      final Continuation<? super List<PolygonGeofence>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PolygonGeofence>>() {
      @Override
      public List<PolygonGeofence> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "division");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
          final int _cursorIndexOfGeofenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceType");
          final int _cursorIndexOfPolygonPlots = CursorUtil.getColumnIndexOrThrow(_cursor, "polygonPlots");
          final int _cursorIndexOfTtl = CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          // Sized to the row count; a query with no matching rows returns an empty list.
          final List<PolygonGeofence> _result = new ArrayList<PolygonGeofence>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GeofenceLocation _tmpGeofenceType = PolygonGeofenceTypeConverter.stringToGeoFenceType(_cursor.getString(_cursorIndexOfGeofenceType));
            final PolygonType _tmpPolygonPlots = PolygonGeofenceTypeConverter.listOfListStringsToPlots(_cursor.getString(_cursorIndexOfPolygonPlots));
            // Rebuilds the query point from the two columns that bind split it into.
            final GeoFenceQueryPoints _tmpQueryPoints = new GeoFenceQueryPoints(_cursor.getDouble(_cursorIndexOfLat), _cursor.getDouble(_cursorIndexOfLng));
            _result.add(new PolygonGeofence(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfDivision),
                _cursor.getString(_cursorIndexOfStore), _tmpGeofenceType, _tmpPolygonPlots, _cursor.getLong(_cursorIndexOfTtl), _tmpQueryPoints));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The converters are static methods on the @TypeConverters classes, so none need to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
