/*
 * Stores, clears and watches coupon espot rows in the Room table espot. Inserts and the delete run
 * as suspend calls, each inside its own transaction. Reads return a Flow that re-runs the scope
 * query whenever the espot table changes. The insertion adapter and the shared delete statement
 * are built once in the constructor and reused across calls, while each read builds one bound
 * query that lives as long as its flow.
 */
package com.taltelin.mobile.coupon.espot.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.taltelin.mobile.espot.db.model.EspotEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CouponEspotDao_Impl extends CouponEspotDao {
  private final RoomDatabase db;

  // Binds the nine EspotEntity fields to the insert statement in column order; reused for every
  // insert call.
  private final EntityInsertionAdapter<EspotEntity> __insertionAdapterOfEspotEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CouponEspotDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfEspotEntity = new EntityInsertionAdapter<EspotEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose primary or unique key matches an existing row overwrites it
        // rather than raising a constraint error.
        return "INSERT OR REPLACE INTO `espot` (`espot_id`,`impression_id`,`scope`,`image_url`,`url`,`position`,`name`,`has_mobile_url`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EspotEntity value) {
        // Each nullable field binds SQL NULL when absent, so the placeholder index must stay
        // aligned with the column list above.
        if (value.getEspotId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEspotId());
        }
        if (value.getImpressionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImpressionId());
        }
        if (value.getScope() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScope());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImageUrl());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPosition());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        final Integer _tmp;
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL.
        _tmp = value.getHasMobileUrl() == null ? null : (value.getHasMobileUrl() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.getType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getType());
        }
      }
    };
    // Compiled once and handed out through acquire and release, so repeated deletes reuse the same
    // statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM espot";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<EspotEntity> espots,
      final Continuation<? super Unit> p1) {
    // The true argument runs the block on Room's transaction executor; the suspend call completes
    // with Unit.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in within one transaction, so a failure midway rolls back every row
        // of this call.
        db.beginTransaction();
        try {
          __insertionAdapterOfEspotEntity.insert(espots);
          // Without this mark endTransaction rolls back; an exception thrown by insert skips it,
          // which is how a failure undoes the batch.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before the transaction and released in finally after it ends, so the shared
        // statement returns to its pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<List<EspotEntity>> getCouponEspots(final String scope) {
    final String _sql = "SELECT * FROM espot WHERE scope = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null scope binds NULL, and scope = NULL matches no row in SQL, so the flow then emits only
    // empty lists.
    if (scope == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scope);
    }
    // Observes only the espot table: any commit that touches it re-runs the callable and emits a
    // fresh list. The false argument means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"espot"}, new Callable<List<EspotEntity>>() {
      @Override
      public List<EspotEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run and throw if a column is missing
          // from the result.
          final int _cursorIndexOfEspotId = CursorUtil.getColumnIndexOrThrow(_cursor, "espot_id");
          final int _cursorIndexOfImpressionId = CursorUtil.getColumnIndexOrThrow(_cursor, "impression_id");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfHasMobileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "has_mobile_url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Presized to the row count; an empty result yields an empty list, never null.
          final List<EspotEntity> _result = new ArrayList<EspotEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpEspotId;
            if (_cursor.isNull(_cursorIndexOfEspotId)) {
              _tmpEspotId = null;
            } else {
              _tmpEspotId = _cursor.getString(_cursorIndexOfEspotId);
            }
            final String _tmpImpressionId;
            if (_cursor.isNull(_cursorIndexOfImpressionId)) {
              _tmpImpressionId = null;
            } else {
              _tmpImpressionId = _cursor.getString(_cursorIndexOfImpressionId);
            }
            final String _tmpScope;
            if (_cursor.isNull(_cursorIndexOfScope)) {
              _tmpScope = null;
            } else {
              _tmpScope = _cursor.getString(_cursorIndexOfScope);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Boolean _tmpHasMobileUrl;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasMobileUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasMobileUrl);
            }
            // Any non-zero integer reads as true: 1 or 2 give true, 0 gives false, and NULL gives
            // null.
            _tmpHasMobileUrl = _tmp == null ? null : _tmp != 0;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.add(new EspotEntity(_tmpEspotId,_tmpImpressionId,_tmpScope,_tmpImageUrl,_tmpUrl,_tmpPosition,_tmpName,_tmpHasMobileUrl,_tmpType));
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused by every re-run of the flow, so it is released only when the
        // callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  // No type converters are needed; every column maps to a plain String, Integer or Boolean field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
